package com.cyteno.yamiapp.checkout;

import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;

import java.util.ArrayList;

/**
 * Opens the full item list of one seller group of the checkout (the list dialog of the checkout
 * screen).
 */
final class ItemDetailActivity {

    private ItemDetailActivity() {
    }

    /**
     * Only the group id is read from sellerItem, so sellerItem must not be null. items and
     * sellerName are passed through as given.
     */
    static void itemDetailActivity(CheckOutActivity activity, ArrayList<ItemDetailBean> items, String sellerName,
                                   CheckOutSellerItemDetailModel sellerItem) {
        activity.alertItemListDialog(items, sellerName, sellerItem.getGroup_id());
    }
}
