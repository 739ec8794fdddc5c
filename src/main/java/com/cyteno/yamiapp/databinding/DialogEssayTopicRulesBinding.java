/*
 * Wraps the dialog_essay_topic_rules layout so its AutoRelativeLayout root, an IconFontTextView, a
 * BaseTextView, a plain View and a WebView are held in final fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds the four children by id and throws before
 * construction if any one is absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogEssayTopicRulesBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView itvTopicRuleClose;

  @NonNull
  public final BaseTextView tvTopicRuleTitle;

  @NonNull
  public final View viewTopicRulesLine;

  /**
   * This field holds the same WebView instance that lives in the inflated tree, so loading content
   * through it changes what the layout displays.
   */
  @NonNull
  public final WebView webviewTopicRules;

  private DialogEssayTopicRulesBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvTopicRuleClose, @NonNull BaseTextView tvTopicRuleTitle,
      @NonNull View viewTopicRulesLine, @NonNull WebView webviewTopicRules) {
    this.rootView = rootView;
    this.itvTopicRuleClose = itvTopicRuleClose;
    this.tvTopicRuleTitle = tvTopicRuleTitle;
    this.viewTopicRulesLine = viewTopicRulesLine;
    this.webviewTopicRules = webviewTopicRules;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEssayTopicRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEssayTopicRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating without attaching lets the root take layout params from that
    // container, yet keeps the return value as the layout root. Attaching, if asked for, follows
    // via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_essay_topic_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEssayTopicRulesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing child into a single exit path, with id recording which
    // lookup failed. For a missing webview_topic_rules, the three earlier lookups succeed and id
    // ends as R.id.webview_topic_rules.
    missingId: {
      id = R.id.itv_topic_rule_close;
      IconFontTextView itvTopicRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (itvTopicRuleClose == null) {
        break missingId;
      }

      id = R.id.tv_topic_rule_title;
      BaseTextView tvTopicRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicRuleTitle == null) {
        break missingId;
      }

      id = R.id.view_topic_rules_line;
      View viewTopicRulesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicRulesLine == null) {
        break missingId;
      }

      id = R.id.webview_topic_rules;
      WebView webviewTopicRules = ViewBindings.findChildViewById(rootView, id);
      if (webviewTopicRules == null) {
        break missingId;
      }

      return new DialogEssayTopicRulesBinding((AutoRelativeLayout) rootView, itvTopicRuleClose,
          tvTopicRuleTitle, viewTopicRulesLine, webviewTopicRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
