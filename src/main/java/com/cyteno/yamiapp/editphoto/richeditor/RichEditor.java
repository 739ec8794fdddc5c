/*
 * Long-post editor that talks to its built-in page in both directions. Java calls go through exec,
 * which queues script until onPageFinished and then runs it in order. The page talks back by
 * navigating to made-up URLs, which shouldOverrideUrlLoading catches and cancels. Those URLs carry
 * the encoded HTML plus the keys of mention and topic links that have vanished since the last
 * scan. mContents is the Java-side copy of the HTML that getHtml returns. insertAt and insertTopic
 * check it to avoid inserting the same link twice.
 */
package com.cyteno.yamiapp.editphoto.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich text editor of long posts: a contenteditable page in a WebView (its page and script are
 * built in here). The page reports every change back (re-callback://), so getHtml() is always
 * current; mentions (@user, type 0) and topics (# topic #, type 1) are single uneditable links,
 * and removing one is reported to the OnDeleteListener. The page script is also reachable as
 * RE.* (RE.getHtml()).
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDeleteListener {
        void onDelete(int type, String id);
    }

    /**
     * Page-to-Java message carrying the URL-encoded HTML, then a comma-separated list of removed
     * tag keys.
     */
    private static final String CALLBACK_SCHEME = "re-callback://";
    /**
     * Page-to-Java message carrying only removed tag keys; setHtml sends this one.
     */
    private static final String DELETE_SCHEME = "re-delete://";

    /**
     * scanTags keys every link as "type/id" and returns ",key" for each key that has disappeared
     * since the previous scan. encodeURIComponent turns commas inside the HTML into %2C, so the
     * only raw commas in the URL separate these parts. setHtml reports removals but does not send
     * a callback, so it does not trigger onTextChange.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"user-scalable=no\">"
            + "<style>body{margin:0;padding:0;word-wrap:break-word;}"
            + "#editor{outline:0;min-height:100%;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999;}"
            + "#editor img{max-width:100%;}"
            + "#editor a.re-tag{color:#e0393e;text-decoration:none;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');RE.tags={};"
            + "RE.scanTags=function(){var now={};var gone='';var list=RE.editor.querySelectorAll('a.re-tag');"
            + "for(var i=0;i<list.length;i++){now[list[i].getAttribute('data-type')+'/'+list[i].getAttribute('data-id')]=1;}"
            + "for(var k in RE.tags){if(!now[k]){gone+=','+encodeURIComponent(k);}}RE.tags=now;return gone;};"
            + "RE.callback=function(){var gone=RE.scanTags();window.location.href='" + CALLBACK_SCHEME + "'+encodeURIComponent(RE.getHtml())+gone;};"
            + "RE.getHtml=function(){return RE.editor.innerHTML;};"
            + "RE.setHtml=function(html){RE.editor.innerHTML=decodeURIComponent(html.replace(/\\+/g,'%20'));"
            + "var gone=RE.scanTags();if(gone){window.location.href='" + DELETE_SCHEME + "'+gone;}};"
            + "RE.setPlaceholder=function(text){RE.editor.setAttribute('placeholder',text);};"
            + "RE.setFontSize=function(size){RE.editor.style.fontSize=size+'px';};"
            + "RE.setPadding=function(l,t,r,b){RE.editor.style.padding=t+'px '+r+'px '+b+'px '+l+'px';};"
            + "RE.focus=function(){RE.editor.focus();var range=document.createRange();range.selectNodeContents(RE.editor);"
            + "range.collapse(false);var s=window.getSelection();s.removeAllRanges();s.addRange(range);};"
            + "RE.insertHTML=function(html){RE.editor.focus();document.execCommand('insertHTML',false,html);RE.callback();};"
            + "RE.setBold=function(){document.execCommand('bold',false,null);RE.callback();};"
            + "RE.setHeading=function(h){document.execCommand('formatBlock',false,'<h'+h+'>');RE.callback();};"
            + "RE.removeHeading=function(h){document.execCommand('formatBlock',false,'<p>');RE.callback();};"
            + "RE.removeText=function(text){var list=RE.editor.querySelectorAll('a.re-tag');"
            + "for(var i=0;i<list.length;i++){if(list[i].textContent==text){list[i].parentNode.removeChild(list[i]);}}RE.callback();};"
            + "RE.editor.addEventListener('input',RE.callback);"
            + "RE.editor.addEventListener('click',function(e){if(e.target.tagName=='IMG'&&window.getImg){"
            + "window.getImg.getImg(e.target.getAttribute('src'),e.target.id);}});"
            + "window.onload=function(){if(window.getImg){window.getImg.initView();}};"
            + "</script></body></html>";

    /**
     * Set at once by setHtml and replaced by every page callback; it can lag behind typing until
     * the page's input event calls back.
     */
    private String mContents = "";
    private boolean isReady;
    /**
     * Script issued before the page has loaded, kept in call order.
     */
    private final List<String> pending = new ArrayList<>();
    private OnTextChangeListener mTextChangeListener;
    private OnDeleteListener mDeleteListener;
    private ArrayList<DFModel> mImgData = new ArrayList<>();

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // isReady is set before the queue is replayed, so any exec made from here on runs
                // directly.
                isReady = true;
                for (String js : pending) {
                    load(js);
                }
                pending.clear();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(CALLBACK_SCHEME)) {
                    String[] parts = url.substring(CALLBACK_SCHEME.length()).split(",");
                    mContents = Uri.decode(parts[0]);
                    notifyDeleted(parts);
                    if (mTextChangeListener != null) {
                        mTextChangeListener.onTextChange(mContents);
                    }
                    // Returning true cancels the navigation, so the editor page stays loaded.
                    return true;
                }
                if (url.startsWith(DELETE_SCHEME)) {
                    notifyDeleted(url.substring(DELETE_SCHEME.length()).split(","));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Relative URLs in the content, such as image sources, resolve against the app's assets
        // folder.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    private void exec(String js) {
        if (isReady) {
            load(js);
        } else {
            pending.add(js);
        }
    }

    private void load(String js) {
        // The script's return value is not needed, so no result callback is given.
        evaluateJavascript(js, null);
    }

    private void notifyDeleted(String[] parts) {
        for (int i = 1; i < parts.length; i++) {
            // Index 0 is skipped because it holds the HTML, or is empty for the delete message.
            // The limit of 2 splits only at the first slash, so an id containing slashes stays
            // whole. Types come from insertTag as 0 or 1, which parseInt reads.
            String[] tag = Uri.decode(parts[i]).split("/", 2);
            if (mDeleteListener != null && tag.length == 2) {
                mDeleteListener.onDelete(Integer.parseInt(tag[0]), tag[1]);
            }
        }
    }

    private static String quote(String text) {
        // Produces a quoted JavaScript string literal with quotes and backslashes escaped, so any
        // text can be pasted into a script call; null becomes "".
        return JSONObject.quote(text == null ? "" : text);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mDeleteListener = listener;
    }

    public void setHtml(String contents) {
        if (contents == null) {
            contents = "";
        }
        // Set before the page changes, so getHtml returns the new content even while the page is
        // still loading.
        mContents = contents;
        // Uri.encode output is decoded on the page by decodeURIComponent, so the HTML arrives
        // unchanged.
        exec("RE.setHtml(" + quote(Uri.encode(contents)) + ");");
    }

    public String getHtml() {
        return mContents;
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder(" + quote(placeholder) + ");");
    }

    public void setEditorFontSize(int px) {
        exec("RE.setFontSize(" + px + ");");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Also applies the same values as CSS padding inside the page, in CSS order: top, right,
        // bottom, left.
        exec("RE.setPadding(" + left + "," + top + "," + right + "," + bottom + ");");
    }

    public void focusEditor() {
        requestFocus();
        // The page script collapses the selection to the end, putting the caret after the last
        // character.
        exec("RE.focus();");
    }

    public void setBold() {
        exec("RE.setBold();");
    }

    public void setHeading(int heading) {
        // Turns the current block into an h-element of this level, for example h2 for 2.
        exec("RE.setHeading(" + heading + ");");
    }

    public void removeHeading(int heading) {
        exec("RE.removeHeading(" + heading + ");");
    }

    /** Inserts a picture with the given id (its box is "div" + id) and its tags as JSON. */
    public void insertImageContainId(String url, String alt, String id, String tagsJson) {
        // Every value is HTML-encoded so quotes in a URL, alt text or tag JSON cannot break out of
        // its attribute. Clicking the image later passes its src and id to window.getImg, if the
        // page has that object. The trailing br gives the caret a line below the picture.
        String html = "<div id=\"div" + TextUtils.htmlEncode(id) + "\"><img id=\"" + TextUtils.htmlEncode(id)
                + "\" src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt)
                + "\" data-tags=\"" + TextUtils.htmlEncode(tagsJson == null ? "" : tagsJson) + "\"/></div><br>";
        exec("RE.insertHTML(" + quote(html) + ");");
    }

    public void setImgData(ArrayList<DFModel> imgData) {
        mImgData = imgData;
    }

    private void insertTag(int type, String id, String text, String url) {
        // contenteditable=false makes the link one unit that the caret cannot enter. The data-type
        // and data-id pair is the key that scanTags tracks and that insertAt and insertTopic
        // search for. The &nbsp; after it moves typing outside the link.
        String html = "<a class=\"re-tag\" contenteditable=\"false\" data-type=\"" + type + "\" data-id=\""
                + TextUtils.htmlEncode(id) + "\" href=\"" + TextUtils.htmlEncode(url == null ? "" : url) + "\">"
                + TextUtils.htmlEncode(text) + "</a>&nbsp;";
        exec("RE.insertHTML(" + quote(html) + ");");
    }

    /** Inserts an @mention for each user not mentioned yet. */
    public void insertAt(ArrayList<DataBean> friends) {
        for (DataBean friend : friends) {
            String id = String.valueOf(friend.getUser_id());
            // Matches the exact attribute text insertTag writes; for example, user 7 becomes
            // data-type="0" data-id="7". mContents changes only when the page calls back, so this
            // sees links from earlier calls but not from earlier items of this same list.
            if (!mContents.contains("data-type=\"0\" data-id=\"" + id + "\"")) {
                insertTag(0, id, "@" + friend.getUser_name(), friend.getJump_url());
            }
        }
    }

    /** Inserts a "# topic # " link for each topic not in the text yet. */
    public void insertTopic(ArrayList<TopicModel> topics) {
        for (TopicModel topic : topics) {
            String id = String.valueOf(topic.getTopic_id());
            if (!mContents.contains("data-type=\"1\" data-id=\"" + id + "\"")) {
                // The text has spaces inside and a trailing space, so deleteNowTag must be given
                // "# name # " exactly.
                insertTag(1, id, "# " + topic.getTopicName() + " # ", topic.getJump_url());
            }
        }
    }

    /** Removes the mention/topic links whose text is one of these. */
    public void deleteNowTag(ArrayList<String> texts) {
        for (String text : texts) {
            // The page removes links whose text equals this string exactly, then calls back. That
            // callback reports the removed keys to the OnDeleteListener.
            exec("RE.removeText(" + quote(text) + ");");
        }
    }
}
