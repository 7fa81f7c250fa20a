/*
 * Reports an isKey check: a product id on success, otherwise a message.
 */
package com.obradex.vdisk.view.impl;

public interface IChartView {
    void isKey(String productId);
    void isKeyFail(String message);
}
