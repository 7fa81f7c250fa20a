/*
 * Uploads a local file. A signed upload request in the base group carries the save path and phone
 * as JSON, and the local file path is passed to the model separately. On success only the returned
 * URL reaches the view, and errors appear as a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.UpLoadRequestBean;
import com.obradex.vdisk.bean.UpLoadResponseBean;
import com.obradex.vdisk.model.UpFileModel;
import com.obradex.vdisk.model.impl.IUpFileModel;
import com.obradex.vdisk.presenter.impl.IUpFilePresenter;
import com.obradex.vdisk.view.impl.IUpFileView;
import com.google.gson.Gson;

public class UpFilePresenter extends BasePresenter implements IUpFilePresenter, UpFileModel.OnUploadListener {

    private IUpFileView iUpFileView;
    private IUpFileModel iUpFileModel;
    private Context context;

    public UpFilePresenter(IUpFileView iUpFileView, Context context) {

        this.iUpFileView = iUpFileView;
        this.iUpFileModel = new UpFileModel();
        this.context = context;
    }

    @Override
    public void upFile(String path, String savePath, String phone) {

        UpLoadRequestBean request = new UpLoadRequestBean();
        request.setA("upload");
        request.setC("base");
        request.setSign(getSign());
        // The key is the final five characters of the inherited timestamp.
        request.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        request.setSavePath(savePath);
        request.setPhone(phone);

        Gson gson = new Gson();
        // path stays out of the JSON, and the model receives it as its own argument next to the
        // request body.
        iUpFileModel.upload(gson.toJson(request), path, context, this);
    }

    @Override
    public void onSuccess(UpLoadResponseBean responseBean) {

        // Assumes getData() is non-null, since ret_url is read from it. That URL is the one value
        // the view receives.
        iUpFileView.upFile(responseBean.getData().getRet_url());
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
