package com.obradex.vdisk.expandablelayout;

/**
 * A layout whose content can be opened and closed.
 */
public interface ExpandableLayout {

    /**
     * Opens the layout when it is closed, closes it when it is open.
     */
    void toggle();
}
