/*
 * Binds the head_albumselect header layout. It holds typed references to an icon, a second image,
 * three AutoRelativeLayout containers, a topic RecyclerView and four text views. The inflate
 * overloads produce the view tree and defer to bind. bind looks up all ten children in a fixed
 * order and builds the binding only when every one is present. Because each field is final and set
 * once through the private constructor, callers can read any field without null checks for the
 * life of the binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every public field refers to a descendant of rootView, so the references stay valid only as long
 * as that tree is the one on screen.
 */
public final class HeadAlbumselectBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final DreamImageView ivIcon;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final AutoRelativeLayout rl;

    @NonNull
    public final AutoRelativeLayout rlContent;

    @NonNull
    public final AutoRelativeLayout rlContent2;

    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final BaseTextView tvContent;

    @NonNull
    public final BaseTextView tvFollow;

    @NonNull
    public final BaseTextView tvName;

    @NonNull
    public final BaseTextView tvNum;

    private HeadAlbumselectBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull DreamImageView ivIcon, @NonNull ImageView ivShow,
            @NonNull AutoRelativeLayout rl, @NonNull AutoRelativeLayout rlContent,
            @NonNull AutoRelativeLayout rlContent2, @NonNull RecyclerView rvTopic,
            @NonNull BaseTextView tvContent, @NonNull BaseTextView tvFollow,
            @NonNull BaseTextView tvName, @NonNull BaseTextView tvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivShow = ivShow;
        this.rl = rl;
        this.rlContent = rlContent;
        this.rlContent2 = rlContent2;
        this.rvTopic = rvTopic;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadAlbumselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. With true, parent.addView below
     * throws NullPointerException.
     */
    @NonNull
    public static HeadAlbumselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still applies parent's layout params. The view is
        // then added at most once, by the explicit addView.
        View root = inflater.inflate(R.layout.head_albumselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadAlbumselectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declaration order, and id is overwritten just before each one, so the
        // first null ends the search with id pointing at that view. For example, if tv_follow is
        // absent, ivIcon through tvContent are found and id becomes R.id.tv_follow. The null
        // result then breaks out of the block, tv_name and tv_num are never searched, and the
        // message names only tv_follow.
        missingId: {
            id = R.id.iv_icon;
            DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            // rl is searched among the root's descendants, not the root itself, so it is a nested
            // container distinct from rootView.
            id = R.id.rl;
            AutoRelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_content;
            AutoRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_content2;
            AutoRelativeLayout rlContent2 = ViewBindings.findChildViewById(rootView, id);
            if (rlContent2 == null) {
                break missingId;
            }

            id = R.id.rv_topic;
            RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvTopic == null) {
                break missingId;
            }

            id = R.id.tv_content;
            BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            BaseTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            BaseTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups succeed, so a root of the wrong
            // type throws ClassCastException rather than the missing-view error.
            return new HeadAlbumselectBinding((AutoRelativeLayout) rootView, ivIcon, ivShow, rl,
                    rlContent, rlContent2, rvTopic, tvContent, tvFollow, tvName, tvNum);
        }
        // getResourceName yields a name in package:id/entry form, such as an entry of tv_follow,
        // which makes the thrown NullPointerException identify the layout mismatch by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
