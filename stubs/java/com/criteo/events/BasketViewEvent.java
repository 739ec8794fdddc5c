// Stand-in for the Criteo events SDK's com.criteo.events.BasketViewEvent (not served): the basket was viewed.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BasketViewEvent extends CurrencyEvent {
    private final List<BasketProduct> products;

    public BasketViewEvent(List<BasketProduct> products) {
        this.products = new ArrayList<>(products);
    }

    @Override
    JSONObject toJSON() throws JSONException {
        JSONArray array = new JSONArray();
        for (BasketProduct p : products) {
            array.put(p.toJSON());
        }
        return super.toJSON().put("products", array);
    }
}
