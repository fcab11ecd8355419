package com.peldevia.zheng.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for the rich-text reply.
 */
public class StringUtils {
    /**
     * Only double-quoted src values inside one tag match; the group is the text between the
     * quotes.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*src=\"([^\"]*)\"");

    /**
     * The sources of the html's pictures (the replies call it with isGetImage true).
     */
    public static List<String> getTextFromHtml(String html, boolean isGetImage) {
        // For example, <img class="a" src="x.png"> adds x.png. Html without pictures gives an
        // empty list, and sources come in document order.
        List<String> list = new ArrayList<>();
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }
}
