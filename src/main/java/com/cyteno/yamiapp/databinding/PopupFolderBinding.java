/*
 * Inflates popup_folder and binds a RelativeLayout root, a LinearLayout and a ListView. The root
 * is exposed twice: the private rootLayout backs getRoot(), and the public field rootView points
 * to the same object, because bind passes one cast reference for both.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class PopupFolderBinding implements ViewBinding {
  /**
   * This holds the same RelativeLayout as the public rootView field; getRoot() reads this one.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final ListView lsvFolder;

  @NonNull
  public final RelativeLayout rootView;

  private PopupFolderBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout llPopup,
      @NonNull ListView lsvFolder, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.llPopup = llPopup;
    this.lsvFolder = lsvFolder;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. Attaching happens separately through
   * addView and needs a non-null parent.
   */
  @NonNull
  public static PopupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only ll_popup and lsv_folder are looked up. The root needs no lookup, so it can never
    // trigger the exception.
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.lsv_folder;
      ListView lsvFolder = ViewBindings.findChildViewById(rootView, id);
      if (lsvFolder == null) {
        break missingId;
      }

      // One cast fills both root slots of the constructor, so changes made through the rootView
      // field are seen through getRoot().
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new PopupFolderBinding(rootLayout, llPopup, lsvFolder, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
