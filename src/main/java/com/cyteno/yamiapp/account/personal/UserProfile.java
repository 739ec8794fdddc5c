/*
 * Holds a user's account profile and derives a few display values from it. Lombok @Data generates
 * getters, setters, equals, hashCode and toString for every field. The hand-written methods build
 * a short display name, a combined first and last name, a language-dependent country name and a
 * formatted phone number.
 */
package com.cyteno.yamiapp.account.personal;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class UserProfile {

    private String truename;
    private int gender;
    private int email_verify_flag;
    private int phone_verify_flag;
    private String description;
    private String avatar;
    private int points;
    private String birthday_year;
    private int uid;
    private String phone;
    private String birthday_date;
    private String birthday_month;
    private String remind_email;
    private String location;
    private String email;
    private String username;
    private String integrity;
    private String country;
    private String country_name_cn;
    private String country_name_en;
    private int is_celebrity;
    private int pwd_type;
    private long parent_id;
    private String parent_avatar;
    private String parent_name;
    private String invite_code;
    private int is_new;
    private int edu_event;
    private String firstname;
    private String lastname;
    private int name_source;
    private boolean name_confirm;
    private String level_name;
    private long level_id;

    /**
     * Returns firstname when it is non-empty and username otherwise. It falls back to an empty
     * string when both are empty and then caps the length.
     */
    public String getName(){
        String name = username;
        String familyAndFirstName = firstname;

        if(!Validator.stringIsEmpty(familyAndFirstName))
            name = familyAndFirstName;

        if(Validator.stringIsEmpty(name))
            name = "";

        // Only names longer than 16 characters are cut, and they are cut to 15. A 16-character
        // name is kept whole, while a 20-character name becomes its first 15 characters.
        if (name.length() > 16) {
            name = name.substring(0, 15);
        }

        return name;
    }

    /**
     * Starts from firstname as is; an empty firstname with a lastname "Li" yields "Li".
     */
    public String getFirstLastName() {
        String name = firstname;
        if (!Validator.stringIsEmpty(lastname)) {
            // The last name is joined after a single space, so "Ann" and "Lee" give "Ann Lee". An
            // empty lastname leaves firstname unchanged.
            name = Validator.stringIsEmpty(name) ? lastname : name + " " + lastname;
        }
        return name;
    }

    public String getCountryName() {
        // Both localized names are passed along, and LanguageUtils chooses between them.
        return LanguageUtils.getStringWithLanguage(country_name_cn, country_name_en);
    }

    public String getPhoneStr() {
        // Formatting is delegated to Converter, and the stored phone field itself is not modified.
        return Converter.formatPhoneNumber(this.phone);
    }
}
