/*
 * Sends one file together with the caller's string to the full process URL in a single POST. The
 * file goes under field "image" with type application/octet-stream and the string under "param".
 * The resulting UpLoadResponseBean, or the (statusCode, msg) failure, is forwarded to an
 * OnUploadListener. No state is kept between uploads.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.UpLoadResponseBean;
import com.obradex.vdisk.model.impl.IUpFileModel;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class UpFileModel implements IUpFileModel
{

    @Override
    public void upload(String param, String filePath, Context context, final OnUploadListener listener)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // new File throws NullPointerException for a null path, and a path that points to nothing
        // is only caught by the put below.
        File f = new File(filePath);
        try
        {
            // The file is attached under "image" with a generic binary content type, whatever its
            // real format.
            params.put("image", f, "application/octet-stream");
        }
        catch (FileNotFoundException e)
        {
            // If the file cannot be found, the exception is only printed and the POST below still
            // goes out, carrying just the "param" field.
            e.printStackTrace();
        }
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<UpLoadResponseBean>(UpLoadResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(UpLoadResponseBean bean)
                    {

                        listener.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    public interface OnUploadListener
    {

        public void onSuccess(UpLoadResponseBean detail);


        public void onFailure(int statusCode, String msg);
    }
}
