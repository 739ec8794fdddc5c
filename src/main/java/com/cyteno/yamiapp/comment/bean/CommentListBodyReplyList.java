/*
 * A Lombok data bean for one comment reply, with child replies of the same type nested in
 * replyV2List to form a tree. Besides the raw counts, timestamps and tags, it offers display
 * getters that build like and reply labels, times and language-picked tags. The count setters and
 * the info getters work as a pair: setters refresh the preformatted info text only when it is
 * numeric, and getters format the raw count when that text is empty.
 */
package com.cyteno.yamiapp.comment.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;

import java.util.ArrayList;

import lombok.Data;

/**
 * Lombok generates accessors for every field, but skips the two count setters written by hand
 * below, so the info-sync logic always runs on those setters.
 */
@Data
public class CommentListBodyReplyList implements IAFStringAccessible {
    private long reply_post_id;
    private String reply_ref_item_number;

    private String reply_user_name;
    private String reply_avatar;
    private boolean reply_is_liked;
    private long reply_likes_count;
    private long reply_reply_count;
    private String reply_content;
    private String reply_summary;
    private long reply_root_id;
    private long reply_comment_root_id;
    private long reply_parent_id;
    private String parent_user_name;
    private long reply_in_dtm;
    private boolean reply_is_servant;
    private int user_type;
    private int parent_user_type;

    private int reply_user_type; // 回复的用户
    private String reply_user_tags; // 回复的用户
    private String reply_user_en_tags; // 回复的用户
    private String parent_user_tags;
    private String parent_user_en_tags;
    private long reply_ref_id; // 商品id 是商品详情的id
    private long reply_in_user;
    private long reply_audit_dtm;
    private String reply_status;
    private String reply_audit_user;
    private int reply_like_id;
    /**
     * Holds deeper replies of this reply; each element can carry its own list.
     */
    private ArrayList<CommentListBodyReplyList> replyV2List;
    private boolean isTwoLevel; // 根据这个判断是否是二级 replyList
    private int reply_level; // 评论的等级

    private ArrayList<PostDetailTagData> userTagList; // 所有标签


    private String reply_likes_count_info;
    private String reply_reply_count_info;
    private String reply_report_count_info;
    private String reply_vip_name;
    private String reply_vip_icon;
    private boolean reply_has_translate; // 是否有翻译

    private String reply_summary_en;
    private String reply_content_en;

    /**
     * If the info text is non-numeric, it is left as it is even though the count changed.
     */
    public void setReply_likes_count(long reply_likes_count) {
        this.reply_likes_count = reply_likes_count;
        // 显示文案为纯数字时随计数一起刷新
        if (Validator.isNumeric(reply_likes_count_info)) {
            reply_likes_count_info = Converter.bigNumDisplay(reply_likes_count);
        }
    }

    public void setReply_reply_count(long reply_reply_count) {
        this.reply_reply_count = reply_reply_count;
        // 显示文案为纯数字时随计数一起刷新
        if (Validator.isNumeric(reply_reply_count_info)) {
            reply_reply_count_info = Converter.bigNumDisplay(reply_reply_count);
        }
    }

    public String getSummary(){
        String content = Validator.stringIsEmpty(reply_summary) ? "" : reply_summary;
        // Removes U+FFFC object replacement characters, which mark embedded objects, so only plain
        // text remains.
        content = content.replaceAll("\ufffc", "");
        return content;
    }

    public String getReplyAvatar(){
        return PhotoUtils.getCdnServiceImage(reply_avatar, 1);
    }

    public String getReplyLikeCount(){
        // A zero or negative count appends a literal 0: count 0 gives the like label followed by
        // "0", while a positive count appends the info text.
        return reply_likes_count > 0 ? UiUtils.getString(R.string.common_like) + getReplyLikeCountInfo() : UiUtils.getString(R.string.common_like) + 0;
    }

    public String getReplyLikeCountPost(){
        // Positive counts are shown as the raw unabbreviated number, and otherwise only the like
        // label is shown.
        return reply_likes_count > 0 ? String.valueOf(reply_likes_count) : UiUtils.getString(R.string.common_like);
    }

    public String getReplyLikeCountWithTextOne(){
        return reply_likes_count > 0 ? getReplyLikeCountInfo() : UiUtils.getString(R.string.common_like_one);
    }

    public String getReplyLikeCountInfo(){
        // Prefers the stored info text; when it is empty the raw count is formatted instead.
        return Validator.stringIsEmpty(reply_likes_count_info) ? Converter.bigNumDisplay(reply_likes_count) : reply_likes_count_info;
    }

    public String getReplyReplyCount(){
        return reply_reply_count > 0 ? UiUtils.getString(R.string.comment_reply) + getReplyReplyCountInfo() : UiUtils.getString(R.string.comment_reply) + 0;
    }


    public String getReplyReplyCountPost(){
        // Same pattern as the like label: the raw reply count if positive, otherwise just the
        // reply label.
        return reply_reply_count > 0 ? String.valueOf(reply_reply_count) : UiUtils.getString(R.string.comment_reply);
    }

    public String getReplyReplyCountInfo(){
        return Validator.stringIsEmpty(reply_reply_count_info) ? Converter.bigNumDisplay(reply_reply_count) : reply_reply_count_info;
    }

    public String getFormatTime(){
        return DataUtils.getStandardDate(reply_in_dtm);
    }

    public String getCreateTime(){
        return DataUtils.getSimpleTime(reply_in_dtm);
    }

    public String getCreateTimeWithMill(){
        // Only this getter multiplies by 1000, treating reply_in_dtm as seconds here, while the
        // two getters above pass it unscaled.
        return DataUtils.getSimpleNoMillTime(reply_in_dtm * 1000);
    }


    public String getReplyParentsUserTags(){
        // Uses the replying user's tag pair, not the parent_user tags, picking the Chinese or
        // English string by the current language.
        return LanguageUtils.getStringWithLanguage(reply_user_tags, reply_user_en_tags);
    }

    public long getProductId(){
        return reply_ref_id;
    }

    public String getUserName () {
        return Validator.stringIsEmpty(reply_user_name) ? "" : reply_user_name;
    }

    /**
     * Index 0 gives the replying user's tags, index 1 the parent user's tags, and any other index
     * an empty string.
     */
    @Override
    public String getResString(int i) {
        if (i == 0) return LanguageUtils.getStringWithLanguage(reply_user_tags, reply_user_en_tags);
        if (i == 1) return LanguageUtils.getStringWithLanguage(parent_user_tags, parent_user_en_tags);
        return "";
    }
}
