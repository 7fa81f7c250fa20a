// Stand-in for the LeCloud CDE helper com.letvcloud.cmf.CmfHelper.
package com.letvcloud.cmf;

/**
 * Access to the CDE streaming engine, which the stand-in does not have.
 */
public class CmfHelper {

    private static final CmfHelper INSTANCE = new CmfHelper();

    public static CmfHelper getInstance() {
        return INSTANCE;
    }

    /** The CDE version; null, since no CDE is present. */
    public String getCdeVersion() {
        return null;
    }
}
