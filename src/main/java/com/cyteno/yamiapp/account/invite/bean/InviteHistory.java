/*
 * Holds an invite-history response: a paged list of invited users, totals for sign-ups and points,
 * and a tips field kept as a raw JSON string. Lombok generates the accessors, but the hand-written
 * getTips replaces the generated one and parses that string into a TipsBean on each call.
 */
package com.cyteno.yamiapp.account.invite.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class InviteHistory {
    @Data
    @ToString
    public class InviteStat {
        int purchase_num;
        String purchase_num_title;
        String confirmed_point_title;
        int pending_point;
        int signUp_num;
        String signUp_num_title;
        String pending_point_title;
        int confirmed_point;
    }
    @Data
    @ToString
    public class HisoryItem {
        String first_order_time;
        Long reg_timestamp;
        String show_memo;
        String reg_time;
        int invite_status;
        int show_status;
        String email;
        int point;
        int point_status;
    }
    @Data
    @ToString
    public static class ContentBean {
        private String title;
        private String content;
    }
    @Data
    @ToString

    public class TipsBean {
        String title;
        ArrayList<ContentBean> content;

        /**
         * A null list gives a new empty list that is not stored, so callers can loop without a
         * null check, but anything they add to it is lost.
         */
        public ArrayList<ContentBean> getContent() {
            if (content == null)
                return new ArrayList<>();
            else
                return content;
        }

        String last_update_time;
        String effact_time;
    }

    /**
     * When Validator.isEmpty reports the tips text empty, a new TipsBean with null fields is
     * returned. Otherwise the string must hold a JSON object, because getAsJsonObject fails on any
     * other JSON value.
     */
    public TipsBean getTips() {
        TipsBean tipsBean = new TipsBean();
        if (!Validator.isEmpty(tips)) {
            //将JSON的String 转成一个JsonObject对象
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(tips).getAsJsonObject();
            tipsBean = GsonUtils.fromJson(jsonObject.toString(), TipsBean.class);
        }
        return tipsBean;

    }


    ArrayList<HisoryItem> invite_history;
    InviteStat invite_stat;
    int page_count;
    String tips;
}
