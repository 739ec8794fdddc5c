// Stand-in for the Criteo events SDK's com.criteo.events.product.BasketProduct (not served):
// a product with its quantity in the basket.
package com.criteo.events.product;

import org.json.JSONException;
import org.json.JSONObject;

public class BasketProduct extends Product {
    private final int quantity;

    public BasketProduct(String productId, double price, int quantity) {
        super(productId, price);
        this.quantity = quantity;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        return super.toJSON().put("quantity", quantity);
    }
}
