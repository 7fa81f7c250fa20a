/*
 * Response with msg, code, a boolean status and a list of price rows. Each row has productName,
 * nowPrice, creatData, fuduNum, fudu and type as Strings.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class HomeTodayBaiFenDataBean {
    private String msg;
    private String code;
    /**
     * Primitive boolean, so it reads false when never set, and its getter uses the is prefix.
     */
    private boolean status;
    private List<MarketNowPriceBean> result;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MarketNowPriceBean> getResult() {
        return result;
    }

    /**
     * Inner class needing an enclosing response instance. nowPrice and the fudu values are Strings
     * and must be parsed before any arithmetic.
     */
    public class MarketNowPriceBean {
        private String productName;
        private String nowPrice;
        private String creatData;
        private String fuduNum;
        private String fudu;
        private String type;

        public String getProductName() {
            return productName;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getCreatData() {
            return creatData;
        }

        public String getFuduNum() {
            return fuduNum;
        }

        public String getFudu() {
            return fudu;
        }

        public String getType() {
            return type;
        }
    }
}
