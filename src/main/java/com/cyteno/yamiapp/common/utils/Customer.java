/*
 * A mutable holder for five text values about a customer, with getters, setters, value equality, a
 * matching hash and a readable string form. equals and hashCode read the same five fields through
 * the getters, so any two customers that compare equal also hash equally.
 */
package com.cyteno.yamiapp.common.utils;

public class Customer {

    /**
     * The date fields are kept as raw text, so two spellings of the same moment count as different
     * in equals and hashCode.
     */
    private String email;
    private String first_name;
    private String last_name;
    private String last_order_date;
    private String created_date;

    /**
     * <p>
     * whether the given object may be considered equal to a customer
     *
     * @param o the other object
     * @return true if the other object is a customer otherwise false
     */
    protected boolean isEqualityCompatible(Object o) {
        return o instanceof Customer;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Customer))
            return false;

        Customer fb = (Customer) o;
        // The check runs on the other object, so a subclass that overrides isEqualityCompatible to
        // reject plain customers makes equals fail in both directions, which keeps it symmetric.
        if (!fb.isEqualityCompatible(this))
            return false;

        final Object myEmail = this.getEmail();
        final Object fbEmail = fb.getEmail();
        // Null-safe comparison: two nulls match, one null against a value fails, otherwise
        // String.equals decides.
        if (!(myEmail == null ? fbEmail == null : myEmail.equals(fbEmail)))
            return false;


        final Object myFirstName = this.getFirst_name();
        final Object fbFirstName = fb.getFirst_name();
        if (!(myFirstName == null ? fbFirstName == null : myFirstName.equals(fbFirstName)))
            return false;

        final Object myLastName = this.getLast_name();
        final Object fbLastName = fb.getLast_name();
        if (!(myLastName == null ? fbLastName == null : myLastName.equals(fbLastName)))
            return false;

        final Object myLastOrderDate = this.getLast_order_date();
        final Object fbLastOrderDate = fb.getLast_order_date();
        if (!(myLastOrderDate == null ? fbLastOrderDate == null : myLastOrderDate.equals(fbLastOrderDate)))
            return false;

        final Object myCreatedDate = this.getCreated_date();
        final Object fbCreatedDate = fb.getCreated_date();
        if (!(myCreatedDate == null ? fbCreatedDate == null : myCreatedDate.equals(fbCreatedDate)))
            return false;

        return true;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLast_order_date() {
        return last_order_date;
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 59 and adds the field's hash, or 43 for null; with every field
        // null this gives 102, 6061, 357642, 21100921, then 1244954382, and larger values simply
        // wrap on int overflow.
        int result = 1;
        final Object myEmail = this.getEmail();
        result = result * 59 + (myEmail == null ? 43 : myEmail.hashCode());

        final Object myFirstName = this.getFirst_name();
        result = result * 59 + (myFirstName == null ? 43 : myFirstName.hashCode());

        final Object myLastName = this.getLast_name();
        result = result * 59 + (myLastName == null ? 43 : myLastName.hashCode());

        final Object myLastOrderDate = this.getLast_order_date();
        result = result * 59 + (myLastOrderDate == null ? 43 : myLastOrderDate.hashCode());

        final Object myCreatedDate = this.getCreated_date();
        result = result * 59 + (myCreatedDate == null ? 43 : myCreatedDate.hashCode());
        return result;
    }


    /**
     * Every setter changes a field that feeds hashCode, so changing a customer while it sits in a
     * hash-based collection leaves it under its old hash, where lookups no longer find it.
     */
    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLast_order_date(String last_order_date) {
        this.last_order_date = last_order_date;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation.
        return "Customer(email=" + this.getEmail() + ", first_name=" + this.getFirst_name() +
                ", last_name=" + this.getLast_name() + ", last_order_date=" + this.getLast_order_date()
                + ", created_date=" + this.getCreated_date() + ")";
    }
}
