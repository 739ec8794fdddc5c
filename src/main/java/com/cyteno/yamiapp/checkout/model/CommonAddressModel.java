/*
 * Holds a checkout address that carries both first and last name and consignee fields, plus pairs
 * of fields that stand in for each other: state and province, and address1 and address. Its custom
 * getters build display strings from these: consignee names, a comma-separated full address and a
 * space-separated verification line. Several getters write "" back into fields that Validator
 * treats as empty. Calling them therefore changes the stored state and the Lombok-generated equals
 * and hashCode results.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CommonAddressModel {
    private String zipcode;
    private String country;
    private String firstname;
    private String address2;
    private String city;
    private String phone;
    private String address1;
    private String address;
    private int address_id;
    private String state;
    private String email;
    private String lastname;
    private String consignee;
    private String province;
    private String consignee_firstname;
    private String consignee_lastname;
    private String tel;
    private int verified = 0;
    private int verify_time = 0;
    private int is_primary;

    /**
     * A non-empty consignee wins. Otherwise the first and last names are joined untrimmed, so an
     * empty first name and "Lee" give " Lee".
     */
    public String getConsigneeName(){
        firstname = Validator.stringIsEmpty(firstname)?"":firstname;
        lastname = Validator.stringIsEmpty(lastname)?"":lastname;
        String consigneeName = firstname+" "+lastname;
        if(Validator.stringIsEmpty(consignee)){
            return consigneeName;
        }else {
            return consignee;
        }
    }

    public String getFullName(){
        firstname = Validator.stringIsEmpty(firstname)?"":firstname;
        lastname = Validator.stringIsEmpty(lastname)?"":lastname;
        // Both branches end in trim, so missing names yield "" rather than a lone space.
        String fullName = Validator.stringIsEmpty(getConsigneeName())?firstname+" "+lastname:getConsigneeName();
        return fullName.trim();
    }

    // Normalizes empty address fields to "" and falls back to address when address1 is empty
    public String getAddress1() {
        String addressCache = Validator.stringIsEmpty(address)?"":address;
        this.address = addressCache;
        String address1Cache = Validator.stringIsEmpty(address1)?"":address1;
        this.address1 = address1Cache;
        // The return runs after normalization, so address is returned only when address1 is empty.
        return Validator.stringIsEmpty(address1)?address:address1;
    }

    public String getState() {
        // Falls back to province when state is empty. Lombok skips generating this getter because
        // it is declared here.
        return Validator.stringIsEmpty(state)?province:state;
    }

    public String getFullAddress(){
        // Stores the resolved value, so a province value is copied into the state field.
        this.state = Validator.stringIsEmpty(this.getState())?"":this.getState();
        this.zipcode = Validator.stringIsEmpty(this.zipcode)?"":this.zipcode;
        this.city = Validator.stringIsEmpty(this.city)?"":this.city;

        String address1;
        if (Validator.stringIsEmpty(this.getAddress1())){
            address1= "";
        }else {
            address1 = this.getAddress1() + " , ";
        }
        String address2Cache= "";
        if(!Validator.stringIsEmpty(address2)){
            address2Cache = address2+" , ";
        }
        // For example, "1 Main St", an empty address2, "Boston", "MA" and "02101" give "1 Main St
        // , Boston , MA 02101". The " , " after city is always present.
        String fullAddress = address1+address2Cache+city+" , "+state+" "+zipcode;
        return fullAddress.trim();
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getConName(){
        consignee_firstname = Validator.stringIsEmpty(consignee_firstname)?"":consignee_firstname;
        consignee_lastname = Validator.stringIsEmpty(consignee_lastname)?"":consignee_lastname;
        String cacheName = consignee_firstname+" "+consignee_lastname;
        return Validator.stringIsEmpty(consignee)?cacheName:consignee;
    }

    public boolean isCanada(){
        // Returns true for any non-empty country other than "United States", compared
        // case-insensitively.
        return !Validator.stringIsEmpty(country)&&!"United States".equalsIgnoreCase(country);
    }

    public String getVerifyAddress(){
        String address = Validator.stringIsEmpty(this.address)?"":this.address+" ";
        String address2 = Validator.stringIsEmpty(this.address2)?"":this.address2+" ";
        this.city = Validator.stringIsEmpty(this.city)?"":this.city;
        this.province = Validator.stringIsEmpty(this.province)?"":this.province;
        this.zipcode = Validator.stringIsEmpty(this.zipcode)?"":this.zipcode;
        // Uses address and province, not address1 and state. tel is appended after the trim
        // without normalization.
        return (address+address2+city+" "+province+" "+zipcode).trim()+" "+this.tel;
    }
}
