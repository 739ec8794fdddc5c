/*
 * Holds the data for an e-gift checkout request: top-level order settings plus a list of
 * per-vendor entries and a list of line items. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for the outer class and both nested beans, keeping the snake_case field
 * names in accessor names such as getCheckout_amount. Only the nested beans implement Parcelable,
 * so each can be passed through an Android Parcel, but the outer class cannot. Each bean writes
 * its fields in a fixed order, and its Parcel constructor reads them back in that same order.
 */
package com.cyteno.yamiapp.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class EgiftCheckOutRequestDetailModel {

    private String checkout_amount;
    /**
     * Boxed Integer, unlike the primitive int fields, so these two flags stay null until set,
     * while primitives default to 0.
     */
    private Integer is_use_point;
    private Integer is_use_giftcard;
    private long user_address_id;
    private String currency;
    private int business_unit;
    private int order_type;
    private int source_flag;
    private String language;
    private int pay_id;
    private String profile_id;
    private String group_coupon;
    private String fee_version;
    /**
     * Both lists are null until a setter assigns them.
     */
    private List<VendorListBean> vendor_list;
    private List<ItemListBean> item_list;

    @Data
    public static class VendorListBean implements Parcelable {

        private long vendor_id;
        private String shipping_id;
        private String seller_name;
        private int position;
        private String card_from;
        private String card_to;
        private String card_msg_info;
        private int receive_type;
        private String receive_emails;
        private String group_id;
        private String group_name;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor field for field;
            // a field added in only one place, or out of step, shifts every later value into the
            // wrong field.
            dest.writeLong(this.vendor_id);
            dest.writeString(this.shipping_id);
            dest.writeString(this.seller_name);
            dest.writeInt(this.position);
            dest.writeString(this.card_from);
            dest.writeString(this.card_to);
            dest.writeString(this.card_msg_info);
            dest.writeInt(this.receive_type);
            dest.writeString(this.receive_emails);
            dest.writeString(this.group_id);
            dest.writeString(this.group_name);
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        public int describeContents() { return 0; }

        public VendorListBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote, so a string written as null comes back
         * as null.
         */
        protected VendorListBean(Parcel in) {
            this.vendor_id = in.readLong();
            this.shipping_id = in.readString();
            this.seller_name = in.readString();
            this.position = in.readInt();
            this.card_from = in.readString();
            this.card_to = in.readString();
            this.card_msg_info = in.readString();
            this.receive_type = in.readInt();
            this.receive_emails = in.readString();
            this.group_id = in.readString();
            this.group_name = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild single instances and arrays
         * when reading a parcel.
         */
        public static final Parcelable.Creator<VendorListBean> CREATOR = new Parcelable.Creator<VendorListBean>() {
            @Override
            public VendorListBean createFromParcel(Parcel source) {
                return new VendorListBean(source);
            }

            @Override
            public VendorListBean[] newArray(int size) {
                return new VendorListBean[size];
            }
        };
    }

    @Data
    public static class ItemListBean implements Parcelable {

        private long goods_id;
        private long vendor_id;
        private int qty;
        private int item_type;
        private String item_number;
        private String group_id;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same rule as the vendor bean: goods_id, vendor_id, qty, item_type, item_number,
            // group_id, in that order on both sides.
            dest.writeLong(this.goods_id);
            dest.writeLong(this.vendor_id);
            dest.writeInt(this.qty);
            dest.writeInt(this.item_type);
            dest.writeString(this.item_number);
            dest.writeString(this.group_id);
        }

        public int describeContents() { return 0; }

        public ItemListBean() {
        }

        /**
         * Mirrors writeToParcel step for step; changing either one alone corrupts every field
         * after the change.
         */
        protected ItemListBean(Parcel in) {
            this.goods_id = in.readLong();
            this.vendor_id = in.readLong();
            this.qty = in.readInt();
            this.item_type = in.readInt();
            this.item_number = in.readString();
            this.group_id = in.readString();
        }

        /**
         * Lets Android unparcel item beans singly or as arrays.
         */
        public static final Parcelable.Creator<ItemListBean> CREATOR = new Parcelable.Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel source) {
                return new ItemListBean(source);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                return new ItemListBean[size];
            }
        };
    }
}
