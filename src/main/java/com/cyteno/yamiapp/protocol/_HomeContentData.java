/*
 * Home screen content: fromJSON fills two _Topic lists, one optional weekly-deal _Goods and six
 * _Goods lists from keys that differ from the field names, and toJSON writes the same keys back.
 * Each list is cleared and refilled on every parse, so one instance can take a fresh reply. Lists
 * are never null, while the weekly deal stays null until a reply carries it.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _HomeContentData implements IJSONSerializable {
    /**
     * Filled from and written to the key slider.
     */
    public ArrayList<_Topic> mAL_SliderItem = new ArrayList<>();
    /**
     * Filled from and written to the key topics.
     */
    public ArrayList<_Topic> mAL_Topics = new ArrayList<>();
    /**
     * Key weekly_deal; the only single object here, null until a reply contains it.
     */
    public _Goods mCG_WeeklyDealGoods;
    /**
     * Key new_arrival.
     */
    public ArrayList<_Goods> mAL_NewArrivalGoods = new ArrayList<>();
    /**
     * Key great_deal.
     */
    public ArrayList<_Goods> mAL_GreatDealGoods = new ArrayList<>();
    /**
     * The four channel lists map to channel_grocery, channel_beauty, channel_health and
     * channel_lifestyle, in that order.
     */
    public ArrayList<_Goods> mAL_ChannelGrocery = new ArrayList<>();
    public ArrayList<_Goods> mAL_ChannelBeauty = new ArrayList<>();
    public ArrayList<_Goods> mAL_ChannelHealth = new ArrayList<>();
    public ArrayList<_Goods> mAL_ChannelLifestyle = new ArrayList<>();

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // A null source keeps all lists and the weekly deal as they were.
        if (joSource == null)
            return;
        // Clearing before each refill makes a repeated parse replace content; a reply without
        // slider leaves this list empty.
        mAL_SliderItem.clear();
        JSONArray ja_mAL_SliderItem = joSource.optJSONArray("slider");
        if (ja_mAL_SliderItem != null) {
            for (int i = 0; i < ja_mAL_SliderItem.length(); i++) {
                _Topic item = new _Topic();
                item.fromJSON(ja_mAL_SliderItem.optJSONObject(i));
                mAL_SliderItem.add(item);
            }
        }
        // Same clear-then-refill steps for topics, built from _Topic entries.
        mAL_Topics.clear();
        JSONArray ja_mAL_Topics = joSource.optJSONArray("topics");
        if (ja_mAL_Topics != null) {
            for (int i = 0; i < ja_mAL_Topics.length(); i++) {
                _Topic item = new _Topic();
                item.fromJSON(ja_mAL_Topics.optJSONObject(i));
                mAL_Topics.add(item);
            }
        }
        // The weekly deal is replaced only when the key holds an object; otherwise the previous
        // value stays.
        if (joSource.optJSONObject("weekly_deal") != null) {
            mCG_WeeklyDealGoods = new _Goods();
            mCG_WeeklyDealGoods.fromJSON(joSource.optJSONObject("weekly_deal"));
        }
        // From here on, each goods list follows the same clear-then-refill steps with _Goods
        // entries.
        mAL_NewArrivalGoods.clear();
        JSONArray ja_mAL_NewArrivalGoods = joSource.optJSONArray("new_arrival");
        if (ja_mAL_NewArrivalGoods != null) {
            for (int i = 0; i < ja_mAL_NewArrivalGoods.length(); i++) {
                _Goods item = new _Goods();
                // A non-object entry gives null, which _Goods.fromJSON ignores, so a default
                // _Goods is still added; four entries with one number among them give four items.
                item.fromJSON(ja_mAL_NewArrivalGoods.optJSONObject(i));
                mAL_NewArrivalGoods.add(item);
            }
        }
        mAL_GreatDealGoods.clear();
        JSONArray ja_mAL_GreatDealGoods = joSource.optJSONArray("great_deal");
        if (ja_mAL_GreatDealGoods != null) {
            for (int i = 0; i < ja_mAL_GreatDealGoods.length(); i++) {
                _Goods item = new _Goods();
                item.fromJSON(ja_mAL_GreatDealGoods.optJSONObject(i));
                mAL_GreatDealGoods.add(item);
            }
        }
        mAL_ChannelGrocery.clear();
        JSONArray ja_mAL_ChannelGrocery = joSource.optJSONArray("channel_grocery");
        if (ja_mAL_ChannelGrocery != null) {
            for (int i = 0; i < ja_mAL_ChannelGrocery.length(); i++) {
                _Goods item = new _Goods();
                item.fromJSON(ja_mAL_ChannelGrocery.optJSONObject(i));
                mAL_ChannelGrocery.add(item);
            }
        }
        mAL_ChannelBeauty.clear();
        JSONArray ja_mAL_ChannelBeauty = joSource.optJSONArray("channel_beauty");
        if (ja_mAL_ChannelBeauty != null) {
            for (int i = 0; i < ja_mAL_ChannelBeauty.length(); i++) {
                _Goods item = new _Goods();
                item.fromJSON(ja_mAL_ChannelBeauty.optJSONObject(i));
                mAL_ChannelBeauty.add(item);
            }
        }
        mAL_ChannelHealth.clear();
        JSONArray ja_mAL_ChannelHealth = joSource.optJSONArray("channel_health");
        if (ja_mAL_ChannelHealth != null) {
            for (int i = 0; i < ja_mAL_ChannelHealth.length(); i++) {
                _Goods item = new _Goods();
                item.fromJSON(ja_mAL_ChannelHealth.optJSONObject(i));
                mAL_ChannelHealth.add(item);
            }
        }
        mAL_ChannelLifestyle.clear();
        JSONArray ja_mAL_ChannelLifestyle = joSource.optJSONArray("channel_lifestyle");
        if (ja_mAL_ChannelLifestyle != null) {
            for (int i = 0; i < ja_mAL_ChannelLifestyle.length(); i++) {
                _Goods item = new _Goods();
                item.fromJSON(ja_mAL_ChannelLifestyle.optJSONObject(i));
                mAL_ChannelLifestyle.add(item);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // Every list is written even when empty, so the output always carries all eight array
        // keys.
        JSONArray ja_mAL_SliderItem = new JSONArray();
        for (_Topic item : mAL_SliderItem)
            ja_mAL_SliderItem.put(item.toJSON());
        joTarget.put("slider", ja_mAL_SliderItem);
        JSONArray ja_mAL_Topics = new JSONArray();
        for (_Topic item : mAL_Topics)
            ja_mAL_Topics.put(item.toJSON());
        joTarget.put("topics", ja_mAL_Topics);
        // The weekly deal is the only key that may be absent from the output, dropped when null.
        if (mCG_WeeklyDealGoods != null)
            joTarget.put("weekly_deal", mCG_WeeklyDealGoods.toJSON());
        JSONArray ja_mAL_NewArrivalGoods = new JSONArray();
        for (_Goods item : mAL_NewArrivalGoods)
            ja_mAL_NewArrivalGoods.put(item.toJSON());
        joTarget.put("new_arrival", ja_mAL_NewArrivalGoods);
        JSONArray ja_mAL_GreatDealGoods = new JSONArray();
        for (_Goods item : mAL_GreatDealGoods)
            ja_mAL_GreatDealGoods.put(item.toJSON());
        joTarget.put("great_deal", ja_mAL_GreatDealGoods);
        JSONArray ja_mAL_ChannelGrocery = new JSONArray();
        for (_Goods item : mAL_ChannelGrocery)
            ja_mAL_ChannelGrocery.put(item.toJSON());
        joTarget.put("channel_grocery", ja_mAL_ChannelGrocery);
        JSONArray ja_mAL_ChannelBeauty = new JSONArray();
        for (_Goods item : mAL_ChannelBeauty)
            ja_mAL_ChannelBeauty.put(item.toJSON());
        joTarget.put("channel_beauty", ja_mAL_ChannelBeauty);
        JSONArray ja_mAL_ChannelHealth = new JSONArray();
        for (_Goods item : mAL_ChannelHealth)
            ja_mAL_ChannelHealth.put(item.toJSON());
        joTarget.put("channel_health", ja_mAL_ChannelHealth);
        JSONArray ja_mAL_ChannelLifestyle = new JSONArray();
        for (_Goods item : mAL_ChannelLifestyle)
            ja_mAL_ChannelLifestyle.put(item.toJSON());
        joTarget.put("channel_lifestyle", ja_mAL_ChannelLifestyle);
        return joTarget;
    }
}
