package com.obradex.vdisk.expression;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the \\uXXXX escapes that some chat clients send for emoji and other characters back into
 * the characters; face codes ("[em:7]") are left for ParseEmojiMsgUtil.
 */
public class EmojiParser {

    private static EmojiParser instance;
    private static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    private EmojiParser() {
    }

    /**
     * The context is not used; every caller shares one parser.
     */
    public static synchronized EmojiParser getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiParser();
        }
        return instance;
    }

    public String parseEmoji1(String input) {
        if (input == null) {
            return "";
        }
        Matcher matcher = ESCAPE.matcher(input);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // Four hex digits always fit in a char; a character above U+FFFF arrives as two
            // escapes and is rebuilt one surrogate at a time.
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement keeps a decoded "$" or "\" from being read as a group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
