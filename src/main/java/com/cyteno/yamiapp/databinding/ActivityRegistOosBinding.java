/*
 * Binds the views of the activity_regist_oos layout to typed final fields. The layout has a
 * ScrollView root holding item fields for name, category and price, book fields for name, author
 * and ISBN, several grouping layouts, a RecyclerView, a picture label and a submit button.
 * Instances come only from bind, called either directly on an existing hierarchy or through
 * inflate, which builds the hierarchy first and then delegates to bind. bind looks up every
 * required view by id in a fixed order and constructs the binding only if all are found; otherwise
 * it throws an exception naming the first id not found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRegistOosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoLinearLayout activityRegistOos;

  @NonNull
  public final BaseTextView btnSubmit;

  @NonNull
  public final TextInputLayout emailLoginForm;

  @NonNull
  public final BaseEditText etRegistBookAuthor;

  @NonNull
  public final BaseEditText etRegistBookIsbn;

  @NonNull
  public final BaseEditText etRegistBookName;

  @NonNull
  public final BaseEditText etRegistItemCategory;

  @NonNull
  public final BaseEditText etRegistItemName;

  @NonNull
  public final BaseEditText etRegistItemPrice;

  @NonNull
  public final AutoLinearLayout llRegistNormalItem;

  @NonNull
  public final AutoLinearLayout llRegistNormalItemBook;

  @NonNull
  public final AutoLinearLayout llRegistNormalItemFoot;

  @NonNull
  public final AutoRelativeLayout llRegistNormalItemHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTextView tvRegistItemPic;

  /**
   * Private so that only bind can create an instance, which guarantees every argument was found
   * and is non-null.
   */
  private ActivityRegistOosBinding(@NonNull ScrollView rootView,
      @NonNull AutoLinearLayout activityRegistOos, @NonNull BaseTextView btnSubmit,
      @NonNull TextInputLayout emailLoginForm, @NonNull BaseEditText etRegistBookAuthor,
      @NonNull BaseEditText etRegistBookIsbn, @NonNull BaseEditText etRegistBookName,
      @NonNull BaseEditText etRegistItemCategory, @NonNull BaseEditText etRegistItemName,
      @NonNull BaseEditText etRegistItemPrice, @NonNull AutoLinearLayout llRegistNormalItem,
      @NonNull AutoLinearLayout llRegistNormalItemBook,
      @NonNull AutoLinearLayout llRegistNormalItemFoot,
      @NonNull AutoRelativeLayout llRegistNormalItemHead, @NonNull RecyclerView rv,
      @NonNull BaseTextView tvRegistItemPic) {
    this.rootView = rootView;
    this.activityRegistOos = activityRegistOos;
    this.btnSubmit = btnSubmit;
    this.emailLoginForm = emailLoginForm;
    this.etRegistBookAuthor = etRegistBookAuthor;
    this.etRegistBookIsbn = etRegistBookIsbn;
    this.etRegistBookName = etRegistBookName;
    this.etRegistItemCategory = etRegistItemCategory;
    this.etRegistItemName = etRegistItemName;
    this.etRegistItemPrice = etRegistItemPrice;
    this.llRegistNormalItem = llRegistNormalItem;
    this.llRegistNormalItemBook = llRegistNormalItemBook;
    this.llRegistNormalItemFoot = llRegistNormalItemFoot;
    this.llRegistNormalItemHead = llRegistNormalItemHead;
    this.rv = rv;
    this.tvRegistItemPic = tvRegistItemPic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistOosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistOosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters; attachToRoot
    // stays false because with true the call would return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_regist_oos, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistOosBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the value
    // that failed, and reaching the return means all fifteen lookups succeeded.
    missingId: {
      // The id is assigned before each search; for example, if et_regist_book_isbn is absent, id
      // holds that id at the break, the lookups from et_regist_book_name onward are skipped, and
      // the exception names et_regist_book_isbn.
      id = R.id.activity_regist_oos;
      // The search covers the root's descendants, and the declared type must match the view
      // actually in the layout, or a ClassCastException occurs on this assignment.
      AutoLinearLayout activityRegistOos = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistOos == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      BaseTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      TextInputLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_regist_book_author;
      BaseEditText etRegistBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etRegistBookAuthor == null) {
        break missingId;
      }

      id = R.id.et_regist_book_isbn;
      BaseEditText etRegistBookIsbn = ViewBindings.findChildViewById(rootView, id);
      if (etRegistBookIsbn == null) {
        break missingId;
      }

      id = R.id.et_regist_book_name;
      BaseEditText etRegistBookName = ViewBindings.findChildViewById(rootView, id);
      if (etRegistBookName == null) {
        break missingId;
      }

      id = R.id.et_regist_item_category;
      BaseEditText etRegistItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (etRegistItemCategory == null) {
        break missingId;
      }

      id = R.id.et_regist_item_name;
      BaseEditText etRegistItemName = ViewBindings.findChildViewById(rootView, id);
      if (etRegistItemName == null) {
        break missingId;
      }

      id = R.id.et_regist_item_price;
      BaseEditText etRegistItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etRegistItemPrice == null) {
        break missingId;
      }

      id = R.id.ll_regist_normal_item;
      AutoLinearLayout llRegistNormalItem = ViewBindings.findChildViewById(rootView, id);
      if (llRegistNormalItem == null) {
        break missingId;
      }

      id = R.id.ll_regist_normal_item_book;
      AutoLinearLayout llRegistNormalItemBook = ViewBindings.findChildViewById(rootView, id);
      if (llRegistNormalItemBook == null) {
        break missingId;
      }

      id = R.id.ll_regist_normal_item_foot;
      AutoLinearLayout llRegistNormalItemFoot = ViewBindings.findChildViewById(rootView, id);
      if (llRegistNormalItemFoot == null) {
        break missingId;
      }

      id = R.id.ll_regist_normal_item_head;
      AutoRelativeLayout llRegistNormalItemHead = ViewBindings.findChildViewById(rootView, id);
      if (llRegistNormalItemHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_regist_item_pic;
      BaseTextView tvRegistItemPic = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistItemPic == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ScrollView; any other root type fails
      // here even when every child was found.
      return new ActivityRegistOosBinding((ScrollView) rootView, activityRegistOos, btnSubmit,
          emailLoginForm, etRegistBookAuthor, etRegistBookIsbn, etRegistBookName,
          etRegistItemCategory, etRegistItemName, etRegistItemPrice, llRegistNormalItem,
          llRegistNormalItemBook, llRegistNormalItemFoot, llRegistNormalItemHead, rv,
          tvRegistItemPic);
    }
    // Reached only by a break: getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in a form like id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
