/*
 * Lists live rooms and opens the one the user taps. A tap stores the list item and asks the
 * presenter for that room's details. getLiveRoomInfo stores the answer and either opens the room
 * at once or first asks for a password, whose success arrives in testPwd. openRoom reads both
 * stored objects, so mRoom and mRoomInfo must be set before it runs.
 */
package com.obradex.vdisk.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.LiveRoomListResponseBean;
import com.obradex.vdisk.bean.LiveRoomResponseBean;
import com.obradex.vdisk.presenter.LivePresenter;
import com.obradex.vdisk.presenter.impl.ILivePresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.LiveVideoActivity;
import com.obradex.vdisk.view.activity.TextLiveVideoActivity;
import com.obradex.vdisk.view.adapter.LiveVideoAdapter;
import com.obradex.vdisk.view.impl.ILiveView;

import java.util.List;

/**
 * 主界面的直播标签：直播间列表，点击后取房间信息，需要时先验证密码，再进入文字或视频直播间
 */
public class LiveFragment extends BaseFragment implements ILiveView {

    private ILivePresenter mPresenter;
    private LiveVideoAdapter mAdapter;
    /** 点击的房间：列表里的一项和它的房间信息 */
    private LiveRoomListResponseBean.LiveRoomListInfo mRoom;
    /**
     * Set from the room answer and read later by the password dialog and openRoom; it stays null
     * until the first answer arrives.
     */
    private LiveRoomResponseBean.LiveRoomInfo mRoomInfo;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView() {
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.live_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new LiveVideoAdapter(context);
        recyclerView.setAdapter(mAdapter);
        mPresenter = new LivePresenter(this, context);
        mAdapter.setOnItemClickListener(new LiveVideoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, LiveRoomListResponseBean.LiveRoomListInfo info) {
                // Stored before the request because openRoom reads its picture and room type; a
                // second tap before the answer replaces it.
                mRoom = info;
                SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance(context);
                // A logged-in user is sent with the stored uid and user_style; a guest is sent
                // with the app's uuid and style "-1".
                if (MyApplication.getInstance().isLogin()) {
                    mPresenter.getRoom(info.getRoomid(), sp.getStringValue("uid"), sp.getStringValue("user_style"));
                } else {
                    mPresenter.getRoom(info.getRoomid(), MyApplication.getInstance().getUuid(), "-1");
                }
            }
        });
        // The room list answer arrives in getLiveRoomList and fills the adapter.
        mPresenter.getRoomList("2");
    }

    @Override
    public void getLiveRoomList(List<LiveRoomListResponseBean.LiveRoomListInfo> list) {
        mAdapter.setData(list);
    }

    @Override
    public void getLiveRoomInfo(LiveRoomResponseBean liveRoomResponseBean) {
        mRoomInfo = liveRoomResponseBean.getResult();
        // The chat address is saved before the password check, so it is stored even when the user
        // cancels the dialog.
        SharedPreferencesHelper.getInstance(context).putStringValue("roomUrl", mRoomInfo.getChatUrl());
        // Only "1" asks for a password; any other value, null included, opens the room directly.
        if ("1".equals(mRoomInfo.getChatverify())) {
            final EditText pwdEdit = new EditText(context);
            new AlertDialog.Builder(context)
                    .setTitle("请输入房间密码")
                    .setView(pwdEdit)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the trimmed password; the room opens only when the presenter
                            // reports success through testPwd, and Cancel does nothing.
                            mPresenter.testPwd(mRoomInfo.getRoomid(), pwdEdit.getText().toString().trim());
                        }
                    })
                    .show();
        } else {
            openRoom();
        }
    }

    @Override
    public void testPwd() {
        openRoom();
    }

    /**
     * 文字直播间（roomtype为1）进TextLiveVideoActivity，其余进LiveVideoActivity，房间数据放在extra data里
     */
    private void openRoom() {
        Bundle bundle = new Bundle();
        bundle.putString("path", mRoomInfo.getVideostream());
        bundle.putInt("playMode", 10002);
        bundle.putString("roomname", mRoomInfo.getRoomname());
        bundle.putString("visitorbase", mRoomInfo.getVisitorbase());
        bundle.putString("roomid", mRoomInfo.getRoomid());
        bundle.putString("status", mRoomInfo.getLiveStatus());
        // The picture and room type come from the tapped list item, the rest from the room
        // details.
        bundle.putString("roomImg", mRoom.getRoompic());
        // Room type "1" opens the text room; any other value opens the video room.
        Intent intent = new Intent(context, "1".equals(mRoom.getRoomtype()) ? TextLiveVideoActivity.class : LiveVideoActivity.class);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }
}
