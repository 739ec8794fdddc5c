/*
 * Holds a list of product items under now, together with an int time. Each item keeps raw prices
 * and the windows for its promotion and gift card, and derives display values from them. Price
 * getters return Strings formatted through Converter.keepTwoDecimal. isPromoting picks between
 * promotion_price and unit_price for the current price, and getOriginPrice shows market_price only
 * when it is above that price. Time checks multiply the stored second values by 1000 and compare
 * them with System.currentTimeMillis, so results change as the clock moves. equals and hashCode
 * read the same fields in the same forms, which keeps them consistent.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Converter;

import java.util.ArrayList;

public class DSItemListCnBean {

    private int time;
    /**
     * Null until setNow runs. Unlike the other beans, this one has no next list.
     */
    private ArrayList<DSItemListCnItemBean> now;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ArrayList<DSItemListCnItemBean> getNow() {
        return now;
    }

    public void setNow(ArrayList<DSItemListCnItemBean> now) {
        this.now = now;
    }

    /**
     * Most getters are plain. The three price getters, however, return formatted Strings while
     * their setters take doubles, so reading a price and writing it back does not round-trip
     * without parsing.
     */
    public static class DSItemListCnItemBean {

        private int comment_count;
        private long goods_id;
        private long promote_start_date;
        private long promote_end_date;
        private String is_promotion;
        private String item_number;
        private String item_title;
        private String item_image;
        private double market_price;
        private double point_rate;
        private double promotion_price;
        private double rate;
        private double unit_price;
        private double giftcard_price;
        private long giftcard_end_time;
        private long giftcard_start_time;
        private int giftcard_status;

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public long getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public long getPromote_start_date() {
            return promote_start_date;
        }

        public void setPromote_start_date(long promote_start_date) {
            this.promote_start_date = promote_start_date;
        }

        public long getPromote_end_date() {
            return promote_end_date;
        }

        public void setPromote_end_date(long promote_end_date) {
            this.promote_end_date = promote_end_date;
        }

        public String getIs_promotion() {
            return is_promotion;
        }

        public void setIs_promotion(String is_promotion) {
            this.is_promotion = is_promotion;
        }

        public String getItem_number() {
            return item_number;
        }

        public void setItem_number(String item_number) {
            this.item_number = item_number;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getItem_image() {
            return item_image;
        }

        public void setItem_image(String item_image) {
            this.item_image = item_image;
        }

        /**
         * Returns the String from Converter.keepTwoDecimal, not the double. Only getOriginPrice,
         * inside this class, reads the raw market_price.
         */
        public String getMarket_price() {
            return Converter.keepTwoDecimal(market_price);
        }

        public void setMarket_price(double market_price) {
            this.market_price = market_price;
        }

        public double getPoint_rate() {
            return point_rate;
        }

        public void setPoint_rate(double point_rate) {
            this.point_rate = point_rate;
        }

        public String getPromotion_price() {
            return Converter.keepTwoDecimal(promotion_price);
        }

        public void setPromotion_price(double promotion_price) {
            this.promotion_price = promotion_price;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getUnit_price() {
            return Converter.keepTwoDecimal(unit_price);
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Gives the same value as getGiftcard_price, but formatted and prefixed with a dollar
         * sign. The two names differ only in case and an underscore, so pick the one whose return
         * type you need.
         */
        public String getGiftcardPrice() {
            return "$" + Converter.keepTwoDecimal(giftcard_price);
        }

        public double getGiftcard_price() {
            return giftcard_price;
        }

        public void setGiftcard_price(double giftcard_price) {
            this.giftcard_price = giftcard_price;
        }

        public long getGiftcard_end_time() {
            return giftcard_end_time;
        }

        public void setGiftcard_end_time(long giftcard_end_time) {
            this.giftcard_end_time = giftcard_end_time;
        }

        public long getGiftcard_start_time() {
            return giftcard_start_time;
        }

        public void setGiftcard_start_time(long giftcard_start_time) {
            this.giftcard_start_time = giftcard_start_time;
        }

        public int getGiftcard_status() {
            return giftcard_status;
        }

        public void setGiftcard_status(int giftcard_status) {
            this.giftcard_status = giftcard_status;
        }

        // Start and end times are in seconds.
        public Boolean getGiftcardStatus() {
            // Needs a status of exactly 1 and strict bounds on both sides. Example: start 100, end
            // 200 and the clock at 150000 ms give 150000 > 100000 and 200000 > 150000, so the
            // result is true; at exactly 200000 ms it is false. The clock is read twice, so the
            // two comparisons may see slightly different times. The result is a boxed Boolean that
            // is never null here.
            return giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis() && giftcard_end_time * 1000 > System.currentTimeMillis();
        }

        /**
         * Returns the raw double, boxed, from the same choice getCurrentPrice makes.
         * getOriginPrice compares against this value rather than the formatted text.
         */
        public Double getCurrentPrice2() {
            if (isPromoting())
                return promotion_price;
            else
                return unit_price;
        }

        /**
         * Example: is_promotion "Y", an end date of 0, promotion_price 8 and unit_price 10 give
         * the formatted 8, whatever the start date.
         */
        public String getCurrentPrice() {
            if (isPromoting())
                return getPromotion_price();
            else return getUnit_price();
        }

        public String getOriginPrice() {
            // The test is strictly greater. With market_price 10 and a current price of 10 the
            // result is an empty string; with 12.5 against 10 it is a dollar sign followed by the
            // formatted 12.5.
            if (market_price > getCurrentPrice2())
                return "$" + getMarket_price();
            else
                return "";
        }

        // A non-positive end date means the promotion has no end; dates are in seconds.
        public boolean isPromoting() {
            // A null is_promotion counts as not promoting. The comparison is
            // case-sensitive, so "y" does not count.
            if ("Y".equals(is_promotion)) {
                // A zero or negative end date skips the window test, so the start date is ignored
                // here, even if it lies in the future.
                if (promote_end_date <= 0)
                    return true;
                // Both bounds are strict. A start of 0 passes for any clock after the epoch.
                if (promote_end_date * 1000 > System.currentTimeMillis() && promote_start_date * 1000 < System.currentTimeMillis())
                    return true;
            }
            // Reached when is_promotion is not "Y" or when the clock lies outside the window.
            return false;
        }

        @Override
        public String toString() {
            // Prices appear as formatted Strings from their getters, while giftcard_price and the
            // two rates appear as raw doubles.
            return "DSItemListCnBean.DSItemListCnItemBean(comment_count=" + this.getComment_count() + ", goods_id=" + this.getGoods_id() + ", promote_start_date=" + this.getPromote_start_date() + ", promote_end_date=" + this.getPromote_end_date() + ", is_promotion=" + this.getIs_promotion() + ", item_number=" + this.getItem_number() + ", item_title=" + this.getItem_title() + ", item_image=" + this.getItem_image() + ", market_price=" + this.getMarket_price() + ", point_rate=" + this.getPoint_rate() + ", promotion_price=" + this.getPromotion_price() + ", rate=" + this.getRate() + ", unit_price=" + this.getUnit_price() + ", giftcard_price=" + this.getGiftcard_price() + ", giftcard_end_time=" + this.getGiftcard_end_time() + ", giftcard_start_time=" + this.getGiftcard_start_time() + ", giftcard_status=" + this.getGiftcard_status() + ")";
        }

        /**
         * A subclass can override this to reject plain items. equals then returns false whenever
         * the other side is such a subclass.
         */
        protected boolean canEqual(Object other) {
            return other instanceof DSItemListCnItemBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof DSItemListCnItemBean)) return false;
            final DSItemListCnItemBean other = (DSItemListCnItemBean) o;
            // Asks the other object's canEqual about this object, which lets the other side's
            // class refuse equality as well.
            if (!other.canEqual((Object) this)) return false;
            if (this.getComment_count() != other.getComment_count()) return false;
            if (this.getGoods_id() != other.getGoods_id()) return false;
            if (this.getPromote_start_date() != other.getPromote_start_date()) return false;
            if (this.getPromote_end_date() != other.getPromote_end_date()) return false;
            final Object this$is_promotion = this.getIs_promotion();
            final Object other$is_promotion = other.getIs_promotion();
            if (this$is_promotion == null ? other$is_promotion != null : !this$is_promotion.equals(other$is_promotion))
                return false;
            final Object this$item_number = this.getItem_number();
            final Object other$item_number = other.getItem_number();
            if (this$item_number == null ? other$item_number != null : !this$item_number.equals(other$item_number))
                return false;
            final Object this$item_title = this.getItem_title();
            final Object other$item_title = other.getItem_title();
            if (this$item_title == null ? other$item_title != null : !this$item_title.equals(other$item_title))
                return false;
            final Object this$item_image = this.getItem_image();
            final Object other$item_image = other.getItem_image();
            if (this$item_image == null ? other$item_image != null : !this$item_image.equals(other$item_image))
                return false;
            // The three prices are compared as formatted Strings, so two doubles that format alike
            // count as equal even when their raw values differ.
            final Object this$market_price = this.getMarket_price();
            final Object other$market_price = other.getMarket_price();
            if (this$market_price == null ? other$market_price != null : !this$market_price.equals(other$market_price))
                return false;
            // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different
            // from -0.0.
            if (Double.compare(this.getPoint_rate(), other.getPoint_rate()) != 0) return false;
            final Object this$promotion_price = this.getPromotion_price();
            final Object other$promotion_price = other.getPromotion_price();
            if (this$promotion_price == null ? other$promotion_price != null : !this$promotion_price.equals(other$promotion_price))
                return false;
            if (Double.compare(this.getRate(), other.getRate()) != 0) return false;
            final Object this$unit_price = this.getUnit_price();
            final Object other$unit_price = other.getUnit_price();
            if (this$unit_price == null ? other$unit_price != null : !this$unit_price.equals(other$unit_price))
                return false;
            if (Double.compare(this.getGiftcard_price(), other.getGiftcard_price()) != 0) return false;
            if (this.getGiftcard_end_time() != other.getGiftcard_end_time()) return false;
            if (this.getGiftcard_start_time() != other.getGiftcard_start_time()) return false;
            if (this.getGiftcard_status() != other.getGiftcard_status()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field in order as result * 59 + fieldHash, using the same forms as equals
            // so that equal items hash alike. A null String contributes 43. A long contributes its
            // high and low 32 bits XORed together, and a double first goes through
            // doubleToLongBits. Int overflow in the multiplications wraps around, as is usual for
            // hash codes.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getComment_count();
            final long $goods_id = this.getGoods_id();
            // Example: goods_id 5 has zero high bits, so its term is 5.
            result = result * PRIME + (int) ($goods_id >>> 32 ^ $goods_id);
            final long $promote_start_date = this.getPromote_start_date();
            result = result * PRIME + (int) ($promote_start_date >>> 32 ^ $promote_start_date);
            final long $promote_end_date = this.getPromote_end_date();
            result = result * PRIME + (int) ($promote_end_date >>> 32 ^ $promote_end_date);
            final Object $is_promotion = this.getIs_promotion();
            result = result * PRIME + ($is_promotion == null ? 43 : $is_promotion.hashCode());
            final Object $item_number = this.getItem_number();
            result = result * PRIME + ($item_number == null ? 43 : $item_number.hashCode());
            final Object $item_title = this.getItem_title();
            result = result * PRIME + ($item_title == null ? 43 : $item_title.hashCode());
            final Object $item_image = this.getItem_image();
            result = result * PRIME + ($item_image == null ? 43 : $item_image.hashCode());
            final Object $market_price = this.getMarket_price();
            // Hashes the formatted String to match equals. Hashing the raw double instead would
            // let two items that are equal under equals get different hash codes.
            result = result * PRIME + ($market_price == null ? 43 : $market_price.hashCode());
            final long $point_rate = Double.doubleToLongBits(this.getPoint_rate());
            result = result * PRIME + (int) ($point_rate >>> 32 ^ $point_rate);
            final Object $promotion_price = this.getPromotion_price();
            result = result * PRIME + ($promotion_price == null ? 43 : $promotion_price.hashCode());
            final long $rate = Double.doubleToLongBits(this.getRate());
            result = result * PRIME + (int) ($rate >>> 32 ^ $rate);
            final Object $unit_price = this.getUnit_price();
            result = result * PRIME + ($unit_price == null ? 43 : $unit_price.hashCode());
            final long $giftcard_price = Double.doubleToLongBits(this.getGiftcard_price());
            result = result * PRIME + (int) ($giftcard_price >>> 32 ^ $giftcard_price);
            final long $giftcard_end_time = this.getGiftcard_end_time();
            result = result * PRIME + (int) ($giftcard_end_time >>> 32 ^ $giftcard_end_time);
            final long $giftcard_start_time = this.getGiftcard_start_time();
            result = result * PRIME + (int) ($giftcard_start_time >>> 32 ^ $giftcard_start_time);
            result = result * PRIME + this.getGiftcard_status();
            return result;
        }
    }
}
