/*
 * Holds one customer order as a mutable bean of order, payment, tracking and follow-offer fields,
 * with a getter and setter for each. A few read methods derive a value instead of returning a
 * field as stored. getDescStr, getFoCreditDes and getFoDes pick an English or Chinese text from
 * Validator.isAppEnglishLocale(). getOrder_amount and getPurchase_amountStr format amounts with
 * Converter.keepTwoDecimal, and canFollow checks fo_status against the clock. equals, hashCode and
 * toString read every field through the getters, so they see the formatted order amount rather
 * than the raw double, and the nested TrackList bean carries one tracking entry.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter stores its argument as given, null included, and no method keeps fields consistent
 * with each other, for example track_no against the entries in track_list.
 */
public class CustomerOrdersModel {

    private int from_ad;
    private int abnormal;
    private int count;
    /**
     * Kept as a raw double but only readable as text through getOrder_amount, so nothing in this
     * class hands the unformatted value back.
     */
    private double order_amount;
    private long order_id;
    private String order_sn;
    /**
     * Equality and hashing of an order delegate to CustomerOrderSellerModel's own equals and
     * hashCode, so that class decides whether two orders with the same seller data match.
     */
    private CustomerOrderSellerModel seller;
    private int status;
    private String track_no;

    public String getTrack_company() {
        return track_company;
    }

    public void setTrack_company(String track_company) {
        this.track_company = track_company;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getBu() {
        return bu;
    }

    public void setBu(int bu) {
        this.bu = bu;
    }

    public long getPay_end_time() {
        return pay_end_time;
    }

    public void setPay_end_time(long pay_end_time) {
        this.pay_end_time = pay_end_time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getOrderTotals() {
        return orderTotals;
    }

    public void setOrderTotals(int orderTotals) {
        this.orderTotals = orderTotals;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(long purchase_id) {
        this.purchase_id = purchase_id;
    }

    public int getReceive_type() {
        return receive_type;
    }

    public void setReceive_type(int receive_type) {
        this.receive_type = receive_type;
    }

    public String getReceive_emails() {
        return receive_emails;
    }

    public void setReceive_emails(String receive_emails) {
        this.receive_emails = receive_emails;
    }

    public double getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(double purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEdesc() {
        return edesc;
    }

    public void setEdesc(String edesc) {
        this.edesc = edesc;
    }

    /**
     * Returns edesc in an English app locale and desc otherwise, with no fallback: if the chosen
     * field is null the result is null even when the other language's text is set.
     */
    public String getDescStr() {
        return Validator.isAppEnglishLocale() ? edesc : desc;
    }

    private int order_type;
    private int bu;
    private long pay_end_time;
    private long time;
    private int orderTotals;
    private int position;
    private long purchase_id;
    private int receive_type;
    private String receive_emails;
    private double purchase_amount;
    /**
     * desc is the text used outside the English locale and edesc the one used inside it, as
     * selected by getDescStr.
     */
    private String desc;
    private String edesc;
    /**
     * These four texts come in en/zh pairs read by getFoCreditDes and getFoDes; each getter
     * returns one member of a pair and never combines them.
     */
    private String fo_credit_desc_en;
    private String fo_credit_desc_zh;
    private String fo_desc_en;
    private String fo_desc_zh;
    private int fo_id;
    /**
     * canFollow treats any nonzero value as allowing a follow and zero as blocking it, whatever
     * fo_time holds.
     */
    private int fo_status;
    private int fo_points;
    private String fo_share_url;
    /**
     * canFollow multiplies this by 1000 before comparing it with System.currentTimeMillis(), so it
     * is read as seconds since the epoch; a value of 0 makes canFollow false.
     */
    private long fo_time;

    /**
     * 根据系统语言环境取值
     */
    public String getFoCreditDes() {
        // Same locale rule as getDescStr: fo_credit_desc_en in an English locale,
        // fo_credit_desc_zh otherwise, and null if the chosen one is unset.
        return Validator.isAppEnglishLocale() ? fo_credit_desc_en : fo_credit_desc_zh;
    }

    /**
     * 是否可关注
     */
    public boolean canFollow() {
        // fo_time * 1000 is computed in long arithmetic, so large second counts do not overflow an
        // int. Example: fo_status = 1 and fo_time = 1,700,000,000 give a deadline of
        // 1,700,000,000,000 ms, so the result is true while the clock is below that and false from
        // then on. The clock is read on each call, so the answer can change between calls on an
        // unchanged object.
        return fo_status != 0 && (System.currentTimeMillis() < fo_time * 1000);
    }

    /**
     * 根据系统语言环境取值
     */
    public String getFoDes() {
        // Returns fo_desc_en in an English locale and fo_desc_zh otherwise, with no fallback
        // between them.
        return Validator.isAppEnglishLocale() ? fo_desc_en : fo_desc_zh;
    }
    public String getFo_credit_desc_en() {
        return fo_credit_desc_en;
    }

    public void setFo_credit_desc_en(String fo_credit_desc_en) {
        this.fo_credit_desc_en = fo_credit_desc_en;
    }

    public String getFo_credit_desc_zh() {
        return fo_credit_desc_zh;
    }

    public void setFo_credit_desc_zh(String fo_credit_desc_zh) {
        this.fo_credit_desc_zh = fo_credit_desc_zh;
    }

    public String getFo_desc_en() {
        return fo_desc_en;
    }

    public void setFo_desc_en(String fo_desc_en) {
        this.fo_desc_en = fo_desc_en;
    }

    public String getFo_desc_zh() {
        return fo_desc_zh;
    }

    public void setFo_desc_zh(String fo_desc_zh) {
        this.fo_desc_zh = fo_desc_zh;
    }

    public int getFo_id() {
        return fo_id;
    }

    public void setFo_id(int fo_id) {
        this.fo_id = fo_id;
    }

    public int getFo_status() {
        return fo_status;
    }

    public void setFo_status(int fo_status) {
        this.fo_status = fo_status;
    }

    public int getFo_points() {
        return fo_points;
    }

    public void setFo_points(int fo_points) {
        this.fo_points = fo_points;
    }

    public String getFo_share_url() {
        return fo_share_url;
    }

    public void setFo_share_url(String fo_share_url) {
        this.fo_share_url = fo_share_url;
    }

    public long getFo_time() {
        return fo_time;
    }

    public void setFo_time(long fo_time) {
        this.fo_time = fo_time;
    }

    public ArrayList<TrackList> getTrack_list() {
        return track_list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up in this order's equals, hashCode and toString.
     */
    public void setTrack_list(ArrayList<TrackList> track_list) {
        this.track_list = track_list;
    }

    /**
     * Entries are the inner TrackList type, while track_no and track_company separately hold a
     * single tracking pair at order level; nothing here keeps the two in step.
     */
    private ArrayList<TrackList> track_list;
    private List<CustomerOrderItemModel> items;
    private String track_company;

    public int getFrom_ad() {
        return from_ad;
    }

    public void setFrom_ad(int from_ad) {
        this.from_ad = from_ad;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOrder_amount() {
        // The setter takes a double but this returns the String from Converter.keepTwoDecimal, so
        // the value goes through text. equals and hashCode compare that text, which means two
        // amounts that Converter formats to the same string count as equal.
        return Converter.keepTwoDecimal(order_amount);
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public CustomerOrderSellerModel getSeller() {
        return seller;
    }

    public void setSeller(CustomerOrderSellerModel seller) {
        this.seller = seller;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrack_no() {
        return track_no;
    }

    public void setTrack_no(String track_no) {
        this.track_no = track_no;
    }

    public List<CustomerOrderItemModel> getItems() {
        return items;
    }

    /**
     * Like setTrack_list, keeps the given list itself, so changes to it afterwards alter this
     * order's equality and hash.
     */
    public void setItems(List<CustomerOrderItemModel> items) {
        this.items = items;
    }

    /**
     * Formatted counterpart of getPurchase_amount, which still returns the raw double; equals and
     * hashCode use the raw double, not this string.
     */
    public String getPurchase_amountStr() {
        return Converter.keepTwoDecimal(purchase_amount);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here before any getter is
        // called.
        if (!(o instanceof com.cyteno.yamiapp.account.order.bean.CustomerOrdersModel)) {
            return false;
        }
        CustomerOrdersModel other = (CustomerOrdersModel)o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with plain instances, which keeps equals symmetric when only one side is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }
        if (this.getFrom_ad() != other.getFrom_ad()) {
            return false;
        }
        if (this.getAbnormal() != other.getAbnormal()) {
            return false;
        }
        if (this.getCount() != other.getCount()) {
            return false;
        }
        // Compares the formatted String from getOrder_amount, not the stored double.
        Object this$order_amount = this.getOrder_amount();
        Object other$order_amount = other.getOrder_amount();
        if (this$order_amount == null ? other$order_amount != null : !this$order_amount.equals(other$order_amount)) {
            return false;
        }
        if (this.getOrder_id() != other.getOrder_id()) {
            return false;
        }
        Object this$order_sn = this.getOrder_sn();
        Object other$order_sn = other.getOrder_sn();
        if (this$order_sn == null ? other$order_sn != null : !this$order_sn.equals(other$order_sn)) {
            return false;
        }
        Object this$seller = this.getSeller();
        Object other$seller = other.getSeller();
        if (this$seller == null ? other$seller != null : !this$seller.equals(other$seller)) {
            return false;
        }
        if (this.getStatus() != other.getStatus()) {
            return false;
        }
        Object this$track_no = this.getTrack_no();
        Object other$track_no = other.getTrack_no();
        if (this$track_no == null ? other$track_no != null : !this$track_no.equals(other$track_no)) {
            return false;
        }
        Object this$items = this.getItems();
        Object other$items = other.getItems();
        // List.equals requires the same size and pairwise equal elements in the same order, so the
        // same items in another order make the orders unequal.
        if (this$items == null ? other$items != null : !this$items.equals(other$items)) {
            return false;
        }
        Object this$track_company = this.getTrack_company();
        Object other$track_company = other.getTrack_company();
        if (this$track_company == null ? other$track_company != null : !this$track_company.equals(other$track_company)) {
            return false;
        }
        if (this.getOrder_type() != other.getOrder_type()) {
            return false;
        }
        if (this.getBu() != other.getBu()) {
            return false;
        }
        if (this.getPay_end_time() != other.getPay_end_time()) {
            return false;
        }
        if (this.getTime() != other.getTime()) {
            return false;
        }
        if (this.getOrderTotals() != other.getOrderTotals()) {
            return false;
        }
        if (this.getPosition() != other.getPosition()) {
            return false;
        }
        if (this.getPurchase_id() != other.getPurchase_id()) {
            return false;
        }
        if (this.getReceive_type() != other.getReceive_type()) {
            return false;
        }
        Object this$receive_emails = this.getReceive_emails();
        Object other$receive_emails = other.getReceive_emails();
        if (this$receive_emails == null ? other$receive_emails != null : !this$receive_emails.equals(other$receive_emails)) {
            return false;
        }
        // Double.compare rather than != treats NaN as equal to NaN and 0.0 as different from -0.0,
        // matching the Double.doubleToLongBits hash below so equal objects always hash alike.
        if (Double.compare(this.getPurchase_amount(), other.getPurchase_amount()) != 0) {
            return false;
        }
        Object this$desc = this.getDesc();
        Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) {
            return false;
        }
        Object this$oedsc = this.getEdesc();
        Object other$oedsc = other.getEdesc();
        if (this$oedsc == null ? other$oedsc != null : !this$oedsc.equals(other$oedsc)) {
            return false;
        }
        Object this$track_list = this.getTrack_list();
        Object other$track_list = other.getTrack_list();
        // ArrayList.equals compares entries in order using TrackList.equals, which looks only at
        // company, number and url.
        if (this$track_list == null ? other$track_list != null : !this$track_list.equals(other$track_list)) {
            return false;
        }
        Object this$fo_credit_desc_en = this.getFo_credit_desc_en();
        Object other$fo_credit_desc_en = other.getFo_credit_desc_en();
        if (this$fo_credit_desc_en == null ? other$fo_credit_desc_en != null : !this$fo_credit_desc_en.equals(other$fo_credit_desc_en)) {
            return false;
        }
        Object this$fo_credit_desc_zh = this.getFo_credit_desc_zh();
        Object other$fo_credit_desc_zh = other.getFo_credit_desc_zh();
        if (this$fo_credit_desc_zh == null ? other$fo_credit_desc_zh != null : !this$fo_credit_desc_zh.equals(other$fo_credit_desc_zh)) {
            return false;
        }
        Object this$fo_desc_en = this.getFo_desc_en();
        Object other$fo_desc_en = other.getFo_desc_en();
        if (this$fo_desc_en == null ? other$fo_desc_en != null : !this$fo_desc_en.equals(other$fo_desc_en)) {
            return false;
        }
        Object this$fo_desc_zh = this.getFo_desc_zh();
        Object other$fo_desc_zh = other.getFo_desc_zh();
        if (this$fo_desc_zh == null ? other$fo_desc_zh != null : !this$fo_desc_zh.equals(other$fo_desc_zh)) {
            return false;
        }
        if (this.getFo_id() != other.getFo_id()) {
            return false;
        }
        if (this.getFo_status() != other.getFo_status()) {
            return false;
        }
        if (this.getFo_points() != other.getFo_points()) {
            return false;
        }
        Object this$fo_share_url = this.getFo_share_url();
        Object other$fo_share_url = other.getFo_share_url();
        if (this$fo_share_url == null ? other$fo_share_url != null : !this$fo_share_url.equals(other$fo_share_url)) {
            return false;
        }
        if (this.getFo_time() != other.getFo_time()) {
            return false;
        }
        return true;
    }
    /**
     * Subclasses can override this to return false for plain CustomerOrdersModel instances; equals
     * calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof com.cyteno.yamiapp.account.order.bean.CustomerOrdersModel;
    }
    @Override
    public int hashCode() {
        // 59 is the multiplier for each field and 43 stands in for a null field. The fields hashed
        // are exactly those equals compares, so adding a field means updating equals, hashCode and
        // toString together. Mutating any field changes the hash, which matters if an order sits
        // in a hash-based collection.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getFrom_ad();
        result = result * PRIME + this.getAbnormal();
        result = result * PRIME + this.getCount();
        Object $order_amount = this.getOrder_amount();
        // Hashes the formatted string, consistent with equals comparing that same string.
        result = result * PRIME + ($order_amount == null ? 43 : $order_amount.hashCode());
        final long $order_id = this.getOrder_id();
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. Example: order_id =
        // 4,294,967,297 (2^32 + 1) gives high half 1, XOR yields 2^32, and the int cast leaves 0.
        result = result * PRIME + (int)($order_id >>> 32 ^ $order_id);
        Object $order_sn = this.getOrder_sn();
        result = result * PRIME + ($order_sn == null ? 43 : $order_sn.hashCode());
        Object $seller = this.getSeller();
        result = result * PRIME + ($seller == null ? 43 : $seller.hashCode());
        result = result * PRIME + this.getStatus();
        Object $track_no = this.getTrack_no();
        result = result * PRIME + ($track_no == null ? 43 : $track_no.hashCode());
        Object $items = this.getItems();
        result = result * PRIME + ($items == null ? 43 : $items.hashCode());
        Object $track_company = this.getTrack_company();
        result = result * PRIME + ($track_company == null ? 43 : $track_company.hashCode());
        result = result * PRIME + this.getOrder_type();
        result = result * PRIME + this.getBu();
        final long $pay_end_time = this.getPay_end_time();
        result = result * PRIME + (int)($pay_end_time >>> 32 ^ $pay_end_time);
        final long $time = this.getTime();
        result = result * PRIME + (int)($time >>> 32 ^ $time);
        result = result * PRIME + this.getOrderTotals();
        result = result * PRIME + this.getPosition();
        final long $purchase_id = this.getPurchase_id();
        result = result * PRIME + (int)($purchase_id >>> 32 ^ $purchase_id);
        result = result * PRIME + this.getReceive_type();
        Object $receive_emails = this.getReceive_emails();
        result = result * PRIME + ($receive_emails == null ? 43 : $receive_emails.hashCode());
        final long $purchase_amount = Double.doubleToLongBits(this.getPurchase_amount());
        // Uses the bit pattern of the double folded the same way as the long fields, in step with
        // Double.compare in equals.
        result = result * PRIME + (int)($purchase_amount >>> 32 ^ $purchase_amount);
        Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        Object $oedsc = this.getEdesc();
        result = result * PRIME + ($oedsc == null ? 43 : $oedsc.hashCode());
        Object $track_list = this.getTrack_list();
        result = result * PRIME + ($track_list == null ? 43 : $track_list.hashCode());
        Object $fo_credit_desc_en = this.getFo_credit_desc_en();
        result = result * PRIME + ($fo_credit_desc_en == null ? 43 : $fo_credit_desc_en.hashCode());
        Object $fo_credit_desc_zh = this.getFo_credit_desc_zh();
        result = result * PRIME + ($fo_credit_desc_zh == null ? 43 : $fo_credit_desc_zh.hashCode());
        Object $fo_desc_en = this.getFo_desc_en();
        result = result * PRIME + ($fo_desc_en == null ? 43 : $fo_desc_en.hashCode());
        Object $fo_desc_zh = this.getFo_desc_zh();
        result = result * PRIME + ($fo_desc_zh == null ? 43 : $fo_desc_zh.hashCode());
        result = result * PRIME + this.getFo_id();
        result = result * PRIME + this.getFo_status();
        result = result * PRIME + this.getFo_points();
        Object $fo_share_url = this.getFo_share_url();
        result = result * PRIME + ($fo_share_url == null ? 43 : $fo_share_url.hashCode());
        final long $fo_time = this.getFo_time();
        result = result * PRIME + (int)($fo_time >>> 32 ^ $fo_time);
        return result;
    }
    /**
     * Concatenates every field through its getter. seller, items and track_list print through
     * their own toString, order_amount appears formatted, and purchase_amount appears as Java's
     * default text for a double.
     */
    public String toString() {
        return "CustomerOrdersModel(from_ad=" + this.getFrom_ad() + ", abnormal=" + this.getAbnormal() + ", count=" + this.getCount() + ", order_amount=" + this.getOrder_amount() + ", order_id=" + this.getOrder_id() + ", order_sn=" + this.getOrder_sn() + ", seller=" + this.getSeller() + ", status=" + this.getStatus() + ", track_no=" + this.getTrack_no() + ", items=" + this.getItems() + ", track_company=" + this.getTrack_company() + ", order_type=" + this.getOrder_type() + ", bu=" + this.getBu() + ", pay_end_time=" + this.getPay_end_time() + ", time=" + this.getTime() + ", orderTotals=" + this.getOrderTotals() + ", position=" + this.getPosition() + ", purchase_id=" + this.getPurchase_id() + ", receive_type=" + this.getReceive_type() + ", receive_emails=" + this.getReceive_emails() + ", purchase_amount=" + this.getPurchase_amount() + ", desc=" + this.getDesc() + ", edesc=" + this.getEdesc() + ", track_list=" + this.getTrack_list() + ", fo_credit_desc_en=" + this.getFo_credit_desc_en() + ", fo_credit_desc_zh=" + this.getFo_credit_desc_zh() + ", fo_desc_en=" + this.getFo_desc_en() + ", fo_desc_zh=" + this.getFo_desc_zh() + ", fo_id=" + this.getFo_id() + ", fo_status=" + this.getFo_status() + ", fo_points=" + this.getFo_points() + ", fo_share_url=" + this.getFo_share_url() + ", fo_time=" + this.getFo_time() + ")";
    }

    /**
     * Being a non-static inner class, each TrackList holds a hidden reference to an enclosing
     * CustomerOrdersModel and must be created through one, as outer.new TrackList(). Its equals
     * and hashCode ignore that enclosing order, so entries from different orders with the same
     * three fields are equal.
     */
    public class TrackList {
        private String track_company;
        private String track_no;
        private String url;

        public String getTrack_company() {
            return track_company;
        }

        public void setTrack_company(String track_company) {
            this.track_company = track_company;
        }

        public String getTrack_no() {
            return track_no;
        }

        public void setTrack_no(String track_no) {
            this.track_no = track_no;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CustomerOrdersModel.TrackList)) {
                return false;
            }
            TrackList other = (TrackList) o;
            // Same symmetry check as the outer class: a subclass overriding canEqual can refuse
            // equality with plain TrackList instances.
            if (!other.canEqual(this)) {
                return false;
            }
            Object this$track_company = this.getTrack_company();
            Object other$track_company = other.getTrack_company();
            if (this$track_company == null ? other$track_company != null : !this$track_company.equals(other$track_company)) {
                return false;
            }
            Object this$track_no = this.getTrack_no();
            Object other$track_no = other.getTrack_no();
            if (this$track_no == null ? other$track_no != null : !this$track_no.equals(other$track_no)) {
                return false;
            }
            Object this$url = this.getUrl();
            Object other$url = other.getUrl();
            if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
                return false;
            }
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof CustomerOrdersModel.TrackList;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer hash with 59 and 43. Example: with all three fields null,
            // 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357,642.
            final int PRIME = 59;
            int result = 1;
            Object $track_company = this.getTrack_company();
            result = result * PRIME + ($track_company == null ? 43 : $track_company.hashCode());
            Object $track_no = this.getTrack_no();
            result = result * PRIME + ($track_no == null ? 43 : $track_no.hashCode());
            Object $url = this.getUrl();
            result = result * PRIME + ($url == null ? 43 : $url.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the three fields as plain text, with null shown as "null" by string
            // concatenation.
            return "CustomerOrdersModel.TrackList(track_company=" + this.getTrack_company() + ", track_no=" + this.getTrack_no() + ", url=" + this.getUrl() + ")";
        }
    }

}
