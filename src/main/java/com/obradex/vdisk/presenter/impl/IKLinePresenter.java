/*
 * Declares two chart-data calls that take the same productId and type parameters.
 */
package com.obradex.vdisk.presenter.impl;

public interface IKLinePresenter {
    void kline(String productId,String type);

    void klineArray(String productId,String type);
}
