/*
 * Holds the reply to setting a price reminder: a code, a message and a RemindBean with an upper
 * and a lower price for one product, each with its own on/off status. Only getters exist, so unset
 * fields stay null.
 */
package com.obradex.vdisk.bean;

/**
 * 设置自动提醒 返回值
 */
public class SetRemindResponseBean {
    private String code;
    private String msg;
    private RemindBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RemindBean getData() {
        return data;
    }

    public class RemindBean {
        private String uid; // uid
        private String productid; // 品种ID
        /**
         * Prices come back as strings; parse them before any numeric comparison.
         */
        private String up_price; // 上限价格
        private String up_status; // 上限状态 0 关闭 1 开启
        private String down_price; // 下限价格
        private String down_status; // 下限状态 0 关闭 1 开启

        public String getUid() {
            return uid;
        }

        public String getProductid() {
            return productid;
        }

        public String getUp_price() {
            return up_price;
        }

        public String getUp_status() {
            return up_status;
        }

        public String getDown_price() {
            return down_price;
        }

        public String getDown_status() {
            return down_status;
        }
    }
}
