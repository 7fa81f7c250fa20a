/*
 * Serializable item record holding ids, a picture, creation time and teacher name, plus a mutable
 * checked flag.
 */
package com.obradex.vdisk.bean;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so Java derives one from the class shape, and adding or
 * changing fields stops older serialized instances from reading back.
 */
public class ItemBean implements Serializable {

    private String userid;
    private String id;
    private String userPic;
    private String createtime;
    private String teacherName;
    private String teacherid;
    /**
     * The only field with a setter. It starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
