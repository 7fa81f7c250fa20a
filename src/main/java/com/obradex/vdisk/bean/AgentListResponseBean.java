/*
 * Wraps a response of code, msg and a list of agent rows, each exposing agengName, customerNum and
 * commission as read-only Strings.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class AgentListResponseBean {

    private String code;
    private String msg;
    private List<AgentListBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AgentListBean> getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each row instance belongs to an enclosing response.
     * Counts and commission are text and must be parsed before any arithmetic.
     */
    public class AgentListBean {

        private String agengName;
        private String customerNum;
        private String commission;

        public String getAgengName() {
            return agengName;
        }

        public String getCustomerNum() {
            return customerNum;
        }

        public String getCommission() {
            return commission;
        }
    }
}
