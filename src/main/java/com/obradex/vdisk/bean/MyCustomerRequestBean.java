package com.obradex.vdisk.bean;

/**
 * appAgent/myCustomer.do. Sent as JSON, so the field names are the request keys.
 */
public class MyCustomerRequestBean {

    private String token;
    /**
     * Because pageNo and pageSize are ints, an unset one still holds 0 and is never null.
     */
    private int pageNo;
    private int pageSize;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
