/*
 * Provides typed access to the views of activity_customer_service. inflate inflates the layout and
 * passes its root to bind. bind looks up each of the eight required child ids in turn and creates
 * the binding only when all of them are found. A missing id makes bind throw a
 * NullPointerException that names the resource, so a binding that exists always holds all eight
 * views.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

/**
 * Binds activity_customer_service (CustomerServiceActivity): the six contact rows and the two
 * service-hours texts. The root must be a LinearLayout.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another kind of root fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the seven after it are never null, because the constructor is reached only
   * after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout llAppFaq;

  @NonNull
  public final LinearLayout llAppReturnPolicy;

  @NonNull
  public final LinearLayout llCsServiceArtificial;

  @NonNull
  public final LinearLayout llCsServiceCall;

  @NonNull
  public final LinearLayout llCustomerServiceEmail;

  @NonNull
  public final LinearLayout llCustomerServiceMessage;

  @NonNull
  public final TextView tvArtificialNum;

  @NonNull
  public final TextView tvCallNum;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppFaq, @NonNull LinearLayout llAppReturnPolicy,
      @NonNull LinearLayout llCsServiceArtificial, @NonNull LinearLayout llCsServiceCall,
      @NonNull LinearLayout llCustomerServiceEmail, @NonNull LinearLayout llCustomerServiceMessage,
      @NonNull TextView tvArtificialNum, @NonNull TextView tvCallNum) {
    this.rootView = rootView;
    this.llAppFaq = llAppFaq;
    this.llAppReturnPolicy = llAppReturnPolicy;
    this.llCsServiceArtificial = llCsServiceArtificial;
    this.llCsServiceCall = llCsServiceCall;
    this.llCustomerServiceEmail = llCustomerServiceEmail;
    this.llCustomerServiceMessage = llCustomerServiceMessage;
    this.tvArtificialNum = tvArtificialNum;
    this.tvCallNum = tvCallNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand, so the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the failure path can name the one that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.ll_app_faq;
      // findChildViewById searches the root's descendants for the id.
      LinearLayout llAppFaq = ViewBindings.findChildViewById(rootView, id);
      if (llAppFaq == null) {
        break missingId;
      }

      id = R.id.ll_app_return_policy;
      LinearLayout llAppReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llAppReturnPolicy == null) {
        break missingId;
      }

      // When several ids are missing, the first one in this order is the one reported.
      id = R.id.llCsServiceArtificial;
      LinearLayout llCsServiceArtificial = ViewBindings.findChildViewById(rootView, id);
      if (llCsServiceArtificial == null) {
        break missingId;
      }

      id = R.id.llCsServiceCall;
      LinearLayout llCsServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (llCsServiceCall == null) {
        break missingId;
      }

      id = R.id.llCustomerServiceEmail;
      LinearLayout llCustomerServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceEmail == null) {
        break missingId;
      }

      id = R.id.llCustomerServiceMessage;
      LinearLayout llCustomerServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceMessage == null) {
        break missingId;
      }

      id = R.id.tvArtificialNum;
      TextView tvArtificialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArtificialNum == null) {
        break missingId;
      }

      id = R.id.tvCallNum;
      TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight children have been found.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, llAppFaq, llAppReturnPolicy,
          llCsServiceArtificial, llCsServiceCall, llCustomerServiceEmail, llCustomerServiceMessage,
          tvArtificialNum, tvCallNum);
    }
    // getResourceName returns the package:type/entry form, which identifies the missing id in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
