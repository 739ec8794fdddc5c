/*
 * Looks up the fragment's views in an inflated layout and stores them in its fields, then wires
 * seven clickable views to the fragment's onViewClicked through Butter Knife's Unbinder contract.
 * The constructor does all lookups and listener setup at once, and unbind reverses it by clearing
 * those fields and listeners. Each binding object serves one bind/unbind cycle, and a second
 * unbind fails.
 */
package com.cyteno.yamiapp.post.Write;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.richeditor.RichEditor;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RichEditorFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private RichEditorFragment target;

  /**
   * Keeps each clickable view so unbind can detach its listener after the fragment's field for it
   * has been cleared.
   */
  private View mainTextClick;
  private View mainImageClick;
  private View ivAddimgClick;
  private View ivFontClick;
  private View ivTopicClick;
  private View ivAtClick;
  private View ivDownClick;

  @UiThread
  public RichEditorFragment_ViewBinding(final RichEditorFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException naming the field and method if the layout has no
    // main_text view.
    view = Utils.findRequiredView(source, R.id.main_text, "field 'mainText' and method 'onViewClicked'");
    // Reuses the found view and casts it to BaseTextView; a view of another type fails here
    // instead of at first use.
    target.mainText = Utils.castView(view, R.id.main_text, "field 'mainText'", BaseTextView.class);
    mainTextClick = view;
    // Suppresses rapid repeated clicks, and each of the seven listeners forwards the clicked view
    // to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_image, "field 'mainImage' and method 'onViewClicked'");
    target.mainImage = Utils.castView(view, R.id.main_image, "field 'mainImage'", ImageView.class);
    mainImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", BaseEditText.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_addimg, "field 'ivAddimg' and method 'onViewClicked'");
    target.ivAddimg = Utils.castView(view, R.id.iv_addimg, "field 'ivAddimg'", ImageView.class);
    ivAddimgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font, "field 'ivFont' and method 'onViewClicked'");
    target.ivFont = Utils.castView(view, R.id.iv_font, "field 'ivFont'", ImageView.class);
    ivFontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topic, "field 'ivTopic' and method 'onViewClicked'");
    target.ivTopic = Utils.castView(view, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    ivTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_at, "field 'ivAt' and method 'onViewClicked'");
    target.ivAt = Utils.castView(view, R.id.iv_at, "field 'ivAt'", ImageView.class);
    ivAtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", RelativeLayout.class);
    // AutoLinearLayout and AutoRelativeLayout must match the tags used in the layout, or the cast
    // fails.
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", AutoLinearLayout.class);
    target.activityRichEditor = Utils.findRequiredViewAsType(source, R.id.activity_rich_editor, "field 'activityRichEditor'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field so this.target can be cleared before the fragment's views are released.
    RichEditorFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field, so fragment code that reads these fields after unbind sees null.
    target.mainText = null;
    target.mainImage = null;
    target.etTitle = null;
    target.editor = null;
    target.myScrollView = null;
    target.ivAddimg = null;
    target.ivFont = null;
    target.ivTopic = null;
    target.ivAt = null;
    target.llTool = null;
    target.rlBottomView = null;
    target.activityRichEditor = null;
    target.ivDown = null;

    // Each anonymous listener captures the fragment, so detaching it stops a view that outlives
    // the fragment from holding the fragment in memory.
    mainTextClick.setOnClickListener(null);
    mainTextClick = null;
    mainImageClick.setOnClickListener(null);
    mainImageClick = null;
    ivAddimgClick.setOnClickListener(null);
    ivAddimgClick = null;
    ivFontClick.setOnClickListener(null);
    ivFontClick = null;
    ivTopicClick.setOnClickListener(null);
    ivTopicClick = null;
    ivAtClick.setOnClickListener(null);
    ivAtClick = null;
    ivDownClick.setOnClickListener(null);
    ivDownClick = null;
  }
}
