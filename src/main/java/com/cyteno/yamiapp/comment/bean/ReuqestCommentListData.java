/*
 * Request body for posting a comment or reply: the text, the parent and root ids, the post type
 * and the user tags, with the language, IP and source flag filled in when the object is built.
 */
package com.cyteno.yamiapp.comment.bean;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.LanguageUtils;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ReuqestCommentListData {

    /**
     * content : string
     * parent_id : 0
     * root_id : 0
     * comment_root_id : 0
     * language : 0
     * ip : string
     * source_flag : 0
     * post_type : 0
     * userTagList : [{"ref_id":0,"tag_name":"string","type":0}]
     */

    private String content;
    private long parent_id;
    private long root_id;
    private long comment_root_id;
    /**
     * These initializers run at construction, so each new request picks up the current language id
     * and IP rather than values fixed when the class loads.
     */
    private int language = LanguageUtils.getLanguageId();
    private String ip = AFLocaleHelper.getCorrectIp();
    private int source_flag = 3;
    private int post_type;
    private List<TagListBean> userTagList;
    private String ReplyUserName;

    @Data
    public static class TagListBean {
        /**
         * ref_id : 0
         * tag_name : string
         * type : 0
         */

        private long ref_id;
        private String tag_name;
        private int type;
    }
}
