/*
 * Lombok data holder for the list of third-party login details, which starts as an empty list.
 */
package com.cyteno.yamiapp.account.profile.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ThirdLoginDetailData {
    protected ArrayList<ThirdDetail> third_details = new ArrayList<>();
}
