package com.obradex.vdisk.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * 下载目录 (ends with a separator); created when this class is first used.
     */
    public static String downPaht = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "vdisk" + File.separator + "download" + File.separator;

    static {
        // An existing directory is fine; mkdirs then just returns false.
        new File(downPaht).mkdirs();
    }
}
