/*
 * Displays one analyst detail record and a local follow toggle. initView reads the "vid" extra and
 * asks AnalystDetailPresenter to load it; results come back through onSuccess or onFailure.
 * onSuccess fills the text views from the first result, fixes tvInfo at a collapsed height, shows
 * the expand control when the text needs more than maxLine lines, and builds the popups. A
 * tv_Attention tap opens a confirm popup whose OK flips the tvAttention label, which is the only
 * follow state kept. MyTurnListener animates tvInfo between collapsed and full height.
 */
package com.obradex.vdisk.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.AnalystDetailBean;
import com.obradex.vdisk.presenter.AnalystDetailPresenter;
import com.obradex.vdisk.presenter.impl.IAnalystDetailPresenter;
import com.obradex.vdisk.utils.DateUtils;
import com.obradex.vdisk.utils.LogUtil;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.view.impl.IAnalystDetailView;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AnalystDetailActivity extends BaseActivity implements IAnalystDetailView {
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.et_Comment)
    EditText etComment;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.tv_Attention)
    TextView tvAttention;
    @BindView(R.id.scroll_View)
    ScrollView scrollView;
    @BindView(R.id.tv_Info)
    TextView tvInfo;
    @BindView(R.id.iv_Direction)
    LinearLayout ivDirection;
    @BindView(R.id.ll_Text)
    AutoLinearLayout llText;
    @BindView(R.id.iv_Author)
    TextView ivAuthor;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_Content)
    TextView tvContent;
    @BindView(R.id.tv_CommentCount)
    TextView tvCommentCount;

    /**
     * The activity itself, passed as the host to every PopupWindowHelper show and dismiss call.
     */
    private AnalystDetailActivity act = this;
    /**
     * Collapsed line count, shared by the initial height, the posted line check and the collapse
     * animation.
     */
    private int maxLine = 5;
    private PopupWindowHelper helper;
    private PopupWindowHelper helperSuccess;
    /**
     * Each successful load appends here, so index 0 stays the first record received and later
     * results are never shown.
     */
    private List<AnalystDetailBean> list = new ArrayList<>();
    private View popAttention, popSuccess;
    private TextView tvChange, tvSuccess;
    private String vid;

    @Override
    public int getLayoutId() {
        return R.layout.layout_analyst_details;
    }

    @Override
    public void initView() {
        vid = getIntent().getStringExtra("vid");
        IAnalystDetailPresenter iAnalystDetailPresenter = new AnalystDetailPresenter(this, mContext);
        iAnalystDetailPresenter.loadData(vid);

        title.setTitle("详情");

        scrollView.smoothScrollTo(0, 20);
    }

    @Override
    public void onSuccess(List<AnalystDetailBean> result) {
        // An empty result leaves the screen unfilled and never builds the popups. A tv_Attention
        // tap before a non-empty result does nothing.
        if (!result.isEmpty()) {
            list.addAll(result);
            tvInfo.setText(list.get(0).getData().getInfo());
            ivAuthor.setText(list.get(0).getData().getAuthor());
            tvTime.setText(DateUtils.getAdapterDate(list.get(0).getData().getUpdatetime()));
            tvContent.setText(list.get(0).getData().getContent());
            tvCommentCount.setText(list.get(0).getData().getComment_num());

            LogUtil.i("ivAuthor",list.get(0).getData().getAuthor());
            LogUtil.i("tvTime",list.get(0).getData().getUpdatetime());
            LogUtil.i("tvContent",list.get(0).getData().getContent());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llText.getChildAt(0).getLayoutParams();
            // Fixed collapsed height: with a line height of 40 px this is 40 * 5 + 80 = 280 px, so
            // longer text is clipped until expanded.
            tvInfo.setHeight(tvInfo.getLineHeight() * maxLine + 80);
            // 等待布局完成后才能拿到行数，超过 maxLine 时显示展开按钮
            tvInfo.post(new Runnable() {
                @Override
                public void run() {
                    ivDirection.setVisibility(tvInfo.getLineCount() > maxLine ? View.VISIBLE : View.GONE);
                }
            });
            // A new listener is made per successful load, so its isExpand starts false, matching
            // the collapsed height just set.
            ivDirection.setOnClickListener(new MyTurnListener());
            // Only after this call is helper non-null, and only then can tv_Attention taps open a
            // popup.
            setPopWindow();
        }
    }

    @Override
    public void onFailure(String msg) {

    }

    /**
     * The current tvAttention label picks the question shown; any label other than the two known
     * ones opens nothing.
     */
    @OnClick({R.id.tv_Attention, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Attention:
                if (helper == null) {
                    break;
                }
                if (tvAttention.getText().equals("+关注")) {
                    helper.showFromCenterW(view, act);
                    tvChange.setText("是否关注头牌分析师？");
                } else if (tvAttention.getText().equals("已关注")) {
                    helper.showFromCenterW(view, act);
                    tvChange.setText("是否取消关注头牌分析师？");
                }
                break;
            case R.id.button:
                break;
        }
    }

    /**
     * 关注,取消关注的popupWindow
     */
    private void setPopWindow() {
        popAttention = LayoutInflater.from(act).inflate(R.layout.popup_analyst_attention, null);
        popSuccess = LayoutInflater.from(act).inflate(R.layout.popup_success, null);
        helper = new PopupWindowHelper(popAttention);
        helperSuccess = new PopupWindowHelper(popSuccess);

        // The message views are kept in fields so onClick and listener can rewrite their text each
        // time a popup is shown.
        tvChange = (TextView) popAttention.findViewById(R.id.tv_Change);
        tvSuccess = (TextView) popSuccess.findViewById(R.id.tv_Success);
        TextView tvCancel = (TextView) popAttention.findViewById(R.id.tv_Cancel);
        TextView tvOK = (TextView) popAttention.findViewById(R.id.tv_OK);

        tvCancel.setOnClickListener(listener);
        tvOK.setOnClickListener(listener);
    }

    /**
     * Shared by the Cancel and OK views of the confirm popup. It is attached only in setPopWindow,
     * so helper and helperSuccess already exist when it runs.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_Cancel:
                    helper.dismiss(act);
                    break;
                case R.id.tv_OK:
                    // Flipping the label here makes the next tv_Attention tap ask the opposite
                    // question; the success popup is anchored on the OK view.
                    if (tvAttention.getText().equals("+关注")) {
                        helper.dismiss(act);
                        helperSuccess.showFromCenterW(v, act);
                        tvSuccess.setText("关注成功");
                        tvAttention.setText("已关注");
                    } else if (tvAttention.getText().equals("已关注")) {
                        helper.dismiss(act);
                        helperSuccess.showFromCenterW(v, act);
                        tvSuccess.setText("取消成功");
                        tvAttention.setText("+关注");
                    }
                    break;
            }
        }
    };

    /**
     * Each tap toggles isExpand and animates both the arrow rotation and tvInfo's height over the
     * same 200 ms.
     */
    private class MyTurnListener implements View.OnClickListener {
        boolean isExpand;

        @Override
        public void onClick(View v) {
            isExpand = !isExpand;
            // Stopping a running height animation first makes startHight the height reached so
            // far, so a quick second tap reverses from there.
            tvInfo.clearAnimation();
            final int startHight = tvInfo.getHeight();
            final int tempHight;
            final int durationMillis = 200;
            // Expanding targets lineHeight * lineCount: with 40 px lines, 12 lines and a start of
            // 280 px, tempHight = 480 - 280 = 200, growing to 480 px. Collapsing targets
            // lineHeight * maxLine: from 480 px, 200 - 480 = -280, ending at 200 px, which leaves
            // out the extra 80 px added in onSuccess.
            if (isExpand) {
                // 展开
                tempHight = tvInfo.getLineHeight() * tvInfo.getLineCount() - startHight;
                RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(durationMillis);
                // Fill-after keeps the arrow at its end angle; the pivot is the view's centre.
                rotateAnimation.setFillAfter(true);
                ivDirection.startAnimation(rotateAnimation);

            } else {
                // 收起
                tempHight = tvInfo.getLineHeight() * maxLine - startHight;

                RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(durationMillis);
                rotateAnimation.setFillAfter(true);
                ivDirection.startAnimation(rotateAnimation);
            }

            // Each frame sets a real height rather than a drawing transform, so the layout
            // reflows, and the last height set stays after the animation ends.
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    tvInfo.setHeight((int) (startHight + tempHight * interpolatedTime));
                }
            };
            animation.setDuration(durationMillis);
            tvInfo.startAnimation(animation);
        }
    }
}
