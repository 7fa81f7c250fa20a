/*
 * Holds a customer-list reply: a code, a message, a sum string and a list of MyCustomer records,
 * each with five String values read through getters only.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class MyCustomerResponseBean {

    /**
     * Nothing in this class ties this value to the size of result. The two are read separately,
     * and either may be null.
     */
    private String sum;
    private String code;
    private String msg;
    private List<MyCustomer> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MyCustomer> getResult() {
        return result;
    }

    public String getSum() {
        return sum;
    }

    public class MyCustomer {
        private String mobile;
        private String addTime;
        private String totalmoney;
        private String balance;
        private String plAmount;

        public String getAddTime() {
            return addTime;
        }

        public String getBalance() {
            return balance;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPlAmount() {
            return plAmount;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

    }
}
