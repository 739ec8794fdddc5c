package com.cyteno.linden.library.components;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.config.AppEnv;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static checks used all over the app: empty values, the app's locale, login state, number and
 * e-mail formats, installed apps; plus unwrapping of the REST envelope's "body".
 */
public class Validator {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
    /**
     * "-3.5" and "+7" match; ".5" and "5." do not. isNumber trims first.
     */
    private static final Pattern NUMBER = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
    /**
     * True when any ASCII letter is present. "." does not match a line break, so text containing
     * one never matches.
     */
    private static final Pattern ENGLISH = Pattern.compile(".*[A-Za-z]+.*");
    /**
     * Invite codes: letters and digits only.
     */
    private static final Pattern INVITE_CODE = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean stringIsEmpty(String value) {
        // Whitespace-only counts as empty, unlike isEmpty(String).
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(Collection<?> value) {
        return value == null || value.isEmpty();
    }

    /**
     * Takes any value (callers pass map entries); null or an empty text form counts as empty.
     */
    public static boolean valueIsNotEmpty(Object value) {
        return value != null && !stringIsEmpty(value.toString());
    }

    public static boolean isAppChineseLocale() {
        String language = LanguageUtils.languageInLocale();
        return "zh".equals(language) || "zht".equals(language);
    }

    public static boolean isAppEnglishLocale() {
        return "en".equals(LanguageUtils.languageInLocale());
    }

    /**
     * Whether the process default locale is English.
     */
    public static boolean isEnglishLocale() {
        // Reads Locale.getDefault directly, not LanguageUtils as isAppEnglishLocale does.
        return "en".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isLogin() {
        return Y.Auth.isLoggedIn();
    }

    /**
     * Whether the given user id is the logged-in user.
     */
    public static boolean isPrincipal(long userId) {
        if (!isLogin()) {
            return false;
        }
        String uid = Y.Auth.getUserData().getUid();
        // Compared as text, so id 42 matches "42" but not "042".
        return !stringIsEmpty(uid) && uid.equals(String.valueOf(userId));
    }

    /**
     * Non-production environments count as debug.
     */
    public static boolean isDebugModel() {
        return Y.Config.getAppEnv() != AppEnv.PRD;
    }

    /**
     * The "body" object of a REST envelope, or null when there is none.
     */
    public static JsonObject EarlyJsonObject(JsonObject response) {
        if (response == null) {
            return null;
        }
        JsonElement body = response.get("body");
        // A body that is JSON null, a primitive or an array gives null.
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
    }

    /**
     * The "body" array of a REST envelope, or null when there is none.
     */
    public static JsonArray EarlyJsonArray(JsonObject response) {
        if (response == null) {
            return null;
        }
        JsonElement body = response.get("body");
        return body != null && body.isJsonArray() ? body.getAsJsonArray() : null;
    }

    /**
     * Digits only.
     */
    public static boolean isNumeric(String value) {
        // Not trimmed. An empty string fails, and a sign or decimal point is rejected.
        return value != null && NUMERIC.matcher(value).matches();
    }

    /**
     * Integer or decimal number, optionally signed.
     */
    public static boolean isNumber(String value) {
        return value != null && NUMBER.matcher(value.trim()).matches();
    }

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isContainsEnglish(String value) {
        return value != null && ENGLISH.matcher(value).matches();
    }

    public static boolean isAccordWith(String code) {
        // Trimmed first, so " AB12 " passes, while an empty or blank code fails.
        return code != null && INVITE_CODE.matcher(code.trim()).matches();
    }

    public static boolean containsEmoji(String value) {
        if (value == null) {
            return false;
        }
        // Steps by code point so emoji above U+FFFF, stored as surrogate pairs, are tested whole.
        for (int i = 0; i < value.length(); ) {
            int cp = value.codePointAt(i);
            if (isEmojiCodePoint(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int cp) {
        // Emoji blocks plus the joiner and variation selector that occur inside emoji sequences.
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || cp == 0x200D || cp == 0xFE0F
                || (cp >= 0x1F1E6 && cp <= 0x1F1FF);
    }

    /**
     * Display width: characters outside ASCII (e.g. Chinese) count 2, others 1.
     */
    public static int getStrLength(String value) {
        if (value == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            // Counts UTF-16 chars, so "ab中" is 4 wide and an emoji stored as a surrogate pair
            // counts 4.
            length += value.charAt(i) > 0x7F ? 2 : 1;
        }
        return length;
    }

    /**
     * Cuts the text to the given display width (see getStrLength) and marks the cut with "...".
     */
    public static String subStr(String value, int maxLength) {
        // The "..." added after the cut is not counted. For example, "中文字" with maxLength 4 gives
        // "中文...".
        if (value == null || getStrLength(value) <= maxLength) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            int w = c > 0x7F ? 2 : 1;
            if (length + w > maxLength) {
                break;
            }
            sb.append(c);
            length += w;
        }
        return sb.append("...").toString();
    }

    /**
     * Copies the text to the clipboard.
     */
    public static void getCopyString(String text) {
        ClipboardManager clipboard = (ClipboardManager) Y.Context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A null text is copied as an empty string.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    public static boolean equal(BigDecimal a, BigDecimal b) {
        if (a == null || b == null) {
            // Two nulls are equal and one null is not. compareTo ignores scale, so 1.0 equals
            // 1.00.
            return a == b;
        }
        return a.compareTo(b) == 0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // From Android 11 on, a package hidden by package-visibility rules is reported as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    /**
     * Whether some installed app handles the URL scheme.
     */
    public static boolean schemeValid(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // From Android 11 on, only handlers visible under package-visibility rules are counted.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
