/*
 * Declares cache operations on ChannelItem records: add, view one, list, update, delete and clear.
 * Queries take a selection string with selectionArgs, and updates take Android ContentValues
 * holding the new column values.
 */
package com.obradex.vdisk.db;

import android.content.ContentValues;

import com.obradex.vdisk.bean.ChannelItem;

import java.util.List;
import java.util.Map;

public interface ChannelDaoInface {

	public abstract boolean addCache(ChannelItem channelItem);

	public abstract Map<String, String> viewCache(String selection, String[] selectionArgs);

	public abstract boolean deleteCache(String selection, String[] selectionArgs);

	public abstract boolean updateCache(ContentValues values, String selection,
			String[] selectionArgs);

	public abstract List<Map<String, String>> listCache(String selection, String[] selectionArgs);
	/**
	 * Unlike the other write methods, returns nothing, so callers get no success flag.
	 */
	public abstract void clearFeedTable();

}
