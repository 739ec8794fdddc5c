/*
 * Carries the data of an order result as a tree of plain mutable beans: an outer holder with one
 * purchase, the purchase with its money totals, address and list of orders, and each order with
 * its vendor, item list and bonus codes. Values are set and read through accessors, with no checks
 * or arithmetic; the one derived value is the dollar string in getTotalAmount. Equality, hashing
 * and text form work the same way at every level: fields are compared, hashed or printed in a
 * fixed order, and nested objects delegate to their own methods, so comparing two holders walks
 * the whole tree.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.service.rest.exception.CommonItemModel;
import com.cyteno.yamiapp.cart.model.CommonVendorModel;

import java.util.List;

/**
 * @see="订单结果页面的数据结构"
 */
public class OrderResultModel {
    /**
     * May stay null; equals, hashCode and toString all accept a null purchase.
     */
    private PurchaseBean purchase;

    /**
     * Called on the other object during equals, so a subclass that overrides it to demand its own
     * type makes equality fail from both sides and keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderResultModel;
    }

    /**
     * Equal only when both purchases are null or the purchases are equal by PurchaseBean.equals,
     * which in turn compares every purchase field and order.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OrderResultModel)) {
            return false;
        } else {
            OrderResultModel other = (OrderResultModel)o;
            // The check runs on other, not this, so an object of a subclass with a stricter
            // canEqual can veto the match even though it passed instanceof.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$purchase = this.getPurchase();
                Object other$purchase = other.getPurchase();
                // Two nulls count as equal; null against a non-null purchase does not.
                if (this$purchase == null) {
                    if (other$purchase != null) {
                        return false;
                    }
                } else if (!this$purchase.equals(other$purchase)) {
                    return false;
                }

                return true;
            }
        }
    }

    public OrderResultModel.PurchaseBean getPurchase() {
        return this.purchase;
    }

    /**
     * Uses the same single field as equals, so equal holders always hash alike; with a null
     * purchase the result is 1 * 59 + 43 = 102.
     */
    public int hashCode() {
        int result = 1;
        Object $purchase = this.getPurchase();
        result = result * 59 + ($purchase == null ? 43 : $purchase.hashCode());
        return result;
    }

    /**
     * Changing the purchase changes hashCode, so a holder must not be modified while it sits in a
     * hash-based set or map key.
     */
    public void setPurchase(OrderResultModel.PurchaseBean purchase) {
        this.purchase = purchase;
    }

    /**
     * Prints the nested purchase through its own toString, so the output includes every order and
     * item and can be long.
     */
    public String toString() {
        return "OrderResultModel(purchase=" + this.getPurchase() + ")";
    }

    /**
     * One purchase: overall totals and points, the buyer address, an identifier and time, and the
     * list of orders it was split into.
     */
    public static class PurchaseBean {
        private double amount;
        private double discount;
        private double giftCardDiscount;
        private double point;
        private double point_get;
        /**
         * Held as a long, while each order's id is an int.
         */
        private long purchase_id;
        private double shipping_fee;
        private double subtotal;
        private double tax;
        /**
         * Kept as text with no parsing, so equality depends on the exact string.
         */
        private String time;
        private CommonAddressModel userAddress;
        /**
         * May be null; a null list and an empty list are not equal to each other.
         */
        private List<OrderResultModel.PurchaseBean.OrdersModel> orders;

        protected boolean canEqual(Object other) {
            return other instanceof OrderResultModel.PurchaseBean;
        }

        /**
         * Compares the primitive fields first and the object fields last, returning false at the
         * first difference.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OrderResultModel.PurchaseBean)) {
                return false;
            } else {
                OrderResultModel.PurchaseBean other = (OrderResultModel.PurchaseBean)o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
                    return false;
                } else if (Double.compare(this.getDiscount(), other.getDiscount()) != 0) {
                    return false;
                } else if (Double.compare(this.getGiftCardDiscount(), other.getGiftCardDiscount()) != 0) {
                    return false;
                } else if (Double.compare(this.getPoint(), other.getPoint()) != 0) {
                    return false;
                } else if (Double.compare(this.getPoint_get(), other.getPoint_get()) != 0) {
                    return false;
                } else if (this.getPurchase_id() != other.getPurchase_id()) {
                    return false;
                } else if (Double.compare(this.getShipping_fee(), other.getShipping_fee()) != 0) {
                    return false;
                } else if (Double.compare(this.getSubtotal(), other.getSubtotal()) != 0) {
                    return false;
                } else if (Double.compare(this.getTax(), other.getTax()) != 0) {
                    return false;
                } else {
                    String this$time = this.getTime();
                    String other$time = other.getTime();
                    if (this$time == null) {
                        if (other$time != null) {
                            return false;
                        }
                    } else if (!this$time.equals(other$time)) {
                        return false;
                    }

                    Object this$userAddress = this.getUserAddress();
                    Object other$userAddress = other.getUserAddress();
                    if (this$userAddress == null) {
                        if (other$userAddress != null) {
                            return false;
                        }
                    } else if (!this$userAddress.equals(other$userAddress)) {
                        return false;
                    }

                    // List.equals needs the same size and pairwise equal elements in the same
                    // order, so the same orders in a different order make the purchases unequal.
                    Object this$orders = this.getOrders();
                    Object other$orders = other.getOrders();
                    if (this$orders == null) {
                        if (other$orders != null) {
                            return false;
                        }
                    } else if (!this$orders.equals(other$orders)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public double getAmount() {
            return this.amount;
        }

        public double getDiscount() {
            return this.discount;
        }

        public double getGiftCardDiscount() {
            return this.giftCardDiscount;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this purchase and its
         * hash.
         */
        public List<OrdersModel> getOrders() {
            return this.orders;
        }

        public double getPoint() {
            return this.point;
        }

        public double getPoint_get() {
            return this.point_get;
        }

        public long getPurchase_id() {
            return this.purchase_id;
        }

        public double getShipping_fee() {
            return this.shipping_fee;
        }

        public double getSubtotal() {
            return this.subtotal;
        }

        public double getTax() {
            return this.tax;
        }

        public String getTime() {
            return this.time;
        }

        public CommonAddressModel getUserAddress() {
            return this.userAddress;
        }

        /**
         * Each double is turned into its 64 bits and folded to an int by XOR of the high and low
         * halves; for amount 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000 ^ 0 =
         * 1072693248 as that field's term.
         */
        public int hashCode() {
            int result = 1;
            // Starting from 1, each term is added after multiplying the running result by 59, so
            // swapping two field values usually changes the hash.
            long $amount = Double.doubleToLongBits(this.getAmount());
            result = result * 59 + (int)($amount >>> 32 ^ $amount);
            long $discount = Double.doubleToLongBits(this.getDiscount());
            result = result * 59 + (int)($discount >>> 32 ^ $discount);
            long $giftCardDiscount = Double.doubleToLongBits(this.getGiftCardDiscount());
            result = result * 59 + (int)($giftCardDiscount >>> 32 ^ $giftCardDiscount);
            long $point = Double.doubleToLongBits(this.getPoint());
            result = result * 59 + (int)($point >>> 32 ^ $point);
            long $point_get = Double.doubleToLongBits(this.getPoint_get());
            result = result * 59 + (int)($point_get >>> 32 ^ $point_get);
            long $purchase_id = this.getPurchase_id();
            // The same fold on the raw long id: purchase_id 5 gives (5 >>> 32) ^ 5 = 0 ^ 5 = 5.
            result = result * 59 + (int)($purchase_id >>> 32 ^ $purchase_id);
            long $shipping_fee = Double.doubleToLongBits(this.getShipping_fee());
            result = result * 59 + (int)($shipping_fee >>> 32 ^ $shipping_fee);
            long $subtotal = Double.doubleToLongBits(this.getSubtotal());
            result = result * 59 + (int)($subtotal >>> 32 ^ $subtotal);
            long $tax = Double.doubleToLongBits(this.getTax());
            result = result * 59 + (int)($tax >>> 32 ^ $tax);
            Object $time = this.getTime();
            // A null string, address or list adds the constant 43 in place of its hash.
            result = result * 59 + ($time == null ? 43 : $time.hashCode());
            Object $userAddress = this.getUserAddress();
            result = result * 59 + ($userAddress == null ? 43 : $userAddress.hashCode());
            Object $orders = this.getOrders();
            result = result * 59 + ($orders == null ? 43 : $orders.hashCode());
            return result;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setGiftCardDiscount(double giftCardDiscount) {
            this.giftCardDiscount = giftCardDiscount;
        }

        /**
         * Stores the caller's list as given, not a copy, so later edits by the caller show through
         * here.
         */
        public void setOrders(List<OrdersModel> orders) {
            this.orders = orders;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setPoint_get(double point_get) {
            this.point_get = point_get;
        }

        public void setPurchase_id(long purchase_id) {
            this.purchase_id = purchase_id;
        }

        public void setShipping_fee(double shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public void setTax(double tax) {
            this.tax = tax;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUserAddress(CommonAddressModel userAddress) {
            this.userAddress = userAddress;
        }

        /**
         * Doubles print through Double.toString, so 10 appears as 10.0; the orders list prints
         * each order in full.
         */
        public String toString() {
            return "OrderResultModel.PurchaseBean(amount=" + this.getAmount() + ", discount=" + this.getDiscount() + ", giftCardDiscount=" + this.getGiftCardDiscount() + ", point=" + this.getPoint() + ", point_get=" + this.getPoint_get() + ", purchase_id=" + this.getPurchase_id() + ", shipping_fee=" + this.getShipping_fee() + ", subtotal=" + this.getSubtotal() + ", tax=" + this.getTax() + ", time=" + this.getTime() + ", userAddress=" + this.getUserAddress() + ", orders=" + this.getOrders() + ")";
        }

        /**
         * One order inside a purchase: its vendor, amounts, points, status, line items and bonus
         * codes.
         */
        public static class OrdersModel {
            private CommonVendorModel Vendor;
            private int goodsCount;
            private double discount;
            private double order_amount;
            private int order_id;
            private String order_sn;
            private String order_time;
            private double point;
            private double point_get;
            private double shipping_fee;
            /**
             * Stored and compared as a plain int; no meaning is given to its values here.
             */
            private int status;
            private double subtotal;
            private double tax;
            /**
             * May be null; equality compares it as a whole with List.equals.
             */
            private List<CommonItemModel> Items;
            private List<String> bonus_sn;

            protected boolean canEqual(Object other) {
                return other instanceof OrdersModel;
            }

            /**
             * Checks the vendor first, then the numbers, then the strings, then the two lists;
             * hashCode walks the fields in the same order, so a change to one order should be made
             * in both.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof OrdersModel)) {
                    return false;
                } else {
                    OrdersModel other = (OrdersModel)o;
                    // As in the outer classes, the other object's canEqual decides, so a subclass
                    // can refuse the match.
                    if (!other.canEqual(this)) {
                        return false;
                    } else {
                        Object this$Vendor = this.getVendor();
                        Object other$Vendor = other.getVendor();
                        if (this$Vendor == null) {
                            if (other$Vendor != null) {
                                return false;
                            }
                        } else if (!this$Vendor.equals(other$Vendor)) {
                            return false;
                        }

                        if (Double.compare(this.getDiscount(), other.getDiscount()) != 0) {
                            return false;
                        } else if (this.getGoodsCount() != other.getGoodsCount()) {
                            return false;
                        } else if (Double.compare(this.getOrder_amount(), other.getOrder_amount()) != 0) {
                            return false;
                        } else if (this.getOrder_id() != other.getOrder_id()) {
                            return false;
                        } else {
                            Object this$order_sn = this.getOrder_sn();
                            Object other$order_sn = other.getOrder_sn();
                            if (this$order_sn == null) {
                                if (other$order_sn != null) {
                                    return false;
                                }
                            } else if (!this$order_sn.equals(other$order_sn)) {
                                return false;
                            }

                            Object this$order_time = this.getOrder_time();
                            Object other$order_time = other.getOrder_time();
                            if (this$order_time == null) {
                                if (other$order_time != null) {
                                    return false;
                                }
                            } else if (!this$order_time.equals(other$order_time)) {
                                return false;
                            }

                            // Same Double.compare rule as above: NaN matches NaN and 0.0 does not
                            // match -0.0.
                            if (Double.compare(this.getPoint(), other.getPoint()) != 0) {
                                return false;
                            } else if (Double.compare(this.getPoint_get(), other.getPoint_get()) != 0) {
                                return false;
                            } else if (Double.compare(this.getShipping_fee(), other.getShipping_fee()) != 0) {
                                return false;
                            } else if (this.getStatus() != other.getStatus()) {
                                return false;
                            } else if (Double.compare(this.getSubtotal(), other.getSubtotal()) != 0) {
                                return false;
                            } else if (Double.compare(this.getTax(), other.getTax()) != 0) {
                                return false;
                            } else {
                                Object this$Items = this.getItems();
                                Object other$Items = other.getItems();
                                if (this$Items == null) {
                                    if (other$Items != null) {
                                        return false;
                                    }
                                } else if (!this$Items.equals(other$Items)) {
                                    return false;
                                }

                                Object this$bonus_sn = this.getBonus_sn();
                                Object other$bonus_sn = other.getBonus_sn();
                                if (this$bonus_sn == null) {
                                    if (other$bonus_sn != null) {
                                        return false;
                                    }
                                } else if (!this$bonus_sn.equals(other$bonus_sn)) {
                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }
            }

            public List<String> getBonus_sn() {
                return this.bonus_sn;
            }

            public double getDiscount() {
                return this.discount;
            }

            public int getGoodsCount() {
                return this.goodsCount;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<CommonItemModel> getItems() {
                return this.Items;
            }

            public double getOrder_amount() {
                return this.order_amount;
            }

            public int getOrder_id() {
                return this.order_id;
            }

            public String getOrder_sn() {
                return this.order_sn;
            }

            public String getOrder_time() {
                return this.order_time;
            }

            public double getPoint() {
                return this.point;
            }

            public double getPoint_get() {
                return this.point_get;
            }

            public double getShipping_fee() {
                return this.shipping_fee;
            }

            public int getStatus() {
                return this.status;
            }

            public double getSubtotal() {
                return this.subtotal;
            }

            public double getTax() {
                return this.tax;
            }

            /**
             * Not backed by a field and left out of equals, hashCode and toString; it joins "$"
             * with Double.toString of order_amount, so 12.5 gives "$12.5", 10 gives "$10.0" and
             * 1.0E7 gives "$1.0E7", with no rounding to cents.
             */
            public String getTotalAmount() {
                return "$" + this.order_amount;
            }

            public CommonVendorModel getVendor() {
                return this.Vendor;
            }

            /**
             * Int fields are added directly without folding, so goodsCount 3 adds 3 after the
             * multiply; doubles use the same high-XOR-low fold as the purchase.
             */
            public int hashCode() {
                int result = 1;
                Object $Vendor = this.getVendor();
                // A null vendor adds 43, matching equals, where two null vendors are equal.
                result = result * 59 + ($Vendor == null ? 43 : $Vendor.hashCode());
                long $discount = Double.doubleToLongBits(this.getDiscount());
                result = result * 59 + (int)($discount >>> 32 ^ $discount);
                result = result * 59 + this.getGoodsCount();
                long $order_amount = Double.doubleToLongBits(this.getOrder_amount());
                result = result * 59 + (int)($order_amount >>> 32 ^ $order_amount);
                result = result * 59 + this.getOrder_id();
                Object $order_sn = this.getOrder_sn();
                result = result * 59 + ($order_sn == null ? 43 : $order_sn.hashCode());
                Object $order_time = this.getOrder_time();
                result = result * 59 + ($order_time == null ? 43 : $order_time.hashCode());
                long $point = Double.doubleToLongBits(this.getPoint());
                result = result * 59 + (int)($point >>> 32 ^ $point);
                long $point_get = Double.doubleToLongBits(this.getPoint_get());
                result = result * 59 + (int)($point_get >>> 32 ^ $point_get);
                long $shipping_fee = Double.doubleToLongBits(this.getShipping_fee());
                result = result * 59 + (int)($shipping_fee >>> 32 ^ $shipping_fee);
                result = result * 59 + this.getStatus();
                long $subtotal = Double.doubleToLongBits(this.getSubtotal());
                result = result * 59 + (int)($subtotal >>> 32 ^ $subtotal);
                long $tax = Double.doubleToLongBits(this.getTax());
                result = result * 59 + (int)($tax >>> 32 ^ $tax);
                Object $Items = this.getItems();
                // List hashCode depends on element order and each element's hash, in line with
                // List.equals.
                result = result * 59 + ($Items == null ? 43 : $Items.hashCode());
                Object $bonus_sn = this.getBonus_sn();
                result = result * 59 + ($bonus_sn == null ? 43 : $bonus_sn.hashCode());
                return result;
            }

            public void setBonus_sn(List<String> bonus_sn) {
                this.bonus_sn = bonus_sn;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            /**
             * Keeps the given list reference; edits made through it later change this order's
             * equality and hash.
             */
            public void setItems(List<CommonItemModel> Items) {
                this.Items = Items;
            }

            public void setOrder_amount(double order_amount) {
                this.order_amount = order_amount;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public void setPoint(double point) {
                this.point = point;
            }

            public void setPoint_get(double point_get) {
                this.point_get = point_get;
            }

            public void setShipping_fee(double shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public void setTax(double tax) {
                this.tax = tax;
            }

            /**
             * A new vendor changes this order's hash and, through the orders list, the hash of any
             * purchase holding it.
             */
            public void setVendor(CommonVendorModel Vendor) {
                this.Vendor = Vendor;
            }

            public String toString() {
                // Prints every field, including the vendor, items and bonus codes through their
                // own toString; getTotalAmount is not shown.
                return "OrderResultModel.PurchaseBean.OrdersModel(Vendor=" + this.getVendor() + ", discount=" + this.getDiscount() + ", goodsCount=" + this.getGoodsCount() + ", order_amount=" + this.getOrder_amount() + ", order_id=" + this.getOrder_id() + ", order_sn=" + this.getOrder_sn() + ", order_time=" + this.getOrder_time() + ", point=" + this.getPoint() + ", point_get=" + this.getPoint_get() + ", shipping_fee=" + this.getShipping_fee() + ", status=" + this.getStatus() + ", subtotal=" + this.getSubtotal() + ", tax=" + this.getTax() + ", Items=" + this.getItems() + ", bonus_sn=" + this.getBonus_sn() + ")";
            }
        }
    }
}
