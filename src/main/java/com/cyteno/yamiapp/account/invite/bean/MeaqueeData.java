/*
 * Plain data holder for a marquee feed: a success flag, a message id and a list of items, each
 * giving a user's id, name, avatar and earned point amount, with hand-written getters and setters
 * for every field.
 */
package com.cyteno.yamiapp.account.invite.bean;

import java.util.List;

public class MeaqueeData {
    public static class MarqueeItem  {

            /**
             * These fields have package-private access, so classes outside this package reach them
             * only through the accessors below.
             */
            String earn_point_amount;
            String user_avatar;
            long user_id;
            String user_name;

        public String getEarn_point_amount() {
            return earn_point_amount;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public long getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setEarn_point_amount(String earn_point_amount) {
            this.earn_point_amount = earn_point_amount;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
    private boolean success;
    private long messageId;
    /**
     * Stays null until setBody is called, and getBody returns it unchanged, so callers must check
     * for null before iterating.
     */
    private List<MarqueeItem> body;

    public List<MarqueeItem> getBody() {
        return body;
    }

    public long getMessageId() {
        return messageId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<MarqueeItem> body) {
        this.body = body;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
