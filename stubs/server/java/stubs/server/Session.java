// Stands in for the shop's server: what it remembers for one issued token.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Session {

    /** One cart line. */
    public static final class CartLine {
        public final long goodsId;
        public final String itemNumber;
        public final long sellerId;
        public final double price;
        public int qty;

        CartLine(long goodsId, String itemNumber, long sellerId, double price, int qty) {
            this.goodsId = goodsId;
            this.itemNumber = itemNumber;
            this.sellerId = sellerId;
            this.price = price;
            this.qty = qty;
        }
    }

    private final String token;
    private final String userId;
    private final JsonObject user;
    private String zipcode;
    private String language;
    private final Map<String, String> abVariants = new HashMap<>();
    private final List<CartLine> cart = new ArrayList<>();

    Session(String token, String userId, JsonObject user) {
        this.token = token;
        this.userId = userId;
        this.user = user;
    }

    public String token() {
        return token;
    }

    /** The TokenEntity "data": the uid when signed in, a guest id otherwise. */
    public String userId() {
        return userId;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /** The seeded user when signed in, else null. */
    public JsonObject user() {
        return user;
    }

    public synchronized String zipcode() {
        return zipcode;
    }

    public synchronized void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /** The language saved through ec-customer/info/language, else the signed-in user's seeded one, else null. */
    public synchronized String language() {
        if (language != null) {
            return language;
        }
        return user != null && user.has("language") ? user.get("language").getAsString() : null;
    }

    public synchronized void setLanguage(String language) {
        this.language = language;
    }

    /** The variant this session was put in for an AB test, or null before it was asked. */
    public synchronized String abVariant(String test) {
        return abVariants.get(test);
    }

    public synchronized void setAbVariant(String test, String variant) {
        abVariants.put(test, variant);
    }

    /** A copy of the cart lines. */
    public synchronized List<CartLine> cart() {
        List<CartLine> copy = new ArrayList<>();
        for (CartLine l : cart) {
            copy.add(new CartLine(l.goodsId, l.itemNumber, l.sellerId, l.price, l.qty));
        }
        return copy;
    }

    /** Quantity of an item already in the cart. */
    public synchronized int cartQty(long goodsId) {
        for (CartLine l : cart) {
            if (l.goodsId == goodsId) {
                return l.qty;
            }
        }
        return 0;
    }

    /** Adds qty of an item, merging with its line when it is already in the cart. */
    public synchronized void addToCart(long goodsId, String itemNumber, long sellerId, double price, int qty) {
        for (CartLine l : cart) {
            if (l.goodsId == goodsId) {
                l.qty += qty;
                return;
            }
        }
        cart.add(new CartLine(goodsId, itemNumber, sellerId, price, qty));
    }
}
