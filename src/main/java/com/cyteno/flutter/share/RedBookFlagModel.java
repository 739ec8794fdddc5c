/*
 * Groups the settings for an item-detail share tip, a share dialog, a comment dialog and a post
 * dialog, with Lombok's @Data generating accessors for the outer model and each nested model. The
 * only derived value is the share dialog's skip link, built from configuration plus its stored
 * link.
 */
package com.cyteno.flutter.share;

import com.cyteno.linden.core.Y;

import lombok.Data;

@Data
public class RedBookFlagModel {
    private ItemDetailTipModel item_detail_share_tip;
    private ItemDetailShareTipModel share_dialog;
    private CommentDialogModel comment_dialog;
    private PostDialogModel post_dialog;

    /**
     * The nested models are inner, non-static classes, so each instance belongs to an enclosing
     * RedBookFlagModel.
     */
    @Data
    public  class PostDialogModel {
        private int dialog_flag;
        private String title_comment;
        private String summary;
        private String image_url;
        private String button_ok;
        private String button_cancel;

        private String link_url;
    }

    @Data
    class CommentDialogModel {
        private int dialog_flag;
        private String title_comment;
        private String summary;
        private String image_url;
        private String button_ok;
        private String button_cancel;

        private String link_url;
    }

    @Data
    class ItemDetailShareTipModel {
        private String exclude_category_ids;
        private int tip_flag;
        private String tip_content;
        private int button_flag;
        private String button_title;

        private String button_icon;
        private String button_link;

        /**
         * Joins the configured H5 service path and button_link by plain string concatenation, so a
         * null button_link yields the path followed by the text null.
         */
        public String getSkipLink() {
            return Y.Config.getH5ServicePath() + button_link;
        }
    }

    @Data
    class ItemDetailTipModel {
        private String exclude_category_ids;

        private int share_tip_flag;
        private String share_tip_content;
        private String share_tip_icon;
        private String share_tip_bg_flag;
        private String share_tip_bg;
        private String share_tip_link;
    }
}
