/*
 * Pure string helpers: group rebuilds the text without its old spaces, and countNonSpace and
 * positionAfter convert a cursor position between raw and grouped text by counting only non-space
 * characters.
 */
package com.cyteno.yamiapp.common.widget;

/**
 * Groups card numbers in fours ("1234 5678 ..."), shared by CardInputEditText and
 * BankCardTextWatcher.
 */
final class CardNumberFormat {

    private CardNumberFormat() {
    }

    static String group(String raw) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == ' ') {
                continue;
            }
            // A space goes before every fifth, ninth... kept character; for example, "12 3456"
            // becomes "1234 56". Characters other than spaces are kept as they are.
            if (n > 0 && n % 4 == 0) {
                sb.append(' ');
            }
            sb.append(c);
            n++;
        }
        return sb.toString();
    }

    static int countNonSpace(String text, int end) {
        int count = 0;
        // The end is capped at the text length, so a cursor past the end counts the whole text.
        for (int i = 0; i < Math.min(end, text.length()); i++) {
            if (text.charAt(i) != ' ') {
                count++;
            }
        }
        return count;
    }

    static int positionAfter(String formatted, int nonSpaceChars) {
        // Zero characters maps to the start of the text, not to the position after the first
        // character.
        if (nonSpaceChars == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (formatted.charAt(i) != ' ') {
                count++;
                if (count == nonSpaceChars) {
                    return i + 1;
                }
            }
        }
        // When the text has fewer non-space characters than asked for, the cursor goes to the end.
        return formatted.length();
    }
}
