/*
 * Converts the app's short language codes ("zh", "zht", "en", "fr", "ja", "ko") into the other
 * forms the app needs: resource ids, Locale objects, numeric ids, i18n strings, URL segments and
 * display names. Most lookups read the current code through languageInLocale, which asks
 * YMBApplication.getCurrentLanguage. setLocale stores a chosen code in SharedPreferences, applies
 * its Locale to the resources of UiUtils.getContext() and hands it to CriteoEventManager.
 * getPersistedData falls back to the device language when nothing is stored. Language lists are
 * read as JSON from Y.Store under a per-country key, with built-in lists used when the store is
 * empty.
 */
package com.cyteno.linden.library.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.BaseTypeface;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.linden.service.config.bean.LanguageModel;
import com.cyteno.linden.service.store.ConstantSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LanguageUtils {

    /**
     * Name of the SharedPreferences file that persist and getPersistedData both open, so the
     * stored choice is written and read in the same place.
     */
    public static final String PREFERENCE_LANGUAGE = "language";
    private static final String PREFERENCE_SELECTED_LANGUAGE = "selected_language";

    /**
     * 处理中文和其他语言
     * @param zh
     * @param other
     */
    public static int getResourceWithLanguage(int zh, int other) {
        // A two-way choice that relies on Validator.isAppChineseLocale, so "zht" and every
        // non-Chinese code share the same branch as the helper decides.
        return Validator.isAppChineseLocale() ? zh : other;
    }

    /**
     * Any code other than the four listed, "fr" included, falls to the English resource.
     */
    public static int getResourceWithLanguage(int zh, int en, int ja, int ko, int zht) {
        switch (languageInLocale()) {
            case "zh":
                return zh;
            case "ja":
                return ja;
            case "ko":
                return ko;
            case "zht":
                return zht;
            default:
                return en;
        }
    }

    public static String getStringWithLanguage(String zh, String other) {
        return Validator.isAppChineseLocale() ? zh : other;
    }

    public static BaseTypeface getTypeFaceWithLanguage(BaseTypeface zh, BaseTypeface other) {
        return Validator.isAppChineseLocale() ? zh : other;
    }

    /**
     * Uses the country passed in rather than the stored one, and calls toLowerCase on it, so it
     * must not be null; "CA" reads the key ending "_ca". When the stored value is empty, the
     * built-in list is serialized instead: the Canadian one for "ca" in any case, otherwise the
     * default. That fallback JSON is not written back to the store.
     */
    public static String getLanguageListJson(String country) {
        String json = Y.Store.load(ConstantSet.languageList + "_" + country.toLowerCase(), "");
        if (!Validator.stringIsEmpty(json)) {
            return json;
        }
        String defaultJson;
        if (country.equalsIgnoreCase("ca")) {
            defaultJson = GsonUtils.toJson(canadaLanguageList());
        }else {
            defaultJson = GsonUtils.toJson(defaultLanguageList());
        }
        return defaultJson;
    }

    /**
     * The country comes from the store and defaults to CountryType.defaultCountry(), so
     * getLanguageList and userLanguageInService both read the current country's list under this
     * key.
     */
    public static String languageListKey() {
        String country = Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()).toLowerCase();
        return ConstantSet.languageList + "_" + country;
    }

    /**
     * Same fallback order as getLanguageListJson (stored JSON, then the Canadian list for "ca",
     * then the default list), but it returns parsed models for the stored current country.
     */
    public static List<LanguageModel> getLanguageList() {
        String json = Y.Store.load(languageListKey(), "");
        if (!Validator.stringIsEmpty(json)) {
            return GsonUtils.parseJsonArrayWithGson(json, LanguageModel.class);
        }
        if (Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()).toLowerCase().equals("ca")) {
            return canadaLanguageList();
        }
        return defaultLanguageList();
    }

    /**
     * Filters a copy, so the caller's list keeps its entries; models whose abbr is not one of the
     * six codes localHasLanguage accepts are dropped.
     */
    public static List<LanguageModel> removeNotInLocalLanguage(List<LanguageModel> oldList) {
        List<LanguageModel> newList = new ArrayList<LanguageModel>();
        newList.addAll(oldList);
        for (Iterator<LanguageModel> iterator = newList.iterator(); iterator.hasNext(); ) {
            LanguageModel languageModel = iterator.next();
            // Removing through the iterator is what allows deletion during the loop; a for-each
            // remove would throw ConcurrentModificationException.
            if (!localHasLanguage(languageModel.getAbbr())) {
                iterator.remove();
            }
        }
        return newList;
    }

    /**
     * Matches on getI18n, so key must be in i18n form such as "zh_CN" or "en_US", not a short
     * code; null entries are skipped.
     */
    public static boolean containsLanguage(List<LanguageModel> languageLis,String key){
        for (LanguageModel model : languageLis){
            if (model != null && model.getI18n().equals(key)) {
                return true;
            }
        }
        return false;
    }

    private static boolean localHasLanguage(String language) {
        switch (language) {
            case "en":
            case "fr":
            case "ja":
            case "ko":
            case "zh":
            case "zht":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the full locale string, so a US English device gives "en_US" rather than "en"; an
     * empty locale string yields "".
     */
    public static String getDeviceLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        if (Validator.stringIsEmpty(locale.toString())) return "";
        return locale.toString();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * later getPersistedData sees the new value.
     */
    private static void persist(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_LANGUAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCE_SELECTED_LANGUAGE, language);
        editor.apply();
    }

    /**
     * Goes through setLocale, so the stored value is written again and Criteo is told even when
     * nothing changed.
     */
    public static void setLocaleFromLastRecord(Context context) {
        String lang = getPersistedData(context);
        setLocale(context, lang);
    }

    /**
     * getSystemLanguage is evaluated on every call because it is the default passed to getString,
     * used only when no choice was stored.
     */
    public static String getPersistedData(Context context) {
        String systemLanguage = getSystemLanguage();
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_LANGUAGE, Context.MODE_PRIVATE);
        return preferences.getString(PREFERENCE_SELECTED_LANGUAGE, systemLanguage);
    }

    /**
     * The context is used only by persist; the resources that get updated belong to
     * UiUtils.getContext(), not to this context.
     */
    public static void setLocale(Context context, String language) {
        persist(context, language);
        updateResources(context, language);
        CriteoEventManager.getInstance().setLanguage(language);
    }

    /**
     * 修改本地语言
     *
     * @param context
     * @param language
     */
    private static void updateResources(Context context, String language) {
        // Works on the context from UiUtils.getContext rather than the passed one, so the locale
        // change reaches that context's Resources.
        Context yamiContext = UiUtils.getContext();
        Locale locale = getLocaleWithLanguage(language);
        Resources resources = yamiContext.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Also sets the process-wide default LocaleList, and Locale.setDefault below does the same
        // for Locale, so locale-dependent formatting follows the chosen language.
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        yamiContext.createConfigurationContext(configuration);
        Locale.setDefault(locale);
        // Pushes the changed configuration into the existing Resources, so strings loaded from it
        // afterwards come from the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Leaves the passed context unchanged and returns a new one set to the current language, so
     * callers must use the returned Context; marked for API 24 because of LocaleList.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateResources(Context context) {
        Resources res = context.getResources();
        Locale locale = getSetLocale();
        Configuration configuration = res.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Builds a fresh list on each call, which lets canadaLanguageList insert into it. The first
     * number of each entry equals what getLanguageId returns for that code, e.g. "ko" is 2.
     */
    public static List<LanguageModel> defaultLanguageList() {
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel(1, "en", "English", "en_US", "English - EN"));
        list.add(new LanguageModel(0, "zh", "Chinese", "zh_CN", "\u7b80\u4f53\u4e2d\u6587 - ZH"));
        list.add(new LanguageModel(4, "zht", "Chinese-T", "zht", "\u7e41\u9ad4\u4e2d\u6587 - CT"));
        list.add(new LanguageModel(2, "ko", "Korean", "ko", "\ud55c\uad6d\uc5b4 - KO"));
        list.add(new LanguageModel(3, "ja", "Japanese", "ja", "\u65e5\u672c\u8a9e - JA"));
        return list;
    }

    public static List<LanguageModel> canadaLanguageList() {
        List<LanguageModel> list = defaultLanguageList();
        // Inserts French at index 1, right after English; its id 5 matches getLanguageId for "fr".
        list.add(1, new LanguageModel(5, "fr", "French", "fr", "Fran\u00e7ais - FR"));
        return list;
    }

    public static Locale getSetLocale() {
        String language = languageInLocale();
        return getLocaleWithLanguage(language);
    }

    /**
     * A null language throws in the string switch; unknown codes map to English. "zht" gives
     * Locale.TAIWAN and "zh" Locale.SIMPLIFIED_CHINESE, while "ko" and "fr" carry a country
     * (ko_KR, fr_FR) and "en" and "ja" do not.
     */
    public static Locale getLocaleWithLanguage(String language) {
        switch (language) {
            case "en":
                return Locale.ENGLISH;
            case "ja":
                return Locale.JAPANESE;
            case "ko":
                return Locale.KOREA;
            case "fr":
                return Locale.FRANCE;
            case "zht":
                return Locale.TAIWAN;
            case "zh":
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return Locale.ENGLISH;
        }
    }

    public static String languageInLocale() {
        return YMBApplication.getCurrentLanguage();
    }

    /**
     * "zh" and any unknown code both give 0, the same id the built-in lists give Chinese.
     */
    public static int getLanguageId() {
        switch (languageInLocale()) {
            case "en":
                return 1;
            case "ja":
                return 3;
            case "ko":
                return 2;
            case "fr":
                return 5;
            case "zht":
                return 4;
            case "zh":
            default:
                return 0;
        }
    }

    /**
     * Identical to languageI18nString and languageInRequestParams; for example "zh" gives "zh_CN",
     * "en" gives "en_US", and an unknown code gives "en_US".
     */
    public static String languageInRequestHeader() {
        return getLanguageI18nString(languageInLocale());
    }

    public static String languageI18nString() {
        return getLanguageI18nString(languageInLocale());
    }

    public static String languageInRequestParams() {
        return getLanguageI18nString(languageInLocale());
    }

    /**
     * Returns the bare short code; replaceUrlParamsLanguage swaps "zh" for "cn" itself.
     */
    public static String languageInUrlParams() {
        return languageInLocale();
    }

    /**
     * i18n form: "zh" and "en" gain a region, "fr", "ja", "ko" and "zht" pass through unchanged,
     * and unknown codes become "en_US".
     */
    private static String getLanguageI18nString(String language) {
        switch (language) {
            case "zh":
                return "zh_CN";
            case "en":
                return "en_US";
            case "fr":
                return "fr";
            case "ja":
                return "ja";
            case "ko":
                return "ko";
            case "zht":
                return "zht";
            default:
                return "en_US";
        }
    }

    /**
     * Same result as getLanguageI18nString but takes any code; "en" reaches the default and still
     * gives "en_US".
     */
    public static String getI18nWithLanguage(String language) {
        switch (language) {
            case "zh":
                return "zh_CN";
            case "fr":
                return "fr";
            case "ja":
                return "ja";
            case "ko":
                return "ko";
            case "zht":
                return "zht";
            default:
                return "en_US";
        }
    }

    /**
     * 返回小写语言
     */
    public static String languageLowString() {
        switch (languageInLocale()) {
            case "zh":
                return "zh_cn";
            case "en":
                return "en_us";
            case "fr":
                return "fr";
            case "ja":
                return "ja";
            case "ko":
                return "ko";
            case "zht":
                return "zht";
            default:
                return "en_us";
        }
    }

    /**
     * 将 i18n 语言标识转换为 LanguageConst 中的标识
     */
    public static String iterableLanguage(String language) {
        // Expects i18n input, so "zh" (short form) is not matched and returns LanguageConst.EN;
        // "fr" also maps to EN.
        switch (language) {
            case "en_US":
                return LanguageConst.EN;
            case "zh_CN":
                return LanguageConst.ZH;
            case "zht":
                return LanguageConst.ZH_HANT;
            case "ja":
                return LanguageConst.JA;
            case "ko":
                return LanguageConst.KO;
            case "fr":
            default:
                return LanguageConst.EN;
        }
    }

    /**
     * Reverse of getI18nWithLanguage: "zh_CN" gives "zh", "en_US" gives "en", and anything
     * unrecognised gives "en".
     */
    public static String getlanguageWithI18n(String language) {
        switch (language) {
            case "zh_CN":
                return "zh";
            case "en_US":
                return "en";
            case "fr":
                return "fr";
            case "ja":
                return "ja";
            case "ko":
                return "ko";
            case "zht":
                return "zht";
            default:
                return "en";
        }
    }

    /**
     * English display name from an i18n string; these match the third field of the built-in
     * LanguageModel entries.
     */
    public static String getFulLanguageWithI18n(String language) {
        switch (language) {
            case "zh_CN":
                return "Chinese";
            case "en_US":
                return "English";
            case "fr":
                return "French";
            case "ja":
                return "Japanese";
            case "ko":
                return "Korean";
            case "zht":
                return "Chinese-T";
            default:
                return "English";
        }
    }

    /**
     * Same names as getFulLanguageWithI18n, but keyed on the current short code instead of an
     * argument.
     */
    public static String getSensorLanguage() {
        switch (languageInLocale()) {
            case "zh":
                return "Chinese";
            case "en":
                return "English";
            case "fr":
                return "French";
            case "ja":
                return "Japanese";
            case "ko":
                return "Korean";
            case "zht":
                return "Chinese-T";
            default:
                return "English";
        }
    }

    /**
     * Path segment with a leading slash, e.g. current "ko" gives "/ko"; unknown codes give "/en".
     */
    public static String getUrlString() {
        switch (languageInLocale()) {
            case "zh":
                return "/zh";
            case "en":
                return "/en";
            case "fr":
                return "/fr";
            case "ja":
                return "/ja";
            case "ko":
                return "/ko";
            case "zht":
                return "/zht";
            default:
                return "/en";
        }
    }

    /**
     * Maps the device locale onto the app's codes; Chinese is split by script in the language tag,
     * so "zh-Hant-TW" gives "zht" while a tag without "Hant", such as "zh-TW" or "zh-CN", gives
     * "zh". Other languages fall back to "en".
     */
    public static String getSystemLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String systemLanguage = locale.getLanguage();
        String desc = locale.toLanguageTag();
        switch (systemLanguage) {
            case "en":
            case "en_US":
                return "en";
            case "zh":
                if (desc.contains("Hant")) {
                    return "zht";
                }
                return "zh";
            case "zht":
                return "zht";
            case "ko":
                return "ko";
            case "fr":
                return "fr";
            case "ja":
                return "ja";
            default:
                return "en";
        }
    }

    public static String getLanguage(Context context) {
        return getPersistedData(context);
    }

    public static String getLanguageInUrl(String url) {
        // Checks run in this order and the first hit wins; a URL with no matching segment, such as
        // ".../fr/item", returns "".
        if (url.contains("/zh/") || url.contains("zh?")) {
            return "zh";
        } else if (url.contains("/en/") || url.contains("en?")) {
            return "en";
        } else if (url.contains("/ja/") || url.contains("ja?")) {
            return "ja";
        } else if (url.contains("/ko/") || url.contains("ko?")) {
            return "ko";
        } else if (url.contains("/zht/") || url.contains("zht?")) {
            return "zht";
        } else {
            return "";
        }
    }

    /**
     * Chinese is spelled "cn" in the query but returned as "zh"; "" means no recognised language
     * parameter.
     */
    public static String getLanguageInParams(String url) {
        if (url.contains("language=cn")) {
            return "zh";
        } else if (url.contains("language=en")) {
            return "en";
        } else if (url.contains("language=ja")) {
            return "ja";
        } else if (url.contains("language=ko")) {
            return "ko";
        } else if (url.contains("language=zht")) {
            return "zht";
        } else {
            return "";
        }
    }

    /**
     * If the URL already carries the current language it is returned as is. Otherwise every known
     * language= value is replaced with the current code, written "cn" for "zh": with current "ja",
     * "?language=en&x=1" becomes "?language=ja&x=1".
     */
    public static String replaceUrlParamsLanguage(String urlContainLanguageParams) {
        String languageInUrl = getLanguageInParams(urlContainLanguageParams);
        if (languageInLocale().equals(languageInUrl)) {
            return urlContainLanguageParams;
        } else {
            String urlLanguage = "zh".equals(languageInUrlParams()) ? "cn" : languageInUrlParams();
            return urlContainLanguageParams.replace("language=cn", "language=" + urlLanguage)
                    .replace("language=en", "language=" + urlLanguage)
                    .replace("language=ja", "language=" + urlLanguage)
                    .replace("language=ko", "language=" + urlLanguage)
                    .replace("language=zht", "language=" + urlLanguage);
        }
    }

    /**
     * 查询用户语言是否在已保存的语言列表中，不在则返回 en_US
     *
     * @param language
     */
    public static String userLanguageInService(String language) {
        String rawJson = Y.Store.load(languageListKey(), "");
        if (!Validator.stringIsEmpty(rawJson)) {
            List<LanguageModel> languageLis = GsonUtils.parseJsonArrayWithGson(rawJson, LanguageModel.class);
            return containsLanguage(languageLis, language) ? language : "en_US";
        } else {
            return "en_US";
        }
    }
}
