/*
 * Feeds banner images to a looping RollPagerView. setImgs swaps in a list of banner records, and
 * getRealCount reports that list's size as the real page count. getView builds a fresh ImageView
 * for each page and has Glide load that record's image URL into it.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerLoopAdapter extends LoopPagerAdapter {

    /**
     * Starts as an empty list, so getRealCount returns 0 before setImgs is first called.
     */
    private List<BannerResponseBean.BannerInfo> imageList = new ArrayList<>();
    private Context mContext;

    public BannerLoopAdapter(RollPagerView viewPager,Context context) {
        super(viewPager);
        mContext = context;
    }

    public void setImgs(List<BannerResponseBean.BannerInfo> ls){
        this.imageList = ls;
        notifyDataSetChanged();
    }


    @Override
    public View getView(ViewGroup container, final int position) {

        ImageView view = new ImageView(container.getContext());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both -1 values are MATCH_PARENT, so each image fills the whole page.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Position indexes imageList directly; the banner drawable shows while the image loads and
        // also if the load fails.
        Glide.with(mContext).load(imageList.get(position).getImg_url()).placeholder(R.drawable.banner).error(R.drawable.banner).into(view);
        return view;
    }

    @Override
    public int getRealCount() {
        return imageList.size();
    }
}
