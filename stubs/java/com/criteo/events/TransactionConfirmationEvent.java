// Stand-in for the Criteo events SDK's com.criteo.events.TransactionConfirmationEvent (not served):
// an order was placed with these basket products.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TransactionConfirmationEvent extends CurrencyEvent {
    private final String transactionId;
    private final List<BasketProduct> products;

    public TransactionConfirmationEvent(String transactionId, List<BasketProduct> products) {
        this.transactionId = transactionId;
        this.products = new ArrayList<>(products);
    }

    @Override
    JSONObject toJSON() throws JSONException {
        JSONArray array = new JSONArray();
        for (BasketProduct p : products) {
            array.put(p.toJSON());
        }
        return super.toJSON().put("transaction_id", transactionId).put("products", array);
    }
}
