package com.obradex.vdisk.bean;

/**
 * One question and its answer in the help center list.
 */
public class RequestBean {

    private String question;
    private String response;

    /**
     * Both texts are kept as given; a null is stored as it is and returned by the getter.
     */
    public RequestBean(String question, String response) {
        this.question = question;
        this.response = response;
    }

    public String getQuestion() {
        return question;
    }

    public String getResponse() {
        return response;
    }
}
