/*
 * Resolves environment-specific service base URLs and keys from two mutable fields, the active
 * AppEnv and the locale, which default to PRD and zh_CN. getServiceBody hands out a fresh inner
 * ServiceBody whose getters each switch on the outer activeAppEnv, so setAppEnv through any body
 * changes what every body from the same service returns. Several PRD answers, and the PRE ones for
 * CMS and payment, come from the BaseURLManager singleton; the others are literals or shared host
 * getters. getServiceHook returns a lifecycle hook whose callbacks do nothing.
 */
package com.cyteno.linden.service.config;

import com.cyteno.linden.service.IService;
import com.cyteno.linden.service.rest.baseurl.BaseURLManager;

public class YMBConfigService implements IService.Meta {

    /**
     * Read by every ServiceBody getter; it must stay non-null, since switching on a null enum
     * throws NullPointerException.
     */
    private AppEnv activeAppEnv;
    /**
     * Stored and returned through the body's locale accessors; none of the URL getters here read
     * it.
     */
    private String activeLocale;

    public YMBConfigService() {
        this.activeAppEnv = AppEnv.PRD;
        this.activeLocale = "zh_CN";
    }

    @Override
    public IService.Hook getServiceHook() {
        // A new hook on each call; the hook holds no state, so separate instances behave
        // identically.
        return new ServiceHook();
    }

    @Override
    public IConfig getServiceBody() {
        // Each call builds a new body, but all bodies read and write this service's fields, so
        // they share one environment and locale.
        return new ServiceBody();
    }

    /**
     * All four lifecycle callbacks are empty, so boot, register, unregister and exit have no
     * effect in any order.
     */
    protected class ServiceHook implements IService.Hook {

        @Override
        public void boot() {

        }

        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }

        @Override
        public void exit() {

        }
    }

    /**
     * Inner non-static class: its getters read the outer activeAppEnv on every call with no
     * caching, so results change as soon as setAppEnv runs.
     */
    protected class ServiceBody implements IConfig {

        /**
         * The four ecapi getters return hosts without a trailing slash; callers append "/" or
         * "/sns/" themselves.
         */
        public String getGqcEcapi() {
            return "https://gqc-ecapi.shop-staging.example";
        }

        public String getDevEcapi() {
            return "https://dev-ecapi.shop-staging.example";
        }

        public String getUatEcapi() {
            return "https://uat-ecapi.shop-staging.example";
        }

        public String getQcEcapi() {
            return "http://ecapi.shop-qa.example";
        }

        /**
         * Every host here ends in "/" because getSyrovioNotifyPath appends a path without a leading
         * slash.
         */
        private String getSyrovioNotifyHost() {
            switch (activeAppEnv) {
                case GQC:
                    return "https://pub-gqc-ecapi.shop-staging.example/";
                case DEV:
                    return "https://pub-dev-ecapi.shop-staging.example/";
                case UAT:
                    return "https://pub-uat-ecapi.shop-staging.example/";
                case TST:
                    return "http://pub-ecapi.shop-qa.example/";
                case ENG:
                    return "https://pub-gqc.ecapi.shop.example/";
                case PRD:
                case PRE:
                    return "https://api.shop-global.example/";
            }
            // Reached only for AppEnv constants not named above; getSyrovioNotifyPath calls this
            // only for named constants, so it never receives the empty result.
            return "";
        }

        @Override
        public String getLivePubnubPrefix(String k) {
            String prefix = "YLIVE";
            switch (activeAppEnv) {
                case GQC:
                    prefix = prefix + "_K8S_GQC";
                    break;
                case ENG:
                    prefix = prefix + "_ENG";
                    break;
                case TST:
                    prefix = prefix + "_TST";
                    break;
                case DEV:
                    prefix = prefix + "_DEV";
                    break;
                case UAT:
                    prefix = prefix + "_UAT";
                    break;
                case PRE:
                case PRD:
                    break;
                default:
                    return "";
            }

            return prefix + k;
        }

        @Override
        public String getCMSServiceApiPath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                    path = getGqcEcapi();
                    break;
                case DEV:
                    path = getDevEcapi();
                    break;
                case UAT:
                    path = getUatEcapi();
                    break;
                case TST:
                    path = getQcEcapi();
                    break;
                case ENG:
                    return "https://gqc.ecapi.shop.example/";
                case PRD:
                case PRE:
                    return BaseURLManager.getInstance().getEcapiURL() + "/";
                default:
                    return "";
            }

            return path + "/";
        }

        @Override
        public String getMSGServiceApiPath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                    return "https://gqc-api.shop-staging.example/";
                case UAT:
                    return "https://uat-api.shop-staging.example/";
                case TST:
                    return "https://api.shop-qa.example/";
                case DEV:
                    return "https://dev-api.shop-staging.example/";
                case ENG:
                    return "https://tapi.shop-net.example/";
                case PRD:
                case PRE:
                    return "https://api.shop-net.example/";
                default:
                    break;
            }
            return path;
        }

        @Override
        public String getSNSServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                    path = getGqcEcapi() + "/sns/";
                    break;
                case UAT:
                    path = getUatEcapi() + "/sns/";
                    break;
                case TST:
                    path = getQcEcapi() + "/sns/";
                    break;
                case DEV:
                    path = getDevEcapi() + "/sns/";
                    break;
                case ENG:
                    path = "https://tapi.shop-net.example/sns/";
                    break;
                case PRD:
                case PRE:
                    return "https://api.shop-net.example/sns/";
                default:
                    break;
            }
            return path;
        }

        @Override
        public String getPaymentServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                    path = getGqcEcapi();
                    break;
                case DEV:
                    path = getDevEcapi();
                    break;
                case UAT:
                    path = getUatEcapi();
                    break;
                case TST:
                    path = getQcEcapi();
                    break;
                case ENG:
                    return "https://tapi.shop-net.example/";
                case PRD:
                case PRE:
                    return BaseURLManager.getInstance().getEcapiURL() + "/";
                default:
                    return "";
            }
            return path + "/";
        }

        @Override
        public String getBiServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case UAT:
                case DEV:
                case TST:
                case ENG:
                    return "https://bi-api.shop-staging.example";
                case PRE:
                case PRD:
                    return "https://bi.api.shop.example";
            }
            return path;
        }

        @Override
        public String getLogcollectPath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case UAT:
                case DEV:
                case TST:
                case ENG:
                    return "https://bi-api.shop-staging.example";
                case PRE:
                case PRD:
                    return "https://logcollect.shop-net.example";
            }
            return path;
        }

        @Override
        public String getSensorsPath() {
            switch (activeAppEnv) {
                case PRE:
                case PRD:
                    return "https://sensorsdatacollect.shop-net.example:8106/sa?project=production";
                default:
                    return "https://sensorsdatacollect.shop-net.example:8106/sa?project=default";

            }
        }

        @Override
        public String getEssayServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case UAT:
                case DEV:
                case TST:
                case ENG:
                case PRE:
                    return getPCServicePath() + "/show";
                case PRD:
                    path = BaseURLManager.getInstance().getWWWURL() + "/show";
                    break;
                default:
                    break;
            }
            return path;
        }

        @Override
        public String getIMAGEServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case UAT:
                case DEV:
                case ENG:
                    return "https://cdn.shop-staging.example";
                case TST:
                    return "https://cdn.shop-qa.example";
                case PRE:
                case PRD:
                    return "https://cdn.shop.example";
            }
            return path;
        }


        @Override
        public String getH5ServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                    return "https://gqc-m.shop-staging.example";
                case DEV:
                    return "https://dev-m.shop-staging.example";
                case UAT:
                    return "https://uat-m.shop-staging.example";
                case TST:
                    return "https://m.shop-qa.example";
                case ENG:
                    return "https://qah5.shop.example";
                case PRD:
                    return BaseURLManager.getInstance().getMURL();
                case PRE:
                    return "https://pre-m.shop-global.example";
            }
            return path;
        }

        @Override
        public String getPCServicePath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                    return "https://gqc-www.shop-staging.example";
                case UAT:
                    return "https://uat-www.shop-staging.example";
                case DEV:
                    return "https://dev-www.shop-staging.example";
                case ENG:
                    return "https://cdh222.shop-net.example";
                case PRD:
                    return BaseURLManager.getInstance().getWWWURL();
                case PRE:
                    return "https://pre-www.shop-global.example";
                case TST:
                    return "https://www.shop-qa.example";

            }
            return path;
        }

        @Override
        public String getUploadApiPath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case DEV:
                case UAT:
                case ENG:
                    return "https://rs.shop-staging.example/resource/";
                case PRE:
                case PRD:
                    return "https://rs.shop.example/resource/";
                case TST:
                    return "https://rs.shop-qa.example/resource/";

            }
            return path;
        }
        @Override
        public String getNewUploadApiPath() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case DEV:
                case UAT:
                case ENG:
                    return "https://rs.shop-staging.example";
                case PRE:
                case PRD:
                    return "https://rs.shop.example";
                case TST:
                    return "https://rs.shop-qa.example";

            }
            return path;
        }

        @Override
        public String getShareBaseUrl() {
            String path = "";
            switch (activeAppEnv) {
                case GQC:
                case DEV:
                case UAT:
                case ENG:
                case PRE:
                case TST:
                    path = getH5ServicePath();
                    break;
                case PRD:
                    path = BaseURLManager.getInstance().getMURL();
                    break;
                default:
                    return "";
            }
            return path + "/";
        }

        @Override
        public String getSyrovioNotifyPath() {
            switch (activeAppEnv) {
                case GQC:
                case UAT:
                case DEV:
                case ENG:
                case TST:
                    // Relies on getSyrovioNotifyHost ending in "/" so the joined URL has exactly
                    // one slash.
                    return this.getSyrovioNotifyHost() + "ec-payment/wechat_syrovio/notify";
                case PRD:
                case PRE:
                default:
                    return "https://api.shop-net.example/payment/wechat/notify";
            }
        }

        @Override
        public AppEnv getAppEnv() {
            return activeAppEnv;
        }

        @Override
        public void setAppEnv(AppEnv appEnv) {
            activeAppEnv = appEnv;
        }

        @Override
        public String getLocale() {
            return activeLocale;
        }

        @Override
        public void setLocale(String locale) {
            activeLocale = locale;
        }


    }
}
