/*
 * Builds colored and clickable spans over post text for tagged users and topics, then puts the
 * result on a text view. getHandleSpan and getAtUserSpan compile one pattern per tag and pass it
 * to dealClick and dealPattern. Each of those spans every match by taking the first match at or
 * after a start index and recursing from its end. setAtUserContent and setAtUserReplyContent wrap
 * getHandleSpan and route clicks on tags of type 8 to a personal page. After layout they cut text
 * that runs past maxLines and add "...", then span the shorter text again because the cut string
 * carries no spans.
 */
package com.cyteno.yamiapp.common.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {
    /**
     * Every case-insensitive occurrence of keyWord is colored; the checked exception from
     * dealPattern is rethrown unchecked.
     */
    public static SpannableString getKeyWordSpan(int spannableStringColor, String contentStr, String keyWord) {
        SpannableString spannableString = new SpannableString(contentStr);
        // keyWord is quoted and matched as literal text, ignoring case.
        Pattern pattern = Pattern.compile(Pattern.quote(keyWord), Pattern.CASE_INSENSITIVE);
        try {
            dealPattern(spannableStringColor, spannableString, pattern, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return spannableString;
    }


    private static void dealClick(SpannableString spannableString, Pattern pattern, int start, final SpanClickListener listener, final Object data) {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String group1 = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            final int end = matcher.start() + group1.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onSpanClick(data);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link color from the base class but removes the underline.
                    ds.setUnderlineText(false);
                }

            }, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < spannableString.length()) {
                dealClick(spannableString, pattern, end, listener, data);
            }
            // The loop only serves to reach the first usable match; the recursive call handles the
            // rest.
            break;
        }
    }

    /**
     * Colors matches with the same first-match-then-recurse walk that dealClick uses for clicks.
     */
    private static void dealPattern(int spannableStringColor, SpannableString spannableString, Pattern pattern, int start) throws Exception {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String group1 = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            int end = matcher.start() + group1.length();
            spannableString.setSpan(new ForegroundColorSpan(spannableStringColor), matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // end > start stops the recursion when a match ends where the search began, which
            // would otherwise restart at the same index without end.
            if (end > start && end < spannableString.length()) {
                dealPattern(spannableStringColor, spannableString, pattern, end);
            }
            break;
        }
    }

    public static SpannableString getHandleSpan(final int spannableStringColor, String contentStr, boolean showClick, final SpanClickListener listener, final List<PostDetailTagData> mAtUsers) throws Exception {
        SpannableString spannableString = new SpannableString(contentStr);

        for (PostDetailTagData atUser : mAtUsers) {
            Pattern pattern = Pattern.compile("@" + atUser.getTag_name(), Pattern.LITERAL);
            if (showClick) {
                dealClick(spannableString, pattern, 0, listener, atUser);
            }
            dealPattern(spannableStringColor, spannableString, pattern, 0);
        }
        for (PostDetailTagData atUser : mAtUsers) {
            Pattern pattern = Pattern.compile("# " + atUser.getTag_name() + " #", Pattern.LITERAL);
            if (showClick) {
                dealClick(spannableString, pattern, 0, listener, atUser);
            }
            dealPattern(spannableStringColor, spannableString, pattern, 0);
        }
        return spannableString;
    }

    public static SpannableString getAtUserSpan(final int spannableStringColor, String contentStr, boolean showClick, final SpanClickListener listener, final List<PostDetailTagData> mAtUsers) throws Exception {
        SpannableString spannableString = new SpannableString(contentStr);

        for (PostDetailTagData atUser : mAtUsers) {
            // Unlike getHandleSpan, the tag name here is compiled as a regular expression matched
            // ignoring case, and only the "@name" form is handled.
            Pattern pattern = Pattern.compile("@" + atUser.getTag_name(), Pattern.CASE_INSENSITIVE);
            if (showClick) {
                dealClick(spannableString, pattern, 0, listener, atUser);
            }
            dealPattern(spannableStringColor, spannableString, pattern, 0);
        }
        return spannableString;
    }


    public static void setAtUserContent(String contentStr, BaseTextView contentView, final List<PostDetailTagData> mAtUsers) {
        // With no tags the text is set plainly and no movement method is installed.
        if (mAtUsers == null || mAtUsers.size() == 0) {
            contentView.setText(contentStr);
            return;
        }

        try {
            SpannableString spannableString = getHandleSpan(UiUtils.getColor(R.color.email_bule), contentStr, true, new SpanClickListener<PostDetailTagData>() {


                @Override
                public void onSpanClick(PostDetailTagData postDetailTagData) {
                    // Only tags of type 8 open the personal page, passing ref_id as the user_id
                    // string; clicks on other tags do nothing.
                    if (postDetailTagData.getType() == 8) {
                        ARouter.getInstance().build("/cn/share-personal.php").withString("user_id", String.valueOf(postDetailTagData.getRef_id())).navigation();

                    }

                }
            }, mAtUsers);
            contentView.setText(spannableString);
            // maxLines is read now, but the line count it is compared with only exists after
            // layout, hence the global layout listener.
            final int maxLines = contentView.getMaxLines();
            if (maxLines > 0) {
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver vto = contentView.getViewTreeObserver();
                        int lineCount = contentView.getLineCount();
                        // The listener is removed only once the view has lines, so a pass before
                        // the text is laid out leaves it waiting for the next one.
                        if (lineCount > 0) {
                            if (vto.isAlive()) {
                                vto.removeOnGlobalLayoutListener(this);
                            }
                        }
                        if (contentView.getLineCount() > maxLines) {
                            // Example: with maxLines 2 and the second line ending at index 40,
                            // characters 0–38 are kept and "..." is appended.
                            int indexEnd = contentView.getLayout().getLineEnd(maxLines - 1);// 获取最后一行末尾的字符索引值
                            // Joining with "..." turns the text into a plain String, so its spans
                            // are lost and getHandleSpan runs again on the cut text.
                            String content = contentView.getText().subSequence(0, indexEnd - 1) + "...";
                            try {
                                SpannableString cs = getHandleSpan(UiUtils.getColor(R.color.email_bule), content, true, new SpanClickListener<PostDetailTagData>() {
                                    @Override
                                    public void onSpanClick(PostDetailTagData postDetailTagData) {
                                        if (postDetailTagData.getType() == 8) {
                                            ARouter.getInstance().build("/cn/share-personal.php").withString("user_id", String.valueOf(postDetailTagData.getRef_id())).navigation();
                                        }

                                    }
                                }, mAtUsers);
                                contentView.setText(cs);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                        }
                    }
                });
            }
            // LinkMovementMethod is what lets the ClickableSpans receive taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAtUserReplyContent(String name, String contentStr, BaseTextView contentView, List<PostDetailTagData> mAtUsers) {
        // A null name gives the prefix ": ", so the prefix length is always at least 2.
        String holder = "";
        if (name != null) {
            holder = name;
        }
        holder = holder + ": ";
        if (mAtUsers == null || mAtUsers.size() == 0) {

            SpannableString spannableString = new SpannableString(holder + contentStr);
            // Only the prefix is gray; the body keeps the view's own text color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, holder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            return;
        }

        try {
            // Tags are matched across the prefix and the body together, so a tag inside the name
            // also gets a span.
            SpannableString spannableString = getHandleSpan(Color.BLUE, holder + contentStr, true, new SpanClickListener<PostDetailTagData>() {
                @Override
                public void onSpanClick(PostDetailTagData postDetailTagData) {
                    if (postDetailTagData.getType() == 8) {
                        ARouter.getInstance().build("/cn/share-personal.php").withString("user_id", String.valueOf(postDetailTagData.getRef_id())).navigation();
                    }
                }
            }, mAtUsers);

            // The gray prefix span is applied to the result because getHandleSpan builds a new
            // SpannableString from plain text.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, holder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            final int holderLength = holder.length();
            final int maxLines = contentView.getMaxLines();
            if (maxLines > 0) {
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unlike setAtUserContent, this listener removes itself on the first
                        // layout pass. The truncated text is then re-spanned, so the tag spans
                        // and the gray prefix are kept.
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (contentView.getLineCount() > maxLines) {
                            int indexEnd = contentView.getLayout().getLineEnd(maxLines - 1);// 获取最后一行末尾的字符索引值
                            String content = contentView.getText().subSequence(0, indexEnd - 1) + "...";
                            try {
                                SpannableString cs = getHandleSpan(Color.BLUE, content, true, new SpanClickListener<PostDetailTagData>() {
                                    @Override
                                    public void onSpanClick(PostDetailTagData postDetailTagData) {
                                        if (postDetailTagData.getType() == 8) {
                                            ARouter.getInstance().build("/cn/share-personal.php").withString("user_id", String.valueOf(postDetailTagData.getRef_id())).navigation();
                                        }
                                    }
                                }, mAtUsers);
                                // Math.min keeps the gray span inside the text when the cut falls
                                // within the prefix.
                                cs.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, Math.min(holderLength, cs.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                contentView.setText(cs);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                        }
                    }
                });
            }
            // Installed right away, so tag links work before and after any truncation.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * T is the type of the data handed to dealClick; the setters here use PostDetailTagData.
     */
    public interface SpanClickListener<T> {
        void onSpanClick(T data);
    }

    public static class PatternString {
        /**
         * Matches a square-bracketed run with no ']' inside, such as "[smile]".
         */
        public static final String EXPRESSION_PATTERN = "\\[[^\\]]+\\]";

        /**
         * Matches http, https or ftp URLs, or ones starting with www, with a top-level part of 2
         * to 4 letters, an optional port and an optional path.
         */
        public static final String URL_PATTERN = "(([hH]ttp[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";



        /**
         * Matches text between two '#' signs with at least one non-'#' character, such as
         * "#food#".
         */
        public final static String TOPIC_PATTERN = "#[^#]+#";


    }
}
