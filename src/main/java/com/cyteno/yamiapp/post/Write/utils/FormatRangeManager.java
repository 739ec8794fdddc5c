/*
 * Builds the output form of the editor text. Each FormatRange's span of the plain string is
 * replaced with its converter's formatted text, the text between spans is copied unchanged, and
 * ranges of other types stay as plain text.
 */
package com.cyteno.yamiapp.post.Write.utils;

import com.cyteno.yamiapp.post.Write.bean.FormatRange;
import com.cyteno.yamiapp.post.Write.bean.Range;

import java.util.ArrayList;
import java.util.Collections;

public class FormatRangeManager extends RangeManager {


    public CharSequence getFormatCharSequence(String string) {
        if (isEmpty()) {
            return string;
        }

        ArrayList<Range> result = get();

        // Sorting lets startIndex only move forward; an out-of-order range would put substring's
        // end before its start and throw. Example: "hi @bob x" with one range 3..7 gives "hi " +
        // formatted text + " x".
        Collections.sort(result);

        StringBuilder stringBuilder = new StringBuilder("");
        int startIndex = 0;
        for (Range range : result) {
            if (range instanceof FormatRange) {
                CharSequence formatData =((FormatRange) range).getConvert().formatCharSequence();
                stringBuilder.append(string.substring(startIndex, range.getFrom()));
                stringBuilder.append(formatData);
                startIndex = range.getTo();
            }
        }
        CharSequence charSequence = stringBuilder
                .append(string.substring(startIndex))
                .toString();
        return charSequence;


    }

}
