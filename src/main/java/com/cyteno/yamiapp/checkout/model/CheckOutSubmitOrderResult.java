/*
 * Holds the result of submitting a checkout order (amount, purchase id, type, status and token)
 * and exposes the stored double amount as a BigDecimal. Lombok @Data supplies the other accessors,
 * while equals and hashCode are written out so that both go through that BigDecimal.
 */
package com.cyteno.yamiapp.checkout.model;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CheckOutSubmitOrderResult {

    private double amount;
    private long purchase_id;
    private int type;
    private int status;
    private String token;

    /**
     * Builds a new BigDecimal from the exact binary value of the double on each call, so 0.1
     * yields 0.1000000000000000055511151231257827... A NaN or infinite amount makes the
     * constructor throw NumberFormatException, and equals and hashCode then throw as well.
     */
    public BigDecimal getAmount() {
        return new BigDecimal(amount);
    }

    protected boolean canEqual(Object other) {
        return other instanceof CheckOutSubmitOrderResult;
    }

    // Compares the amount as the BigDecimal returned by its getter
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckOutSubmitOrderResult)) {
            return false;
        }
        CheckOutSubmitOrderResult other = (CheckOutSubmitOrderResult) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        BigDecimal thisAmount = getAmount();
        BigDecimal otherAmount = other.getAmount();
        if (thisAmount == null ? otherAmount != null : !thisAmount.equals(otherAmount)) {
            return false;
        }
        if (getPurchase_id() != other.getPurchase_id()) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        if (getStatus() != other.getStatus()) {
            return false;
        }
        String thisToken = getToken();
        String otherToken = other.getToken();
        if (thisToken == null ? otherToken != null : !thisToken.equals(otherToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        BigDecimal thisAmount = getAmount();
        result = result * 59 + (thisAmount == null ? 43 : thisAmount.hashCode());
        long thisPurchaseId = getPurchase_id();
        result = result * 59 + (int) (thisPurchaseId ^ thisPurchaseId >>> 32);
        result = result * 59 + getType();
        result = result * 59 + getStatus();
        String thisToken = getToken();
        result = result * 59 + (thisToken == null ? 43 : thisToken.hashCode());
        return result;
    }
}
