/*
 * Gives typed access to the report_eaasy_activity layout: a LinearLayout root holding a ListView
 * and a text view. Inflating hands the tree to bind, which needs both children and throws naming
 * the first absent one. A returned binding therefore always holds both.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ReportEaasyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewCommentReport;

  @NonNull
  public final BaseTextView tvAccountNicknameLimited;

  private ReportEaasyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewCommentReport, @NonNull BaseTextView tvAccountNicknameLimited) {
    this.rootView = rootView;
    this.listviewCommentReport = listviewCommentReport;
    this.tvAccountNicknameLimited = tvAccountNicknameLimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportEaasyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload inflates without a parent, so the result is detached and must be added or set
    // as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportEaasyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_eaasy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportEaasyActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // The ListView is checked first. If both views are missing, only listview_comment_report is
    // named.
    missingId: {
      id = R.id.listview_comment_report;
      ListView listviewCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (listviewCommentReport == null) {
        break missingId;
      }

      id = R.id.tv_account_nickname_limited;
      BaseTextView tvAccountNicknameLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNicknameLimited == null) {
        break missingId;
      }

      return new ReportEaasyActivityBinding((LinearLayout) rootView, listviewCommentReport,
          tvAccountNicknameLimited);
    }
    // Reached only via a break. id is the failed lookup's id, converted into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
