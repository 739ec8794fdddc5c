// Stand-in for the Criteo events SDK's com.criteo.events.ProductListViewEvent (not served): a list of products was viewed.
package com.criteo.events;

import com.criteo.events.product.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewEvent extends CurrencyEvent {
    private final List<Product> products;

    public ProductListViewEvent(List<Product> products) {
        this.products = new ArrayList<>(products);
    }

    @Override
    JSONObject toJSON() throws JSONException {
        JSONArray array = new JSONArray();
        for (Product p : products) {
            array.put(p.toJSON());
        }
        return super.toJSON().put("products", array);
    }
}
