/*
 * Holds one checkout shipping address and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields, and the Parcel constructor reads them back in the same order.
 * Lombok @Data supplies the accessors that copyAddress reads to build an account Address. The text
 * builders and getConName also rewrite fields that Validator treats as empty to "" on the
 * instance, so later getters return "" rather than the original value.
 */
package com.cyteno.yamiapp.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.account.address.bean.Address;

import lombok.Data;

@Data
public class ShippingAddressModel implements Parcelable{
    private String address;
    private String address2;
    private long address_id;
    private String address_name;
    private String best_time;
    private String city;
    private String consignee;
    private String consignee_firstname;
    private String consignee_lastname;
    private String country;
    private int district;
    private String email;
    private String mobile;
    private String province;
    private String state;
    private String sign_building;
    private String tel;
    private long user_id;
    private String zipcode;
    /**
     * These zero defaults hold only for an instance built without a Parcel; the Parcel constructor
     * overwrites both with the stored values.
     */
    private int verified = 0;
    private int verify_time = 0;
    private int is_primary;

    /**
     * Each read must match writeToParcel in type and position. A field added or moved on one side
     * only shifts every later read onto the wrong data.
     */
    protected ShippingAddressModel(Parcel in) {
        address = in.readString();
        address2 = in.readString();
        address_id = in.readLong();
        address_name = in.readString();
        best_time = in.readString();
        city = in.readString();
        consignee = in.readString();
        consignee_firstname = in.readString();
        consignee_lastname = in.readString();
        country = in.readString();
        district = in.readInt();
        email = in.readString();
        mobile = in.readString();
        province = in.readString();
        sign_building = in.readString();
        tel = in.readString();
        user_id = in.readLong();
        zipcode = in.readString();
        verified = in.readInt();
        verify_time = in.readInt();
        is_primary = in.readInt();
    }

    public String getFullAddress(){
        // empty parts are stored back as "" so no "null" ends up in the text
        province = Validator.stringIsEmpty(province)?"":province;
        zipcode = Validator.stringIsEmpty(zipcode)?"":zipcode;
        city = Validator.stringIsEmpty(city)?"":city;
        String a1 = Validator.stringIsEmpty(address)?"":address+" , ";
        String a2 =Validator.stringIsEmpty(address2)?"":address2+" , ";

        // The consignee is not normalized and comes first on its own line. For example, address
        // "12 Main St", empty address2, city "Toronto", province "ON" and zipcode "M5V" give "12
        // Main St , Toronto , ON M5V" on the second line. The trim only drops the trailing space
        // left when zipcode is empty.
        return consignee +"\n" + (a1 + a2 + city + " , " + province + " " + zipcode).trim();
    }

    public String getFullAddressHtml(){
        province = Validator.stringIsEmpty(province)?"":province;
        zipcode = Validator.stringIsEmpty(zipcode)?"":zipcode;
        city = Validator.stringIsEmpty(city)?"":city;
        String a1 = Validator.stringIsEmpty(address)?"":address+" , ";
        String a2 =Validator.stringIsEmpty(address2)?"":address2+" , ";

        // The newline is placed before the city, so street and city land on separate lines, and
        // tel goes on a third line. When both street parts are empty, trim removes the leading
        // newline and the text starts at the city. trim runs before tel is appended.
        return (a1 + a2 +"\n"+ city + " , " + province + " " + zipcode).trim() + "\n" + tel;
    }

    public String getFullAddressNoConsignee(){
        province = Validator.stringIsEmpty(province)?"":province;
        zipcode = Validator.stringIsEmpty(zipcode)?"":zipcode;
        city = Validator.stringIsEmpty(city)?"":city;
        String a1 = Validator.stringIsEmpty(address)?"":address+" , ";
        String a2 =Validator.stringIsEmpty(address2)?"":address2+" , ";

        // Uses the same layout as getFullAddress but has no consignee line, so the result is a
        // single line.
        return (a1 + a2 + city + " , " + province + " " + zipcode).trim();
    }

    public String getVerifyAddress(){
        province = Validator.stringIsEmpty(province)?"":province;
        zipcode = Validator.stringIsEmpty(zipcode)?"":zipcode;
        city = Validator.stringIsEmpty(city)?"":city;
        // Separators here are single spaces instead of " , ". The sample address from
        // getFullAddress becomes "12 Main St Toronto ON M5V", and tel is appended after one more
        // space once the trim is done.
        String a1 = Validator.stringIsEmpty(address)?"":address+" ";
        String a2 =Validator.stringIsEmpty(address2)?"":address2+" ";

        return (a1 + a2 + city + " " + province + " " + zipcode).trim() + " " + tel;
    }

    /**
     * Returns consignee when it is present. Otherwise it joins the normalized first and last names
     * with a space, so with both names empty the result is a single space.
     */
    public String getConName(){
        consignee_firstname = Validator.stringIsEmpty(consignee_firstname)?"":consignee_firstname;
        consignee_lastname = Validator.stringIsEmpty(consignee_lastname)?"":consignee_lastname;
        String coName = consignee_firstname + " " + consignee_lastname;
        if(Validator.stringIsEmpty(consignee)){
            return coName;
        }else {
            return consignee;
        }
    }

    /**
     * Returns true for any non-empty country except "United States" in any letter case. An empty
     * country returns false.
     */
    public boolean isCanada(){
        return !Validator.stringIsEmpty(country) && !"United States".equalsIgnoreCase(country);
    }

    /**
     * Reads only from the argument, never from this instance, and returns null for a null
     * argument. The street line is copied into both address1 and address of the new Address.
     */
    public Address copyAddress(ShippingAddressModel shippingAddressModel){
        if(null != shippingAddressModel){
            Address address = new Address();
            address.setAddress1(shippingAddressModel.getAddress());
            address.setAddress(shippingAddressModel.getAddress());
            address.setAddress2(shippingAddressModel.getAddress2());
            address.setAddress_id(shippingAddressModel.getAddress_id());
            address.setAddress_name(shippingAddressModel.getAddress_name());
            address.setBest_time(shippingAddressModel.getBest_time());
            address.setCity(shippingAddressModel.getCity());
            address.setConsignee(shippingAddressModel.getConsignee());
            address.setConsignee_firstname(shippingAddressModel.getConsignee_firstname());
            address.setConsignee_lastname(shippingAddressModel.getConsignee_lastname());
            address.setCountry(shippingAddressModel.getCountry());
            address.setDistrict(shippingAddressModel.getDistrict());
            address.setEmail(shippingAddressModel.getEmail());
            address.setMobile(shippingAddressModel.getMobile());
            address.setProvince(shippingAddressModel.getProvince());
            address.setSign_building(shippingAddressModel.getSign_building());
            address.setTel(shippingAddressModel.getTel());
            address.setUser_id(shippingAddressModel.getUser_id());
            address.setZipcode(shippingAddressModel.getZipcode());
            address.setVerified(shippingAddressModel.getVerified());
            address.setVerify_time(shippingAddressModel.getVerify_time());
            address.setIs_primary(shippingAddressModel.getIs_primary());
            return address;
        }
        return  null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeLong(address_id);
        dest.writeString(address_name);
        dest.writeString(best_time);
        dest.writeString(city);
        dest.writeString(consignee);
        dest.writeString(consignee_firstname);
        dest.writeString(consignee_lastname);
        dest.writeString(country);
        dest.writeInt(district);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(sign_building);
        dest.writeString(tel);
        dest.writeLong(user_id);
        dest.writeString(zipcode);
        dest.writeInt(verified);
        dest.writeInt(verify_time);
        dest.writeInt(is_primary);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Creator<ShippingAddressModel> CREATOR = new Creator<ShippingAddressModel>() {
        @Override
        public ShippingAddressModel createFromParcel(Parcel in) {
            return new ShippingAddressModel(in);
        }

        @Override
        public ShippingAddressModel[] newArray(int size) {
            return new ShippingAddressModel[size];
        }
    };
}
