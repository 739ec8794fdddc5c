/*
 * Holds the storage key under which the new-product A/B result is saved.
 */
package com.cyteno.flutter.abTest;

public class ABTestVersionKey {
    public final static String SP_NEW_PRODUCT_AB = "sp_new_product_ab";
}
