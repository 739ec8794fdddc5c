// Stand-in for the Criteo events SDK (not served): shared base of the events that carry a currency.
package com.criteo.events;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Currency;

public abstract class CurrencyEvent extends Event {
    private Currency currency;

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }


    @Override
    JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        if (currency != null) json.put("currency", currency.getCurrencyCode());
        return json;
    }
}
