/*
 * Static helpers that convert values between display, storage and transport forms. They cover
 * number formatting, lenient parsing with zero defaults, MD5/SHA hex digests, AES with Base64, URL
 * query parsing and share-link building, width-limited text cutting, and a two-decimal input
 * filter for an edit field. No fields are shared, so each call stands alone and the order of calls
 * does not matter. Some helpers build on others: bigNumDisplay formats through keepOneDecimal,
 * encryptId keys Encrypt with the MD5 hex from encode, formatShareUrl reads the existing query
 * through URLRequest (which uses toURLDecoded and TruncateUrlPage), and subStringByChar weighs
 * characters with isEmoji and isChinese.
 */
package com.cyteno.linden.library.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.service.rest.entity.TokenEntity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Converter {

    /**
     * Values above 1,000,000 are divided by a million and shown with one decimal plus "M". Values
     * from 10000 up to 1,000,000 inclusive are divided by 1000 with "K", and smaller ones print as
     * they are. So 25000 gives "25.0K", 1500000 gives "1.5M", and exactly 1000000 falls into the K
     * branch as "1000.0K".
     */
    public static String bigNumDisplay(long output) {
        if (output > 1000000) {
            return keepOneDecimal(output / 1000000f) + "M";
        } else if (output > 9999) {
            return keepOneDecimal(output / 1000f) + "K";
        } else {
            return Long.toString(output);
        }
    }

    /**
     * Returns 32 lowercase hex characters. The MD5 of the nonce's decimal text is written as hex,
     * a fixed suffix is appended to that hex text, and the MD5 of the result is written as hex
     * again. Checked exceptions are rethrown unchecked.
     */
    public static String generateSecret(long nonce) {
        try {

            String nonceStr = Long.toString(nonce);

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(nonceStr.getBytes("UTF-8"));

            StringBuilder nonceMd5 = new StringBuilder();
            for (byte b : md5.digest()) {
                // Masking gives an int from 0 to 255 and %02x pads it to two digits, so byte 10
                // becomes "0a".
                nonceMd5.append(String.format("%02x", b & 0xff));
            }


            md5 = MessageDigest.getInstance("MD5");
            // The second round hashes the hex text, not the raw digest bytes, so the result
            // depends on the lowercase hex form.
            md5.update((nonceMd5.toString() + "secret").getBytes("UTF-8"));

            StringBuilder secret = new StringBuilder();
            for (byte b : md5.digest()) {
                secret.append(String.format("%02x", b & 0xff));
            }

            return secret.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The # positions add no grouping, so 1234567 gives "1234567.00"; a long always ends in ".00".
     */
    public static String keepTwoDecimal(long price) {
        return new DecimalFormat("######0.00").format(price);
    }

    public static String keepTwoDecimal(BigDecimal price) {
        // null maps to "0.00" instead of throwing.
        if (price == null) {
            return "0.00";
        }
        return new DecimalFormat("######0.00").format(price);
    }

    /**
     * Same thresholds as the long overload, but the thousands suffix is a lowercase "k", so 25000
     * gives "25.0k".
     */
    public static String bigNumDisplay(int output) {
        if (output > 1000000) {
            return keepOneDecimal(output / 1000000f) + "M";
        } else if (output > 9999) {
            return keepOneDecimal(output / 1000f) + "k";
        } else {
            return Long.toString(output);
        }
    }

    public static String keepTwoDecimal(double price) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12" and 2.0 gives "2.00".
        return new DecimalFormat("######0.00").format(price);
    }

    /**
     * Same two-round MD5 as the long overload, starting from the uid's UTF-8 bytes; a null uid
     * fails on getBytes and leaves as a RuntimeException.
     */
    public static String generateSecret(String uid) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(uid.getBytes("UTF-8"));

            StringBuilder nonceMd5 = new StringBuilder();
            for (byte b : md5.digest()) {
                nonceMd5.append(String.format("%02x", b & 0xff));
            }


            md5 = MessageDigest.getInstance("MD5");
            md5.update((nonceMd5.toString() + "secret").getBytes("UTF-8"));

            StringBuilder secret = new StringBuilder();
            for (byte b : md5.digest()) {
                secret.append(String.format("%02x", b & 0xff));
            }

            return secret.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static String keepOneDecimal(float rate) {
        // One decimal with HALF_EVEN rounding, so 1.25f prints "1.2".
        return new DecimalFormat("######0.0").format(rate);
    }


    public static String keepZeroDecimal(double with) {
        // Rounds to a whole number HALF_EVEN, so 2.5 gives "2" and 3.5 gives "4".
        return new DecimalFormat("######0").format(with);
    }


    public static int letterToNumber(String letter) {
        List<String> letterList = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        // Case-insensitive 0-based alphabet position: "c" gives 2 and "Z" gives 25. Any other
        // text, including multi-letter strings, gives -1; a null letter throws.
        return letterList.indexOf(letter.toUpperCase());
    }

    /**
     * 拼接list为 abc,def 的样式
     */
    public static String listToString(List<String> list, String apendStr) {
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        // flag stays false until the first element is written, so the separator goes only between
        // elements: ["a","b","c"] with "," gives "a,b,c". A null element is appended as the text
        // "null".
        boolean flag = false;
        for (String string : list) {
            if (flag) {
                sb.append(apendStr);
            } else {
                flag = true;
            }
            sb.append(string);
        }
        return sb.toString();
    }

    public static <T> List<T> asMutableList(T... items) {
        // Unlike Arrays.asList, the returned ArrayList can grow and shrink.
        ArrayList<T> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }

    /**
     * 和 精度相关,两个double相乘得到整数
     * 1.005 * 100 = 100.49999999 不正确
     * 用这种方式正确相乘
     */
    public static long multiplyDouble(double amount, double priceRate) {
        // Double.toString turns 1.005 into the exact decimal 1.005 rather than its binary
        // approximation. 1.005 × 100 is then exactly 100.500, and longValue drops the fraction
        // toward zero, giving 100. Products beyond the long range keep only the low-order 64 bits.
        return new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(priceRate))).longValue();
    }

    public static boolean objectToBoolean(Object object) {
        if (object == null)
            return false;
        // Only "true", ignoring case, gives true; "1" or "yes" give false.
        return Boolean.parseBoolean(object.toString());
    }

    public static double objectToDouble(Object object) {
        // Returns 0 when the value is null or its text fails Validator.isNumber; the same holds
        // for the int and long variants below. A parse error after that check is not caught.
        if (object == null || !Validator.isNumber(object.toString()))
            return 0D;
        return Double.parseDouble(object.toString());
    }

    public static int objectToInteger(Object object) {
        if (object == null || !Validator.isNumber(object.toString()))
            return 0;
        return Integer.parseInt(object.toString());
    }

    public static long objectToLong(Object object) {
        if (object == null || !Validator.isNumber(object.toString()))
            return 0L;
        return Long.parseLong(object.toString());
    }

    public static String objectToString(Object object) {
        if (object == null)
            return "";
        return object.toString();
    }

    public static String replaceAllBlank(String text) {
        if (text != null)
            return Pattern.compile("\\s*|\t|\r|\n").matcher(text).replaceAll("");
        return "";
    }

    /**
     * 把连续的空格替换为一个空格" "
     */
    public static String replaceBlank(String name) {
        // Only spaces are collapsed, not tabs or newlines: "  a   b " becomes "a b". A null name
        // throws.
        return name.replaceAll(" +", " ").trim();
    }



    /**
     * 设置EditText只能输入两位小数
     */
    public static void setPricePoint(final BaseEditText et) {

        // Calling setText inside the callback fires this watcher again with the new text, so the
        // rules below are reapplied to their own output.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cuts everything after the second decimal digit. In "12.345" the dot is at index
                // 2 and 6 − 1 − 2 = 3 digits follow, so the text becomes "12.34" with the cursor
                // at its end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et.setText(s);
                        et.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot at index 2.
                if (".".equals(s.toString().trim().substring(0))) {
                    s = "0" + s;
                    et.setText(s);
                    et.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        et.setText(s.subSequence(0, 1));
                        et.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static double stringToDouble(String str) {
        if (Validator.stringIsEmpty(str))
            return 0D;
        // Only emptiness is checked, so non-numeric text makes parseDouble throw.
        return Double.parseDouble(str);
    }

    public static int stringToInt(String str) {
        if (Validator.stringIsEmpty(str) || !Validator.isNumeric(str))
            return 0;
        return Integer.parseInt(str);
    }

    public static int stringToInteger(String str, int defaultValue) {
        // Same checks as stringToInt, but with a caller-chosen fallback: stringToInteger("", -1)
        // gives -1.
        if (Validator.stringIsEmpty(str) || !Validator.isNumeric(str))
            return defaultValue;
        return Integer.parseInt(str);
    }

    public static long stringToLong(String str) {
        if (Validator.stringIsEmpty(str) || !Validator.isNumeric(str))
            return 0L;
        // Text that passes the check but still fails Long.parseLong, such as a digit string longer
        // than a long holds, gives 0.
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String addSplitForBigNum(long number) {
        // Groups digits in threes with the default locale's separator, so 1234567 gives
        // "1,234,567" in an English locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(number);
    }


    /**
     * 明文加密
     *
     * @param content 需要加密的内容
     * @param key     加密密码
     */
    public static String Encrypt(String content, String key) throws Exception {
        // A null key, or one shorter than 16 characters, prints a message and returns null instead
        // of throwing, so callers must check for null.
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }
        // 判断Key是否为16位
        if (key.length() < 16) {
            System.out.print("Key长度不是16位");
            return null;
        }
        // Only the first 16 characters count, so longer keys with the same prefix encrypt
        // identically. Their UTF-8 bytes form the AES key, which is 16 bytes when the characters
        // are ASCII.
        String key16 = key.substring(0, 16);

        byte[] raw = key16.getBytes("utf-8");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");//"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

        // In ECB mode with padding, the same content and key always give the same bytes, and 5
        // input bytes pad to one 16-byte block.
        byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));

        // The cipher bytes are Base64-encoded, and that text is Base64-encoded again, both without
        // line breaks. One 16-byte block gives 24 characters after the first pass and 32 after the
        // second.
        String firstBase64Output= android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        byte[] secondBytes = firstBase64Output.getBytes("utf-8");
        String secondBase64Output = android.util.Base64.encodeToString(secondBytes, android.util.Base64.NO_WRAP);

        return secondBase64Output;
    }
/**
 * 密文解密
 *
 * @param content 需要解密的内容
 * @param key     解密密码
 */
public static String Decrypt(String content, String key) throws Exception {
    // Every exception, like a null or short key, is printed and turned into null, so callers see
    // null for any failure.
    try {
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }
        // 判断Key是否为16位
        if (key.length() < 16) {
            System.out.print("Key长度不是16位");
            return null;
        }
        String key16 = key.substring(0, 16);
        byte[] raw = key16.getBytes("utf-8");

        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // The content is Base64-decoded once, then deciphered with the first 16 key characters and
        // read as UTF-8.
        byte[] encrypted1 = android.util.Base64.decode(content, android.util.Base64.NO_WRAP);//先解BASE64
        try {
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    } catch (Exception ex) {
        System.out.println(ex.toString());
        return null;
    }
}


    public static String subZeroAndDot(String courseName) {
        // Trimming runs only when a dot appears after the first character. "12.500" becomes
        // "12.5", and "12.000" becomes "12." and then "12". "100" has no dot, so its zeros stay; a
        // null value throws.
        if (courseName.indexOf(".") > 0) {
            courseName = courseName.replaceAll("0+?$", "");// 去掉多余的0
            courseName = courseName.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return courseName;
    }

    public static String decodeBase64(String msg)  {
        if(Validator.stringIsEmpty(msg)) return "";
        Y.Log.d("makeUidToBase64 uid = " + msg);
        // Decoded bytes are read with the platform default charset; invalid Base64 makes decode
        // throw IllegalArgumentException, which is not caught.
        String enUid = new String(android.util.Base64.decode(msg.getBytes(), android.util.Base64.NO_WRAP));
        Y.Log.d("makeUidToBase64 enUid = " + enUid);
        return enUid;
    }

    public static String encodeBase64(String msg)  {
        if(Validator.stringIsEmpty(msg)) return "";
        Y.Log.d("makeUidToBase64 uid = " + msg);
        // Encodes default-charset bytes without line breaks: "ab" gives "YWI=".
        String enUid = Base64.encodeToString(msg.getBytes(), android.util.Base64.NO_WRAP);
        Y.Log.d("makeUidToBase64 enUid = " + enUid);
        return enUid;
    }

    /**
     * base64编码后替换为URL安全的字符
     */
    public static String safeBase64(String msg)  {
        if(Validator.stringIsEmpty(msg)) return "";
        Y.Log.d("makeUidToBase64 uid = " + msg);
        String enUid = Base64.encodeToString(msg.getBytes(), android.util.Base64.NO_WRAP);
        Y.Log.d("makeUidToBase64 enUid = " + enUid);
        // Swapping '+' and '/' and dropping '=' gives the URL-safe alphabet without padding, so
        // "ab" becomes "YWI". decodeBase64 uses the standard alphabet and does not reverse this.
        enUid = enUid.replace("+","-");
        enUid = enUid.replace("/","_");
        enUid = enUid.replace("=","");
        return enUid;
    }

    /**
     * 加密算法进行加密
     */
    public  static String encryptId(String msg)  {

        try {
            // The key is the 32-character MD5 hex of a fixed string, which always passes Encrypt's
            // length check; any exception is printed and "" returned.
            return Encrypt(msg,encode("<ENCRYPT_ID_KEY>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getEmojiToTextView(int unicode){

        // Code points above 0xFFFF become a surrogate pair, so 0x1F600 gives a string of length 2;
        // an invalid code point throws IllegalArgumentException.
        return new String(Character.toChars(unicode));
    }


    /**
     * MD5加密算法
     */
    public static String encode(String s) throws Exception {
        byte[] bytes = MessageDigest.getInstance("MD5").digest(
                s.getBytes("UTF-8"));
        StringBuilder ret = new StringBuilder(bytes.length << 1);
        for (int i = 0; i < bytes.length; i++) {
            // The shift takes the high nibble and & 0xf clears sign bits from negative bytes.
            // forDigit writes lowercase, so byte 0xAB appends "a" then "b".
            ret.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
            ret.append(Character.forDigit(bytes[i] & 0xf, 16));
        }
        return ret.toString();
    }

    public static String encodeWitSha(String message) {
        // Returns "" for empty input or any failure. "SHA" names SHA-1 in the standard Java
        // providers, giving 40 lowercase hex characters.
        if (Validator.isEmpty(message))
            return "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA");

            byte[] b = md.digest(message.getBytes("UTF-8"));

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                int a = b[i];
                // Adding 256 maps a negative byte to 0–255, so -1 becomes 255 and prints "ff";
                // values under 16 get a leading "0".
                if (a < 0)
                    a += 256;
                if (a < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(a));
            }
            message = sb.toString();
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        return message;
    }

    public static String formatPhoneNumber(String address) {
        if (Validator.stringIsEmpty(address)) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        // The stripped copy drives formatting, but only text starting with "+1" is rewritten;
        // anything else is returned unchanged.
        String digits = address.replace(")", "");
        digits = digits.replace("(", "");
        digits = digits.replace(" ", "");
        digits = digits.replace("-", "");

        if (address.startsWith("+1")) {

            sb.append("+1");
            digits = digits.replace("+1", "");

            // "+1 415-555-2671" gives digits "4155552671" and ends as "+1(415) 555-2671". Up to
            // three digits are appended bare, so "+1 41" gives "+141".
            if (digits.length() > 3) {
                sb.append("(");
                sb.append(digits.substring(0, 3));
                sb.append(")");
                sb.append(" ");
            } else {
                sb.append(digits);
            }

            // Both longer cases write the next three digits, a dash and the rest. With four to six
            // digits the rest follows the area code directly: "+1 41555" gives "+1(415) 55".
            if (digits.length() > 10) {

                sb.append(digits.substring(3, 6));
                sb.append("-");
                sb.append(digits.substring(6));
            } else if (digits.length() > 6) {

                sb.append(digits.substring(3, 6));
                sb.append("-");
                sb.append(digits.substring(6));
            } else if (digits.length() > 3) {
                sb.append(digits.substring(3));
            }
            address = sb.toString();

        }
        return address;
    }

    public static String displayCanadaZips(String zip) {
        // Only a six-character value that is not purely numeric is reformatted, so "k1a0b1"
        // becomes "K1A 0B1"; anything else comes back unchanged.
        if (!Validator.stringIsEmpty(zip) && !Validator.isNumeric(zip) && zip.length() == 6) {
            return (zip.substring(0, 3) + " " + zip.substring(3, 6)).toUpperCase();
        }
        return zip;
    }

    /**
     * 为分享链接补充统计参数
     */
    public static String formatShareUrl(String url, String medium, String campaign, String sourcePage, String contentTitle, String contentId) {
        // params holds the original decoded query and is not refreshed. The "?" test runs on the
        // growing url, so the first appended parameter opens the query and later ones use "&". A
        // url without a query and only medium "wx", logged out, gains
        // ?utm_source=internal_share&utm_medium=internal_share_wx&platform=android&parent_id=0&site_code=….
        Map<String, String> params = URLRequest(url);
        if (!params.containsKey("utm_source")) {
            url = url + (url.contains("?") ? "&utm_source=internal_share" : "?utm_source=internal_share");
        }
        if (!params.containsKey("utm_medium") && !Validator.isEmpty(medium)) {
            // Only the title is URL-encoded; other values are appended as passed.
            url = url + (url.contains("?") ? "&utm_medium=internal_share_" : "?utm_medium=internal_share_") + medium;
        }
        if (!params.containsKey("utm_campaign") && !Validator.isEmpty(campaign)) {
            url = url + (url.contains("?") ? "&utm_campaign=" : "?utm_campaign=") + campaign;
        }
        // An existing platform value is swapped for "android" by plain text replacement of
        // "platform=" plus the old value.
        if (params.containsKey("platform")) {
            url = url.replace("platform=" + params.get("platform"), "platform=android");
        } else {
            url = url + (url.contains("?") ? "&platform=android" : "?platform=android");
        }
        if (!params.containsKey("source_page") && !Validator.isEmpty(sourcePage)) {
            url = url + (url.contains("?") ? "&source_page=" : "?source_page=") + sourcePage;
        }
        if (!params.containsKey("content_title") && !Validator.isEmpty(contentTitle)) {
            url = url + (url.contains("?") ? "&content_title=" : "?content_title=") + URLEncoder.encode(contentTitle);
        }
        if (!params.containsKey("content_id") && !Validator.isEmpty(contentId)) {
            url = url + (url.contains("?") ? "&content_id=" : "?content_id=") + contentId;
        }
        if (!params.containsKey("parent_id")) {
            // Logged in, the user's uid is used; otherwise "0".
            String parentId = Validator.isLogin() ? Y.Auth.getUserData().getUid() : "0";
            url = url + (url.contains("?") ? "&parent_id=" : "?parent_id=") + parentId;
        }
        String siteCode = AFLocaleHelper.getSiteCode();
        // site_code always ends up as the current AFLocaleHelper value, replaced in place or
        // appended.
        if (params.containsKey("site_code")) {
            return url.replace("site_code=" + params.get("site_code"), "site_code=" + siteCode);
        }
        return url + (url.contains("?") ? "&site_code=" : "?site_code=") + siteCode;
    }

    public static Map<String, String> URLRequest(String urlPath) {

        // The whole url is decoded before splitting, so encoded "&" or "=" inside a value become
        // separators.
        urlPath = toURLDecoded(urlPath);
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(urlPath);
        if (strUrlParam == null) {
            return mapRequest;
        }

        // "a=1" maps a to "1", "flag" maps flag to "", and "a=1=2" keeps only "1". Empty pieces
        // are skipped, and a repeated key keeps its last value.
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else if (arrSplitEqual.length == 1) {
                if (!arrSplitEqual[0].isEmpty()) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;

    }

    /**
     * Returns the text between the first and second "?": "p?a=1" gives "a=1". Input with no "?",
     * or with nothing after it, gives null, because split drops the trailing empty piece; a null
     * url throws.
     */
    public static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        strURL = strURL.trim();
        arrSplit = strURL.split("[?]");

        if (strURL.length() > 1 && arrSplit.length > 1) {
            if (arrSplit[1] != null) {
                strAllParam = arrSplit[1];
            }
        }
        return strAllParam;
    }


    public static String toURLDecoded(String str) {

        if (str == null || str.equals("")) {
            return "";
        }
        try {
            String codeName = "UTF-8";
            // URLDecoder turns "+" and "%20" into spaces. A decode error such as "%zz" is
            // swallowed, and the input is returned unchanged.
            str = URLDecoder.decode(new String(str.getBytes(), codeName),
                    codeName);

        } catch (Exception ignored) {
        }
        return str;
    }

    public static String toURLEncoded(String text) {
        if (text == null || text.equals("")) {
            return "";
        }

        try {
            String str = new String(text.getBytes(), "UTF-8");
            // Spaces become "+" and reserved characters are percent-escaped from UTF-8, so "a b&c"
            // gives "a+b%26c"; any failure gives "".
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception ignored) {
        }

        return "";
    }


    @SuppressWarnings("rawtypes")
    public static Map beanToMap(Object obj) {
        Map params = new HashMap();
        Field[] fields = obj.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            try {
                params.put(field.getName(), field.get(obj));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return params;
    }


    /**
     * 非完整url时补全为H5链接
     */
    public static String completeUrl(String url) {
        String reg_url = "^((ht|f)tps?):\\/\\/[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-\\.,@?^=%&:\\/~\\+#]*[\\w\\-\\@?^=%&\\/~\\+#])?$";
        // A non-empty value that isn't an absolute http, https, ftp or ftps URL with a dotted host
        // is prefixed with the H5 prefix and language segment; matching URLs pass through.
        if (!Validator.stringIsEmpty(url) && !Pattern.compile(reg_url).matcher(url).matches()) {
            url = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString() + url;
        }
        return url;
    }


    public static String addLangugaeForUrl(String url) {
        if (!url.contains("/zh/") && !url.contains("/en/")) {
            try {
                URL newUrl = new URL(url);
                String host = newUrl.getHost();
                String prot = newUrl.getProtocol();
                url = prot + "://" + host + "/zh" + newUrl.getFile();
                Y.Log.d("shouldOverrideUrlLoading" + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return url;
    }


    public static String subStringByChar(@NonNull String text,int maxLen){

        // Width rules: a CJK ideograph counts 2, a char isEmoji accepts counts 2 together with the
        // char after it, and other chars count 1. Once the width reaches maxLen the loop stops.
        int counter = 0;
        char[] charArray = text.toCharArray();
        StringBuilder strBld = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            // The pair is taken or dropped whole, advancing i past both chars.
            if (isEmoji(charArray[i])) {
                counter = counter + 2;
                if (counter == maxLen) {
                    strBld.append(charArray[i]);
                    strBld.append(charArray[++i]);
                    break;
                } else if (counter > maxLen) {
                    break;
                } else {
                    strBld.append(charArray[i]);
                    strBld.append(charArray[++i]);
                }
            } else {
                // For "ab中文" with maxLen 4: a=1, b=2, 中=4 equals the limit, so the result is
                // "ab中...". With maxLen 3, 中 would reach 4 > 3 and is dropped, giving "ab...".
                if (isChinese(charArray[i])) {
                    counter = counter + 2;
                    if (counter == maxLen) {
                        strBld.append(charArray[i]);
                        break;
                    } else if (counter > maxLen) {
                        break;
                    } else {
                        strBld.append(charArray[i]);
                    }
                } else {
                    counter = counter + 1;
                    strBld.append(charArray[i]);
                    if (counter == maxLen) {
                        break;
                    }
                }
            }
        }

        String subString =  strBld.toString();
        // The suffix follows the count, not whether anything was cut, so "abcd" with maxLen 4
        // still becomes "abcd...".
        return counter>=maxLen?subString+"...":subString;
    }


    private static boolean isChinese(char a) {
        int v = (int) a;
        // 19968 to 40869 are U+4E00 to U+9FA5, the basic CJK Unified Ideographs range.
        return (v >= 19968 && v <= 40869);
    }

    /**
     * emoji表情在java中占2个字节
     */
    private static boolean isEmoji(char codePoint) {
        // True for control chars other than NUL, tab, LF and CR, for 0xD800–0xDFFF and for
        // 0xFFFE–0xFFFF. The surrogate range makes the first char of an emoji above U+FFFF count
        // here.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }


    public static String getUserAuthStr() {
        // The stored token is Base64-decoded into JSON and parsed as TokenEntity; an empty decode,
        // null parse or null auth all yield "".
        String uid = decodeBase64(Y.Auth.getUserData().getToken());
        if (Validator.stringIsEmpty(uid)) return "";
        String auth = "";
        TokenEntity token = GsonUtils.fromJson(uid, TokenEntity.class);
        if (token != null) {
            auth = token.getAuth();
            Y.Log.d("getUserAuthStr auth = " + auth);
        }
        if (auth == null) auth = "";
        return auth;
    }


}
