package com.zentelio.cr.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * @return the text with every occurrence of <code>search</code> replaced.
     */
    public static String searchAndReplace(String text, String search, String replacement) {
        if (text == null || search == null || search.length() == 0) {
            return text;
        }
        StringBuffer buf = new StringBuffer();
        int from = 0;
        for (int at = text.indexOf(search); at >= 0; at = text.indexOf(search, from)) {
            buf.append(text, from, at).append(replacement);
            from = at + search.length();
        }
        return buf.append(text.substring(from)).toString();
    }

    /**
     * @return the pieces of the text that stand between a begin and an end delimiter, in order:
     *         "{STORE}_{DATE}.txt" with "{" and "}" gives STORE and DATE.
     */
    public static String[] getSubstrings(String text, String beginDelim, String endDelim) {
        List list = new ArrayList();
        int from = 0;
        while (true) {
            int begin = text.indexOf(beginDelim, from);
            if (begin < 0) {
                break;
            }
            int end = text.indexOf(endDelim, begin + beginDelim.length());
            if (end < 0) {
                break;
            }
            list.add(text.substring(begin + beginDelim.length(), end));
            from = end + endDelim.length();
        }
        return (String[]) list.toArray(new String[list.size()]);
    }
}
