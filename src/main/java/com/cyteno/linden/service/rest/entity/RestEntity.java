/*
 * Generic response envelope for Gson: each SerializedName also accepts an alternate name, so both
 * response formats fill the same code and error fields, while data holds the typed payload.
 */
package com.cyteno.linden.service.rest.entity;

import com.google.gson.annotations.SerializedName;
import com.cyteno.linden.core.Y;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class RestEntity<T> {

    @Getter
    @Setter
    @SerializedName(value = "messageId", alternate = "errorId")
    private String code;

    @Getter
    @Setter
    @SerializedName(value = "zhError", alternate = "cnerrorMessage")
    private String errorZH;

    @Getter
    @Setter
    @SerializedName(value = "enError", alternate = "enerrorMessage")
    private String errorEN;

    @Setter
    private T data;


    public boolean isSuccess(){
        // A missing code counts as success, as do "0" and "10000", so a body with neither
        // messageId nor errorId passes.
        return code == null || code.equals("0") || code.equals("10000");
    }

    public T getData(){
        return this.data;
    }

    public String getErrorMessage(){
        // Exact match on "zh_CN"; every other locale string gets errorEN, which is null when the
        // response had no English field.
        if(Y.Config.getLocale().equals("zh_CN")){
            return errorZH;
        }else{
            return errorEN;
        }
    }

    public RestEntity(){

    }


}
