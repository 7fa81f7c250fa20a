package com.obradex.vdisk.expandablelayout;

/**
 * Each callback fires once per toggle(), before the animation starts, and never from
 * setExpanded().
 */
public interface ExpandableLayoutListener {

    /**
     * Called before the open animation starts.
     */
    void onPreOpen();

    /**
     * Called before the close animation starts.
     */
    void onPreClose();
}
