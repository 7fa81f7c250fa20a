/*
 * Full-screen capture screen that asks the user to place an ID card front, ID card back or bank
 * card inside a frame, photographs it, uploads the photo and returns the uploaded URL to the
 * caller. The "type" intent extra picks the prompt text. A tap on the shutter button calls
 * CameraSurfaceView.takePicture, which reports back through onSuccess. onSuccess passes the image
 * result and the stored mobile number to UpFilePresenter. The presenter answers through upFile,
 * which finishes with RESULT_OK, or through showLoadFailMsg, which lets the user try again.
 */
package com.obradex.vdisk.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.presenter.UpFilePresenter;
import com.obradex.vdisk.presenter.impl.IUpFilePresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IUpFileView;
import com.obradex.vdisk.widget.CameraSurfaceView;
import com.obradex.vdisk.widget.RectOnCamera;

/**
 * The activity is its own click listener, the focus callback for RectOnCamera, the view the upload
 * presenter reports to, and the listener for capture results.
 */
public class SpeCameraActivity extends Activity implements View.OnClickListener, RectOnCamera.IAutoFocus, IUpFileView,
        CameraSurfaceView.OnCamerListener {

    @SuppressWarnings("deprecation")
    private CameraSurfaceView mCameraSurfaceView;
    private RectOnCamera mRectOnCamera;
    private Button takePicBtn;
    private ImageView backImg;
    /**
     * Stays "1" when the intent has no "type" extra. Any value other than "1", "2" or "3" leaves
     * the prompt with whatever text the layout gives it.
     */
    private String type = "1";//1：身份证正面 2：身份证反面 3：银行卡
    private TextView descriptText;
    private IUpFilePresenter mPresenter;

    @SuppressLint("WrongViewCast")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spe_camera);
        if (getIntent() != null) {
            String extraType = getIntent().getStringExtra("type");
            if (extraType != null)
                type = extraType;
        }
        mCameraSurfaceView = findViewById(R.id.cameraSurfaceView);
        mRectOnCamera = findViewById(R.id.rectOnCamera);
        takePicBtn = findViewById(R.id.takePic);
        backImg = findViewById(R.id.back);
        descriptText = findViewById(R.id.tv_descripe_text);
        // These are separate checks with no else branch, so an unknown type sets no text at all.
        if (type.equals("1"))
            descriptText.setText("请将身份证正面置于方框内");
        if (type.equals("2"))
            descriptText.setText("请将身份证反面置于方框内");
        if (type.equals("3"))
            descriptText.setText("请将银行卡置于方框内");
        // RectOnCamera calls autoFocus() on this activity, which forwards the request to the
        // camera view.
        mRectOnCamera.setIAutoFocus(this);
        takePicBtn.setOnClickListener(this);
        backImg.setOnClickListener(this);
        mPresenter = new UpFilePresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.takePic:
                //点击拍照按钮，拍完照回调onSuccess函数
                mCameraSurfaceView.takePicture(this);
                // Disabled so a second tap cannot start another capture; a failed or empty
                // capture enables it again.
                takePicBtn.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The system clears the hide-navigation and fullscreen UI flags when the user reveals the
        // bars or leaves the screen, so they are set again on every resume.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void autoFocus() {
        mCameraSurfaceView.setAutoFocus();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg() {
        // An upload failure re-enables the shutter so the user can take the photo again.
        takePicBtn.setEnabled(true);
    }

    @Override
    public void upFile(String resultUrl) {
        // The caller that started this screen for a result reads the URL from the "resultUrl"
        // extra.
        Intent intent = new Intent();
        intent.putExtra("resultUrl", resultUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(String result) {
        //拍照结果不为空时上传
        if (!TextUtils.isEmpty(result)) {
            // The phone number saved under the "mobile" preference goes with the upload. The
            // second argument is passed as an empty string.
            String mobile = SharedPreferencesHelper.getInstance(SpeCameraActivity.this).getStringValue("mobile");
            mPresenter.upFile(result, "", mobile);
        } else {
            takePicBtn.setEnabled(true);
        }
    }
}
