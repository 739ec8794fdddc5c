/*
 * Holds one group-buy entry, with Lombok @Data supplying accessors. It adds display helpers:
 * whether the group buy is running now, whether its lottery falls today or tomorrow, the stock-out
 * flag, a name chosen by locale and dollar-formatted prices.
 */
package com.cyteno.yamiapp.pingo.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PinInfoModel {
    /**
     * 拼团id
     */
    private int pin_id;
    /**
     * 发货说明
     */
    private String delivery_desc;
    /**
     * 产品名称中文
     */
    private String description;
    /**
     * 产品名称英文
     */
    private String description_en;
    /**
     * 封面图
     */
    private String image_url;
    /**
     * 拼团价
     */
    private double pin_price;
    /**
     * 售价
     */
    private double origin_price;
    /**
     * 状态
     */
    private int status;

    private long limit_time;
    /**
     * 开始时间
     */
    private long start_time;
    /**
     * 结束时间
     */
    private long end_time;

    private int limit_people_count;

    private int limit_item_count;

    private int top;

    private int is_new_user;
    private int is_edu_user;
    private int pin_type;
    private int type;
    private int seller_id;
    private long lottery_time;
    private int is_oos;
    private ArrayList<String> images;
    private ArrayList<PinItemModel> pinItems;
    private List<String> goods_disclaimers;
    private PinRulesModel pin_rule;
    private PinLotteryModel pin_Lottery;





    /**
     * Times are stored in seconds and scaled to milliseconds before comparing with the clock. Both
     * bounds are exclusive, so with start_time 100 and end_time 200 only clock values 100001 to
     * 199999 ms give true.
     */
    public boolean getIsPinging(){
        if (System.currentTimeMillis() > start_time *1000 && System.currentTimeMillis() < end_time * 1000)
            return true;
        return false;
    }

    public boolean isTodayTomorrowLottery(){

        // lottery_time is scaled from seconds to milliseconds, and the DataUtils label is compared
        // ignoring case; any other label gives false.
        if (DataUtils.getTodayOrTomorrow(lottery_time *1000).equalsIgnoreCase("Today")||DataUtils.getTodayOrTomorrow(lottery_time *1000).equalsIgnoreCase("Tomorrow"))
            return true;

            return false;
    }
    public boolean getIsOOS(){
        // Only the value 1 means out of stock; any other code gives false.
        return (is_oos == 1);
    }

    public String getDes(){
        // Falls back to the Chinese description whenever the English one is empty, even in an
        // English locale.
        if (Validator.isAppEnglishLocale() && !Validator.stringIsEmpty(description_en)) return description_en;
        return description;
    }

    public String getCurrency(){
        return "$";
    }

    public String getPinPrice(){
        return getCurrency() + Converter.keepTwoDecimal(pin_price);
    }

    /**
     * Because this method exists, Lombok generates no double getter for pin_price, so callers get
     * two-decimal text without the currency symbol.
     */
    public String getPin_price(){
        return Converter.keepTwoDecimal(pin_price);
    }

    public String getalonePrice(){
        return getCurrency() + Converter.keepTwoDecimal(origin_price);
    }
}
