package com.cyteno.yamiapp.home.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The dataobjects entry of a home section: the key under which the section's data object is
 * found in the page's dataobjects map is sent as the member "1".
 */
@Data
public class DataObjectsBean {

    /**
     * Gson fills this field from the JSON member named "1"; the Java name does not matter.
     */
    @SerializedName("1")
    private String _$1;
}
