// Stand-in for Google Analytics' HitBuilders (play-services-analytics-impl is not served):
// builds Measurement Protocol parameter maps for screen views, events and exceptions.
package com.google.android.gms.analytics;

import android.net.Uri;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    /**
     * This is only part of the real HitBuilder: setAll, setHitType and custom dimensions and
     * metrics are absent.
     */
    @SuppressWarnings("unchecked")
    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> map = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private final Map<String, List<Product>> impressions = new LinkedHashMap<>();
        private ProductAction productAction;

        protected final T set(String name, String value) {
            if (value != null) {
                map.put(name, value);
            }
            return (T) this;
        }

        public T setNonInteraction(boolean nonInteraction) {
            return set("&ni", nonInteraction ? "1" : "0");
        }

        public T addProduct(Product product) {
            products.add(product);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        public T addPromotion(Promotion promotion) {
            promotions.add(promotion);
            return (T) this;
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        public T addImpression(Product product, String impressionList) {
            String list = impressionList != null ? impressionList : "";
            if (!impressions.containsKey(list)) {
                impressions.put(list, new ArrayList<Product>());
            }
            impressions.get(list).add(product);
            return (T) this;
        }

        public T setCampaignParamsFromUrl(String url) {
            Uri uri = Uri.parse(url);
            set("&cs", uri.getQueryParameter("utm_source"));
            set("&cm", uri.getQueryParameter("utm_medium"));
            set("&cn", uri.getQueryParameter("utm_campaign"));
            set("&ck", uri.getQueryParameter("utm_term"));
            set("&cc", uri.getQueryParameter("utm_content"));
            set("&ci", uri.getQueryParameter("utm_id"));
            set("&gclid", uri.getQueryParameter("gclid"));
            return (T) this;
        }

        public Map<String, String> build() {
            Map<String, String> out = new HashMap<>(map);
            if (productAction != null) {
                out.putAll(productAction.build());
            }
            for (int i = 0; i < products.size(); i++) {
                out.putAll(products.get(i).build("&pr" + (i + 1)));
            }
            for (int i = 0; i < promotions.size(); i++) {
                out.putAll(promotions.get(i).build("&promo" + (i + 1)));
            }
            int listIndex = 1;
            for (Map.Entry<String, List<Product>> e : impressions.entrySet()) {
                String prefix = "&il" + listIndex;
                if (!e.getKey().isEmpty()) {
                    out.put(prefix + "nm", e.getKey());
                }
                List<Product> list = e.getValue();
                for (int i = 0; i < list.size(); i++) {
                    out.putAll(list.get(i).build(prefix + "pi" + (i + 1)));
                }
                listIndex++;
            }
            return out;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    /**
     * The real EventBuilder also has a (category, action) constructor and setValue; neither exists
     * here.
     */
    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {
        public ExceptionBuilder() {
            set("&t", "exception");
        }

        public ExceptionBuilder setDescription(String description) {
            return set("&exd", description);
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            return set("&exf", fatal ? "1" : "0");
        }
    }
}
