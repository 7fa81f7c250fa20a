/*
 * Holds two parallel public lookup tables for chat emoticons: a token string and a drawable
 * resource id for each of 50 emoticons. The entry at index i in one array belongs with the entry
 * at index i in the other, so both arrays must keep the same length and order.
 */
package com.obradex.vdisk.expression;

import com.obradex.vdisk.R;

public class MsgFaceUtils {

	/**
	 * Tokens run from [em:0] to [em:49], and the number inside each token equals its index in this
	 * array.
	 */
	public static String[] faceImgNames = { "[em:0]", "[em:1]", "[em:2]",
			"[em:3]", "[em:4]", "[em:5]", "[em:6]", "[em:7]", "[em:8]",
			"[em:9]", "[em:10]", "[em:11]", "[em:12]", "[em:13]", "[em:14]",
			"[em:15]", "[em:16]", "[em:17]", "[em:18]", "[em:19]", "[em:20]",
			"[em:21]", "[em:22]", "[em:23]", "[em:24]", "[em:25]", "[em:26]",
			"[em:27]", "[em:28]", "[em:29]", "[em:30]", "[em:31]", "[em:32]",
			"[em:33]", "[em:34]", "[em:35]", "[em:36]", "[em:37]", "[em:38]",
			"[em:39]", "[em:40]", "[em:41]", "[em:42]", "[em:43]", "[em:44]",
			"[em:45]", "[em:46]", "[em:47]", "[em:48]", "[em:49]" };

	/**
	 * Resource ids follow the same order as faceImgNames, so faceImgs[5] is emoji_em5, paired with
	 * the token [em:5].
	 */
	public static int[] faceImgs = { R.mipmap.emoji_em0, R.mipmap.emoji_em1, R.mipmap.emoji_em2,
			R.mipmap.emoji_em3, R.mipmap.emoji_em4, R.mipmap.emoji_em5, R.mipmap.emoji_em6,
			R.mipmap.emoji_em7, R.mipmap.emoji_em8, R.mipmap.emoji_em9, R.mipmap.emoji_em10,
			R.mipmap.emoji_em11, R.mipmap.emoji_em12, R.mipmap.emoji_em13, R.mipmap.emoji_em14,
			R.mipmap.emoji_em15, R.mipmap.emoji_em16, R.mipmap.emoji_em17, R.mipmap.emoji_em18,
			R.mipmap.emoji_em19, R.mipmap.emoji_em20, R.mipmap.emoji_em21, R.mipmap.emoji_em22,
			R.mipmap.emoji_em23, R.mipmap.emoji_em24, R.mipmap.emoji_em25, R.mipmap.emoji_em26,
			R.mipmap.emoji_em27, R.mipmap.emoji_em28, R.mipmap.emoji_em29, R.mipmap.emoji_em30,
			R.mipmap.emoji_em31, R.mipmap.emoji_em32, R.mipmap.emoji_em33, R.mipmap.emoji_em34,
			R.mipmap.emoji_em35, R.mipmap.emoji_em36, R.mipmap.emoji_em37, R.mipmap.emoji_em38,
			R.mipmap.emoji_em39, R.mipmap.emoji_em40, R.mipmap.emoji_em41, R.mipmap.emoji_em42,
			R.mipmap.emoji_em43, R.mipmap.emoji_em44, R.mipmap.emoji_em45, R.mipmap.emoji_em46,
			R.mipmap.emoji_em47, R.mipmap.emoji_em48, R.mipmap.emoji_em49 };
}
