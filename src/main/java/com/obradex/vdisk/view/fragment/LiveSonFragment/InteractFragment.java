/*
 * Runs the chat panel of a live room: it takes the room socket from the host activity, joins the
 * room, and shows room messages in a list with emoji input. Outgoing text goes first to the chart
 * presenter, and its isKey or isKeyFail callback builds a RoomSendMsgBean and emits it on
 * "send.message". infoType and requestMsg are set before that presenter call and decide whether
 * the payload is a public message or a question to one teacher. Socket listeners for pushed
 * messages, bans and the online count switch to the UI thread, then append to the shared mData
 * list or update the host activity. Listeners are registered in initView and removed in
 * onDestroyView.
 */
package com.obradex.vdisk.view.fragment.LiveSonFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.RoomInfoBean;
import com.obradex.vdisk.bean.RoomSendMsgBean;
import com.obradex.vdisk.bean.SystemThreeMsgBean;
import com.obradex.vdisk.expression.Message;
import com.obradex.vdisk.expression.MessageAdapter;
import com.obradex.vdisk.expression.SelectFaceHelper;
import com.obradex.vdisk.expression.Util;
import com.obradex.vdisk.presenter.ChartPresenter;
import com.obradex.vdisk.presenter.impl.IChartPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.LiveVideoActivity;
import com.obradex.vdisk.view.activity.TextLiveVideoActivity;
import com.obradex.vdisk.view.impl.IChartView;
import com.google.gson.Gson;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat fragment whose host must be LiveVideoActivity or TextLiveVideoActivity, because it borrows
 * that activity's socket and reports the online count back to it.
 */
public class InteractFragment extends BaseFragment implements IChartView{

    /**
     * Container that SelectFaceHelper fills with the emoji picker; touching the input box or the
     * message list hides it.
     */
    @BindView(R.id.add_tool)
    View addFaceToolView;
    @BindView(R.id.btn_to_face)
    ImageView mFaceBtn;

    @BindView(R.id.emoji_lv)
    ListView mlistView;
    @BindView(R.id.txtMessage)
    EditText mEditMessageEt;

    @BindView(R.id.btnSend)
    Button mSentBtn;

    private SelectFaceHelper mFaceHelper;
    /**
     * Backing list handed to MessageAdapter in initView and passed again through setDataSet by
     * pushMessage; it is appended both by local sends and by socket pushes, always on the UI
     * thread.
     */
    private List<Message> mData = new ArrayList<>();
    /**
     * Tracks whether the emoji panel is shown, so the face button can toggle it and the list touch
     * and onBackPressed can reset it.
     */
    public boolean isVisbilityFace;
    private MessageAdapter mAdapter;
    /**
     * Number of trailing characters to cut from the text at send time; the TextWatcher recomputes
     * it on every edit, and it is reset to 0 after a cut.
     */
    private int isOverflow = 0 ;
    private Socket mSocket;
    private String roomid;
    private IChartPresenter mPresenter;
    private boolean infoType= true;//true表示普通发言，false表示向老师提问
    /**
     * Message whose sender a question is addressed to; isKey and isKeyFail read its uid and
     * nickname when infoType is false.
     */
    private  Message requestMsg;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_interact;
    }

    @Override
    public void initView() {
        // roomid stays null when no arguments were set, and it is then sent as-is in joinRoom and
        // every message payload.
        Bundle bundle = getArguments();
        if(bundle != null) {
            roomid = bundle.getString("roomid");
        }
        // Picks the host type by comparing the class name as a string; any host other than
        // LiveVideoActivity falls into the else branch and is cast to TextLiveVideoActivity.
        if(context.getClass().toString().equals("class com.obradex.vdisk.view.activity.LiveVideoActivity")){
            mSocket = ((LiveVideoActivity)context).getmSocket();
        }else{
            mSocket = ((TextLiveVideoActivity)context).getmSocket();

        }
        // Listeners are attached before connect() so that no early events arrive without a
        // handler; onDestroyView detaches the same three instances.
        mSocket.on("onlineuser", onlineuserMessage);
        mSocket.on("push.message", pushMessage);
        mSocket.on("banSay",banSayMessage);
        mSocket.connect();
        // The presenter must exist before any send, because both the send button and the question
        // dialog call mPresenter.isKey and rely on its callback to emit.
        mPresenter = new ChartPresenter(this,context);
        joinRoom();
        mAdapter = new MessageAdapter(context,mData);
        mlistView.setAdapter(mAdapter);
        // Returning false lets the EditText still handle the touch, so focus and the keyboard work
        // as usual while the emoji panel is hidden.
        mEditMessageEt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                addFaceToolView.setVisibility(View.GONE);

                return false;
            }
        });

        mEditMessageEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Once the text reaches 94 characters, looks at its last 7 characters to decide
                // how much to drop at send time. For example, with a tail of "abc]def", "]" is at
                // index 3, so isOverflow = 6 - 3 = 3 and "def" is cut. A tail with no "]" gives 7,
                // and a tail ending in "]" gives 0.
                if (s.length() >=  94 ) {
                    String str = s.toString().substring(s.length()-7, s.length());


                    if (str.contains("]")) {
                        isOverflow =  (6 - str.indexOf("]") );
                    } else {
                        isOverflow =  7;
                    }

                } else {
                    isOverflow = 0;
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Touching the message list closes the emoji panel; returning false keeps list scrolling
        // working.
        mlistView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                isVisbilityFace=false;

                addFaceToolView.setVisibility(View.GONE);

                return false;
            }
        });
        //在列表底部添加一个60dp高的占位View
        if (mlistView.getFooterViewsCount() < 1) {
            View view = new View(context);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.
                    LayoutParams.MATCH_PARENT,
                    dp2px(60));
            view.setLayoutParams(params);
            mlistView.addFooterView(view);
        }
        // Tapping a message opens a dialog for asking that sender a question.
        mAdapter.setOnItemClickListener(new MessageAdapter.OnRequestViewItemClickListener() {
            @Override
            public void onItemClick(View view, final Message msg) {
                View dialogview = LayoutInflater.from(context).inflate(R.layout.consult_dialog,null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogview);
                builder.create();
                final AlertDialog dialog = builder.show();
                ImageView colosImg = (ImageView) dialogview.findViewById(R.id.close);
                TextView nametext = (TextView) dialogview.findViewById(R.id.chat_name_text);
                nametext.setText("咨询"+msg.getNickName()+"老师");
                final TextView contentText = (TextView) dialogview.findViewById(R.id.chat_dialog_content);
                Button commitBtn = (Button) dialogview.findViewById(R.id.chat_dialog_btn);
                colosImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      String text =   contentText.getText().toString().trim();
                        if(!TextUtils.isEmpty(text)){
                            // infoType and requestMsg must be set before the presenter call,
                            // because its isKey/isKeyFail callback reads them to build a type "2"
                            // message addressed to this sender.
                            infoType = false;
                            requestMsg=msg;
                            mPresenter.isKey(text);
                            dialog.dismiss();
                        }else{
                            Toast.makeText(context,"请输入问题",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

    }

    /**
     * Removes the three listeners from the activity-owned socket, so that later events do not
     * reach this fragment's views after they are gone; the socket itself is not disconnected here.
     */
    @Override
    public void onDestroyView() {
        if (mSocket != null) {
            mSocket.off("onlineuser", onlineuserMessage);
            mSocket.off("push.message", pushMessage);
            mSocket.off("banSay", banSayMessage);
        }
        super.onDestroyView();
    }

    /**
     * Creates the fragment without arguments, so roomid is only set if the caller later supplies a
     * bundle with "roomid".
     */
    public static InteractFragment newInstance ()
    {
       InteractFragment fragment = new InteractFragment();
        return fragment;
    }
    /*加入房间*/
    public void joinRoom(){

        RoomInfoBean info = new RoomInfoBean();
        // Logged-in users send their stored uid, user type and nickname. Guests send the app's
        // uuid, user type "-1" and the stored nickname prefixed with "游客", the same identity used
        // by isKey and ownNickname.
        if(MyApplication.getInstance().isLogin()){
            info.setUid(SharedPreferencesHelper.getInstance(context).getStringValue("uid"));
            info.setUserType(SharedPreferencesHelper.getInstance(context).getStringValue("user_style"));
            info.setNicename(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));

        }else{
            info.setUid(MyApplication.getInstance().getUuid());
            info.setUserType("-1");
            info.setNicename("游客"+SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
        }
        info.setRoomid(roomid);
        info.setFrom("3");
        info.setPlatform("1");
        mSocket.emit("joinRoom",new Gson().toJson(info), roomid);
    }

    @OnClick({R.id.btnSend, R.id.btn_to_face})
    public void onClick(View view) {
        switch (view.getId()){
            // Sends a public message: infoType is forced to true so the presenter callback builds
            // a type "1" payload, and a local copy is added to the list at once.
            case R.id.btnSend:
                String str = mEditMessageEt.getText().toString().trim();
                infoType = true;
                if(!TextUtils.isEmpty(str)){
                    // Applies the cut computed by the TextWatcher, so the text handed on may be up
                    // to 7 characters shorter than what was typed.
                    if (isOverflow > 0) {
                        str = str.subSequence(0, str.length() - isOverflow).toString();
                        isOverflow = 0;
                    }
                    mPresenter.isKey(str);
                    Message mMessage = new Message();
                    mMessage.setContent(str);
                    String date = Util.getDate();
                    // The displayed time is Util.getDate() with its last three characters removed.
                    mMessage.setTime(date.substring(0, (date.length() - 3)));
                    if(MyApplication.getInstance().isLogin()){//是否登录
                        mMessage.setNickName(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
                        mMessage.setAvatar(SharedPreferencesHelper.getInstance(context).getStringValue("userpic"));
                        // Maps the stored user_style to the list's message type: "10" gives "2",
                        // "9" gives "3", and anything else gives "1". Guests always get "1".
                        if(SharedPreferencesHelper.getInstance(context).getStringValue("user_style").equals("10")){
                            mMessage.setMsgType("2");//判断是否是老师
                        }else if(SharedPreferencesHelper.getInstance(context).getStringValue("user_style").equals("9")){//判断是否是班主任
                            mMessage.setMsgType("3");
                        }else{
                            mMessage.setMsgType("1");
                        }
                    }else{
                        mMessage.setNickName("游客"+SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
                        mMessage.setMsgType("1");
                    }
                    // The message is added to the local list straight away. pushMessage skips type
                    // "1" messages whose nickname matches the user's own nickname, so they are
                    // not shown twice.
                    mData.add(mMessage);
                    mAdapter.notifyDataSetChanged();
                    mEditMessageEt.setText("");
                    // Moves the list selection toward the end so the new message comes into view.
                    mlistView.setSelection(mlistView.getBottom());
                }else{
                    Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_to_face:
                // The picker is built on the first tap only, and the same helper and listener are
                // reused afterwards.
                if (mFaceHelper == null) {		//没有赋值就加载待初始化

                    mFaceHelper = new SelectFaceHelper(context, addFaceToolView);		//动态加载表情布局

                    mFaceHelper.setFaceOpreateListener(mOnFaceOprateListener);

                }

                // Toggles the panel; when it opens, the soft keyboard is hidden so the two do not
                // cover each other.
                if (isVisbilityFace) {

                    isVisbilityFace = false;

                    addFaceToolView.setVisibility(View.GONE);

                } else {

                    isVisbilityFace = true;

                    addFaceToolView.setVisibility(View.VISIBLE);

                    hideInputManager(context);

                }
                break;
        }
    }
    /*隐藏键盘*/
    public void hideInputManager(Context ct) {

        try {
            ((InputMethodManager) context.getSystemService(context.
                    INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(((Activity) ct).
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception e) {

        }

    }
    /**
     * Links the emoji picker to the input box: picks are appended at the end, and deletions remove
     * a whole bracketed emoji code or a single character.
     */
    SelectFaceHelper.OnFaceOprateListener mOnFaceOprateListener = new SelectFaceHelper.OnFaceOprateListener() {


        @Override
        public void onFaceSelected(SpannableString spanEmojiStr) {

            if (spanEmojiStr!=null) {

                // The span is appended at the end of the text, not at the cursor.
                mEditMessageEt.append(spanEmojiStr);

            }



        }


        @Override
        public void onFaceDeleted() {

            // The substring from selection - 1 to the end equals "]" only when the cursor sits
            // right after a final "]". For example, "hi[smile]" with the cursor at 9 deletes from
            // the last "[" (index 2) to 9, leaving "hi". In every other case one character before
            // the cursor is removed, and nothing happens when the cursor is at 0.
            int selection = mEditMessageEt.getSelectionStart();

            String text = mEditMessageEt.getText().toString();

            if (selection > 0) {

                String text2 = text.substring(selection - 1);

                if ("]".equals(text2) && text.lastIndexOf("[") >= 0) {

                    int start = text.lastIndexOf("[");
                    int end = selection;
                    mEditMessageEt.getText().delete(start, end);

                    return;

                }

                mEditMessageEt.getText().delete(selection - 1, selection);
            }

        }

    };
    /**
     * Converts density-independent pixels to pixels for the current display, for example for the
     * 60dp footer height.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
    /**
     * The nickname this user sends with room messages.
     */
    private String ownNickname() {
        String name = SharedPreferencesHelper.getInstance(context).getStringValue("nicename");
        return MyApplication.getInstance().isLogin() ? name : "游客" + name;
    }
    /**
     * Public hook that closes the emoji panel and clears its flag.
     */
    public void onBackPressed() {
        isVisbilityFace=false;
        addFaceToolView.setVisibility(View.GONE);
    }
    /*socket监听出来的消息*/
    private Emitter.Listener pushMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // args[0] is parsed as JSON into SystemThreeMsgBean; types other than "1", "2"
                    // and "3" are ignored.
                    SystemThreeMsgBean bean = GsonUtil.GsonToBean(String.valueOf(args[0]),SystemThreeMsgBean.class);
                    // Type "3" is shown only when the pushed nickname contains the stored
                    // nickname; it becomes a content-only message of type "0", and the list is not
                    // scrolled.
                    if(bean.getType().equals("3")){
                        if(bean.getNicename().contains(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"))){
                            Message mMessage = new Message();
                            mMessage.setContent(bean.getMsg());
                            mMessage.setMsgType("0");
                            mMessage.setUid(bean.getUserid());
                            mData.add(mMessage);
                            mAdapter.setDataSet(mData);
                            mAdapter.notifyDataSetChanged();
                        }
                    }else if(bean.getType().equals("1")){
                        // A matching nickname means this is the echo of the user's own message,
                        // which onClick already added locally, so nothing is done.
                        if(bean.getNicename().equals(ownNickname())){

                        }else{
                            // The sender's user type maps as in onClick: "10" gives "2", "9" gives
                            // "3", and any other gives "1".
                            if(bean.getUserType().equals("10")){
                                Message mMessage = new Message();
                                mMessage.setContent(bean.getMsg());
                                mMessage.setUid(bean.getUserid());
                                mMessage.setTime(bean.getSendTime());
                                mMessage.setNickName(bean.getNicename());
                                mMessage.setMsgType("2");
                                mMessage.setAvatar(bean.getAvatar());
                                mData.add(mMessage);
                                mAdapter.setDataSet(mData);
                                mAdapter.notifyDataSetChanged();
                                mlistView.setSelection(mlistView.getBottom());
                            }else if(bean.getUserType().equals("9")){
                                Message mMessage = new Message();
                                mMessage.setContent(bean.getMsg());
                                mMessage.setTime(bean.getSendTime());
                                mMessage.setNickName(bean.getNicename());
                                mMessage.setUid(bean.getUserid());
                                mMessage.setMsgType("3");
                                mMessage.setAvatar(bean.getAvatar());
                                mData.add(mMessage);
                                mAdapter.setDataSet(mData);
                                mAdapter.notifyDataSetChanged();
                                mlistView.setSelection(mlistView.getBottom());
                            }else{
                                Message mMessage = new Message();
                                mMessage.setContent(bean.getMsg());
                                mMessage.setTime(bean.getSendTime());
                                mMessage.setNickName(bean.getNicename());
                                mMessage.setMsgType("1");
                                mMessage.setUid(bean.getUserid());
                                mMessage.setAvatar(bean.getAvatar());
                                mData.add(mMessage);
                                mAdapter.setDataSet(mData);
                                mAdapter.notifyDataSetChanged();
                                mlistView.setSelection(mlistView.getBottom());
                            }
                        }
                    }else if(bean.getType().equals("2")){
                        Message mMessage = new Message();
                        mMessage.setContent("@"+bean.getTo_nickname()+" "+bean.getMsg());
                        mMessage.setTime(bean.getSendTime());
                        mMessage.setNickName(bean.getNicename());
                        mMessage.setUid(bean.getUserid());
                        mMessage.setAvatar(bean.getAvatar());
                        if(bean.getUserType().equals("10")){//判断是否是老师
                            mMessage.setMsgType("2");
                        }else {
                            mMessage.setMsgType("1");
                        }
                        mData.add(mMessage);
                        mAdapter.setDataSet(mData);
                        mAdapter.notifyDataSetChanged();
                        mlistView.setSelection(mlistView.getBottom());
                    }
                }
            });
        }
    };
    /*发送消息回调 */
    @Override
    public void isKey(String data) {
        if(infoType){
            RoomSendMsgBean bean = new RoomSendMsgBean();
            if(MyApplication.getInstance().isLogin()){//是否登录
                bean.setUserid(SharedPreferencesHelper.getInstance(context).getStringValue("uid"));
                bean.setAvatar(SharedPreferencesHelper.getInstance(context).getStringValue("userpic"));
                bean.setUserType(SharedPreferencesHelper.getInstance(context).getStringValue("user_style"));
                bean.setNicename(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));

            }else{
                bean.setUserid(MyApplication.getInstance().getUuid());
                bean.setAvatar("");
                bean.setUserType("-1");
                bean.setNicename("游客"+SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
            }
            bean.setType("1");
            bean.setMsg(data);
            bean.setTo_userid("0");
            bean.setTo_nickname("0");
            bean.setRoomid(roomid);
            bean.setFrom("3");
            bean.setPlatform("1");
            // When the socket is not connected, joinRoom is emitted first and the message is
            // emitted right after it, without waiting.
            if(mSocket.connected()){
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
            }else{
                joinRoom();
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);

            }

        }else{
            // The question branch always uses the stored uid, avatar, user type and nickname, with
            // no guest fallback, unlike the public branch.
            RoomSendMsgBean bean = new RoomSendMsgBean();
            bean.setUserid(SharedPreferencesHelper.getInstance(context).getStringValue("uid"));
            bean.setAvatar(SharedPreferencesHelper.getInstance(context).getStringValue("userpic"));
            bean.setUserType(SharedPreferencesHelper.getInstance(context).getStringValue("user_style"));
            bean.setType("2");
            bean.setMsg(data);
            bean.setNicename(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
            bean.setTo_userid(requestMsg.getUid());
            bean.setTo_nickname(requestMsg.getNickName());
            bean.setRoomid(roomid);
            bean.setFrom("3");
            bean.setPlatform("1");
            if(mSocket.connected()){
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
                // The success toast shows as soon as emit() has been called, in both the connected
                // and the reconnect branch.
                Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
            }else{
                joinRoom();
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
                Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void isKeyFail(String data) {
        if(infoType){
            RoomSendMsgBean bean = new RoomSendMsgBean();
            if(MyApplication.getInstance().isLogin()){//是否登录
                bean.setUserid(SharedPreferencesHelper.getInstance(context).getStringValue("uid"));
                bean.setAvatar(SharedPreferencesHelper.getInstance(context).getStringValue("userpic"));
                bean.setUserType(SharedPreferencesHelper.getInstance(context).getStringValue("user_style"));
                bean.setNicename(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
            }else{
                bean.setUserid(MyApplication.getInstance().getUuid());
                bean.setAvatar("");
                bean.setUserType("-1");
                bean.setNicename("游客"+SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
            }
            bean.setType("1");
            bean.setMsg(data);
            bean.setTo_userid("0");
            bean.setTo_nickname("0");
            bean.setRoomid(roomid);
            bean.setFrom("3");
            bean.setPlatform("1");
            if(mSocket.connected()){
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
            }else{
                joinRoom();
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
            }
        }else{
            RoomSendMsgBean bean = new RoomSendMsgBean();
            bean.setUserid(SharedPreferencesHelper.getInstance(context).getStringValue("uid"));
            bean.setAvatar(SharedPreferencesHelper.getInstance(context).getStringValue("userpic"));
            bean.setUserType(SharedPreferencesHelper.getInstance(context).getStringValue("user_style"));
            bean.setType("2");
            bean.setMsg(data);
            bean.setNicename(SharedPreferencesHelper.getInstance(context).getStringValue("nicename"));
            bean.setTo_userid(requestMsg.getUid());
            bean.setTo_nickname(requestMsg.getNickName());
            bean.setRoomid(roomid);
            bean.setFrom("3");
            bean.setPlatform("1");
            if(mSocket.connected()){
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
                Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
            }else{
                joinRoom();
                mSocket.emit("send.message",new Gson().toJson(bean), roomid);
                Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*监听禁言用户*/
    private Emitter.Listener banSayMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(args[0]));
                        if(jsonObject.optString("isban").equals("1")){
                            Toast.makeText(context,"您已经被禁言",Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    };
    /*监听直播间在线人数*/
    private Emitter.Listener onlineuserMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String onlineUserNum = String.valueOf(args[1]);
                    if(context.getClass().toString().equals("class com.obradex.vdisk.view.activity.LiveVideoActivity")){
                        ((LiveVideoActivity)context).setOnlineNum(Integer.valueOf(onlineUserNum));

                    }else{
                        ((TextLiveVideoActivity)context).setOnlineNum(Integer.valueOf(onlineUserNum));

                    }
                }
            });
        }
    };
}
