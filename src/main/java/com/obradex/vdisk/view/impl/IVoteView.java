/*
 * Signals, without data, that dovote has finished.
 */
package com.obradex.vdisk.view.impl;

public interface IVoteView {
    void dovote();
}
