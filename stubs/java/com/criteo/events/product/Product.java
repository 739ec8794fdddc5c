// Stand-in for the Criteo events SDK's com.criteo.events.product.Product (not served): product id and price.
package com.criteo.events.product;

import org.json.JSONException;
import org.json.JSONObject;

public class Product {
    private final String productId;
    private final double price;

    public Product(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }



    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("id", productId).put("price", price);
    }
}
