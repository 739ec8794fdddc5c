/*
 * Carries the checkout totals as raw values and turns them into display strings. Each full getter
 * puts the currency from getCurrency first, and that currency falls back to "$". Discount, points
 * and gift card discount get a leading minus when they are above 0.01. Amount and subtotal arrive
 * as Strings and are appended as they are, while the numeric fields go through
 * Converter.keepTwoDecimal. Lombok @Data supplies the plain accessors, and equals and hashCode are
 * written out over the same getters, so the currency default and the formatted gift card display
 * take part in both.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CheckOutTotalModel {

    private double balanceDisplay;

    /**
     * Stored as a double, but its getter is replaced below by one that returns a formatted String,
     * so only the Lombok setter works with the raw number.
     */
    private double giftCardDIscountDisplay;

    /**
     * Kept as text and appended unformatted by getFullAmount; string concatenation renders a null
     * value as "null".
     */
    private String amount;

    private double giftCardDIscount;

    private double discount;

    private double tax;

    private double points;

    private double shipping;

    private String subtotal;

    private int balanceFlag;

    private String sale_tax;

    private String currency;

    private int pointFlag;

    private long pointDisplay;

    private double shipping_tax;

    /**
     * Any currency that Validator.stringIsEmpty treats as empty becomes "$", so every formatted
     * getter and equals see "$" instead of a missing symbol.
     */
    public String getCurrency() {
        return Validator.stringIsEmpty(currency) ? "$" : currency;
    }

    public String getFullAmount() {
        return getCurrency() + amount;
    }

    /**
     * The minus is added only above 0.01. With no currency set, a discount of 3.5 reads "-$"
     * followed by keepTwoDecimal(3.5), while 0.01, 0 or a negative value gets no added sign.
     */
    public String getFullDiscount() {
        return discount > 0.01 ? "-" + getCurrency() + Converter.keepTwoDecimal(discount) :
                getCurrency() + Converter.keepTwoDecimal(discount);
    }

    public String getFullTax() {
        return getCurrency() + Converter.keepTwoDecimal(tax);
    }

    /**
     * Uses the same sign rule as the discount: points above 0.01 are shown as a deduction with a
     * leading minus.
     */
    public String getFullPoint() {
        return points > 0.01 ? "-" + getCurrency() + Converter.keepTwoDecimal(points) :
                getCurrency() + Converter.keepTwoDecimal(points);
    }

    public String getFullShipping() {
        return getCurrency() + Converter.keepTwoDecimal(shipping);
    }

    public String getFullBalanceDisplay() {
        return getCurrency() + Converter.keepTwoDecimal(balanceDisplay);
    }

    public String getFullSubtotal() {
        return getCurrency() + subtotal;
    }

    public String getFullGiftCardDIscount() {
        return giftCardDIscount > 0.01 ? "-" + getCurrency() + Converter.keepTwoDecimal(giftCardDIscount) :
                getCurrency() + Converter.keepTwoDecimal(giftCardDIscount);
    }

    /**
     * Replaces the Lombok getter for the double field, so callers and equals receive the
     * currency-prefixed text rather than the number.
     */
    public String getGiftCardDIscountDisplay() {
        return getCurrency() + Converter.keepTwoDecimal(giftCardDIscountDisplay);
    }

    public String getFullShippingTax() {
        // Shipping tax is an added charge, shown without a sign like tax and shipping.
        return getCurrency() + Converter.keepTwoDecimal(shipping_tax);
    }

    /**
     * Lets a subclass refuse equality with this class; equals calls it on the other object to keep
     * the comparison symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CheckOutTotalModel;
    }

    // Compares the gift card discount display as the formatted String returned by its getter
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckOutTotalModel)) {
            return false;
        }
        CheckOutTotalModel other = (CheckOutTotalModel) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Unlike ==, Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as
        // different, which matches the doubleToLongBits values used by hashCode.
        if (Double.compare(getBalanceDisplay(), other.getBalanceDisplay()) != 0) {
            return false;
        }
        String thisGiftCardDIscountDisplay = getGiftCardDIscountDisplay();
        String otherGiftCardDIscountDisplay = other.getGiftCardDIscountDisplay();
        // Two objects whose raw gift card display values format to the same text compare equal at
        // this step.
        if (thisGiftCardDIscountDisplay == null ? otherGiftCardDIscountDisplay != null
                : !thisGiftCardDIscountDisplay.equals(otherGiftCardDIscountDisplay)) {
            return false;
        }
        String thisAmount = getAmount();
        String otherAmount = other.getAmount();
        if (thisAmount == null ? otherAmount != null : !thisAmount.equals(otherAmount)) {
            return false;
        }
        if (Double.compare(getGiftCardDIscount(), other.getGiftCardDIscount()) != 0) {
            return false;
        }
        if (Double.compare(getDiscount(), other.getDiscount()) != 0) {
            return false;
        }
        if (Double.compare(getTax(), other.getTax()) != 0) {
            return false;
        }
        if (Double.compare(getPoints(), other.getPoints()) != 0) {
            return false;
        }
        if (Double.compare(getShipping(), other.getShipping()) != 0) {
            return false;
        }
        String thisSubtotal = getSubtotal();
        String otherSubtotal = other.getSubtotal();
        if (thisSubtotal == null ? otherSubtotal != null : !thisSubtotal.equals(otherSubtotal)) {
            return false;
        }
        if (getBalanceFlag() != other.getBalanceFlag()) {
            return false;
        }
        String thisSaleTax = getSale_tax();
        String otherSaleTax = other.getSale_tax();
        if (thisSaleTax == null ? otherSaleTax != null : !thisSaleTax.equals(otherSaleTax)) {
            return false;
        }
        // Because getCurrency applies the "$" default, a currency that Validator.stringIsEmpty
        // treats as empty compares equal to one set to "$".
        String thisCurrency = getCurrency();
        String otherCurrency = other.getCurrency();
        if (thisCurrency == null ? otherCurrency != null : !thisCurrency.equals(otherCurrency)) {
            return false;
        }
        if (getPointFlag() != other.getPointFlag()) {
            return false;
        }
        if (getPointDisplay() != other.getPointDisplay()) {
            return false;
        }
        return Double.compare(getShipping_tax(), other.getShipping_tax()) == 0;
    }

    /**
     * Mixes each field in the same order and through the same getters as equals, using multiplier
     * 59 and 43 for null, so equal objects get equal hashes. Each double is folded from its 64
     * bits by xoring the high half into the low half.
     */
    @Override
    public int hashCode() {
        int result = 1;
        long balanceDisplayBits = Double.doubleToLongBits(getBalanceDisplay());
        result = result * 59 + (int) (balanceDisplayBits ^ balanceDisplayBits >>> 32);
        String thisGiftCardDIscountDisplay = getGiftCardDIscountDisplay();
        result = result * 59 + (thisGiftCardDIscountDisplay == null ? 43 : thisGiftCardDIscountDisplay.hashCode());
        String thisAmount = getAmount();
        result = result * 59 + (thisAmount == null ? 43 : thisAmount.hashCode());
        long giftCardDIscountBits = Double.doubleToLongBits(getGiftCardDIscount());
        result = result * 59 + (int) (giftCardDIscountBits ^ giftCardDIscountBits >>> 32);
        long discountBits = Double.doubleToLongBits(getDiscount());
        result = result * 59 + (int) (discountBits ^ discountBits >>> 32);
        long taxBits = Double.doubleToLongBits(getTax());
        result = result * 59 + (int) (taxBits ^ taxBits >>> 32);
        long pointsBits = Double.doubleToLongBits(getPoints());
        result = result * 59 + (int) (pointsBits ^ pointsBits >>> 32);
        long shippingBits = Double.doubleToLongBits(getShipping());
        result = result * 59 + (int) (shippingBits ^ shippingBits >>> 32);
        String thisSubtotal = getSubtotal();
        result = result * 59 + (thisSubtotal == null ? 43 : thisSubtotal.hashCode());
        result = result * 59 + getBalanceFlag();
        String thisSaleTax = getSale_tax();
        result = result * 59 + (thisSaleTax == null ? 43 : thisSaleTax.hashCode());
        String thisCurrency = getCurrency();
        result = result * 59 + (thisCurrency == null ? 43 : thisCurrency.hashCode());
        result = result * 59 + getPointFlag();
        long thisPointDisplay = getPointDisplay();
        result = result * 59 + (int) (thisPointDisplay ^ thisPointDisplay >>> 32);
        long shippingTaxBits = Double.doubleToLongBits(getShipping_tax());
        result = result * 59 + (int) (shippingTaxBits ^ shippingTaxBits >>> 32);
        return result;
    }
}
