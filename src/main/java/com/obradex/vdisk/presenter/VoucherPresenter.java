/*
 * Loads vouchers for a token in two ways: a paged list filtered by type, and an out-of-time list
 * bounded by st and et. It does not extend BasePresenter, so its requests carry only the token and
 * query fields, with no a, c, sign or key. The presenter listens for both model calls and picks
 * the onSuccess overload by response type. It hides the view's progress indicator on every
 * outcome.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.OutTimeVoucerRequestBean;
import com.obradex.vdisk.bean.OutTimeVoucherResponseBean;
import com.obradex.vdisk.bean.VoucherRequestBean;
import com.obradex.vdisk.bean.VoucherResponseBean;
import com.obradex.vdisk.model.VoucherModel;
import com.obradex.vdisk.model.impl.IVoucherModel;
import com.obradex.vdisk.presenter.impl.IVoucherPresenter;
import com.obradex.vdisk.view.impl.IVoucherView;
import com.google.gson.Gson;

public class VoucherPresenter implements IVoucherPresenter, VoucherModel.OnVoucherListener, VoucherModel.OnOutVoucherListener {


    private IVoucherView iVoucherView;
    private IVoucherModel iVoucherModel;
    private Context context;

    public VoucherPresenter(IVoucherView iVoucherView, Context context) {
        this.iVoucherView = iVoucherView;
        this.iVoucherModel = new VoucherModel();
        this.context = context;
    }

    @Override
    public void loadData(String token, int page, int count, String type) {
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        voucherRequestBean.setToken(token);
        // page and count are sent as pageNo and pageSize with no range check.
        voucherRequestBean.setPageNo(page);
        voucherRequestBean.setPageSize(count);
        voucherRequestBean.setType(type);

        Gson gson = new Gson();
        iVoucherModel.voucher(gson.toJson(voucherRequestBean), context, this);
    }

    @Override
    public void outTimeVoucher(String token, String st, String et) {

        OutTimeVoucerRequestBean outTimeVoucerRequestBean = new OutTimeVoucerRequestBean();
        outTimeVoucerRequestBean.setToken(token);
        outTimeVoucerRequestBean.setSt(st);
        // st and et are strings passed through without parsing.
        outTimeVoucerRequestBean.setEt(et);

        Gson gson = new Gson();
        iVoucherModel.outTimeVoucher(gson.toJson(outTimeVoucerRequestBean), context, this);
    }

    @Override
    public void onSuccess(VoucherResponseBean result) {
        // Results are added before hideProgress, so the list is filled by the time the indicator
        // is hidden.
        iVoucherView.addData(result.getResult());
        iVoucherView.hideProgress();
    }

    @Override
    public void onSuccess(OutTimeVoucherResponseBean result) {
        iVoucherView.outTimeVoucher(result);
        iVoucherView.hideProgress();
    }

    @Override
    public void onFailure(int code, String msg) {
        // Progress is hidden first, and the error message is then toasted through the stored
        // context.
        iVoucherView.hideProgress();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
