package com.obradex.vdisk.expandablelayout;

/**
 * ExpandableLayoutListener that ignores every event; override the ones wanted.
 */
public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {

    @Override
    public void onPreOpen() {
    }

    @Override
    public void onPreClose() {
    }
}
