/*
 * Binds the five views of a comment row holder and clears them again. bind creates an
 * InnerUnbinder, whose constructor finds each id in source through the Finder and assigns the view
 * to the matching holder field; unbind sets those fields back to null. The unbinder keeps the
 * target only until unbind runs, so a second unbind throws IllegalStateException.
 */
package com.cyteno.yamiapp.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class P1_ProductCommentsAdapter$CommentItemViewHolder$$ViewBinder<T extends P1_ProductCommentsAdapter.CommentItemViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends P1_ProductCommentsAdapter.CommentItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed; the quoted field name identifies the holder field when
      // a lookup fails.
      target.userAvatarView = finder.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'userAvatarView'", ImageView.class);
      target.userNicknameView = finder.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNicknameView'", TextView.class);
      target.commentTimestampView = finder.findRequiredViewAsType(source, R.id.comment_timestamp, "field 'commentTimestampView'", TextView.class);
      target.commentRatingView = finder.findRequiredViewAsType(source, R.id.comment_rating, "field 'commentRatingView'", RatingBar.class);
      target.commentContentView = finder.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContentView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because target is cleared at the end, unbind works once; a second call reaches this check
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.userAvatarView = null;
      target.userNicknameView = null;
      target.commentTimestampView = null;
      target.commentRatingView = null;
      target.commentContentView = null;

      this.target = null;
    }
  }
}
