package com.cyteno.yamiapp.product.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * A product picture as sent inside an item: either a JSON object with image_url or the address
 * itself.
 */
public class ProductImage {
    /**
     * Stays null when the input is null, or when it is a JSON object without a usable image_url.
     */
    public String image_url;

    /**
     * Reads the picture from its JSON text; text that is not a JSON object is taken as the
     * address itself, and null gives an empty picture.
     */
    public static ProductImage fromJson(String json) {
        ProductImage image = new ProductImage();
        if (json == null) {
            return image;
        }
        try {
            // Text that is not valid JSON throws and is caught below; a bare JSON string or number
            // is not an object, so it also ends at the plain-address step.
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonObject()) {
                JsonElement url = element.getAsJsonObject().get("image_url");
                // A missing key or a JSON null gives no address rather than the raw text.
                image.image_url = url == null || url.isJsonNull() ? null : url.getAsString();
                return image;
            }
        } catch (RuntimeException notJson) {
            // plain address
        }
        // The whole input becomes the address, quotes included if it was a quoted JSON string.
        image.image_url = json;
        return image;
    }
}
