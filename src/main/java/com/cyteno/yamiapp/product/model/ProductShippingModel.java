/*
 * Holds one shipping option and turns its fields into display strings. Amounts go through
 * Converter.keepTwoDecimal and get a "$" prefix. getshipInfo calls getShipping_info, which falls
 * back to getShipping_desc, which falls back to shipping_name and then appends the fee. The
 * methods that take a Context read their string resources from it.
 */
package com.cyteno.yamiapp.product.model;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import lombok.Data;

@Data
public class ProductShippingModel {

    private int shipping_to;
    private String shipping_info;
    private String shipping_desc;
    private double free_shipping_amount ;
    private double shipping_fee;
    private int shipping_id;
    private String shipping_name;

    public String getFreeShipAmount(Context context){
        //免运费金额
        if (free_shipping_amount == 0) {
            return "";
        }
        // The resource string is a format pattern, and its placeholder is filled with "$" plus
        // keepTwoDecimal's output.
        return String.format(context.getResources().getString(R.string.product_vendor_free_shipping), "$"+Converter.keepTwoDecimal(free_shipping_amount));
    }

    /**
     * Because this method exists, Lombok generates no getter for shipping_desc, so callers never
     * get the raw field from this name.
     */
    public String getShipping_desc (){
        String srt = Validator.stringIsEmpty(shipping_desc) ?shipping_name :shipping_desc;
        // The fee is appended even when it is zero, unlike in getShippingPinDes.
        srt = srt + getShipFee();
        return srt;
    }

    public String getShipping_info (){
        // falls back to the description when no info is set
        if (Validator.stringIsEmpty(shipping_info)) {
           return getShipping_desc();
        }
        return shipping_info;
    }


    public String getShippingPinDes (){
        // the fee is only appended when it is not zero
        String shipFee ="";
        if(shipping_fee !=0){
            shipFee = getShipFee();
        }
        String srt = Validator.stringIsEmpty(shipping_desc) ?shipping_name :shipping_desc;
        srt = srt +shipFee;
        return srt;
    }

    public String getshipInfo(){
        // Example: name "Standard" with empty info and empty desc gives "Standard: Standard"
        // followed by the formatted fee.
        String infos = shipping_name +": "+ getShipping_info();
        return infos;
    }
    public String getShipFee(){
       return "$"+Converter.keepTwoDecimal(shipping_fee);
    }


    public String getConsalidationFreeShipAmount(Context context){
        //集运免运费金额
        String str = "";
        if (free_shipping_amount ==0){
            str ="";
        }else {
            str = String.format(context.getResources().getString(R.string.consolidation_free_ship), "$"+Converter.keepTwoDecimal(free_shipping_amount));
        }
        // The only_china text is prefixed in every case, so a zero amount still returns that text
        // plus a trailing space.
        return  UiUtils.getString(context, R.string.only_china)+" "+str;
    }
}
