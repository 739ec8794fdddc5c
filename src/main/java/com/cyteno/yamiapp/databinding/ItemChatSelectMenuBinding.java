/*
 * Binds the item_chat_select_menu layout: a LinearLayout root holding a RecyclerView and a title
 * text view. The inflate overloads inflate the layout and pass it to bind. bind looks up the list
 * before the title, so if both are missing the exception names the list's ID. The binding only
 * holds references and sets no adapter or layout manager on the list.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ItemChatSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleviewMenuList;

  @NonNull
  public final BaseTextView tvMenuTitle;

  private ItemChatSelectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleviewMenuList, @NonNull BaseTextView tvMenuTitle) {
    this.rootView = rootView;
    this.recycleviewMenuList = recycleviewMenuList;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root even when
    // parent is given; the optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelectMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleview_menu_list;
      RecyclerView recycleviewMenuList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewMenuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      BaseTextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // Both children have been found by this point; the cast requires the root to be a
      // LinearLayout.
      return new ItemChatSelectMenuBinding((LinearLayout) rootView, recycleviewMenuList,
          tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
