/*
 * Groups twenty string values in one flat object, each with a getter and a setter that read or
 * write the field directly, with no checks or conversion; a field never set reads as null.
 */
package com.obradex.vdisk.bean;

import java.io.Serializable;

/**
 * Being Serializable lets a whole instance go through Java object serialization; every field is a
 * String, which serializes with no extra work, and since no serialVersionUID is declared the
 * runtime derives the stream version from the class shape, so adding, removing or renaming a field
 * changes it.
 */
public class TestModel implements Serializable
{

	/**
	 * The fields are public, so code may skip the accessors and read or assign them directly; both
	 * routes touch the same storage, so a direct write is seen by the getter at once.
	 */
	public String baifenbi, chengjiaojia, chengjiaoe, chengjiaoliang, shouxufei,user,
	date,type,yinbi,money,count,tvYingli,tvResult,tvName,tvSum,tvBaifenbi,tvCount,tvAnswer,tvCanyu,name;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getYinbi() {
		return yinbi;
	}

	public void setYinbi(String yinbi) {
		this.yinbi = yinbi;
	}

	public String getChengjiaojia() {
		return chengjiaojia;
	}
	public void setChengjiaojia(String chengjiaojia) {
		this.chengjiaojia = chengjiaojia;
	}	
	public String getChengjiaoe() {
		return chengjiaoe;
	}
	public void setChengjiaoe(String chengjiaoe) {
		this.chengjiaoe = chengjiaoe;
	}
	public String getChengjiaoliang() {
		return chengjiaoliang;
	}
	public void setChengjiaoliang(String chengjiaoliang) {
		this.chengjiaoliang = chengjiaoliang;
	}
	public String getShouxufei() {
		return shouxufei;
	}
	public void setShouxufei(String shouxufei) {
		this.shouxufei = shouxufei;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getBaifenbi() {
		return baifenbi;
	}
	public void setBaifenbi(String baifenbi) {
		this.baifenbi = baifenbi;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * The tv-prefixed fields follow the same pattern as the rest: plain storage with no derived
	 * values.
	 */
	public String getTvName() {
		return tvName;
	}

	public void setTvName(String tvName) {
		this.tvName = tvName;
	}

	public String getTvResult() {
		return tvResult;
	}

	public void setTvResult(String tvResult) {
		this.tvResult = tvResult;
	}

	public String getTvYingli() {
		return tvYingli;
	}

	public void setTvYingli(String tvYingli) {
		this.tvYingli = tvYingli;
	}

	public String getTvBaifenbi() {
		return tvBaifenbi;
	}

	public void setTvBaifenbi(String tvBaifenbi) {
		this.tvBaifenbi = tvBaifenbi;
	}

	public String getTvSum() {
		return tvSum;
	}

	public void setTvSum(String tvSum) {
		this.tvSum = tvSum;
	}

	public String getTvCount() {
		return tvCount;
	}

	public void setTvCount(String tvCount) {
		this.tvCount = tvCount;
	}

	public String getTvAnswer() {
		return tvAnswer;
	}

	public void setTvAnswer(String tvAnswer) {
		this.tvAnswer = tvAnswer;
	}

	public String getTvCanyu() {
		return tvCanyu;
	}

	public void setTvCanyu(String tvCanyu) {
		this.tvCanyu = tvCanyu;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
