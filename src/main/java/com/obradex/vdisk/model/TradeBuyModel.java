/*
 * encode puts the caller's string into a new RequestParams under "param" and returns.
 * OnTradeBuyListener pairs a success callback with no arguments and a failure callback taking a
 * message and an Exception.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.model.impl.ITradeBuyModel;
import com.loopj.android.http.RequestParams;

public class TradeBuyModel implements ITradeBuyModel
{

    @Override
    public void encode(String param, Context context, final OnTradeBuyListener listerer)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


    }

    public interface OnTradeBuyListener
    {

        public void onSuccess();


        public void onFailure(String msg, Exception e);
    }

}
