// Stand-in for the Criteo events SDK's com.criteo.events.ProductViewEvent (not served): one product was viewed.
package com.criteo.events;

import com.criteo.events.product.Product;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductViewEvent extends CurrencyEvent {
    private final Product product;

    public ProductViewEvent(String productId, double price) {
        product = new Product(productId, price);
    }

    @Override
    JSONObject toJSON() throws JSONException {
        return super.toJSON().put("product", product.toJSON());
    }
}
