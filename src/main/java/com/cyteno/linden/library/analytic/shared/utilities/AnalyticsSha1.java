/*
 * Hashes text into a lower-case hexadecimal SHA-1 string.
 */
package com.cyteno.linden.library.analytic.shared.utilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class AnalyticsSha1 {

    /**
     * Lower-case hex SHA-1 of the text; "" when it cannot be computed.
     */
    public static String sha1(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(text.getBytes(StandardCharsets.UTF_8))) {
                // The 0xff mask turns the signed byte into 0..255, so byte -1 prints as ff, and
                // %02x pads 10 to 0a, giving 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
