/*
 * Shows vouchers in four swipeable pages (all, not used, used, expired) with a row of tabs that
 * mirror the current page. initView sets the title and builds the pager; the order of fragments in
 * the list fixes the page indexes 0 to 3 that both onClick and onPageSelected rely on. Tab taps
 * only move the pager, and every page change goes through onPageSelected, which clears all tabs
 * with resetTextView and resetbg and then highlights the one for the new page. The screen opens on
 * the not-used page.
 */
package com.obradex.vdisk.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.view.adapter.ViewPageFragmentAdapter;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherAllFragment;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherExpiredFragment;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherNotUseFragment;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherUsedFragment;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseActivity {


    @BindView(R.id.title)
    TopBackView title;

    @BindView(R.id.viewPager_voucher)
 ViewPager mPageVp;

    //标签
    @BindView(R.id.voucher_not_use_lin)
    AutoLinearLayout notUseLin;
   @BindView(R.id.voucher_all_lin)
    AutoLinearLayout allLin;

 @BindView(R.id.voucher_used_lin)
   AutoLinearLayout usedLin;
 @BindView(R.id.voucher_expired_lin)
    AutoLinearLayout expiredLin;

    @BindView(R.id.voucher_all_text)
    TextView allText;
    @BindView(R.id.voucher_not_use_text)
    TextView notUseText;

    @BindView(R.id.voucher_used_text)
    TextView usedText;
    @BindView(R.id.voucher_expired_text)
    TextView expiredText;

    /**
     * The index of the last page reported by onPageSelected; it starts at 0 even though page 1 is
     * shown first, and it changes only when a selection is reported.
     */
    private int currentIndex;
    //fragement列表
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    //适配器
    private ViewPageFragmentAdapter mFragmentAdapter;
	private VoucherAllFragment allFragment;

    private VoucherNotUseFragment notUseFragment;
    private VoucherUsedFragment usedFragment;
    private VoucherExpiredFragment expiredFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public void initView() {
        title.setTitle("代金券");
        initFragment();
    }


    /**
     * Adding order matters: all = 0, not used = 1, used = 2, expired = 3, matching the cases in
     * onPageSelected and onClick.
     */
    private void initFragment() {

        allFragment = VoucherAllFragment.newInstance();
        notUseFragment = VoucherNotUseFragment.newInstance();
        usedFragment = VoucherUsedFragment.newInstance();
        expiredFragment = VoucherExpiredFragment.newInstance();

        mFragmentList.add(allFragment);
        mFragmentList.add(notUseFragment);
        mFragmentList.add(usedFragment);
        mFragmentList.add(expiredFragment);
        //适配器
        mFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        //绑定适配器
        mPageVp.setAdapter(mFragmentAdapter);
        resetTextView();
        resetbg();
        // The listener is registered only after this call, so no selection callback fires for page
        // 1, and the next two lines paint its tab by hand.
        mPageVp.setCurrentItem(1);//默认显示第2个界面
        notUseText.setTextColor(Color.WHITE);
        notUseLin.setBackgroundColor(getResources().getColor(R.color.color_title));
        // With four pages, a limit of 4 keeps every other page within range of the current one, so
        // no page is torn down on switching.
        mPageVp.setOffscreenPageLimit(4);
        //绑定监听器，当ViewPager 中的页面改变时调用
        mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int index, float offset, int offsetPixels) {
                if ((currentIndex == 0) && (index == 0)) {


                } else if (currentIndex == 1 && index == 0) {


                }
            }

            //让指示标签随着页面的变动而变动
            @Override
            public void onPageSelected(int index) {
                // Clearing all tabs first leaves exactly one highlighted; for index 2, usedText
                // turns white and usedLin gets color_title, while the other three go back to black
                // text and border drawables.
                resetTextView();
                resetbg();
                switch (index) {
                    case 0:
                        allText.setTextColor(Color.WHITE);
                        // The outer tabs take their own left and right drawables, while the two
                        // middle tabs take a plain colour.
                        allText.setBackgroundDrawable(getResources().getDrawable(R.drawable.voucher_left_bg));
                        break;
                    case 1:
                        notUseText.setTextColor(Color.WHITE);
                        notUseLin.setBackgroundColor(getResources().getColor(R.color.color_title));
                        break;
                    case 2:
                        usedText.setTextColor(Color.WHITE);
                        usedLin.setBackgroundColor(getResources().getColor(R.color.color_title));
                        break;
                    case 3:
                        expiredText.setTextColor(Color.WHITE);
                        expiredLin.setBackgroundDrawable(getResources().getDrawable(R.drawable.voucher_right_bg));
                        break;
                    default:
                        break;
                }
                // An index outside 0 to 3 highlights nothing but is still recorded.
                currentIndex = index;
            }
        });
    }


    // 选择内容后恢复所有textview颜色的显示的状态
    private void resetTextView() {
       allText.setTextColor(Color.BLACK);
        notUseText.setTextColor(Color.BLACK);

        usedText.setTextColor(Color.BLACK);
        expiredText.setTextColor(Color.BLACK);
    }

    /**
     * @description 选择内容后恢复所有标签背景的显示的状态
     */
    private void resetbg() {
        // The all tab's background is set on its text view, not on allLin, matching where case 0
        // puts its highlight; the other three are set on their layouts.
        allText.setBackgroundDrawable(getResources().getDrawable(R.drawable.voucher_left_border));
        notUseLin.setBackgroundDrawable(getResources().getDrawable(R.drawable.voucher_used_border));
        usedLin.setBackgroundDrawable(getResources().getDrawable(R.drawable.voucher_used_border));
        expiredLin.setBackgroundDrawable(getResources().getDrawable(R.drawable.voucher_right_border));
    }




    @OnClick({R.id.voucher_all_text,R.id.voucher_not_use_lin,R.id.voucher_used_lin,R.id.voucher_expired_lin})
    public void onClick(View view){
        // Taps only move the pager; the highlight comes from onPageSelected, e.g. tapping the
        // expired tab calls setCurrentItem(3), which runs case 3 there.
        switch (view.getId()) {
            case R.id.voucher_all_text:
                mPageVp.setCurrentItem(0);
                break;
            case R.id.voucher_not_use_lin:
                mPageVp.setCurrentItem(1);
                break;
            case R.id.voucher_used_lin:
                mPageVp.setCurrentItem(2);
                break;
            case R.id.voucher_expired_lin:
                mPageVp.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
