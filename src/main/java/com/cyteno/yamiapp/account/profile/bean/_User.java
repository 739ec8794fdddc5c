/*
 * Holds one user's profile and session fields and moves them between JSON, Android Parcels and
 * value comparisons. fromJSON merges keys from a server-style object into the fields and, as a
 * side effect, stores the avatar in shared preferences. toJSON writes back a different, partly
 * renamed subset and omits empty strings and sentinel numbers, so feeding its output into fromJSON
 * does not restore every field. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and CREATOR is the hook Android uses to rebuild an instance. equals,
 * hashCode and toString all cover the full field set.
 */
package com.cyteno.yamiapp.account.profile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.YMBUserData;
import com.cyteno.yamiapp.pingo.model._ImageURLInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simplified object describe the user session
 */
public class _User implements IJSONSerializable, Parcelable {
    private String uid;
    private String name;
    private String true_name;
    private String email;
    /**
     * Zero doubles as "absent" for toJSON, which omits the key when points is 0, so a real zero
     * balance is never sent.
     */
    private long points;
    private String phone;
    /**
     * -1 marks an unknown gender. toJSON skips the key while the value is -1, and fromJSON
     * replaces it only when a "gender" key is present.
     */
    private int gender = -1;
    private int email_verify_ﬂag;
    /**
     * Filled from JSON and carried through parcels, but toJSON never writes it back.
     */
    private int business_flag;
    /**
     * Stays null until setImg, the Parcel constructor or fromJSON runs. fromJSON creates it on
     * first use and then rewrites all three sizes on every call. It is not part of toJSON output.
     */
    private _ImageURLInfo img;
    private String user_name;
    /**
     * No JSON key fills this field. toJSON writes it under "avatar", and fromJSON sends that key
     * to img and shared preferences instead, so it does not come back here.
     */
    private String avator;
    private String open_id;
    private String third_open_id;
    private String invite_code;
    private String description;
    private String pwd;
    /**
     * open_flag, third_platform_id and platform_id use -1 as "unset", and toJSON omits each one
     * while it holds -1.
     */
    private int open_flag = -1;
    private int third_platform_id = -1;
    private int platform_id = -1;
    /**
     * Starts at 3. toJSON omits it only when it is 0, so a fresh instance still emits source_flag
     * 3.
     */
    private int source_flag = 3;
    /**
     * -1 until JSON or a parcel sets it. toJSON does not write status.
     */
    private int status = -1;
    private String code;
    private String access_token;
    /**
     * Kept as text and copied without parsing, so no expiry arithmetic happens here.
     */
    private String expires_in;
    private String third_uid;
    private String third_avatar;
    private String third_email;
    private String third_nickName;
    private String nick_name;
    private String location;
    private String lang;
    private String third_location;
    /**
     * The three birthday parts default to 0 and are set independently. They travel through JSON
     * input and parcels, but toJSON does not write them.
     */
    private int birthday_year;
    private int birthday_month;
    private int birthday_date;


    /**
     * Copies only uid and name. Every other field keeps its earlier value, so calling this on an
     * instance filled from JSON leaves a mix of both sources.
     */
    public void fillUserData(YMBUserData data) {
        this.uid = data.getUid();
        this.name = data.getName();
    }

    @Override
    public void fromJSON(JSONObject o) throws JSONException {
        // A null argument leaves the object untouched. Each key is guarded by has(), so absent
        // keys keep their current values: this merges into the instance rather than resetting it.
        if (o != null) {
            if (o.has("uid")) {
                this.uid = o.optString("uid");
            }
            // "username" takes priority; "name" is read only when "username" is missing. If both
            // exist, the "name" value is ignored.
            if (o.has("username")) {
                this.name = o.optString("username");
            } else {
                if (o.has("name")) {
                    this.name = o.optString("name");
                }
            }
            if (o.has("truename")) {
                this.true_name = o.optString("truename");
            }
            if (o.has("email")) {
                this.email = o.optString("email");
            }
            if (o.has("third_open_id")) {
                this.third_open_id = o.optString("third_open_id");
            }
            if (o.has("points")) {
                this.points = o.optLong("points");
            }
            if (o.has("phone")) {
                this.phone = o.optString("phone");
            }
            if (o.has("third_avatar")) {
                this.third_avatar = o.optString("third_avatar");
            }
            if (o.has("description")) {
                this.description = o.optString("description");
            }
            if (o.has("gender")) {
                // optInt yields 0 when the value cannot be read as a number, so a present but
                // non-numeric "gender" stores 0 rather than the -1 sentinel.
                this.gender = o.optInt("gender");
            }
            if (o.has("email_verify_flag")) {
                this.email_verify_ﬂag = o.optInt("email_verify_flag");
            }
            if (o.has("business_flag")) {
                this.business_flag = o.optInt("business_flag");
            }
            if (o.has("third_platform_id")) {
                this.third_platform_id = o.optInt("third_platform_id");
            }
            if (o.has("platform_id")) {
                this.platform_id = o.optInt("platform_id");
            }
            // Runs whenever the key exists, even with an empty value, and writes to app-wide
            // preferences through UiUtils' context. The avator field is left unchanged.
            if (o.has("avatar")) {
                SharePreferenceUtils.putString(UiUtils.getContext(), "profile.avatar", o.optString("avatar"));
            }


            // The same img instance is reused across calls, so one passed in through setImg is
            // mutated here.
            if (img == null) {
                img = new _ImageURLInfo();
            }
            // img info
            img.setMiddle(o.optString("avatar"));
            // If the avatar value contains the shop CDN prefix directly followed by a full legacy
            // item URL, replace removes every occurrence of that prefix, leaving the embedded
            // legacy URL. When the "avatar" key is absent, optString supplies an empty string, so
            // the sizes are still overwritten, unlike the has()-guarded fields.
            if (img.getMiddle().contains("https://cdn.shop.example/http://cdn.legacy-shop.example/item")) {
                img.setMiddle(img.getMiddle().replace("https://cdn.shop.example/", ""));
            }
            // Large and small repeat the same value and the same prefix rewrite, so all three
            // sizes end up identical.
            img.setLarge(o.optString("avatar"));
            if (img.getLarge().contains("https://cdn.shop.example/http://cdn.legacy-shop.example/item")) {
                img.setLarge(img.getLarge().replace("https://cdn.shop.example/", ""));
            }
            img.setSmall(o.optString("avatar"));
            if (img.getSmall().contains("https://cdn.shop.example/http://cdn.legacy-shop.example/item")) {
                img.setSmall(img.getSmall().replace("https://cdn.shop.example/", ""));
            }
            if (o.has("code")) {
                this.code = o.optString("code");
            }
            if (o.has("third_nickName")) {
                this.third_nickName = o.optString("third_nickName");
            }
            if (o.has("nick_name")) {
                this.nick_name = o.optString("nick_name");
            }
            if (o.has("third_email")) {
                this.third_email = o.optString("third_email");
            }
            if (o.has("access_token")) {
                this.access_token = o.optString("access_token");
            }
            if (o.has("expires_in")) {
                this.expires_in = o.optString("expires_in");
            }
            if (o.has("third_uid")) {
                this.third_uid = o.optString("third_uid");
            }
            // status and source_flag change only when their keys exist, so the -1 and 3 defaults
            // survive JSON that lacks them.
            if (o.has("status")) {
                this.status = o.optInt("status");
            }
            if (o.has("source_flag")) {
                this.source_flag = o.optInt("source_flag");
            }
            if (o.has("location")) {
                this.location = o.optString("location");
            }
            if (o.has("third_location")) {
                this.third_location = o.optString("third_location");
            }

            // The birthday parts get no range or calendar check. A month of 13 is stored as given,
            // and a missing part keeps its previous value.
            if (o.has("birthday_year")) {
                this.birthday_year = o.optInt("birthday_year");
            }
            if (o.has("birthday_month")) {
                this.birthday_month = o.optInt("birthday_month");
            }
            if (o.has("birthday_date")) {
                this.birthday_date = o.optInt("birthday_date");
            }
        }
    }

    public String getUid() {
        return this.uid;
    }

    public String getName() {
        return this.name;
    }

    public String getTrue_name() {
        return this.true_name;
    }

    public String getEmail() {
        return this.email;
    }

    public long getPoints() {
        return this.points;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getGender() {
        return this.gender;
    }

    public int getEmail_verify_ﬂag() {
        return this.email_verify_ﬂag;
    }

    public int getBusiness_flag() {
        return this.business_flag;
    }

    /**
     * May return null if neither fromJSON, setImg nor a parcel has supplied an image.
     */
    public _ImageURLInfo getImg() {
        return this.img;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public String getAvator() {
        return this.avator;
    }

    public String getOpen_id() {
        return this.open_id;
    }

    public String getThird_open_id() {
        return this.third_open_id;
    }

    public String getInvite_code() {
        return this.invite_code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getPwd() {
        return this.pwd;
    }

    public int getOpen_flag() {
        return this.open_flag;
    }

    public int getThird_platform_id() {
        return this.third_platform_id;
    }

    public int getPlatform_id() {
        return this.platform_id;
    }

    public int getSource_flag() {
        return this.source_flag;
    }

    public int getStatus() {
        return this.status;
    }

    public String getCode() {
        return this.code;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public String getExpires_in() {
        return this.expires_in;
    }

    public String getThird_uid() {
        return this.third_uid;
    }

    public String getThird_avatar() {
        return this.third_avatar;
    }

    public String getThird_email() {
        return this.third_email;
    }

    public String getThird_nickName() {
        return this.third_nickName;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getLocation() {
        return this.location;
    }

    public String getThird_location() {
        return this.third_location;
    }

    public String getLang() {
        return lang;
    }

    public int getBirthday_year() {
        return birthday_year;
    }

    public int getBirthday_month() {
        return birthday_month;
    }

    public int getBirthday_date() {
        return birthday_date;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setEmail_verify_ﬂag(int email_verify_ﬂag) {
        this.email_verify_ﬂag = email_verify_ﬂag;
    }

    public void setBusiness_flag(int business_flag) {
        this.business_flag = business_flag;
    }

    /**
     * Replaces the instance outright. A later fromJSON writes its sizes into this same object
     * rather than a copy.
     */
    public void setImg(_ImageURLInfo img) {
        this.img = img;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setThird_open_id(String third_open_id) {
        this.third_open_id = third_open_id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setOpen_flag(int open_flag) {
        this.open_flag = open_flag;
    }

    public void setThird_platform_id(int third_platform_id) {
        this.third_platform_id = third_platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public void setSource_flag(int source_flag) {
        this.source_flag = source_flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setThird_uid(String third_uid) {
        this.third_uid = third_uid;
    }

    public void setThird_avatar(String third_avatar) {
        this.third_avatar = third_avatar;
    }

    public void setThird_email(String third_email) {
        this.third_email = third_email;
    }

    public void setThird_nickName(String third_nickName) {
        this.third_nickName = third_nickName;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setThird_location(String third_location) {
        this.third_location = third_location;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setBirthday_year(int birthday_year) {
        this.birthday_year = birthday_year;
    }

    public void setBirthday_month(int birthday_month) {
        this.birthday_month = birthday_month;
    }

    public void setBirthday_date(int birthday_date) {
        this.birthday_date = birthday_date;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof _User)) return false;
        final _User other = (_User) o;
        // A subclass can override canEqual to refuse equality with a plain _User. This check keeps
        // equals symmetric when subclasses are involved.
        if (!other.canEqual((Object) this)) return false;
        // Null-safe comparison used for every reference field: both null counts as equal, one null
        // as unequal, otherwise String.equals decides.
        if (this.getUid() == null ? other.getUid() != null : !this.getUid().equals(other.getUid())) return false;
        if (this.getName() == null ? other.getName() != null : !this.getName().equals(other.getName())) return false;
        if (this.getTrue_name() == null ? other.getTrue_name() != null : !this.getTrue_name().equals(other.getTrue_name()))
            return false;
        if (this.getEmail() == null ? other.getEmail() != null : !this.getEmail().equals(other.getEmail()))
            return false;
        if (this.getPoints() != other.getPoints()) return false;
        if (this.getPhone() == null ? other.getPhone() != null : !this.getPhone().equals(other.getPhone()))
            return false;
        if (this.getGender() != other.getGender()) return false;
        if (this.getEmail_verify_ﬂag() != other.getEmail_verify_ﬂag()) return false;
        if (this.getBusiness_flag() != other.getBusiness_flag()) return false;
        // img is compared through _ImageURLInfo's own equals, so its definition decides whether
        // two avatars match.
        if (this.getImg() == null ? other.getImg() != null : !this.getImg().equals(other.getImg())) return false;
        if (this.getUser_name() == null ? other.getUser_name() != null : !this.getUser_name().equals(other.getUser_name()))
            return false;
        if (this.getAvator() == null ? other.getAvator() != null : !this.getAvator().equals(other.getAvator()))
            return false;
        if (this.getOpen_id() == null ? other.getOpen_id() != null : !this.getOpen_id().equals(other.getOpen_id()))
            return false;
        if (this.getThird_open_id() == null ? other.getThird_open_id() != null : !this.getThird_open_id().equals(other.getThird_open_id()))
            return false;
        if (this.getInvite_code() == null ? other.getInvite_code() != null : !this.getInvite_code().equals(other.getInvite_code()))
            return false;
        if (this.getDescription() == null ? other.getDescription() != null : !this.getDescription().equals(other.getDescription()))
            return false;
        if (this.getPwd() == null ? other.getPwd() != null : !this.getPwd().equals(other.getPwd())) return false;
        if (this.getOpen_flag() != other.getOpen_flag()) return false;
        if (this.getThird_platform_id() != other.getThird_platform_id()) return false;
        if (this.getPlatform_id() != other.getPlatform_id()) return false;
        if (this.getSource_flag() != other.getSource_flag()) return false;
        if (this.getStatus() != other.getStatus()) return false;
        if (this.getCode() == null ? other.getCode() != null : !this.getCode().equals(other.getCode())) return false;
        if (this.getAccess_token() == null ? other.getAccess_token() != null : !this.getAccess_token().equals(other.getAccess_token()))
            return false;
        if (this.getExpires_in() == null ? other.getExpires_in() != null : !this.getExpires_in().equals(other.getExpires_in()))
            return false;
        if (this.getThird_uid() == null ? other.getThird_uid() != null : !this.getThird_uid().equals(other.getThird_uid()))
            return false;
        if (this.getThird_avatar() == null ? other.getThird_avatar() != null : !this.getThird_avatar().equals(other.getThird_avatar()))
            return false;
        if (this.getThird_email() == null ? other.getThird_email() != null : !this.getThird_email().equals(other.getThird_email()))
            return false;
        if (this.getThird_nickName() == null ? other.getThird_nickName() != null : !this.getThird_nickName().equals(other.getThird_nickName()))
            return false;
        if (this.getNick_name() == null ? other.getNick_name() != null : !this.getNick_name().equals(other.getNick_name()))
            return false;
        if (this.getLocation() == null ? other.getLocation() != null : !this.getLocation().equals(other.getLocation()))
            return false;
        if (this.getLang() == null ? other.getLang() != null : !this.getLang().equals(other.getLang())) return false;
        if (this.getThird_location() == null ? other.getThird_location() != null : !this.getThird_location().equals(other.getThird_location()))
            return false;
        if (this.getBirthday_year() != other.getBirthday_year()) return false;
        if (this.getBirthday_month() != other.getBirthday_month()) return false;
        if (this.getBirthday_date() != other.getBirthday_date()) return false;
        return true;
    }

    /**
     * Returns true for any _User or subclass. equals calls it on the other object, not on this
     * one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof _User;
    }

    /**
     * Mixes in the same fields equals compares, so equal objects always get equal hashes.
     * Intermediate products overflow and wrap silently under int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $points = this.getPoints();
        // Folds the 64-bit points into 32 bits. Points 5 gives 5. Points 4294967297 (2^32+1) gives
        // 1 XOR 4294967297 = 4294967296, which casts to 0.
        result = result * PRIME + (int) ($points >>> 32 ^ $points);
        // Trace: result starts at 1. Points 5 makes it 1*59+5 = 64, and a gender of -1 then gives
        // 64*59-1 = 3775.
        result = result * PRIME + this.getGender();
        result = result * PRIME + this.getEmail_verify_ﬂag();
        result = result * PRIME + this.getBusiness_flag();
        result = result * PRIME + this.getOpen_flag();
        result = result * PRIME + this.getThird_platform_id();
        result = result * PRIME + this.getPlatform_id();
        result = result * PRIME + this.getSource_flag();
        result = result * PRIME + this.getStatus();
        result = result * PRIME + this.getBirthday_year();
        result = result * PRIME + this.getBirthday_month();
        result = result * PRIME + this.getBirthday_date();
        final Object $uid = this.getUid();
        // Null references contribute the constant 43, so a null field and a field whose hash
        // happens to be 43 are mixed in identically.
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $true_name = this.getTrue_name();
        result = result * PRIME + ($true_name == null ? 43 : $true_name.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $img = this.getImg();
        result = result * PRIME + ($img == null ? 43 : $img.hashCode());
        final Object $user_name = this.getUser_name();
        result = result * PRIME + ($user_name == null ? 43 : $user_name.hashCode());
        final Object $avator = this.getAvator();
        result = result * PRIME + ($avator == null ? 43 : $avator.hashCode());
        final Object $open_id = this.getOpen_id();
        result = result * PRIME + ($open_id == null ? 43 : $open_id.hashCode());
        final Object $third_open_id = this.getThird_open_id();
        result = result * PRIME + ($third_open_id == null ? 43 : $third_open_id.hashCode());
        final Object $invite_code = this.getInvite_code();
        result = result * PRIME + ($invite_code == null ? 43 : $invite_code.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $pwd = this.getPwd();
        result = result * PRIME + ($pwd == null ? 43 : $pwd.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $access_token = this.getAccess_token();
        result = result * PRIME + ($access_token == null ? 43 : $access_token.hashCode());
        final Object $expires_in = this.getExpires_in();
        result = result * PRIME + ($expires_in == null ? 43 : $expires_in.hashCode());
        final Object $third_uid = this.getThird_uid();
        result = result * PRIME + ($third_uid == null ? 43 : $third_uid.hashCode());
        final Object $third_avatar = this.getThird_avatar();
        result = result * PRIME + ($third_avatar == null ? 43 : $third_avatar.hashCode());
        final Object $third_email = this.getThird_email();
        result = result * PRIME + ($third_email == null ? 43 : $third_email.hashCode());
        final Object $third_nickName = this.getThird_nickName();
        result = result * PRIME + ($third_nickName == null ? 43 : $third_nickName.hashCode());
        final Object $nick_name = this.getNick_name();
        result = result * PRIME + ($nick_name == null ? 43 : $nick_name.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $lang = this.getLang();
        result = result * PRIME + ($lang == null ? 43 : $lang.hashCode());
        final Object $third_location = this.getThird_location();
        result = result * PRIME + ($third_location == null ? 43 : $third_location.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, strings verbatim, including pwd and access_token; img prints through
        // its own toString.
        return "_User(uid=" + this.getUid() + ", name=" + this.getName() + ", true_name=" + this.getTrue_name() + ", email=" + this.getEmail() + ", points=" + this.getPoints() + ", phone=" + this.getPhone() + ", gender=" + this.getGender() + ", email_verify_ﬂag=" + this.getEmail_verify_ﬂag() + ", business_flag=" + this.getBusiness_flag() + ", img=" + this.getImg() + ", user_name=" + this.getUser_name() + ", avator=" + this.getAvator() + ", open_id=" + this.getOpen_id() + ", third_open_id=" + this.getThird_open_id() + ", invite_code=" + this.getInvite_code() + ", description=" + this.getDescription() + ", pwd=" + this.getPwd() + ", open_flag=" + this.getOpen_flag() + ", third_platform_id=" + this.getThird_platform_id() + ", platform_id=" + this.getPlatform_id() + ", source_flag=" + this.getSource_flag() + ", status=" + this.getStatus() + ", code=" + this.getCode() + ", access_token=" + this.getAccess_token() + ", expires_in=" + this.getExpires_in() + ", third_uid=" + this.getThird_uid() + ", third_avatar=" + this.getThird_avatar() + ", third_email=" + this.getThird_email() + ", third_nickName=" + this.getThird_nickName() + ", nick_name=" + this.getNick_name() + ", location=" + this.getLocation() + ", lang=" + this.getLang() + ", third_location=" + this.getThird_location() + ", birthday_year=" + this.getBirthday_year() + ", birthday_month=" + this.getBirthday_month() + ", birthday_date=" + this.getBirthday_date() + ")";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Builds a fresh object on each call. email_verify_flag, business_flag, img, status,
        // description and the birthday parts are never written.
        JSONObject o = new JSONObject();
        // Strings that Validator reports as empty are left out entirely rather than sent as empty
        // values.
        if (!Validator.stringIsEmpty(this.uid)) {
            o.put("uid", this.uid);
        }
        if (!Validator.stringIsEmpty(this.name)) {
            // Written as "name", while fromJSON prefers "username" over "name" when reading.
            o.put("name", this.name);
        }
        if (!Validator.stringIsEmpty(this.true_name)) {
            // The field true_name maps to the key "truename" in both directions.
            o.put("truename", this.true_name);
        }
        if (!Validator.stringIsEmpty(this.email)) {
            o.put("email", this.email);
        }
        if (this.points != 0) {
            o.put("points", this.points);
        }
        if (!Validator.stringIsEmpty(this.phone)) {
            o.put("phone", this.phone);
        }
        if (this.gender != -1) {
            o.put("gender", this.gender);
        }
        if (!Validator.stringIsEmpty(this.user_name)) {
            // Written as "user_name", a key fromJSON does not read, so this field does not survive
            // a JSON round trip.
            o.put("user_name", this.user_name);
        }
        if (!Validator.stringIsEmpty(this.avator)) {
            // The avator field goes out under "avatar"; reading that key back fills img and
            // preferences, not avator.
            o.put("avatar", this.avator);
        }
        if (!Validator.stringIsEmpty(this.open_id)) {
            o.put("open_id", this.open_id);
        }
        if (!Validator.stringIsEmpty(this.third_open_id)) {
            o.put("third_open_id", this.third_open_id);
        }
        if (!Validator.stringIsEmpty(this.invite_code)) {
            o.put("invite_code", this.invite_code);
        }
        if (this.open_flag != -1) {
            o.put("open_flag", this.open_flag);
        }
        if (!Validator.stringIsEmpty(this.pwd)) {
            o.put("pwd", this.pwd);
        }
        if (!Validator.stringIsEmpty(this.code)) {
            o.put("code", this.code);
        }
        if (this.third_platform_id != -1) {
            o.put("third_platform_id", this.third_platform_id);
        }

        if (this.platform_id != -1) {
            o.put("platform_id", this.platform_id);
        }

        // Here the "unset" value is 0 rather than -1, so a source_flag of -1 would be written.
        if (this.source_flag != 0) {
            o.put("source_flag", this.source_flag);
        }
        if (!Validator.stringIsEmpty(this.third_avatar)) {
            o.put("third_avatar", this.third_avatar);
        }
        if (!Validator.stringIsEmpty(this.third_nickName)) {
            o.put("third_nickName", this.third_nickName);
        }
        if (!Validator.stringIsEmpty(this.nick_name)) {
            o.put("nick_name", this.nick_name);
        }
        if (!Validator.stringIsEmpty(this.third_email)) {
            o.put("third_email", this.third_email);
        }
        if (!Validator.stringIsEmpty(this.access_token)) {
            o.put("access_token", this.access_token);
        }
        if (!Validator.stringIsEmpty(this.expires_in)) {
            o.put("expires_in", this.expires_in);
        }
        if (!Validator.stringIsEmpty(this.third_uid)) {
            o.put("third_uid", this.third_uid);
        }
        if (!Validator.stringIsEmpty(this.third_location)) {
            o.put("third_location", this.third_location);
        }
        if (!Validator.stringIsEmpty(this.location)) {
            o.put("location", this.location);
        }
        if (!Validator.stringIsEmpty(this.lang)) {
            o.put("lang", this.lang);
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is the wire format. The Parcel constructor reads the same fields in the same sequence,
     * and any insertion or reorder here must be mirrored there or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.true_name);
        dest.writeString(this.email);
        dest.writeLong(this.points);
        dest.writeString(this.phone);
        dest.writeInt(this.gender);
        dest.writeInt(this.email_verify_ﬂag);
        dest.writeInt(this.business_flag);
        // writeParcelable records a null marker for a missing img, which readParcelable turns back
        // into null.
        dest.writeParcelable(this.img, flags);
        dest.writeString(this.user_name);
        dest.writeString(this.avator);
        dest.writeString(this.open_id);
        dest.writeString(this.third_open_id);
        dest.writeString(this.invite_code);
        dest.writeString(this.pwd);
        dest.writeInt(this.open_flag);
        dest.writeInt(this.third_platform_id);
        dest.writeInt(this.platform_id);
        dest.writeInt(this.source_flag);
        dest.writeInt(this.status);
        dest.writeString(this.code);
        dest.writeString(this.access_token);
        dest.writeString(this.expires_in);
        dest.writeString(this.third_uid);
        dest.writeString(this.third_avatar);
        dest.writeString(this.third_email);
        dest.writeString(this.third_nickName);
        dest.writeString(this.nick_name);
        dest.writeString(this.location);
        dest.writeString(this.third_location);
        // description, the birthday parts and lang come after the session fields, not in
        // declaration order; the constructor follows this sequence.
        dest.writeString(this.description);
        dest.writeInt(this.birthday_year);
        dest.writeInt(this.birthday_month);
        dest.writeInt(this.birthday_date);
        dest.writeString(this.lang);
    }

    /**
     * Leaves fields at their initializer values: -1 for gender, open_flag, platform ids and
     * status, 3 for source_flag, null for strings and img.
     */
    public _User() {
    }

    /**
     * Field initializers run before this body, but every field that has a default is overwritten
     * from the parcel, so the defaults never survive unparcelling.
     */
    protected _User(Parcel in) {
        this.uid = in.readString();
        this.name = in.readString();
        this.true_name = in.readString();
        this.email = in.readString();
        this.points = in.readLong();
        this.phone = in.readString();
        this.gender = in.readInt();
        this.email_verify_ﬂag = in.readInt();
        this.business_flag = in.readInt();
        // Passes _ImageURLInfo's class loader so the nested Parcelable can be rebuilt when the
        // framework's default loader cannot see app classes.
        this.img = in.readParcelable(_ImageURLInfo.class.getClassLoader());
        this.user_name = in.readString();
        this.avator = in.readString();
        this.open_id = in.readString();
        this.third_open_id = in.readString();
        this.invite_code = in.readString();
        this.pwd = in.readString();
        this.open_flag = in.readInt();
        this.third_platform_id = in.readInt();
        this.platform_id = in.readInt();
        this.source_flag = in.readInt();
        this.status = in.readInt();
        this.code = in.readString();
        this.access_token = in.readString();
        this.expires_in = in.readString();
        this.third_uid = in.readString();
        this.third_avatar = in.readString();
        this.third_email = in.readString();
        this.third_nickName = in.readString();
        this.nick_name = in.readString();
        this.location = in.readString();
        this.third_location = in.readString();
        this.description = in.readString();
        // read in the same order writeToParcel writes
        this.birthday_year = in.readInt();
        this.birthday_month = in.readInt();
        this.birthday_date = in.readInt();
        this.lang = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild parcelled objects. Renaming
     * it breaks unparcelling.
     */
    public static final Parcelable.Creator<_User> CREATOR = new Parcelable.Creator<_User>() {
        @Override
        public _User createFromParcel(Parcel source) {
            return new _User(source);
        }

        @Override
        public _User[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills itself.
            return new _User[size];
        }
    };

    /**
     * Static accessor exposing the same CREATOR instance.
     */
    public static Parcelable.Creator<_User> getCREATOR() {
        return CREATOR;
    }
}
