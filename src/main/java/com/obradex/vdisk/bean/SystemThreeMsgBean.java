package com.obradex.vdisk.bean;

/**
 * 系统消息 格式1 返回值
 */
public class SystemThreeMsgBean {
    /**
     * The sender fields are all optional strings with no defaults.
     */
    private String to_nickname; // 系统别名
    private String roomid; // 直播间id
    /**
     * Codes here and in type are strings, so match them as text. The sets are listed in the field
     * comments only and nothing here enforces them.
     */
    private String userType; // 用户类型 0游客1普通用户 2讲师 3分析师 4交易室权限 5管理员 6黑名单
    private String msg; // 消息体 空 类型 聊天信息 签到信息 黑名单 套利提醒
    private String type; // 消息类型 1聊天2点赞3送花4连击5保证金扣取6保证金减少
    private String sendTime; // 发送时间
    private String nicename; // 昵称
    private String isjh; // 精华描述 0 非精华 1 精华
    private String avatar; // 头像
    private String userid; // 发送者ID

    public String getRoomid() {
        return roomid;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public String getUserType() {
        return userType;
    }

    public String getNicename() {
        return nicename;
    }

    public String getIsjh() {
        return isjh;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getUserid() {
        return userid;
    }
}
