/*
 * A shipping or contact address record that travels between Android components as a Parcelable,
 * with getters that fill gaps from parallel fields such as consignee_firstname, province, tel or
 * mobile. Lombok's @Data generates the accessors that are not written here, and the hand-written
 * ones replace the generated ones of the same name. Several getters write "" back into empty
 * fields, so reading can change state. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.cyteno.yamiapp.account.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class Address implements Parcelable {
    private long address_id = 0;
    private String address_name;
    private String firstname;
    private String lastname;
    private String address;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipcode;
    private String phone;
    private String email;
    private String country;
    private int is_primary = 0;
    private int display_index;
    private boolean isCheck = false;
    private String addressType;
    /**
     * verify_time is compared with the current time in seconds, so it holds epoch seconds.
     */
    private int verified = 0; // 2: 验证通过
    private int verify_time = 0;// 验证通过的时间

    private String province;
    private long user_id;
    private String consignee;
    private long district;
    private String tel;
    private String mobile;
    private String sign_building;
    private String best_time;
    private String consignee_firstname;
    private String consignee_lastname;
    private String error_zh;
    private String error_en;

    // true when verified and the verification is at least 30 days old
    public Boolean isVerified() {
        // Thirty days is 30 * 86400 = 2,592,000 seconds, so a record verified at time 1,000,000
        // first counts once the clock reaches 3,592,000.
        if (2 == verified && System.currentTimeMillis() / 1000 - verify_time >= 30 * 86400) {
            return true;
        }

        return false;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getError() {
        // Passes both stored texts to LanguageUtils, which returns one of them.
        return LanguageUtils.getStringWithLanguage(error_zh, error_en);
    }

    public String getFirstname() {
        // When Validator.isEmpty reports firstname empty, the consignee variant is used, and "" is
        // returned if both are empty, so callers get no null from this path.
        if (Validator.isEmpty(firstname)) {
            return Validator.isEmpty(consignee_firstname) ? "" : consignee_firstname;
        }
        return firstname;
    }

    public String getLastname() {
        // Same fallback as getFirstname, using consignee_lastname.
        if (Validator.isEmpty(lastname)) {
            return Validator.isEmpty(consignee_lastname) ? "" : consignee_lastname;
        }
        return lastname;
    }

    public String getAddress() {
        // Falls back to address1, then to "".
        if (Validator.isEmpty(address)) {
            return Validator.isEmpty(address1) ? "" : address1;
        }
        return address;
    }

    public String getAddress1() {
        if (Validator.isEmpty(address1)) {
            return Validator.isEmailValid(address) ? "" : address;
        }
        return address1;
    }

    public String getConsignee() {
        // Reads the raw fields, not the getFirstname and getLastname fallbacks, and stores "" into
        // them when empty. With both empty the result is a single space. The consignee field
        // itself is never read here.
        if (Validator.stringIsEmpty(firstname)) {
            firstname = "";
        }
        if (Validator.stringIsEmpty(lastname)) {
            lastname = "";
        }
        return firstname + " " + lastname;
    }

    public String getConsignee2() {
        // Same as getConsignee but for the consignee_ fields. It also writes "" back into them.
        if (Validator.stringIsEmpty(consignee_firstname)) {
            consignee_firstname = "";
        }
        if (Validator.stringIsEmpty(consignee_lastname)) {
            consignee_lastname = "";
        }
        return consignee_firstname + " " + consignee_lastname;
    }

    public String getState() {
        // Priority is state, then province, then "".
        return Validator.isEmpty(state) ? (Validator.isEmpty(province) ? "" : province) : state;
    }

    public String getPhone() {
        // Priority is tel, then mobile, then phone. phone is returned as stored, even when empty.
        if (!Validator.isEmpty(tel)) {
            return tel;
        } else if (!Validator.isEmpty(mobile)) {
            return mobile;
        }
        return phone;
    }

    public String getFullAddress() {
        // These checks store "" into empty fields, so a later getFullAddress2 skips them in the
        // same way. zipcode is not normalized.
        if (Validator.stringIsEmpty(address1)) {
            address1 = "";
        }
        if (Validator.stringIsEmpty(city)) {
            city = "";
        }
        if (Validator.stringIsEmpty(state)) {
            state = "";
        }
        if (Validator.stringIsEmpty(address2)) {
            address2 = "";
        }
        // Example: address1 "1 Main", address2 "Apt 2", city "Town", state "CA", zipcode "90000"
        // gives "1 Main Apt 2 , Town , CA 90000". Without address2 it gives "1 Main , Town , CA
        // 90000".
        if (!Validator.stringIsEmpty(address2)) {
            return address1 + " " + address2 + " , " + city + " , " + state + " " + zipcode;
        }
        return address1 + " , " + city + " , " + state + " " + zipcode;
    }

    public String getFullAddress2() {

        // This local shadows the address field. Parts are appended only when non-empty, and no
        // field is changed. With only city "Town" and zipcode "90000" the result is " , Town
        // 90000", with a leading separator.
        String address = "";
        if (!Validator.stringIsEmpty(address1)) {
            address = address1;
        }

        if (!Validator.stringIsEmpty(address2)) {
            address = address + " " + address2;
        }

        if (!Validator.stringIsEmpty(city)) {
            address = address + " , " + city;
        }

        if (!Validator.stringIsEmpty(state)) {
            address = address + " , " + state;
        }

        if (!Validator.stringIsEmpty(zipcode)) {
            address = address + " " + zipcode;
        }

        return address;
    }

    public String getFullAddress3() {
        // Same layout as getFullAddress, but the street comes from the address field instead of
        // address1.
        if (Validator.stringIsEmpty(address)) {
            address = "";
        }
        if (Validator.stringIsEmpty(city)) {
            city = "";
        }
        if (Validator.stringIsEmpty(state)) {
            state = "";
        }
        if (Validator.stringIsEmpty(address2)) {
            address2 = "";
        }
        if (!Validator.stringIsEmpty(address2)) {
            return address + " " + address2 + " , " + city + " , " + state + " " + zipcode;
        }
        return address + " , " + city + " , " + state + " " + zipcode;
    }


    public Address() {
    }


    /**
     * Reads values in exactly the order writeToParcel writes them. Any field added, removed or
     * reordered on one side must change on the other, or later values are read into the wrong
     * fields.
     */
    protected Address(Parcel in) {
        address_id = in.readLong();
        address_name = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        address = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        phone = in.readString();
        email = in.readString();
        country = in.readString();
        is_primary = in.readInt();
        display_index = in.readInt();
        // isCheck travels as a byte, where any value other than 0 means true.
        isCheck = in.readByte() != 0;
        addressType = in.readString();
        verified = in.readInt();
        verify_time = in.readInt();
        province = in.readString();
        user_id = in.readLong();
        consignee = in.readString();
        district = in.readLong();
        tel = in.readString();
        mobile = in.readString();
        sign_building = in.readString();
        best_time = in.readString();
        consignee_firstname = in.readString();
        consignee_lastname = in.readString();
        error_zh = in.readString();
        error_en = in.readString();

    }


    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild Address objects and
     * arrays from a Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public String toString() {
        // Built from the getters, so it shows fallback values rather than raw fields. Through
        // getConsignee it also writes "" into empty firstname and lastname.
        return "Address(address_id=" + this.getAddress_id() + ", address_name=" + this.getAddress_name() + ", firstname=" + this.getFirstname() + ", lastname=" + this.getLastname() + ", address=" + this.getAddress() + ", address1=" + this.getAddress1() + ", address2=" + this.getAddress2() + ", city=" + this.getCity() + ", state=" + this.getState() + ", zipcode=" + this.getZipcode() + ", phone=" + this.getPhone() + ", email=" + this.getEmail() + ", country=" + this.getCountry() + ", is_primary=" + this.getIs_primary() + ", display_index=" + this.getDisplay_index() + ", isCheck=" + this.isCheck() + ", addressType=" + this.getAddressType() + ", verified=" + this.getVerified() + ", verify_time=" + this.getVerify_time() + ", province=" + this.getProvince() + ", user_id=" + this.getUser_id() + ", consignee=" + this.getConsignee() + ", district=" + this.getDistrict() + ", tel=" + this.getTel() + ", mobile=" + this.getMobile() + ", sign_building=" + this.getSign_building() + ", best_time=" + this.getBest_time() + ", consignee_firstname=" + this.getConsignee_firstname() + ", consignee_lastname=" + this.getConsignee_lastname() + ", error_zh=" + this.getError_zh() + ", error_en=" + this.getError_en() + ")";
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(address_id);
        parcel.writeString(address_name);
        parcel.writeString(firstname);
        parcel.writeString(lastname);
        parcel.writeString(address);
        parcel.writeString(address1);
        parcel.writeString(address2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(zipcode);
        parcel.writeString(phone);
        parcel.writeString(email);
        parcel.writeString(country);
        parcel.writeInt(is_primary);
        parcel.writeInt(display_index);
        // Encoded as 1 or 0 to match the readByte check in the Parcel constructor.
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        parcel.writeString(addressType);
        parcel.writeInt(verified);
        parcel.writeInt(verify_time);
        parcel.writeString(province);
        parcel.writeLong(user_id);
        parcel.writeString(consignee);
        parcel.writeLong(district);
        parcel.writeString(tel);
        parcel.writeString(mobile);
        parcel.writeString(sign_building);
        parcel.writeString(best_time);
        parcel.writeString(consignee_firstname);
        parcel.writeString(consignee_lastname);
        parcel.writeString(error_zh);
        parcel.writeString(error_en);
    }
}
