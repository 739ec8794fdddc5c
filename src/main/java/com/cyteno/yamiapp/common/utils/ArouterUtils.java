/*
 * Turns a web link into an in-app route string and, through navigateToUrl, into an ARouter
 * postcard. getFormalUri wraps the link in a PathContext, which prefixes relative links with the
 * H5 service path, removes one language segment and splits out the path, query and host. Hosts
 * outside the known domain pattern go straight to a web-content page. On known domains the home
 * page is checked first, then a link carrying an action, then PATH_MATCHERS in array order, where
 * the first matcher that claims the link builds the route. The last matcher claims everything and
 * runs a chain of comment, center, pin and special-page checks that ends in a web-content route.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.LanguageType;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.utils.PatternUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Every member is static, and getFormalUri is where a link enters the routing; the static fields
 * are assigned once at class load and never reassigned.
 */
public class ArouterUtils {

    /**
     * Full-match patterns applied to the language-stripped path by processPinPaths. "/pin/123"
     * matches this one, while "/xx/pin/123", with one leading segment the language strip did not
     * remove, needs the WITH_LANG form, whose "/+" also accepts repeated slashes.
     */
    private static final Pattern PIN_PATTERN = Pattern.compile("/pin/(\\d+)");
    private static final Pattern PIN_WITH_LANG_PATTERN = Pattern.compile("/+\\w+/pin/(\\d+)");
    /**
     * Same two shapes as the pin patterns, for "/pingo/<digits>" links; processPinPaths routes all
     * four to the same pin detail builder.
     */
    private static final Pattern PINGO_PATTERN = Pattern.compile("/pingo/(\\d+)");
    private static final Pattern PINGO_WITH_LANG_PATTERN = Pattern.compile("/+\\w+/pingo/(\\d+)");

    // 路径匹配器接口
    private interface PathMatcher {
        /**
         * processPath asks the matchers in array order on one shared context, and the first that
         * returns true gets to build the route.
         */
        boolean matches(PathContext context);

        /**
         * Builds the route string for a claimed context; if it throws, processPath logs the error
         * and goes on to later matchers that also claim the link.
         */
        String process(PathContext context);
    }

    // 路径处理上下文
    private static class PathContext {
        /**
         * The full link after the H5 prefix is added; unlike path, it still holds the language
         * segment, so contains checks such as "cn/login.php" or "cn/MainActivity" can see it.
         */
        final String url;
        /**
         * Empty when encoding throws, so it is never null.
         */
        final String encodedUrl;
        final String path;
        /**
         * Raw query without the "?", or "" when the link has none or cannot be parsed; matchers
         * append it to routes as-is.
         */
        final String query;
        /**
         * "" when parsing fails, which makes isYamiDomain false and sends getFormalUri to the
         * web-content route.
         */
        final String host;
        /**
         * Result of Converter.TruncateUrlPage on the language-stripped link; the vendor, brand and
         * order routes append it after "?" or "&".
         */
        final String truncatedUrl;

        /**
         * A null url is treated as empty, so every field is set even for null input.
         */
        PathContext(String url) {
            String url1 = url;
            if (url1 == null) {
                url1 = "";
            }

            // Any link not starting with "http" (this includes "https") is taken as relative to
            // the H5 service path, so "/pin/5" becomes H5 path + "/pin/5".
            if (!url1.startsWith("http")) {
                url1 = Y.Config.getH5ServicePath() + url1;
            }

            this.url = url1;

            // The lookahead keeps only whole segments: "/en/p/x" and "/en?x=1" lose "/en", but
            // "/entry" is left alone because "t" follows the code.
            String languageCodes = ArouterUtils.getLanguageCodesRegex();
            String langRegex = "\\/(" + languageCodes + ")(?=\\?|/|$)";
            // replaceFirst removes only the first such segment in the whole link; the path is
            // stripped once more after parsing.
            String cleanedPath = url1.replaceFirst(langRegex, "");
            URL parsedUrl = parseUrl(cleanedPath);

            this.path = parsedUrl != null ? parsedUrl.getPath().replaceFirst(langRegex, "") : "";
            this.query = parsedUrl != null && parsedUrl.getQuery() != null ? parsedUrl.getQuery() : "";
            this.host = parsedUrl != null && parsedUrl.getHost() != null ? parsedUrl.getHost() : "";
            // Computed from the cleaned link, not from url, so the language segment never reaches
            // the routes built from it.
            this.truncatedUrl = Converter.TruncateUrlPage(cleanedPath);

            String encoded = "";
            // Encoding failure is logged and leaves encodedUrl empty instead of failing
            // construction.
            try {
                encoded = Converter.toURLEncoded(url1);
            } catch (Exception e) {
                Y.Log.e("PathContext encoding failed: " + e.getMessage());
            }
            this.encodedUrl = encoded;
        }

        /**
         * Returns null on a malformed link; the constructor then falls back to "" for path, query
         * and host.
         */
        private URL parseUrl(String urlString) {
            try {
                return new URL(urlString);
            } catch (MalformedURLException e) {
                Y.Log.e("PathContext URL parsing failed: " + e.getMessage());
                return null;
            }
        }

        boolean isRootPath() {
            return Validator.stringIsEmpty(path) || "/".equalsIgnoreCase(path);
        }

        /**
         * The home page needs both a root path and a known domain; getFormalUri and isItemDetail
         * both rely on this test.
         */
        boolean isYamiHomePage() {
            return this.isRootPath() && isYamiDomain(host);
        }

        /**
         * Substring test on the raw query; the exact "action" value is read separately by
         * getAction.
         */
        boolean hasAction() {
            return query.contains("action=");
        }

        /**
         * Reads the parameter from the full url rather than the query field; returns "" when
         * URLRequest yields null.
         */
        String getAction() {
            Map<String, String> params = Converter.URLRequest(url);
            if (params != null) {
                return Converter.objectToString(params.get("action"));
            }
            return "";
        }

        /**
         * Only true if the H5 prefix added in the constructor is itself empty, since relative
         * links are always prefixed.
         */
        boolean isUrlEmpty() {
            return Validator.stringIsEmpty(url);
        }
    }

    // 路径匹配器实现
    private static final PathMatcher[] PATH_MATCHERS = {
            // 部门路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    return context.path.matches("/pages/[\\w-]+") ||
                            getDepartmentsSet().contains(getLastId(context.url));
                }

                @Override
                public String process(PathContext context) {
                    String departments = getLastId(context.url);
                    return Y.Config.getH5ServicePath() + "/home/department" + "?path=" + departments;
                }
            },

            // 产品详情路径
            new PathMatcher() {
                // goods.php is tested before item-page.php in process, and both before the path
                // patterns, so a link matching several of these takes the first branch.
                @Override
                public boolean matches(PathContext context) {
                    return context.path.matches("/p/[\\w-]+/\\d+") ||
                            context.path.matches("/item/(\\d+)") ||
                            context.url.contains("goods.php") ||
                            context.url.contains("/item-page.php");
                }

                @Override
                public String process(PathContext context) {
                    if (context.url.contains("goods.php")) {
                        // Split at the first "?" only; every "gid" in the query becomes
                        // "goods_id", so "goods.php?gid=42" routes to
                        // ".../cn/goods.php?goods_id=42". Without a query the bare goods page is
                        // returned.
                        String[] parts = context.url.split("\\?", 2);
                        if (parts.length > 1) {
                            String goodsId = parts[1].replace("gid", "goods_id");
                            return Y.Config.getH5ServicePath() + "/cn/goods.php" + "?" + goodsId;
                        } else {
                            return Y.Config.getH5ServicePath() + "/cn/goods.php";
                        }
                    } else if (context.url.contains("/item-page.php")) {
                        // Only the "gid" parameter is carried over; when it is missing or empty
                        // the bare goods page is returned.
                        Map<String, String> params = Converter.URLRequest(context.url);
                        if (params != null) {
                            String goodsId = params.get("gid");
                            if (!Validator.stringIsEmpty(goodsId)) {
                                return Y.Config.getH5ServicePath() + "/cn/goods.php" + "?goods_id=" + goodsId;
                            }
                        }
                        return Y.Config.getH5ServicePath() + "/cn/goods.php";
                    } else {
                        // For "/p/<slug>/<n>" and "/item/<n>" the last segment is the item number,
                        // and context.query follows "&" whether empty or not: "/item/88" gives
                        // "...?item_number=88&".
                        String goodsId = getLastId(context.url);
                        return Y.Config.getH5ServicePath() + "/cn/goods.php?item_number=" + goodsId +
                                "&" + context.query;
                    }
                }
            },

            // 分类路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // The url.contains("/category/") test claims any link with that segment,
                    // including ones the three patterns reject; process then falls back to the
                    // whole url as catId.
                    return context.path.matches("(/c/+[\\w-]+/[\\d,]+).*") ||
                            context.path.matches("(/category/+[\\w-]+/[\\d,]+).*") ||
                            context.path.matches("(/category/+[\\w-]+/[\\w-]+/[\\d,]+).*") ||
                            context.url.contains("/category/") ||
                            context.path.endsWith("/category.php") ||
                            context.path.equalsIgnoreCase("/category");
                }

                @Override
                public String process(PathContext context) {
                    if (context.path.equalsIgnoreCase("/category")) {
                        // "/category?a=1" gives "/cn/MainPageActivity?a=1&tab=1"; with no query
                        // only "tab=1" is used.
                        String query = Validator.stringIsEmpty(context.query) ? "tab=1" : context.query + "&tab=1";
                        return Y.Config.getH5ServicePath() + "/cn/MainPageActivity" + "?" + query;
                    } else if (context.path.endsWith("/category.php")) {
                        // Each "q=" in the query becomes "keywords=", so "category.php?q=tea"
                        // routes to ".../cn/search.php?keywords=tea&caller=0".
                        String query = context.query.replace("q=", "keywords=");
                        if (Validator.stringIsEmpty(query)) query = "caller=0";
                        else query += "&caller=0";
                        return Y.Config.getH5ServicePath() + "/cn/search.php" + "?" + query;
                    } else {
                        String catId;
                        // The first pattern that fully matches picks the text asked from
                        // PatternUtil.regex as group 1; if none matches, the whole url is kept.
                        // Either way skipToCategory keeps only its last segment, so path
                        // "/c/snacks/12,34/x" yields id "12,34".
                        if (context.path.matches("(/c/+[\\w-]+/[\\d,]+).*")) {
                            catId = PatternUtil.regex(context.path, "(/c/+[\\w-]+/[\\d,]+).*", 1);
                        } else if (context.path.matches("(/category/+[\\w-]+/[\\d,]+).*")) {
                            catId = PatternUtil.regex(context.path, "(/category/+[\\w-]+/[\\d,]+).*", 1);
                        } else if (context.path.matches("(/category/+[\\w-]+/[\\w-]+/[\\d,]+).*")) {
                            catId = PatternUtil.regex(context.path, "(/category/+[\\w-]+/[\\w-]+/[\\d,]+).*", 1);
                        } else {
                            catId = context.url;
                        }
                        return skipToCategory(catId, context.query);
                    }
                }
            },

            // 品牌和卖家路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // Seller, brand-list and single-brand shapes are claimed together; process
                    // sorts them out again in that order.
                    return context.path.matches("/s/[^/]+/\\d+") || context.path.matches("/seller/(\\d+)") || context.url.contains("vendor.php") ||
                            context.path.matches("/b/[^/]+/\\d+") || context.path.matches("/brand/(\\d+)") || context.url.contains("brand.php") ||
                            context.path.matches("/brands(/.*)?$");
                }

                @Override
                public String process(PathContext context) {
                    // Seller shapes are checked first, so a link matching both a seller and a
                    // brand test goes to the vendor page.
                    if (context.path.matches("/s/[^/]+/\\d+") || context.path.matches("/seller/(\\d+)") || context.url.contains("vendor.php")) {
                        String sellerUrl = Y.Config.getH5ServicePath() + "/cn/vendor.php";
                        if (context.url.contains("vendor.php")) {
                            // For a vendor.php link, each "gid" in the truncated link becomes
                            // "id".
                            return context.truncatedUrl != null ? sellerUrl + "?" + context.truncatedUrl.replace("gid", "id") : sellerUrl;
                        }
                        // "/seller/15?x=1" gives ".../cn/vendor.php?id=15&x=1"; the "&" part is
                        // only added when a query exists.
                        return sellerUrl + "?id=" + getLastId(context.url) +
                                (!Validator.stringIsEmpty(context.query) ? "&" + context.query : "");
                    } else if (context.path.matches("/brands(/.*)?$")) {
                        String brandUrl = Y.Config.getH5ServicePath() + "/cn/brands";
                        // Matches "/brands" and anything under it.
                        return brandUrl + "?" + context.truncatedUrl;
                    } else {
                        String brandUrl = Y.Config.getH5ServicePath() + "/cn/brand.php";
                        if (context.url.contains("brand.php")) {
                            return context.truncatedUrl != null ? brandUrl + "?" + context.truncatedUrl : brandUrl;
                        }
                        // "/b/name/9" gives ".../cn/brand.php?id=9", with the query added after
                        // "&" when present.
                        return brandUrl + "?id=" + getLastId(context.url) +
                                (!Validator.stringIsEmpty(context.query) ? "&" + context.query : "");
                    }
                }
            },

            // 登录注册路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // "cn/login.php" is tested on url, which keeps the language segment that path
                    // has lost.
                    return context.url.contains("/account/login") ||
                            context.url.contains("cn/login.php") ||
                            context.url.contains("/account/register");
                }

                @Override
                public String process(PathContext context) {
                    String url = Y.Config.getH5ServicePath() + "/center/flutter_account_sign_activity";
                    if (context.url.contains("/account/register")) {
                        // A register link gets "is_regist=1", followed by its own query when
                        // present; login links drop their query.
                        return Validator.stringIsEmpty(context.query) ? url + "?is_regist=1" : url + "?is_regist=1&" + context.query;
                    }
                    return url;
                }
            },

            // 搜索路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // The "/+\\w+" forms accept one leading segment left after the language strip,
                    // such as "/xx/search".
                    return context.path.equalsIgnoreCase("/search/result") ||
                            context.path.matches("/+\\w+" + "/search/result") ||
                            context.path.matches("/+\\w+/search") ||
                            context.path.endsWith("/search.php") ||
                            context.path.equalsIgnoreCase("/search");
                }

                @Override
                public String process(PathContext context) {
                    return routeToSearch(context.query);
                }
            },

            // 主页路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // Each shape opens the main page on a fixed tab; cart and order links share
                    // the last branch.
                    return context.path.equalsIgnoreCase("/trendy") ||
                            context.path.equalsIgnoreCase("/center") ||
                            context.url.contains("cn/MainActivity") ||
                            context.url.contains("/order/cart") ||
                            context.url.contains("/cn/cart.php") ||
                            context.url.contains("/en/cart.php") ||
                            context.path.equalsIgnoreCase("/order") ||
                            context.path.equalsIgnoreCase("/cart");
                }

                @Override
                public String process(PathContext context) {
                    // Tabs: "/trendy" → 2, "/center" → 4, MainActivity → 0, cart or order → 3.
                    // "/trendy?a=1" gives "...?tab=2&a=1".
                    if (context.path.equalsIgnoreCase("/trendy")) {
                        return Y.Config.getH5ServicePath() + "/cn/MainPageActivity" + "?tab=2&" + context.query;
                    } else if (context.path.equalsIgnoreCase("/center")) {
                        return Y.Config.getH5ServicePath() + "/cn/MainPageActivity" + "?tab=4&" + context.query;
                    } else if (context.url.contains("cn/MainActivity")) {
                        // A MainActivity link records its track origin before routing, as the home
                        // page branch of getFormalUri does.
                        recordTrackOrigin(context.query);
                        return Y.Config.getH5ServicePath() + "/cn/MainPageActivity" + "?tab=0&" + context.query;
                    } else {
                        return Y.Config.getH5ServicePath() + "/cn/MainPageActivity" + "?tab=3&" + context.query;
                    }
                }
            },

            // 新品和促销路径
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // Prefix, substring, exact and suffix tests are mixed; process checks them in
                    // its own order and sends what is left to new arrivals.
                    return context.path.startsWith("/clearance") ||
                            context.path.startsWith("/flash-sale") ||
                            context.path.contains("/hot-sale") ||
                            context.url.contains("/cn/new-arrival.php") ||
                            context.path.equalsIgnoreCase("/new-arrivals") ||
                            context.path.contains("/new-arrivals" + "/") ||
                            context.path.equalsIgnoreCase("/timelimit") ||
                            context.path.matches(".*/top$");
                }

                @Override
                public String process(PathContext context) {
                    String baseUrl = Y.Config.getH5ServicePath() + "/activity/FlutterSearchSpecialActivity";
                    if (context.path.startsWith("/clearance")) {
                        // "/clearance/weekly" gives
                        // "?specialListType=clearance&clearanceType=weekly" after the base URL.
                        return baseUrl + getParamsMap4Clearance(context.query, context.path);
                    } else if (context.path.startsWith("/flash-sale") || context.path.equalsIgnoreCase("/timelimit")) {
                        // "/flash-sale/..." takes its data key from the path; "/timelimit" reads
                        // page and key from its query instead.
                        return context.path.startsWith("/flash-sale") ?
                                baseUrl + getParamsMap4FlashSale(context.query, context.path) :
                                baseUrl + getParamsMap4TimeLimit(context.query, context.path);
                    } else if (context.path.contains("/hot-sale") || context.path.matches(".*/top$")) {
                        // "/hot-sale" reads "cat" from the full url; a path ending in "/top" gets
                        // the bestseller list without a category.
                        return context.path.contains("/hot-sale") ?
                                baseUrl + getParamsMap4BestSeller(context.query, context.url) :
                                Y.Config.getH5ServicePath() + "/activity/FlutterSearchSpecialActivity" + "?specialListType=bestsellers&" + context.query;
                    } else {
                        return baseUrl + getParamsMap4NewArrivals(context.query, context.path);
                    }
                }
            },

            // 默认处理器
            new PathMatcher() {
                @Override
                public boolean matches(PathContext context) {
                    // Must stay last in the array: processPath stops at the first matcher that
                    // claims a link, so anything placed after this one would never run.
                    return true; // 总是匹配，作为默认处理器
                }

                @Override
                public String process(PathContext context) {
                    return processDefaultPath(context);
                }
            }
    };

    // 静态常量
    private static final String DECRYPT_KEY = "YOUR_DECRYPT_KEY";
    /**
     * getLastId returns it for empty results and decryptId on any failure; buildPinDetailUrl
     * treats it as no item number.
     */
    private static final String DEFAULT_ID = "0";
    /**
     * Filled once from GlobalConstant.DEPARTMENTS; lookups are exact, case-sensitive string
     * matches, and duplicate entries collapse.
     */
    private static final Set<String> DEPARTMENTS_SET = new HashSet<>(Arrays.asList(GlobalConstant.DEPARTMENTS));
    /**
     * Alternation of every LanguageType code plus "cn"; codes "a" and "b" would give "a|b|cn".
     */
    private static final String LANGUAGE_CODES_REGEX = String.join("|", LanguageType.allCode()) + "|cn";
    /**
     * Assigned in the static block below.
     */
    private static final Pattern KNOWN_YAMI_DOMAINS_PATTERN;

    // 静态初始化块
    static {
        // The optional "(.*\.)?" prefix allows any subdomain, while the anchors require the host
        // to end exactly at a listed domain. "m.cyteno.com" matches; "cyteno.com.example.org"
        // does not.
        KNOWN_YAMI_DOMAINS_PATTERN = Pattern.compile("^(.*\\.)?(yamibuy\\.com|yami\\.com|yami\\.tech|yamibuy\\.tech|cyteno\\.com|shop\\.example)$");
    }

    // Departments 集合
    static Set getDepartmentsSet() {
        // Returns the shared set itself, so a change made through it changes what the department
        // matcher sees.
        return DEPARTMENTS_SET;
    }

    // 辅助方法
    private static String attemptDecryption(String idStr) throws Exception {
        // Percent-escapes are undone before the first decryption attempt.
        String receipt = Uri.decode(idStr);
        String decrypted = Converter.Decrypt(receipt, DECRYPT_KEY);

        // Any non-empty first result is returned here, numeric or not; decryptId turns a
        // non-numeric one into "0".
        if (!Validator.stringIsEmpty(decrypted)) {
            return decrypted;
        }

        // A numeric receipt skips the second attempt and falls through to "0".
        if (!Validator.isNumeric(receipt)) {
            // Second attempt: Base64-decode, undo percent-escapes again, then decrypt; only a
            // numeric result is kept.
            String receiptDeco = Uri.decode(Converter.decodeBase64(receipt));
            decrypted = Converter.Decrypt(receiptDeco, DECRYPT_KEY);
            if (Validator.isNumeric(decrypted)) {
                return decrypted;
            }
        }

        return DEFAULT_ID;
    }

    /**
     * PathContext builds its language-segment regex from this.
     */
    static String getLanguageCodesRegex() {
        return LANGUAGE_CODES_REGEX;
    }

    private static String buildAlbumDetailUrl(PathContext context) {
        // "/center/album/12?a=1" gives ".../home/FlutterAlbumDetailActivity?id=12&a=1".
        String queryParam = Validator.stringIsEmpty(context.query) ? "" : "&" + context.query;
        String albumId = getLastId(context.url);
        return Y.Config.getH5ServicePath() + "/home/FlutterAlbumDetailActivity" + "?id=" + albumId + queryParam;
    }

    private static String buildPinDetailUrl(PathContext context) {
        // The last path segment is the pin id; a null parameter map yields null, and
        // processSpecialPaths then moves on to the other special paths.
        String pinId = getLastId(context.url);
        Map<String, String> payload = Converter.URLRequest(context.url);
        if (payload == null) return null;

        // decryptId turns a missing or undecryptable item number into "0".
        String itemNumber = decryptId(payload.get("item_number"));
        String utc = payload.get("utc");

        String baseParams = Y.Config.getH5ServicePath() + "/cn/goods.php" + "?is_pin=true&";
        // A zero item number, or one that fails to parse, gives "pin_id"; a real one gives
        // "goods_id" with the same pin id. "/pin/77" gives "...?is_pin=true&pin_id=77".
        String idParam = Validator.stringIsEmpty(itemNumber) || safeStringToLong(itemNumber) == 0 ?
                "pin_id=" + pinId : "goods_id=" + pinId;
        // utc is copied as given only when present.
        String utcParam = Validator.stringIsEmpty(utc) ? "" : "&utc=" + utc;

        return baseParams + idParam + utcParam;
    }

    @NonNull
    private static String buildSearchResultUrl(String query, String params) {
        // "q=tea" with params "caller=1" gives ".../cn/search.php?keywords=tea&caller=1"; an empty
        // query adds nothing before params.
        StringBuilder safeQuery = new StringBuilder(Y.Config.getH5ServicePath() + "/cn/search.php?");
        if (!Validator.stringIsEmpty(query)) {
            safeQuery.append(query.replace("q=", "keywords=")).append("&");
        }
        safeQuery.append(params);
        return safeQuery.toString();
    }

    private static String buildTrackDetailUrl(PathContext context) {
        // null from URLRequest yields null, and processCenterPaths then moves on to the remaining
        // center checks.
        Map<String, String> payload = Converter.URLRequest(context.url);
        if (payload == null) return null;

        String trackNo = Validator.isEmpty(payload.get("trackNo")) ? "" : payload.get("trackNo");
        try {
            // A missing order_id becomes 0; if the conversion throws, the catch returns the same
            // route with order_id=0.
            int orderId = Validator.isEmpty(payload.get("order_id")) ? 0 : Converter.stringToInt(payload.get("order_id"));
            return Y.Config.getH5ServicePath() + "/center/flutter_delivery_track_activity" + "?track_no=" + trackNo + "&order_id=" + orderId;
        } catch (Exception e) {
            Y.Log.e("Failed to parse order_id: " + e.getMessage());
            return Y.Config.getH5ServicePath() + "/center/flutter_delivery_track_activity" + "?track_no=" + trackNo + "&order_id=0";
        }
    }

    private static String buildWebViewPath(String url) {
        // The whole link is URL-encoded so it can sit as one parameter value; the raw link is used
        // if encoding fails.
        String encodedUrl = validateAndSanitizeUrl(url);
        String basePath = Y.Config.getH5ServicePath();
        String routePath;
        // "useFlutter=false" anywhere in the link picks the native web page and its "skipUrl"
        // parameter; otherwise the Flutter web page with "url" is used.
        if (url.contains("useFlutter=false")) {
            routePath =  "/activity/WebContentActivity" + "?skipUrl=";
        } else {
            routePath = "/flutter/FlutterWebContentActivity" + "?url=";
        }
        return basePath + routePath + encodedUrl;
    }

    /**
     * Called only by the last matcher.
     */
    static String processDefaultPath(PathContext context) {
        // 检查特殊路径处理
        return processOtherPaths(context);
    }

    // 从 query 中记录 track 来源
    static void recordTrackOrigin(String query) {
        // Called only from the MainActivity branch of the main page matcher.
        setTrackOrigin(query);
    }

    private static String decryptId(String idStr) {
        // "" gives "0", and an already numeric id such as "123" is returned unchanged without
        // decryption.
        if (Validator.stringIsEmpty(idStr) || Validator.isNumeric(idStr)) {
            return Validator.stringIsEmpty(idStr) ? DEFAULT_ID : idStr;
        }

        try {
            String result = attemptDecryption(idStr);
            // Non-numeric decryption results and thrown exceptions both end as "0", so the result
            // is always numeric text.
            return Validator.isNumeric(result) ? result : DEFAULT_ID;
        } catch (Exception e) {
            Y.Log.e("ID decryption failed for: " + idStr + ", " + e.getMessage());
            return DEFAULT_ID;
        }
    }

    /**
     * Called only from the category matcher.
     */
    static String skipToCategory(String catId, String query) {
        return skipToCategoryResult(catId, query);
    }

    /**
     * Called only from the search matcher.
     */
    static String routeToSearch(String query) {
        return skipToSearch(query);
    }



    public static Uri getFormalUri(String url) {
        // A null url is accepted; PathContext treats it as empty.
        PathContext context = new PathContext(url);

        if (context.isUrlEmpty()) {
            return Uri.parse("");
        }

        // 检查是否是已知的Yami域名（支持二级域名）
        if (!isYamiDomain(context.host)) {
            // Uses the caller's url as given, not the prefixed context.url.
            return Uri.parse(buildWebViewPath(url));
        }

        // 处理Yami域名的特殊逻辑
        if (context.isYamiHomePage()) {
            // Stores 0 under the main activity position key, matching the tab=0 route below.
            Y.Store.save("mainactivity_currentposition", 0L);
            setTrackOrigin(context.query);
            return Uri.parse(Y.Config.getH5ServicePath() + "/cn/MainPageActivity" + "?tab=0&" + context.query);
        }

        // When actionTo reports the action handled, an empty Uri is returned so nothing more is
        // opened; otherwise routing goes on.
        if (context.hasAction() && RouterActionUtils.actionTo(YMApp.getContext(), context.getAction())) {
            return Uri.parse("");
        }

        String path = processPath(context);
        Y.Log.i("ArouterUtils + path  " + context.url);
        Y.Log.i("ArouterUtils + formatPath  " + path);
        Y.Log.i("ArouterUtils + pathurl  " + context.path);
        // An empty route falls back to the H5 path with "/?tab=4".
        return Uri.parse(Validator.stringIsEmpty(path) ? Y.Config.getH5ServicePath() + "/?tab=4" : path);
    }

    @NonNull
    public static String getLastId(String uri) {
        if (Validator.stringIsEmpty(uri)) {
            return DEFAULT_ID;
        }

        int queryStart = uri.indexOf('?');
        if (queryStart != -1) {
            uri = uri.substring(0, queryStart);
        }
        if (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
        }

        int lastSlash = uri.lastIndexOf('/');
        if (lastSlash != -1) {
            uri = uri.substring(lastSlash + 1);
        }

        return Validator.stringIsEmpty(uri) ? DEFAULT_ID : uri;
    }

    public static String getParamsMap4BestSeller(String query, String url) {
        StringBuilder fullPath = new StringBuilder("?specialListType=bestsellers");
        // Reads "cat" from the full url; "?cat=5&a=1" as both url query and query gives
        // "?specialListType=bestsellers&parentRefId=5&cat=5&a=1".
        if (url != null) {
            Map<String, String> urlParams = Converter.URLRequest(url);
            if (urlParams != null) {
                String cat = urlParams.get("cat");
                if (cat != null) {
                    fullPath.append("&parentRefId=").append(cat);
                }
            }
        }
        if (!Validator.stringIsEmpty(query)) {
            fullPath.append("&").append(query);
        }
        return fullPath.toString();
    }

    public static String getParamsMap4Clearance(String query, String path) {
        if (path == null) {
            return "?specialListType=clearance";
        }
        StringBuilder fullPath = new StringBuilder("?specialListType=clearance");
        // "/clearance/weekly" splits into "", "clearance" and "weekly", so index 2 is the first
        // segment after "clearance".
        String[] pathParams = path.split("/");
        if (pathParams.length > 2) {
            fullPath.append("&clearanceType=").append(pathParams[2]);
        }
        if (!Validator.stringIsEmpty(query)) {
            fullPath.append("&").append(query);
        }
        return fullPath.toString();
    }

    public static String getParamsMap4FlashSale(String query, String path) {
        if (path == null) {
            return "?specialListType=flashsale";
        }
        StringBuilder fullPath = new StringBuilder("?specialListType=flashsale");
        // "/flash-sale/today" gives "&dataKey=today"; a bare "/flash-sale" adds no key.
        String[] pathParams = path.split("/");
        if (pathParams.length > 2) {
            fullPath.append("&dataKey=").append(pathParams[2]);
        }
        if (!Validator.stringIsEmpty(query)) {
            fullPath.append("&").append(query);
        }
        return fullPath.toString();
    }

    public static String getParamsMap4NewArrivals(String query, String path) {
        // "a=1" gives "?specialListType=newarrivals&a=1"; an empty query gives the type alone.
        StringBuilder fullPath = new StringBuilder("?specialListType=newarrivals");
        if (!Validator.stringIsEmpty(query)) {
            fullPath.append("&").append(query);
        }
        return fullPath.toString();
    }

    public static String getParamsMap4TimeLimit(String query, String path) {
        if (path == null) {
            return "?specialListType=flashsale";
        }
        // Path and query are joined again so URLRequest can read "page" and "key"; a null map
        // gives the plain flash-sale type.
        Map<String, String> urlParams = Converter.URLRequest(Validator.stringIsEmpty(query) ? path : path + "?" + query);
        if (urlParams == null) {
            return "?specialListType=flashsale";
        }
        StringBuilder fullPath = new StringBuilder("?specialListType=flashsale");
        String page = urlParams.get("page");
        if (page != null) {
            fullPath.append("&link_url=").append(page);
        }
        String key = urlParams.get("key");
        if (key != null) {
            // "/timelimit?page=p1&key=k" gives
            // "?specialListType=flashsale&link_url=p1&objects_key=k&dataKey=k&page=p1&key=k", with
            // the query repeated at the end.
            fullPath.append("&objects_key=").append(key).append("&dataKey=").append(key);
        }
        if (!Validator.stringIsEmpty(query)) {
            fullPath.append("&").append(query);
        }
        return fullPath.toString();
    }

    @NonNull
    public static String getTrackName(String url) {
        if (Validator.stringIsEmpty(url)) {
            return "";
        }

        try {
            URL u = new URL(url);
            String path = u.getPath();
            // String.split drops trailing empty strings, so "/a/b/" yields "", "a" and "b", and
            // the result is "a".
            String[] parts = path.split("/");
            return parts.length >= 2 ? parts[parts.length - 2] : "";
        } catch (Exception e) {
            Y.Log.e("URL parsing error: " + e.getMessage());
            return "";
        }
    }

    public static boolean isItemDetail(String original) {
        try {
            // Only the path matchers are asked: getFormalUri's home page and action steps and the
            // route of a MainActivity link save the tab position, record the track origin or run
            // the action, and neither the home page nor a MainActivity link is an item detail.
            PathContext context = new PathContext(original);
            if (!isYamiDomain(context.host) || context.isYamiHomePage() || context.url.contains("cn/MainActivity")) {
                return false;
            }
            // Any route containing the goods page counts, so pin detail routes and bare goods.php
            // fallbacks also return true.
            return processPath(context).contains(Y.Config.getH5ServicePath() + "/cn/goods.php");
        } catch (Exception e) {
            Y.Log.e("Failed to check item detail: " + e.getMessage());
            return false;
        }
    }

    // 检查是否是已知的Yami域名
    public static boolean isYamiDomain(String host) {
        // Null or empty hosts fail; otherwise the host is lowercased with the root locale and
        // trimmed before matching.
        if (host == null || host.isEmpty()) {
            return false;
        }

        String actualHost = host.toLowerCase(Locale.ROOT).trim();
        // Any ":port" is dropped before matching, e.g. "cyteno.com:8080" becomes "cyteno.com".
        String[] parts = actualHost.split(":");
        String hostWithoutPort = parts[0];

        return KNOWN_YAMI_DOMAINS_PATTERN.matcher(hostWithoutPort).matches();
    }

    /** A page on the app's own web host: its shop domains or its configured H5 host. Only such a page is served by a web page's JS bridge. */
    public static boolean isOwnWebPage(String url) {
        // Android's Uri.getHost is null for a link without a host, and null then fails both
        // checks.
        String host = Validator.stringIsEmpty(url) ? null : Uri.parse(url).getHost();
        // Also accepts the host of the configured H5 service path, compared ignoring case.
        return isYamiDomain(host) || (host != null && host.equalsIgnoreCase(Uri.parse(Y.Config.getH5ServicePath()).getHost()));
    }

    /**
     * Returns an ARouter Postcard only when the link is routed through getFormalUri; the caller
     * still has to call navigation on it. It returns null for an empty url, a null context, or
     * when a Flutter activity takes the link itself.
     */
    public static Postcard navigateToUrl(Context context, String url) {
        if (Validator.stringIsEmpty(url) || context == null) {
            return null;
        }

        // "useFlutter=false" always goes through getFormalUri, even inside a Flutter activity.
        if (url.contains("useFlutter=false")) {
            Uri u = getFormalUri(url);
            return ARouter.getInstance().build(u);
        } else {
            // The Flutter main page gets the raw link; other Flutter activities get it with a
            // delay value of 1500. Both cases end in a null return.
            if (context instanceof FlutterMainPageActivity) {
                ((FlutterMainPageActivity) context).processLink(url);
            } else if (context instanceof YMBFlutterActivity) {
                ((YMBFlutterActivity) context).linkRouterSkipToDelayed(url, 1500);
            } else {
                Uri u = getFormalUri(url);
                return ARouter.getInstance().build(u);
            }
        }
        return null;
    }



    private static String processCenterPaths(PathContext context) {
        // Album links are tested first, on the full url, before any center path check.
        if (context.url.contains("/album/")) {
            return buildAlbumDetailUrl(context);
        }

        String result;

        // Each helper returns null when it does not apply, which passes control to the next one.
        if ((result = processFavoriteAndFootprint(context)) != null) {
            return result;
        }

        if ((result = processOrderPaths(context)) != null) {
            return result;
        }

        return processOtherCenterPaths(context);
    }

    private static String processCommentPaths(PathContext context) {
        // Order matters: "/item/comment-details" also contains "/comment", so the specific shapes
        // are tested before the generic one.
        if (context.url.contains("/item/comment/")) {
            // "/item/comment/55" gives "...?goods_id=55".
            String goodsId = getLastId(context.url);
            return Y.Config.getH5ServicePath() + "/comment/P1_ProductCommentsActivity" + "?goods_id=" + goodsId;
        }

        if (context.url.contains("/item/comment-details")) {
            Map<String, String> payload = Converter.URLRequest(context.url);
            // A null parameter map gives null here, and processOtherPaths moves on to the center
            // checks.
            if (payload == null) return null;

            String commentsId = payload.get("comment_id");
            String productId = payload.get("id");
            return Y.Config.getH5ServicePath() + "/comment/ProductCommentDetailActivity" +
                    "?comments_id=" + (commentsId != null ? commentsId : "") +
                    "&product_id=" + (productId != null ? productId : "");
        }

        if (context.url.contains("/comment")) {
            Map<String, String> payload = Converter.URLRequest(context.url);
            if (payload == null) return null;

            // item_number falls back to the link's last segment; missing goods_id or source become
            // empty values.
            String itemId = Validator.isEmpty(payload.get("item_number")) ?
                    getLastId(context.url) : payload.get("item_number");
            String goodsId = payload.get("goods_id");
            String source = payload.get("source");
            return Y.Config.getH5ServicePath() + "/aa/aaa" +
                    "?goods_id=" + (goodsId != null ? goodsId : "") +
                    "&source=" + (source != null ? source : "") +
                    "&item_number=" + itemId;
        }

        return null;
    }

    private static String processFavoriteAndFootprint(PathContext context) {
        // Both "/center/favorite" and "/favorites" open the favorites page, compared ignoring
        // case.
        if (context.path.equalsIgnoreCase("/center/favorite") || context.path.equalsIgnoreCase("/favorites")) {
            return Y.Config.getH5ServicePath() + "/center/favorite";
        }

        if (context.url.contains("/footprints")) {
            return Y.Config.getH5ServicePath() + "/footprint/FootprintActivity";
        }

        return null;
    }

    private static String processOrderPaths(PathContext context) {
        // "/center/order/501" gives ".../cn/my-orders-detail.php?order_id=501&" followed by the
        // truncated link.
        if (context.path.matches("/center/order/(\\d+)")) {
            String queryParam = context.truncatedUrl != null ? "&" + context.truncatedUrl : "";
            return Y.Config.getH5ServicePath() + "/cn/my-orders-detail.php" +
                    "?order_id=" + getLastId(context.url) + queryParam;
        }

        // A substring test on path, so any path containing "center/trackDetail" is routed here.
        if (context.path.contains("center/trackDetail")) {
            return buildTrackDetailUrl(context);
        }

        if (context.path.matches("/center/order-pin/(\\d+)")) {
            String queryParam = context.truncatedUrl != null ? "&" + context.truncatedUrl : "";
            return Y.Config.getH5ServicePath() + "/order/GroupsOrderDetailActivity" +
                    "?id=" + getLastId(context.url) + queryParam;
        }

        // Only exact list paths reach this; order ids were handled above.
        if (context.path.equalsIgnoreCase("/center/order") || context.path.equalsIgnoreCase("/orders")) {
            return Y.Config.getH5ServicePath() + "/center/order";
        }

        return null;
    }

    private static String processOtherCenterPaths(PathContext context) {
        // Lowercased so the cases match regardless of the link's case, e.g. "/Billing" goes to
        // "/center/creditcard".
        String path = context.path.toLowerCase(Locale.ROOT);
        // Gift cards are tested on the full url before the switch, so any link containing
        // "/center/giftcard" is caught.
        if (context.url.contains("/center/giftcard")) {
            return Y.Config.getH5ServicePath() + "/favorite/GiftCardActivity";
        }

        switch (path) {
            case "/info":
            case "/center/profile":
                return Y.Config.getH5ServicePath() + "/center/profile";

            case "/reminding":
            case "/center/remind":
                return Y.Config.getH5ServicePath() + "/center/remind";

            case "/reviews":
            case "/center/review":
                return Y.Config.getH5ServicePath() + "/center/review";

            case "/billing":
            case "/center/creditcard":
                return Y.Config.getH5ServicePath() + "/center/creditcard";

            case "/address":
            case "/center/address":
                return Y.Config.getH5ServicePath() + "/center/address";


            default:
                // null passes control to processSpecialPaths.
                return null;
        }
    }

    private static String processOtherPaths(PathContext context) {
        // 检查评论路径
        String result;
        // Comment, center and special checks run in this order; each returns null to pass the link
        // on.
        if ((result = processCommentPaths(context)) != null) {
            return result;
        }

        // 检查中心路径
        if ((result = processCenterPaths(context)) != null) {
            return result;
        }

        // 检查特殊路径
        if ((result = processSpecialPaths(context)) != null) {
            return result;
        }

        // 检查WebView路径
        if (context.url.contains("/activity/WebContentActivity") ||
                context.path.equalsIgnoreCase("/center/profile-email") ||
                context.url.contains("/center/service") ||
                context.url.contains("/center/setting") ||
                context.url.contains("/center/message")) {
            // These links are returned as they are, language segment included, instead of being
            // wrapped in a web-content route.
            return context.url;
        }

        // 默认为WebView
        return buildWebViewPath(context.url);
    }

    private static String processOtherSpecialPaths(PathContext context) {
        // "/headline/9" gives ".../home/HeadLinesActivity?id=9".
        if (context.url.contains("/headline/")) {
            String articleId = getLastId(context.url);
            return Y.Config.getH5ServicePath() + "/home/HeadLinesActivity" +
                    "?id=" + articleId;
        }

        String lowerCasePath = context.path.toLowerCase(Locale.ROOT);
        // Cases are lowercase, so "/KeepShopping" also matches; the query is appended after "?"
        // even when empty.
        switch (lowerCasePath) {
            case "/keepshopping":
                return Y.Config.getH5ServicePath() + "/user/keepShopping" + "?" + context.query;

            case "/freeorder/list":
                return Y.Config.getH5ServicePath() + "/freeorder/list";

            case "/freeorder":
                return Y.Config.getH5ServicePath() + "/freeorder/detail" + "?" + context.query;
        }

        // Unmatched paths give null, and processOtherPaths then tries its web-content list.
        return null;
    }

    private static String processPath(PathContext context) {
        // The first matcher whose matches returns true wins. Because the last matcher always
        // matches, the fallback below is reached only if every claiming matcher throws.
        for (PathMatcher matcher : PATH_MATCHERS) {
            if (matcher.matches(context)) {
                try {
                    return matcher.process(context);
                } catch (Exception e) {
                    // A failure in one matcher is logged and the loop continues instead of
                    // propagating.
                    Y.Log.e("Path processing failed: " + e.getMessage());
                    // 继续尝试下一个匹配器
                }
            }
        }

        // 如果没有匹配器成功处理，返回默认的WebView路径
        return buildWebViewPath(context.url);
    }


    private static String processPinPaths(PathContext context) {
        // All four pin patterns require the whole path to match, so "/pin/12/x" is not a detail
        // link.
        if (PIN_PATTERN.matcher(context.path).matches() || PIN_WITH_LANG_PATTERN.matcher(context.path).matches() || PINGO_PATTERN.matcher(context.path).matches() ||
                PINGO_WITH_LANG_PATTERN.matcher(context.path).matches()) {
            return buildPinDetailUrl(context);
        }

        // Pin list pages and pin.php open as web content.
        if (context.path.equalsIgnoreCase("/pingo") || context.path.equalsIgnoreCase("/pin") || context.url.contains("pin.php")) {
            return buildWebViewPath(context.url);
        }

        // Share pages and the credit card bill address page also open as web content, which keeps
        // them out of the direct-return list in processOtherPaths.
        if (context.url.contains("/pin/share/") || context.url.contains("/center/creditcardbilladdress")) {
            return buildWebViewPath(context.url);
        }

        return null;
    }

    private static String processSpecialPaths(PathContext context) {
        String result;
        if ((result = processPinPaths(context)) != null) {
            return result;
        }

        // Pin paths are tried before headlines, keep-shopping and free-order paths.
        return processOtherSpecialPaths(context);
    }

    // 辅助方法
    private static long safeStringToLong(String str) {
        // Any conversion failure becomes 0, which buildPinDetailUrl reads as no item number.
        try {
            return Converter.stringToLong(str);
        } catch (Exception e) {
            return 0L;
        }
    }

    private static void setTrackOrigin(String query) {
        // An empty query records nothing.
        if (Validator.stringIsEmpty(query)) {
            return;
        }
        String[] queryParams = query.split("&");
        for (String q : queryParams) {
            // A split limit of 2 keeps any "=" inside the value; "a=1&track=home%20banner" records
            // "home banner" after Uri.decode.
            String[] query_split = q.split("=", 2);
            if (query_split.length >= 2 && "track".equals(query_split[0])) {
                try {
                    MixpanelCollectUtils.getInstance(UiUtils.getContext()).setTrackOrigin(Uri.decode(query_split[1]));
                } catch (Exception e) {
                    Y.Log.e("Failed to set track origin: " + e.getMessage());
                }
                // Only the first "track" parameter is used; a failure inside the analytics call is
                // logged and does not stop routing.
                break;
            }
        }
    }

    @NonNull
    private static String skipToCategoryResult(String catId, String productId) {
        // Only the last segment of catId is used: catId "/c/snacks/12" with query "a=1" gives
        // ".../cn/search.php?a=1&caller=0&id=12&isSkipToCategory=true".
        String baseParams = "caller=0&id=" + getLastId(catId) + "&isSkipToCategory=true";
        return buildSearchResultUrl(productId, baseParams);
    }

    @NonNull
    private static String skipToSearch(String query) {
        // caller=1 and isSkipToCategory=false set a plain search apart from a category jump, which
        // uses caller=0 and true.
        String params = "caller=1&isSkipToCategory=false";
        return buildSearchResultUrl(query, params);
    }

    private static String validateAndSanitizeUrl(String url) {
        // An empty url gives an empty encoded value.
        if (Validator.stringIsEmpty(url)) {
            return "";
        }

        try {
            return Converter.toURLEncoded(url);
        } catch (Exception e) {
            // 编码失败时返回原始 URL
            Y.Log.e("URL encoding failed: " + e.getMessage());
        }
        // Reached only when encoding throws; the raw link is then used as the parameter value.
        return url;
    }
}
