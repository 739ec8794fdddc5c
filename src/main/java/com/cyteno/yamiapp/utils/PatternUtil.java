package com.cyteno.yamiapp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular-expression helper.
 */
public class PatternUtil {

    /**
     * Returns the given group of the first match of pattern in input, or null when nothing
     * matches.
     */
    public static String regex(String input, String pattern, int group) {
        // A null input gives null before the pattern is compiled; each call compiles the pattern
        // anew.
        if (input == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        // Group 0 is the whole match; a group above the pattern's count gives null instead of
        // throwing.
        if (matcher.find() && group <= matcher.groupCount()) {
            return matcher.group(group);
        }
        return null;
    }
}
