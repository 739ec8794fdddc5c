/*
 * Abstract binding for the activity_user_point layout: it holds a final reference to each view of
 * the points screen and offers static inflate and bind entry points. A subclass such as
 * ActivityUserPointBindingImpl passes the views in this constructor's parameter order, and each
 * view is stored in the field of the same name. The inflate overloads build the view tree from the
 * layout, while bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ActivityUserPointBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconPointDes;

  @NonNull
  public final BaseTextView idCenterline;

  @NonNull
  public final ImageView idMessageMail;

  @NonNull
  public final ImageView imagePointMall;

  @NonNull
  public final AutoLinearLayout llContent;

  @NonNull
  public final AutoLinearLayout llPointDes;

  /**
   * The three loading views are typed as plain View, so callers get only generic View methods such
   * as setVisibility without a cast.
   */
  @NonNull
  public final View loadingEmpty;

  @NonNull
  public final View loadingError;

  @NonNull
  public final View loadingLoading;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final BaseRadioButton rbPonitAll;

  @NonNull
  public final BaseRadioButton rbPonitGainned;

  @NonNull
  public final BaseRadioButton rbPonitUsed;

  @NonNull
  public final AutoLinearLayout reInvitefriend;

  @NonNull
  public final AutoLinearLayout rePointMall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgProductDetail;

  @NonNull
  public final LinearLayout rlPoint;

  @NonNull
  public final View sortLine;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final AutoLinearLayout swipeLayout;

  @NonNull
  public final BaseTextView tvPointDes;

  @NonNull
  public final BaseTextView tvPointInvite;

  @NonNull
  public final BaseTextView tvPointMall;

  @NonNull
  public final BaseTextView tvPointNum;

  @NonNull
  public final BaseTextView tvPointPoints;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass must pass views in exactly
   * this parameter order, because swapping two views of the same type would still compile but wire
   * the wrong widgets.
   */
  protected ActivityUserPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconPointDes, BaseTextView idCenterline, ImageView idMessageMail,
      ImageView imagePointMall, AutoLinearLayout llContent, AutoLinearLayout llPointDes,
      View loadingEmpty, View loadingError, View loadingLoading, ProgressBar pb,
      BaseRadioButton rbPonitAll, BaseRadioButton rbPonitGainned, BaseRadioButton rbPonitUsed,
      AutoLinearLayout reInvitefriend, AutoLinearLayout rePointMall, RecyclerView recyclerView,
      RadioGroup rgProductDetail, LinearLayout rlPoint, View sortLine, SwipeRefreshLayout srl,
      AutoLinearLayout swipeLayout, BaseTextView tvPointDes, BaseTextView tvPointInvite,
      BaseTextView tvPointMall, BaseTextView tvPointNum, BaseTextView tvPointPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPointDes = iconPointDes;
    this.idCenterline = idCenterline;
    this.idMessageMail = idMessageMail;
    this.imagePointMall = imagePointMall;
    this.llContent = llContent;
    this.llPointDes = llPointDes;
    this.loadingEmpty = loadingEmpty;
    this.loadingError = loadingError;
    this.loadingLoading = loadingLoading;
    this.pb = pb;
    this.rbPonitAll = rbPonitAll;
    this.rbPonitGainned = rbPonitGainned;
    this.rbPonitUsed = rbPonitUsed;
    this.reInvitefriend = reInvitefriend;
    this.rePointMall = rePointMall;
    this.recyclerView = recyclerView;
    this.rgProductDetail = rgProductDetail;
    this.rlPoint = rlPoint;
    this.sortLine = sortLine;
    this.srl = srl;
    this.swipeLayout = swipeLayout;
    this.tvPointDes = tvPointDes;
    this.tvPointInvite = tvPointInvite;
    this.tvPointMall = tvPointMall;
    this.tvPointNum = tvPointNum;
    this.tvPointPoints = tvPointPoints;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following the usual LayoutInflater rule.
   */
  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that install the root view
   * themselves.
   */
  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view receives no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, null, false, component);
  }

  /**
   * Wraps an already inflated view tree, which must come from activity_user_point because that
   * layout id is passed to ViewDataBinding.bind.
   */
  public static ActivityUserPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for activity_user_point being this type or a
    // subclass of it.
    return (ActivityUserPointBinding)bind(component, view, R.layout.activity_user_point);
  }
}
