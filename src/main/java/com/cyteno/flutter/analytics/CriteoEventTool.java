/*
 * Turns maps of loosely typed values into Criteo product objects and reports cart, item view,
 * order and search events through the CriteoEventManager singleton, always with currency "USD".
 * The three list-based events read their items from params under "list" via getListMap, which
 * yields null unless that value is a non-empty List whose first element is a Map, and then skip
 * sending on null. Each item map supplies goods_id, price and, for baskets, qty, each converted
 * with Converter.
 */
package com.cyteno.flutter.analytics;

import com.criteo.events.product.BasketProduct;
import com.criteo.events.product.Product;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.criteo.CriteoEventManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CriteoEventTool {

    /** Cart items event **/
    public static void cartItemsEvent(Map<String,Object> params){
        // A missing, non-list or empty "list" all come back as null here, so no cart event is sent
        // at all rather than an empty one.
        List<Map<String,Object>> list =  getListMap("list", params);
        if (list != null && list.size() != 0) {
            ArrayList<BasketProduct> products = new ArrayList<>();
            for (Map<String,Object> map : list) {
                String id = Converter.objectToString(map.get("goods_id"));
                double price = Converter.objectToDouble(map.get("price"));
                int quantity = Converter.objectToInteger(map.get("qty"));
                BasketProduct product = new BasketProduct(id,price,quantity);
                products.add(product);
            }
            CriteoEventManager.getInstance().cartItemsEvent(products,"USD");
        }
    }

    /**
     * Only element 0 is inspected; the rest of the list is returned under the same cast without
     * being checked.
     */
    private static List<Map<String,Object>> getListMap(String key,Map<String,Object> params) {
        Object listObject = params.get(key);
        if (!(listObject instanceof List)) {
            return null;
        }
        List<?> list = (List<?>) listObject;
        if (!list.isEmpty() && list.get(0) instanceof Map) {
            return (List<Map<String, Object>>) list;
        }
        return null;
    }

    /** item view event **/
    public static void itemViewEvent(Map<String,Object> params) {
        // Unlike the list events there is no presence check: whatever Converter returns for an
        // absent goods_id or price is sent as is.
        String id = Converter.objectToString(params.get("goods_id"));
        double price = Converter.objectToDouble(params.get("price"));
        CriteoEventManager.getInstance().itemViewEvent(id,price,"USD");
    }

    /** Order Event **/
    public static void orderEvent(Map<String,Object> params) {
        List<Map<String,Object>> list = getListMap("list", params);
        String order = Converter.objectToString(params.get("purchase_id"));
        // An order is sent only when the item list passes getListMap and purchase_id converts to a
        // non-null string; a valid list alone is not enough.
        if (list != null && list.size() != 0 && order != null) {
            ArrayList<BasketProduct> products = new ArrayList<>();
            for (Map<String,Object> map : list) {
                String id = Converter.objectToString(map.get("goods_id"));
                double price = Converter.objectToDouble(map.get("price"));
                int quantity = Converter.objectToInteger(map.get("qty"));
                BasketProduct product = new BasketProduct(id,price,quantity);
                products.add(product);
            }
            CriteoEventManager.getInstance().orderEvent(order,products,"USD");
        }
    }

    /** Search Items Event **/
    public static void searchItemsEvent(Map<String,Object> params) {
        List<Map<String,Object>> list = getListMap("list", params);
        if (list != null && list.size() != 0) {
            ArrayList<Product> products = new ArrayList();
            for (Map<String,Object> map : list) {
                String id = Converter.objectToString(map.get("goods_id"));
                double price = Converter.objectToDouble(map.get("price"));
                // Search results carry no quantity, so any qty in the item maps is ignored and
                // plain Product is used instead of BasketProduct.
                Product product = new Product(id,price);
                products.add(product);
            }
            CriteoEventManager.getInstance().searchItemsEvent(products,"USD");
        }
    }
}
