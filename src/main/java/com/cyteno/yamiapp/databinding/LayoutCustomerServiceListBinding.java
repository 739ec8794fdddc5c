/*
 * Binds the customer service list layout to typed fields for its icon views, row containers and
 * text views. The inflate overloads build the tree, optionally add it to a parent, and delegate to
 * bind. bind resolves seventeen children by id in a fixed order and takes the root itself as
 * llServiceList. It hands all of them to the private constructor, which stores each in a final
 * field. Any missing child stops the whole bind with an exception that names the first missing id,
 * so no partly filled binding can exist.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutCustomerServiceListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView ictvArtificial;

  @NonNull
  public final IconFontTextView ictvCall;

  @NonNull
  public final IconFontTextView ictvEmail;

  @NonNull
  public final IconFontTextView ictvMessage;

  /**
   * These four row containers are found by id like the icon and text views. Only llServiceList
   * skips the lookup.
   */
  @NonNull
  public final AutoRelativeLayout llCsServiceArtificial;

  @NonNull
  public final AutoRelativeLayout llCsServiceCall;

  @NonNull
  public final AutoRelativeLayout llCustomerServiceEmail;

  @NonNull
  public final AutoRelativeLayout llCustomerServiceMessage;

  /**
   * This is the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final AutoLinearLayout llServiceList;

  @NonNull
  public final BaseTextView tvArtificialDes;

  @NonNull
  public final BaseTextView tvArtificialNum;

  @NonNull
  public final BaseTextView tvCallDes;

  @NonNull
  public final BaseTextView tvCallNum;

  @NonNull
  public final BaseTextView tvCsServerTime;

  @NonNull
  public final BaseTextView tvEmailDes;

  @NonNull
  public final BaseTextView tvEmailNum;

  @NonNull
  public final BaseTextView tvMessageDes;

  @NonNull
  public final BaseTextView tvMessageNum;

  /**
   * Takes eighteen views plus the root, in the same order that bind passes them. Adding a view
   * means changing the field, this parameter list, the assignment and the bind call together.
   */
  private LayoutCustomerServiceListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView ictvArtificial, @NonNull IconFontTextView ictvCall,
      @NonNull IconFontTextView ictvEmail, @NonNull IconFontTextView ictvMessage,
      @NonNull AutoRelativeLayout llCsServiceArtificial,
      @NonNull AutoRelativeLayout llCsServiceCall,
      @NonNull AutoRelativeLayout llCustomerServiceEmail,
      @NonNull AutoRelativeLayout llCustomerServiceMessage,
      @NonNull AutoLinearLayout llServiceList, @NonNull BaseTextView tvArtificialDes,
      @NonNull BaseTextView tvArtificialNum, @NonNull BaseTextView tvCallDes,
      @NonNull BaseTextView tvCallNum, @NonNull BaseTextView tvCsServerTime,
      @NonNull BaseTextView tvEmailDes, @NonNull BaseTextView tvEmailNum,
      @NonNull BaseTextView tvMessageDes, @NonNull BaseTextView tvMessageNum) {
    this.rootView = rootView;
    this.ictvArtificial = ictvArtificial;
    this.ictvCall = ictvCall;
    this.ictvEmail = ictvEmail;
    this.ictvMessage = ictvMessage;
    this.llCsServiceArtificial = llCsServiceArtificial;
    this.llCsServiceCall = llCsServiceCall;
    this.llCustomerServiceEmail = llCustomerServiceEmail;
    this.llCustomerServiceMessage = llCustomerServiceMessage;
    this.llServiceList = llServiceList;
    this.tvArtificialDes = tvArtificialDes;
    this.tvArtificialNum = tvArtificialNum;
    this.tvCallDes = tvCallDes;
    this.tvCallNum = tvCallNum;
    this.tvCsServerTime = tvCsServerTime;
    this.tvEmailDes = tvEmailDes;
    this.tvEmailNum = tvEmailNum;
    this.tvMessageDes = tvMessageDes;
    this.tvMessageNum = tvMessageNum;
  }

  /**
   * Returns AutoLinearLayout rather than View, so callers can use linear-layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That is the only combination in which
    // a null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to the parent, while false
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_customer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not an AutoLinearLayout throws ClassCastException at the llServiceList cast,
   * before the remaining text views are checked.
   */
  @NonNull
  public static LayoutCustomerServiceListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Every break lands after this block, where id still holds the failing lookup's value for the
    // error message.
    missingId: {
      id = R.id.ictvArtificial;
      IconFontTextView ictvArtificial = ViewBindings.findChildViewById(rootView, id);
      if (ictvArtificial == null) {
        break missingId;
      }

      id = R.id.ictvCall;
      IconFontTextView ictvCall = ViewBindings.findChildViewById(rootView, id);
      if (ictvCall == null) {
        break missingId;
      }

      id = R.id.ictvEmail;
      IconFontTextView ictvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ictvEmail == null) {
        break missingId;
      }

      id = R.id.ictvMessage;
      IconFontTextView ictvMessage = ViewBindings.findChildViewById(rootView, id);
      if (ictvMessage == null) {
        break missingId;
      }

      id = R.id.llCsServiceArtificial;
      AutoRelativeLayout llCsServiceArtificial = ViewBindings.findChildViewById(rootView, id);
      if (llCsServiceArtificial == null) {
        break missingId;
      }

      id = R.id.llCsServiceCall;
      AutoRelativeLayout llCsServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (llCsServiceCall == null) {
        break missingId;
      }

      id = R.id.llCustomerServiceEmail;
      AutoRelativeLayout llCustomerServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceEmail == null) {
        break missingId;
      }

      id = R.id.llCustomerServiceMessage;
      AutoRelativeLayout llCustomerServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceMessage == null) {
        break missingId;
      }

      // The only field not found by id. Casting the root here means a root of the wrong type stops
      // bind even if all eight earlier lookups succeeded.
      AutoLinearLayout llServiceList = (AutoLinearLayout) rootView;

      id = R.id.tvArtificialDes;
      BaseTextView tvArtificialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvArtificialDes == null) {
        break missingId;
      }

      id = R.id.tvArtificialNum;
      BaseTextView tvArtificialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArtificialNum == null) {
        break missingId;
      }

      id = R.id.tvCallDes;
      BaseTextView tvCallDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDes == null) {
        break missingId;
      }

      id = R.id.tvCallNum;
      BaseTextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      id = R.id.tvCsServerTime;
      BaseTextView tvCsServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCsServerTime == null) {
        break missingId;
      }

      id = R.id.tvEmailDes;
      BaseTextView tvEmailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDes == null) {
        break missingId;
      }

      // This lookup uses the snake_case id tv_email_num, while every other id in this chain is
      // camelCase. The layout must declare that exact spelling for bind to succeed.
      id = R.id.tv_email_num;
      BaseTextView tvEmailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNum == null) {
        break missingId;
      }

      id = R.id.tvMessageDes;
      BaseTextView tvMessageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDes == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      BaseTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // Several arguments share a type, so a swapped pair here would still compile but would store
      // the wrong views in the fields.
      return new LayoutCustomerServiceListBinding((AutoLinearLayout) rootView, ictvArtificial,
          ictvCall, ictvEmail, ictvMessage, llCsServiceArtificial, llCsServiceCall,
          llCustomerServiceEmail, llCustomerServiceMessage, llServiceList, tvArtificialDes,
          tvArtificialNum, tvCallDes, tvCallNum, tvCsServerTime, tvEmailDes, tvEmailNum,
          tvMessageDes, tvMessageNum);
    }
    // For example, if only tvCallNum is absent, the first eleven lookups succeed, id ends as
    // R.id.tvCallNum, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
