/*
 * Binds the activity_product_comment layout, whose root is a ScrollView, to typed fields. These
 * cover its edit fields, rating bar, list, text views, divider views and two container layouts.
 * inflate builds the view tree and delegates to bind. bind resolves eleven child IDs in a fixed
 * order and constructs the binding only when every one is found. A missing ID ends the lookups
 * early, and bind throws NullPointerException carrying that ID's resource name, so the first
 * absent view in lookup order is the one reported. Instances keep no state beyond these final
 * references.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityProductCommentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is cast to ScrollView only when the binding is
   * built, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DreamImageView dvIcon;

  @NonNull
  public final BaseEditText etContent;

  @NonNull
  public final BaseEditText etNickname;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineRl;

  @NonNull
  public final RatingBar rbPublish;

  @NonNull
  public final AutoLinearLayout rlNickname;

  @NonNull
  public final AutoRelativeLayout rlRating;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvScore;

  private ActivityProductCommentBinding(@NonNull ScrollView rootView,
      @NonNull DreamImageView dvIcon, @NonNull BaseEditText etContent,
      @NonNull BaseEditText etNickname, @NonNull View line, @NonNull View lineRl,
      @NonNull RatingBar rbPublish, @NonNull AutoLinearLayout rlNickname,
      @NonNull AutoRelativeLayout rlRating, @NonNull RecyclerView rv,
      @NonNull BaseTextView tvContent, @NonNull BaseTextView tvScore) {
    this.rootView = rootView;
    this.dvIcon = dvIcon;
    this.etContent = etContent;
    this.etNickname = etNickname;
    this.line = line;
    this.lineRl = lineRl;
    this.rbPublish = rbPublish;
    this.rlNickname = rlNickname;
    this.rlRating = rlRating;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still sees parent when one is given, so the root's layout attributes are
    // resolved against it even though attachment is deferred.
    View root = inflater.inflate(R.layout.activity_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break out of this block id still
    // identifies the view that was not found.
    missingId: {
      id = R.id.dv_icon;
      // The result is assigned to DreamImageView, so a view of another class under this ID throws
      // ClassCastException here rather than the missing-view error.
      DreamImageView dvIcon = ViewBindings.findChildViewById(rootView, id);
      if (dvIcon == null) {
        break missingId;
      }

      id = R.id.et_content;
      BaseEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      BaseEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_rl;
      View lineRl = ViewBindings.findChildViewById(rootView, id);
      if (lineRl == null) {
        break missingId;
      }

      id = R.id.rb_publish;
      RatingBar rbPublish = ViewBindings.findChildViewById(rootView, id);
      if (rbPublish == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      AutoLinearLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_rating;
      AutoRelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      BaseTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the ScrollView cast happens here,
      // after the children were found.
      return new ActivityProductCommentBinding((ScrollView) rootView, dvIcon, etContent, etNickname,
          line, lineRl, rbPublish, rlNickname, rlRating, rv, tvContent, tvScore);
    }
    // getResourceName throws its own exception if id is not a known resource, replacing the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
