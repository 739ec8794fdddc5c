/*
 * Turns deep-link URIs and push-notification bundles into a target URL that is handed to the
 * caller's HandleBundleCallback, and records attribution data along the way. parseDeepLink first
 * resolves links on either of two Iterable link hosts through IterableApi, or goes straight to
 * skipToDeepLink. skipToDeepLink clears the shared AnalyticTools.analyticOriginBean and stores
 * UTM, Google Ads, referrer, Iterable and share attribution, then calls the callback and
 * analytics. For pushes, skipToPushBundle prefers a bundle saved as JSON under push_bundle and
 * clears that key. handleBundle then either forwards a localized http URL or builds a relative H5
 * path from the bundle's numeric type. Attribution goes to DataCollectionUtils or to Y.Store keys
 * such as iterable_utm and share_utm.
 */
package com.cyteno.yamiapp.common.config;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.iterable.iterableapi.IterableApi;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.ShareUtmModel;
import com.cyteno.linden.library.components.UtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.cyteno.yamiapp.common.eventbus.YMLinkRouterEvent;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; the shared instance only groups these routines.
 */
public class DeeplinkHelper {
    private static DeeplinkHelper gInstance = null;
    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static DeeplinkHelper getInstance() {
        if (gInstance == null) {
            synchronized (DeeplinkHelper.class) {
                gInstance = new DeeplinkHelper();
            }
        }
        return gInstance;
    }

    /**
     * Implemented by the caller to open the resolved URL; links resolved by parseDeepLink and
     * handleBundle are reported only through this method.
     */
    public interface HandleBundleCallback {
        void shouldSkipLink(String urlString);
    }

    /**
     * A null URI is ignored. The host check uses the raw URI, while the other path uses
     * getProcessedLink, so there a maxdest query value replaces the whole link. For Iterable hosts
     * the callback runs from the handler given to IterableApi.
     */
    public void parseDeepLink(Activity pActivity, Uri pUri, HandleBundleCallback callback) {
        if (pUri == null) return;

        String urlPath = getProcessedLink(pUri);
        String host = pUri.getHost();
        if (isIterableHost(host)) {
            handleIterableLink(pActivity, pUri, callback);
            return;
        }

        skipToDeepLink(pActivity, urlPath, callback);
    }

    /**
     * A non-empty JSON string saved under push_bundle takes precedence over the passed bundle. The
     * key is reset to empty on every call, so a stored payload is handled at most once. Restored
     * values are all string extras, which is why getTypeFromBundle also parses string types.
     */
    public void skipToPushBundle(Context pContext, Bundle bundle, HandleBundleCallback callback) {
        String bundleStr = Y.Store.load("push_bundle", "");
        if (!Validator.stringIsEmpty(bundleStr)) {
            bundle = jsonToBundle(bundleStr);
        }
        Y.Store.save("push_bundle", "");
        handleBundle(pContext, bundle, callback);
    }

    /**
     * Tracking runs before routing. A localized url starting with http (which includes https)
     * short-circuits: its UTM data is saved, the callback gets it, and MixpanelCollectUtils logs
     * it with an empty origin. Any other bundle is routed by its numeric type.
     */
    public void handleBundle(Context pContext, Bundle bundle, HandleBundleCallback callback) {
        if (bundle == null) return;

        String url = getUrlFromBundle(bundle);
        handleTracking(pContext, bundle);

        if (!Validator.stringIsEmpty(url) && url.startsWith("http")) {
            processUtmData(url);
            if (callback != null) callback.shouldSkipLink(url);
            MixpanelCollectUtils.getInstance(pContext).collectDeeplink(pContext, url, "");
            return;
        }

        handlePushMessage(pContext, bundle, callback);
    }

    /**
     * Saves only when source, medium and campaign are all non-empty, whereas processUtmFromBundle
     * needs just one of them. The visit time is the current epoch milliseconds.
     */
    public void savePromotionUtm(Uri uri) {
        String utm_source = uri.getQueryParameter("utm_source");
        String utm_medium = uri.getQueryParameter("utm_medium");
        String utm_campaign = uri.getQueryParameter("utm_campaign");
        if (Validator.stringIsEmpty(utm_source) || Validator.stringIsEmpty(utm_medium) || Validator.stringIsEmpty(utm_campaign)) return;

        UtmModel utmModel = new UtmModel();
        utmModel.setUtm_source(utm_source);
        utmModel.setUtm_medium(utm_medium);
        utmModel.setUtm_campaign(utm_campaign);
        utmModel.setUtm_platform("ymb-android");
        utmModel.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
        DataCollectionUtils.setUtmData(utmModel);
    }

    /**
     * IterableApi resolves and tracks the wrapped link, and the resolved URL then takes the normal
     * skipToDeepLink path. Campaign parameters are saved here whenever template_id and campaign_id
     * appear, even without utm_source=iterable, and processAllUtmData may save them again.
     */
    private void handleIterableLink(Activity activity, Uri uri, HandleBundleCallback callback) {
        String fullUrl = uri.toString();
        IterableApi.getInstance().getAndTrackDeepLink(fullUrl, url -> {
            Y.Log.i("HandleDeeplink Redirected to: " + url);
            if (url.contains("template_id") && url.contains("campaign_id")) {
                saveIterableParams(url);
            }
            skipToDeepLink(activity, url, callback);
        });
    }

    /**
     * Order matters. The shared origin bean is cleared before new attribution is recorded, and the
     * referrer from processAllUtmData is computed first so it can be passed to analytics as the
     * origin.
     */
    private void skipToDeepLink(Activity activity, String url, HandleBundleCallback callback) {
        if (AnalyticTools.analyticOriginBean != null) {
            AnalyticTools.analyticOriginBean.clear();
        }
        String referrer = processAllUtmData(activity, url);
        if (callback != null) callback.shouldSkipLink(url);
        collectAnalytics(activity, url, referrer);
    }

    /**
     * When maxdest is present, its value is decoded by Converter.toURLDecoded and routed in place
     * of the wrapper link. Otherwise the full URI string is returned unchanged.
     */
    private String getProcessedLink(Uri uri) {
        String urlPath = uri.toString();
        String maxdest = uri.getQueryParameter("maxdest");
        if (!Validator.stringIsEmpty(maxdest)) {
            return Converter.toURLDecoded(maxdest);
        }
        return urlPath;
    }

    /**
     * The comparison ignores case. A null host, as from a relative URI, matches neither, because
     * equalsIgnoreCase returns false for null.
     */
    private boolean isIterableHost(String host) {
        return "links.cyteno.com".equalsIgnoreCase(host) || "links.yami.com".equalsIgnoreCase(host);
    }

    private String getUrlFromBundle(Bundle bundle) {
        // Uses url for a Chinese app locale and url_en otherwise, with no fallback between them,
        // unlike getLocalizedValue. A missing key yields an empty string.
        return Validator.isAppChineseLocale() ? bundle.getString("url", "") : bundle.getString("url_en", "");
    }

    private void handleTracking(Context context, Bundle bundle) {
        // need_track is read with getString, so only the string true enables tracking; a boolean
        // extra reads as null and parseBoolean(null) is false. track_params must also be present.
        if (bundle.containsKey("need_track") && Boolean.parseBoolean(bundle.getString("need_track")) && bundle.containsKey("track_params")) {
            MixpanelCollectUtils.getInstance(context).collectWithParamsStr(bundle.getString("track_params"));
        }
    }

    /**
     * Every check is a plain substring test on the whole URL, so several branches can fire for one
     * link. For example, a link with gclid and utm_source=x passes Google Ads data, then referrer
     * data if any, then general UTM data to DataCollectionUtils.setUtmData, in that order. The
     * referrer step runs for every URL.
     */
    private String processAllUtmData(Activity activity, String url) {
        if (url.contains("utm_source=iterable") && url.contains("template_id") && url.contains("campaign_id")) {
            saveIterableParams(url);
        }
        if (url.contains("gclid=")) {
            saveGoogleAdsUtm(activity);
        }
        String referrer = processReferrerUtm(activity);
        if (url.contains("utm_source=") || url.contains("utm_medium=")) {
            saveGeneralUtm(url);
        }
        if (url.contains("utm_source=internal_share")) {
            saveShareUtm(url);
        }
        return referrer;
    }

    /**
     * Used for push URLs and narrower than processAllUtmData: it ignores gclid, referrer and share
     * links, and saves UTM without the IRCLICKID field.
     */
    private void processUtmData(String url) {
        if (url.contains("utm_source=iterable") && url.contains("template_id") && url.contains("campaign_id")) {
            saveIterableParams(url);
        }
        if (url.contains("utm_source=")) {
            saveUtmData(url);
        }
    }

    /**
     * Saves when at least one of the three fields is non-empty; the absent fields stay null in the
     * model.
     */
    private void processUtmFromBundle(Bundle bundle) {
        String utm_source = bundle.getString("utm_source");
        String utm_medium = bundle.getString("utm_medium");
        String utm_campaign = bundle.getString("utm_campaign");

        if (Validator.stringIsEmpty(utm_source) && Validator.stringIsEmpty(utm_medium) && Validator.stringIsEmpty(utm_campaign)) return;

        UtmModel utmModel = new UtmModel();
        utmModel.setUtm_source(utm_source);
        utmModel.setUtm_medium(utm_medium);
        utmModel.setUtm_campaign(utm_campaign);
        utmModel.setUtm_platform("ymb-android");
        utmModel.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
        DataCollectionUtils.setUtmData(utmModel);
    }

    private void saveIterableParams(String url) {
        // Query parameters come from Converter.URLRequest, and whatever it yields for campaign_id
        // and template_id is serialized to JSON under iterable_utm.
        Map<String, String> params = Converter.URLRequest(url);
        IterableParamsBeam iterableParamsBeam = new IterableParamsBeam();
        iterableParamsBeam.setCampaign_id(params.get("campaign_id"));
        iterableParamsBeam.setTemplate_id(params.get("template_id"));
        Y.Store.save("iterable_utm", GsonUtils.toJson(iterableParamsBeam));
    }

    /**
     * Medium and source are fixed to SEM and Google. utm_term is the id from
     * AFLocaleHelper.getAdverseId, and utm_content is the activity's mReferrer read by reflection.
     * No platform is set here, unlike saveGeneralUtm.
     */
    private void saveGoogleAdsUtm(Activity activity) {
        UtmModel utmModel = new UtmModel();
        utmModel.setUtm_medium("SEM");
        utmModel.setUtm_source("Google");
        utmModel.setUtm_term(AFLocaleHelper.getAdverseId());
        utmModel.setUtm_content(reflectGetReferrer(activity));
        utmModel.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
        DataCollectionUtils.setUtmData(utmModel);
    }

    /**
     * Activity.getReferrer can return null. In that case, and for an empty string, nothing is
     * saved and an empty string is returned, which then reaches collectDeeplink as the origin.
     */
    private String processReferrerUtm(Activity activity) {
        Uri referrer = activity.getReferrer();
        String referrerStr = referrer != null ? referrer.toString() : "";
        if (!Validator.stringIsEmpty(referrerStr)) {
            UtmModel utmModel = new UtmModel();
            utmModel.setUtm_medium("SEO");
            utmModel.setUtm_source(referrerStr);
            utmModel.setUtm_content(referrerStr);
            utmModel.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
            DataCollectionUtils.setUtmData(utmModel);
        }
        return referrerStr;
    }

    /**
     * Reads Activity's private mReferrer field by reflection. Any of the three caught lookup
     * errors yields the literal text No referrer, while a null field value is returned as null.
     */
    public String reflectGetReferrer(Activity activity) {
        try {
            Class cls = Class.forName("android.app.Activity");
            Field mReferrer = cls.getDeclaredField("mReferrer");
            mReferrer.setAccessible(true);
            return (String) mReferrer.get(activity);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
            return "No referrer";
        }
    }

    /**
     * Same as saveUtmData, plus the IRCLICKID parameter, looked up with that exact uppercase key.
     */
    private void saveGeneralUtm(String url) {
        Map<String, String> params = Converter.URLRequest(url);
        UtmModel utmModel = new UtmModel();
        utmModel.setUtm_medium(params.get("utm_medium"));
        utmModel.setUtm_source(params.get("utm_source"));
        utmModel.setUtm_campaign(params.get("utm_campaign"));
        utmModel.setUtm_platform("ymb-android");
        utmModel.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
        utmModel.setIrclickId(params.get("IRCLICKID"));
        DataCollectionUtils.setUtmData(utmModel);
    }

    private void saveUtmData(String url) {
        Map<String, String> params = Converter.URLRequest(url);
        UtmModel utmModel = new UtmModel();
        utmModel.setUtm_medium(params.get("utm_medium"));
        utmModel.setUtm_source(params.get("utm_source"));
        utmModel.setUtm_campaign(params.get("utm_campaign"));
        utmModel.setUtm_platform("ymb-android");
        utmModel.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
        DataCollectionUtils.setUtmData(utmModel);
    }

    /**
     * content_type mirrors utm_campaign, the whole URL is kept as share_link, and visit_count
     * starts at 0. The model is stored as JSON under share_utm rather than passed to
     * DataCollectionUtils.
     */
    private void saveShareUtm(String url) {
        Map<String, String> params = Converter.URLRequest(url);
        ShareUtmModel shareModel = new ShareUtmModel();
        shareModel.setContent_id(params.get("content_id"));
        shareModel.setContent_title(params.get("content_title"));
        shareModel.setContent_type(params.get("utm_campaign"));
        shareModel.setSource_page(params.get("source_page"));
        shareModel.setPlatform(params.get("platform"));
        shareModel.setShare_link(url);
        shareModel.setVisit_count(0);
        shareModel.setVisittime(String.valueOf(System.currentTimeMillis()));
        shareModel.setUtm_source(params.get("utm_source"));
        shareModel.setUtm_campaign(params.get("utm_campaign"));
        shareModel.setUtm_medium(params.get("utm_medium"));
        shareModel.setParent_id(params.get("parent_id"));
        Y.Store.save("share_utm", GsonUtils.toJson(shareModel));
    }

    /**
     * MixpanelCollectUtils collection is skipped for a null or destroyed activity, but the
     * CriteoEventManager deeplink event is sent in every case.
     */
    private void collectAnalytics(Activity activity, String url, String analyticOrigin) {
        if (activity != null && !activity.isDestroyed()) {
            MixpanelCollectUtils.getInstance(activity).collectDeeplink(activity, url, analyticOrigin);
        }
        CriteoEventManager.getInstance().deeplinkEvent(url);
    }

    /**
     * A missing or unparsable type stops here with no callback. A built link that starts with http
     * is used as is; any other is prefixed with the H5 service path and a slash, so type 1 with
     * goods_id 42 gives the H5 path followed by /item/42. A null link or a null callback reports
     * nothing.
     */
    private void handlePushMessage(Context context, Bundle bundle, HandleBundleCallback callback) {
        int type = getTypeFromBundle(bundle);
        if (type == -1) return;

        String h5Url = Y.Config.getH5ServicePath();
        String message = generateLinkByType(type, bundle);
        String urlLocation = message == null ? null : (message.startsWith("http") ? message : h5Url + "/" + message);

        if (!Validator.stringIsEmpty(urlLocation) && callback != null) {
            callback.shouldSkipLink(urlLocation);
        }
    }

    /**
     * Accepts an int extra or a numeric string, such as values restored from push_bundle JSON. Any
     * other type maps to -1, and so does the string -1, which is treated as missing.
     */
    private int getTypeFromBundle(Bundle bundle) {
        if (!bundle.containsKey("type")) return -1;

        Object typeObj = bundle.get("type");
        if (typeObj instanceof Integer) return (int) typeObj;
        if (typeObj instanceof String) {
            try {
                return Integer.parseInt((String) typeObj);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Types 9 and 10 and any unlisted value yield null. Type 5 returns the localized url without
     * an http check, and only that case saves UTM extras from the bundle; an empty url returns
     * null before that save.
     */
    private String generateLinkByType(int type, Bundle bundle) {
        switch (type) {
            case 1: return goodsLink(bundle.getString("goods_id"));
            case 2: return brandLink(bundle.getString("brand_id"));
            case 3: return catLink(bundle.getString("cat_id"));
            case 4: return searchLink(getLocalizedValue(bundle, "keyword", "keyword_en"));
            case 5: {
                String url = getLocalizedValue(bundle, "url", "url_en");
                if (Validator.stringIsEmpty(url)) return null;
                processUtmFromBundle(bundle);
                return url;
            }
            case 6: return sellerLink(bundle.getString("seller_sn"));
            case 7: return touchLink(bundle.getString("topic_id"));
            case 8: return communityLink(bundle.getString("post_id"));
            case 11: return "center/message";
            case 12: return orderStatusLink(bundle.getString("order_id"));
            default: return null;
        }
    }

    // ---- Helpers ----

    private String getLocalizedValue(Bundle bundle, String keyZh, String keyEn) {
        // Prefers the key for the current app locale and falls back to the other language's key
        // when that value is empty. For an English locale with keyword_en empty and keyword set,
        // keyword is returned.
        String valueZh = bundle.getString(keyZh, "");
        String valueEn = bundle.getString(keyEn, "");
        return Validator.isAppChineseLocale() ? (Validator.stringIsEmpty(valueZh) ? valueEn : valueZh) :
                (Validator.stringIsEmpty(valueEn) ? valueZh : valueEn);
    }

    /**
     * Copies each top-level JSON value into the bundle as a string, so a numeric 1 becomes the
     * string 1. On malformed JSON the error is printed and the bundle keeps only the keys copied
     * before the failure, possibly none.
     */
    private Bundle jsonToBundle(String jsonString) {
        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     * Each builder returns a path relative to the H5 service root, or null when its id is missing,
     * which handlePushMessage treats as no link. An empty id still builds a path such as item/.
     */
    private String goodsLink(String goodsId) { return goodsId != null ? "item/" + goodsId : null; }
    private String brandLink(String brandId) { return brandId != null ? "brand/" + brandId : null; }
    private String orderStatusLink(String orderId) { return orderId != null ? "center/order/" + orderId : null; }
    private String sellerLink(String sellerSn) { return sellerSn != null ? "seller/" + sellerSn : null; }
    private String catLink(String catId) { return catId != null ? "category/level1/level2/" + catId : null; }
    /**
     * Unlike the id builders, an empty keyword also gives null. The keyword is percent-encoded by
     * Uri.encode, so a space becomes %20.
     */
    private String searchLink(String keys) {
        return !Validator.stringIsEmpty(keys) ? "search/result?q=" + Uri.encode(keys) : null;
    }
    private String touchLink(String touchId) { return touchId != null ? "topic/" + touchId : null; }
    private String communityLink(String communityId) { return communityId != null ? "post/" + communityId : null; }

    private void handleGiftCardLink(Activity activity, String url) {
        Runnable callback = () -> EventBus.getDefault().post(new YMLinkRouterEvent("link_router", url));
        if (!EventBus.getDefault().isRegistered(activity)) {
            new Handler(Looper.getMainLooper()).postDelayed(callback, 2000);
        } else {
            callback.run();
        }
    }

}
