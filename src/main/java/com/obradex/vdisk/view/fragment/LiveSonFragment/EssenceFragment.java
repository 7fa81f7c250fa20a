/*
 * Shows a room's highlighted messages in a live room tab. initView reads the room id from the
 * arguments and loads the list once. setUserVisibleHint loads it again each time the tab becomes
 * visible. Every answer replaces the adapter's data through getEssenceList.
 */
package com.obradex.vdisk.view.fragment.LiveSonFragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.EssenceResponseBean;
import com.obradex.vdisk.presenter.EssencePresenter;
import com.obradex.vdisk.presenter.impl.IEssencePresenter;
import com.obradex.vdisk.view.adapter.EssenceAdapter;
import com.obradex.vdisk.view.impl.IEssenceView;

import java.util.List;

/**
 * 直播间的精华标签：房间里标为精华（isjh=1）的发言
 */
public class EssenceFragment extends BaseFragment implements IEssenceView {

    private IEssencePresenter mPresenter;
    private EssenceAdapter mAdapter;
    /**
     * Taken from the "roomid" argument; it stays null when the fragment is created without
     * arguments, and that null is sent with each request.
     */
    private String roomid;

    public static EssenceFragment newInstance() {
        return new EssenceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_essence;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomid = bundle.getString("roomid");
        }
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.essence_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new EssenceAdapter(context);
        recyclerView.setAdapter(mAdapter);
        mPresenter = new EssencePresenter(this, context);
        // The first load; later reloads come from setUserVisibleHint.
        mPresenter.getEssenceList(roomid, "1");
    }

    /**
     * 切到本标签时重新取一次精华
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The tab can become visible before initView has created the presenter, so that call is
        // skipped and the load in initView covers it.
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.getEssenceList(roomid, "1");
        }
    }

    @Override
    public void getEssenceList(List<EssenceResponseBean.EssenceInfo> list) {
        // Each answer replaces the whole list rather than appending to it.
        mAdapter.setData(list);
    }
}
