/*
 * Page model for the newcomer guide: a message id, a flag saying whether the guide may pop up, and
 * an inner item with paired Chinese and English texts. The item's getters hand each pair to
 * LanguageUtils.getStringWithLanguage, which returns one string for display.
 */
package com.cyteno.linden.service.config;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

/**
 * 新手引导的页面模型
 */
@Data
public class GuideModel {

    /**
     * 引导弹窗信息
     */
    private Long messageId;
    /**
     * 是否可以弹出引导
     */
    private Boolean success;

    /**
     * ItemData is an inner class, not a static one, so each instance must be created through an
     * enclosing GuideModel.
     */
    @Data
    public class ItemData {
        private String title;
        private String content;
        private String confirm_text;
        private String extra_confirm_text;
        private String cancle_text;

        /**
         * English counterparts of the fields above; each getter below passes one as the second
         * argument.
         */
        private String title_en;
        private String content_en;
        private String confirm_text_en;
        private String extra_confirm_text_en;
        private String cancle_text_en;


        public String getTitleText() {
            return LanguageUtils.getStringWithLanguage(title,title_en);

        }

        public String getContentText() {
            return LanguageUtils.getStringWithLanguage(content, content_en);
        }

        public String getConfirmText() {
            return LanguageUtils.getStringWithLanguage(confirm_text, confirm_text_en);
        }

        public String getExtraConfirmText() {
            return LanguageUtils.getStringWithLanguage(extra_confirm_text, extra_confirm_text_en);
        }

        public String getCancelText() {
            return LanguageUtils.getStringWithLanguage(cancle_text,cancle_text_en);
        }
    }

}
