/*
 * Event value carrying a message and a category id; equals, hashCode and toString all use both
 * fields.
 */
package com.cyteno.yamiapp.category;

public class CategoryInfoUpdateEvent {
    private String message;
    private int catId;

    /**
     * catId stays 0 until setCatId is called.
     */
    public CategoryInfoUpdateEvent(String message) {
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Lets a subclass refuse equality with this class, which keeps equals symmetric when both
     * sides check canEqual.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CategoryInfoUpdateEvent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CategoryInfoUpdateEvent)) return false;
        final CategoryInfoUpdateEvent other = (CategoryInfoUpdateEvent) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        if (this.getCatId() != other.getCatId()) return false;
        return true;
    }

    public String getMessage() {
        return this.message;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $message = this.getMessage();
        // Example: a null message hashes as 43, giving 1*59+43=102; with catId 5 the result is
        // 102*59+5=6023.
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        return result * PRIME + getCatId();
    }

    @Override
    public String toString() {
        return "CategoryInfoUpdateEvent(message=" + this.getMessage() + ", catId=" + this.getCatId() + ")";
    }
}
