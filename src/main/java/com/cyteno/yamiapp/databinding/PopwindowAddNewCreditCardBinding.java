/*
 * Binds the views of the popwindow_add_new_credit_card layout to typed public fields, so callers
 * can reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only when all of them are found. One missing id stops the lookups and throws
 * NullPointerException naming that id, so a partly filled binding is never returned. The object
 * holds no other state, and each field keeps the view found at bind time for the life of the
 * binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CannotScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding, so generic code can get the layout's root through getRoot. The
 * constructor is private, so instances come only from bind, called directly or through inflate.
 * Every field is final and is set once, at construction.
 */
public final class PopwindowAddNewCreditCardBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot. It is the view passed
     * to bind and cast to AutoLinearLayout there, so any other root type fails with
     * ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final LinearLayout addressImport;

    @NonNull
    public final LinearLayout addressInputContainer;

    /**
     * A RecyclerView shows nothing until the code using this binding gives it a layout manager and
     * an adapter. The binding sets neither.
     */
    @NonNull
    public final RecyclerView addressPopwindow;

    /**
     * Typed as BaseTextView rather than a button class, so any click handling is attached by the
     * caller to this text view.
     */
    @NonNull
    public final BaseTextView btnSubmit;

    /**
     * The Stripe SDK card entry view. It is bound like any other child, and nothing here
     * configures it or reads it.
     */
    @NonNull
    public final CardInputWidget cardInputWidget;

    /**
     * The errorX fields pair with the inputX and layoutX fields of the same suffix by name only.
     * The binding links none of them, so showing, hiding or filling an error message is up to the
     * caller.
     */
    @NonNull
    public final BaseTextView errorAddress2;

    @NonNull
    public final BaseTextView errorCity;

    @NonNull
    public final BaseTextView errorCountry;

    @NonNull
    public final BaseTextView errorFirstName;

    @NonNull
    public final BaseTextView errorLastName;

    @NonNull
    public final BaseTextView errorState;

    @NonNull
    public final BaseTextView errorStreetAddress;

    @NonNull
    public final BaseTextView errorZipcode;

    @NonNull
    public final ImageView idDialogClose;

    @NonNull
    public final BaseEditText inputAddress2;

    @NonNull
    public final BaseEditText inputCity;

    /**
     * Unlike the other inputX fields, inputCountry and inputState are BaseTextView rather than
     * BaseEditText. Code that treats every input as editable must handle these two separately.
     */
    @NonNull
    public final BaseTextView inputCountry;

    @NonNull
    public final BaseEditText inputFirstName;

    @NonNull
    public final BaseEditText inputLastName;

    @NonNull
    public final BaseTextView inputState;

    @NonNull
    public final BaseEditText inputStreetAddress;

    @NonNull
    public final BaseEditText inputZipcode;

    @NonNull
    public final ImageView ivSameShipping;

    /**
     * The layoutX fields are TextInputLayout except layoutCountry and layoutState, which are
     * LinearLayout. TextInputLayout calls such as setError therefore compile only for the other
     * six.
     */
    @NonNull
    public final TextInputLayout layoutAddress2;

    @NonNull
    public final TextInputLayout layoutCity;

    @NonNull
    public final LinearLayout layoutCountry;

    @NonNull
    public final TextInputLayout layoutFirstName;

    @NonNull
    public final TextInputLayout layoutLastName;

    @NonNull
    public final LinearLayout layoutState;

    @NonNull
    public final TextInputLayout layoutStreetAddress;

    @NonNull
    public final TextInputLayout layoutZipcode;

    @NonNull
    public final LinearLayout linearAddress2;

    @NonNull
    public final LinearLayout linearCity;

    @NonNull
    public final LinearLayout linearCountry;

    @NonNull
    public final LinearLayout linearFirstName;

    @NonNull
    public final LinearLayout linearLastName;

    @NonNull
    public final LinearLayout linearState;

    @NonNull
    public final LinearLayout linearStreetAddress;

    @NonNull
    public final LinearLayout linearZipcode;

    @NonNull
    public final LinearLayout llAddressInfo;

    @NonNull
    public final AutoLinearLayout llButtons;

    @NonNull
    public final LinearLayout llErrorMessage;

    @NonNull
    public final LinearLayout llSameShipping;

    @NonNull
    public final LinearLayout llTitleContent;

    /**
     * A separate AutoLinearLayout found by id among the root's descendants. It is not the private
     * rootView field, because findChildViewById searches only the children of the view it is
     * given.
     */
    @NonNull
    public final AutoLinearLayout rlRootView;

    @NonNull
    public final AutoRelativeLayout rlTitleClose;

    @NonNull
    public final CannotScrollView scrollView;

    @NonNull
    public final BaseTextView textviewTitle;

    @NonNull
    public final AutoLinearLayout topView;

    @NonNull
    public final BaseTextView tvAddressCountryState;

    @NonNull
    public final BaseTextView tvAddressDetail;

    @NonNull
    public final BaseTextView tvAddressImport;

    /**
     * tvErrorMessage shares the binding with llErrorMessage, viewErrorTips, tvErrorTips and
     * tvStripeErrorTips. Which of these a given error uses is decided by the caller, because
     * nothing here ties them together.
     */
    @NonNull
    public final BaseTextView tvErrorMessage;

    @NonNull
    public final BaseTextView tvErrorTips;

    @NonNull
    public final BaseTextView tvSameShipping;

    @NonNull
    public final BaseTextView tvStripeErrorTips;

    @NonNull
    public final LinearLayout viewErrorTips;

    /**
     * Held as a plain View, the only field without a more specific type, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View viewTitleLine;

    /**
     * Parameters map to fields purely by position. Many share the BaseTextView, BaseEditText or
     * LinearLayout type, so swapping two arguments here or in bind still compiles but binds the
     * wrong views. Nulls never arrive, because bind checks each view before calling.
     */
    private PopwindowAddNewCreditCardBinding(@NonNull AutoLinearLayout rootView,
            @NonNull LinearLayout addressImport, @NonNull LinearLayout addressInputContainer,
            @NonNull RecyclerView addressPopwindow, @NonNull BaseTextView btnSubmit,
            @NonNull CardInputWidget cardInputWidget, @NonNull BaseTextView errorAddress2,
            @NonNull BaseTextView errorCity, @NonNull BaseTextView errorCountry,
            @NonNull BaseTextView errorFirstName, @NonNull BaseTextView errorLastName,
            @NonNull BaseTextView errorState, @NonNull BaseTextView errorStreetAddress,
            @NonNull BaseTextView errorZipcode, @NonNull ImageView idDialogClose,
            @NonNull BaseEditText inputAddress2, @NonNull BaseEditText inputCity,
            @NonNull BaseTextView inputCountry, @NonNull BaseEditText inputFirstName,
            @NonNull BaseEditText inputLastName, @NonNull BaseTextView inputState,
            @NonNull BaseEditText inputStreetAddress, @NonNull BaseEditText inputZipcode,
            @NonNull ImageView ivSameShipping, @NonNull TextInputLayout layoutAddress2,
            @NonNull TextInputLayout layoutCity, @NonNull LinearLayout layoutCountry,
            @NonNull TextInputLayout layoutFirstName, @NonNull TextInputLayout layoutLastName,
            @NonNull LinearLayout layoutState, @NonNull TextInputLayout layoutStreetAddress,
            @NonNull TextInputLayout layoutZipcode, @NonNull LinearLayout linearAddress2,
            @NonNull LinearLayout linearCity, @NonNull LinearLayout linearCountry,
            @NonNull LinearLayout linearFirstName, @NonNull LinearLayout linearLastName,
            @NonNull LinearLayout linearState, @NonNull LinearLayout linearStreetAddress,
            @NonNull LinearLayout linearZipcode, @NonNull LinearLayout llAddressInfo,
            @NonNull AutoLinearLayout llButtons, @NonNull LinearLayout llErrorMessage,
            @NonNull LinearLayout llSameShipping, @NonNull LinearLayout llTitleContent,
            @NonNull AutoLinearLayout rlRootView, @NonNull AutoRelativeLayout rlTitleClose,
            @NonNull CannotScrollView scrollView, @NonNull BaseTextView textviewTitle,
            @NonNull AutoLinearLayout topView, @NonNull BaseTextView tvAddressCountryState,
            @NonNull BaseTextView tvAddressDetail, @NonNull BaseTextView tvAddressImport,
            @NonNull BaseTextView tvErrorMessage, @NonNull BaseTextView tvErrorTips,
            @NonNull BaseTextView tvSameShipping, @NonNull BaseTextView tvStripeErrorTips,
            @NonNull LinearLayout viewErrorTips, @NonNull View viewTitleLine) {
        // Each assignment only stores a reference and changes no view, so building the binding has
        // no effect on the view hierarchy.
        this.rootView = rootView;
        this.addressImport = addressImport;
        this.addressInputContainer = addressInputContainer;
        this.addressPopwindow = addressPopwindow;
        this.btnSubmit = btnSubmit;
        this.cardInputWidget = cardInputWidget;
        this.errorAddress2 = errorAddress2;
        this.errorCity = errorCity;
        this.errorCountry = errorCountry;
        this.errorFirstName = errorFirstName;
        this.errorLastName = errorLastName;
        this.errorState = errorState;
        this.errorStreetAddress = errorStreetAddress;
        this.errorZipcode = errorZipcode;
        this.idDialogClose = idDialogClose;
        this.inputAddress2 = inputAddress2;
        this.inputCity = inputCity;
        this.inputCountry = inputCountry;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputState = inputState;
        this.inputStreetAddress = inputStreetAddress;
        this.inputZipcode = inputZipcode;
        this.ivSameShipping = ivSameShipping;
        this.layoutAddress2 = layoutAddress2;
        this.layoutCity = layoutCity;
        this.layoutCountry = layoutCountry;
        this.layoutFirstName = layoutFirstName;
        this.layoutLastName = layoutLastName;
        this.layoutState = layoutState;
        this.layoutStreetAddress = layoutStreetAddress;
        this.layoutZipcode = layoutZipcode;
        this.linearAddress2 = linearAddress2;
        this.linearCity = linearCity;
        this.linearCountry = linearCountry;
        this.linearFirstName = linearFirstName;
        this.linearLastName = linearLastName;
        this.linearState = linearState;
        this.linearStreetAddress = linearStreetAddress;
        this.linearZipcode = linearZipcode;
        this.llAddressInfo = llAddressInfo;
        this.llButtons = llButtons;
        this.llErrorMessage = llErrorMessage;
        this.llSameShipping = llSameShipping;
        this.llTitleContent = llTitleContent;
        this.rlRootView = rlRootView;
        this.rlTitleClose = rlTitleClose;
        this.scrollView = scrollView;
        this.textviewTitle = textviewTitle;
        this.topView = topView;
        this.tvAddressCountryState = tvAddressCountryState;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressImport = tvAddressImport;
        this.tvErrorMessage = tvErrorMessage;
        this.tvErrorTips = tvErrorTips;
        this.tvSameShipping = tvSameShipping;
        this.tvStripeErrorTips = tvStripeErrorTips;
        this.viewErrorTips = viewErrorTips;
        this.viewTitleLine = viewTitleLine;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        // Returns the object given to bind. After inflate, that is the freshly inflated layout
        // root, whether or not it was attached to a parent.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater has
     * nothing to build layout params from, so the root's layout_width and layout_height attributes
     * are not applied until the caller adds the root to a container with its own params.
     */
    @NonNull
    public static PopwindowAddNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent together with false, so the other overload never reaches its
        // addView call on this path.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is still given to the inflater, which uses it to create LayoutParams of
     * the parent's type for the root, even though attaching is done separately.
     */
    @NonNull
    public static PopwindowAddNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching there would make it return
        // the parent instead of the layout root. bind needs the layout root as its starting view.
        View root = inflater.inflate(R.layout.popwindow_add_new_credit_card, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, and lookups search only below root, so the bound views
        // are the same whatever attachToParent was.
        return bind(root);
    }

    /**
     * Resolves all 58 required child ids under rootView one after another, and builds the binding
     * only if every lookup returns a view. The generic findChildViewById takes its result type
     * from the local variable. A view whose actual class differs from the declared type therefore
     * fails with ClassCastException at that assignment, not at the null check.
     */
    @NonNull
    public static PopwindowAddNewCreditCardBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // The labeled block gives every failed lookup a single exit. A break jumps past the return
        // straight to the error path, so the success return is reached only when no check has
        // fired.
        missingId: {
            // Setting id before each lookup is what lets the error path report the right name. If
            // the assignment came after the call, a failure would report the previous id instead.
            id = R.id.address_import;
            LinearLayout addressImport = ViewBindings.findChildViewById(rootView, id);
            if (addressImport == null) {
                break missingId;
            }

            id = R.id.address_input_container;
            LinearLayout addressInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressInputContainer == null) {
                break missingId;
            }

            id = R.id.address_popwindow;
            RecyclerView addressPopwindow = ViewBindings.findChildViewById(rootView, id);
            if (addressPopwindow == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            BaseTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Unlike the other ids, this one is camel case, so the R.id constant must match the
            // layout's spelling exactly.
            id = R.id.cardInputWidget;
            CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (cardInputWidget == null) {
                break missingId;
            }

            id = R.id.error_address2;
            BaseTextView errorAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (errorAddress2 == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null. If both error_city and
            // top_view were absent, the exception would name only error_city; once that was fixed,
            // the next run would report top_view.
            id = R.id.error_city;
            BaseTextView errorCity = ViewBindings.findChildViewById(rootView, id);
            if (errorCity == null) {
                break missingId;
            }

            id = R.id.error_country;
            BaseTextView errorCountry = ViewBindings.findChildViewById(rootView, id);
            if (errorCountry == null) {
                break missingId;
            }

            id = R.id.error_first_name;
            BaseTextView errorFirstName = ViewBindings.findChildViewById(rootView, id);
            if (errorFirstName == null) {
                break missingId;
            }

            id = R.id.error_last_name;
            BaseTextView errorLastName = ViewBindings.findChildViewById(rootView, id);
            if (errorLastName == null) {
                break missingId;
            }

            id = R.id.error_state;
            BaseTextView errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState == null) {
                break missingId;
            }

            id = R.id.error_street_address;
            BaseTextView errorStreetAddress = ViewBindings.findChildViewById(rootView, id);
            if (errorStreetAddress == null) {
                break missingId;
            }

            id = R.id.error_zipcode;
            BaseTextView errorZipcode = ViewBindings.findChildViewById(rootView, id);
            if (errorZipcode == null) {
                break missingId;
            }

            id = R.id.id_dialog_close;
            ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (idDialogClose == null) {
                break missingId;
            }

            id = R.id.input_address2;
            BaseEditText inputAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress2 == null) {
                break missingId;
            }

            id = R.id.input_city;
            BaseEditText inputCity = ViewBindings.findChildViewById(rootView, id);
            if (inputCity == null) {
                break missingId;
            }

            // Declared as BaseTextView, so the layout's view at this id must be a BaseTextView or
            // a subclass of it, or the assignment throws ClassCastException.
            id = R.id.input_country;
            BaseTextView inputCountry = ViewBindings.findChildViewById(rootView, id);
            if (inputCountry == null) {
                break missingId;
            }

            id = R.id.input_first_name;
            BaseEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
            if (inputFirstName == null) {
                break missingId;
            }

            id = R.id.input_last_name;
            BaseEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
            if (inputLastName == null) {
                break missingId;
            }

            id = R.id.input_state;
            BaseTextView inputState = ViewBindings.findChildViewById(rootView, id);
            if (inputState == null) {
                break missingId;
            }

            id = R.id.input_street_address;
            BaseEditText inputStreetAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputStreetAddress == null) {
                break missingId;
            }

            id = R.id.input_zipcode;
            BaseEditText inputZipcode = ViewBindings.findChildViewById(rootView, id);
            if (inputZipcode == null) {
                break missingId;
            }

            id = R.id.iv_same_shipping;
            ImageView ivSameShipping = ViewBindings.findChildViewById(rootView, id);
            if (ivSameShipping == null) {
                break missingId;
            }

            id = R.id.layout_address2;
            TextInputLayout layoutAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress2 == null) {
                break missingId;
            }

            id = R.id.layout_city;
            TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
            if (layoutCity == null) {
                break missingId;
            }

            id = R.id.layout_country;
            LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountry == null) {
                break missingId;
            }

            id = R.id.layout_first_name;
            TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstName == null) {
                break missingId;
            }

            id = R.id.layout_last_name;
            TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastName == null) {
                break missingId;
            }

            id = R.id.layout_state;
            LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }

            id = R.id.layout_street_address;
            TextInputLayout layoutStreetAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutStreetAddress == null) {
                break missingId;
            }

            id = R.id.layout_zipcode;
            TextInputLayout layoutZipcode = ViewBindings.findChildViewById(rootView, id);
            if (layoutZipcode == null) {
                break missingId;
            }

            id = R.id.linear_address2;
            LinearLayout linearAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (linearAddress2 == null) {
                break missingId;
            }

            id = R.id.linear_city;
            LinearLayout linearCity = ViewBindings.findChildViewById(rootView, id);
            if (linearCity == null) {
                break missingId;
            }

            id = R.id.linear_country;
            LinearLayout linearCountry = ViewBindings.findChildViewById(rootView, id);
            if (linearCountry == null) {
                break missingId;
            }

            id = R.id.linear_first_name;
            LinearLayout linearFirstName = ViewBindings.findChildViewById(rootView, id);
            if (linearFirstName == null) {
                break missingId;
            }

            id = R.id.linear_last_name;
            LinearLayout linearLastName = ViewBindings.findChildViewById(rootView, id);
            if (linearLastName == null) {
                break missingId;
            }

            id = R.id.linear_state;
            LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
            if (linearState == null) {
                break missingId;
            }

            id = R.id.linear_street_address;
            LinearLayout linearStreetAddress = ViewBindings.findChildViewById(rootView, id);
            if (linearStreetAddress == null) {
                break missingId;
            }

            id = R.id.linear_zipcode;
            LinearLayout linearZipcode = ViewBindings.findChildViewById(rootView, id);
            if (linearZipcode == null) {
                break missingId;
            }

            id = R.id.ll_address_info;
            LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddressInfo == null) {
                break missingId;
            }

            // llButtons, rlRootView and topView share the root's AutoLinearLayout type. Each is
            // still resolved by its own id below the root and never matches the root view itself.
            id = R.id.ll_buttons;
            AutoLinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_error_message;
            LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (llErrorMessage == null) {
                break missingId;
            }

            id = R.id.ll_same_shipping;
            LinearLayout llSameShipping = ViewBindings.findChildViewById(rootView, id);
            if (llSameShipping == null) {
                break missingId;
            }

            id = R.id.ll_title_content;
            LinearLayout llTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (llTitleContent == null) {
                break missingId;
            }

            id = R.id.rl_rootView;
            AutoLinearLayout rlRootView = ViewBindings.findChildViewById(rootView, id);
            if (rlRootView == null) {
                break missingId;
            }

            id = R.id.rl_title_close;
            AutoRelativeLayout rlTitleClose = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleClose == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            CannotScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textview_title;
            BaseTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle == null) {
                break missingId;
            }

            id = R.id.top_view;
            AutoLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_address_country_state;
            BaseTextView tvAddressCountryState = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressCountryState == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            BaseTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_import;
            BaseTextView tvAddressImport = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressImport == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            BaseTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_error_tips;
            BaseTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTips == null) {
                break missingId;
            }

            id = R.id.tv_same_shipping;
            BaseTextView tvSameShipping = ViewBindings.findChildViewById(rootView, id);
            if (tvSameShipping == null) {
                break missingId;
            }

            id = R.id.tv_stripe_error_tips;
            BaseTextView tvStripeErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (tvStripeErrorTips == null) {
                break missingId;
            }

            id = R.id.view_error_tips;
            LinearLayout viewErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorTips == null) {
                break missingId;
            }

            // The last lookup. Passing this check means every local above is non-null, which the
            // constructor's @NonNull parameters rely on.
            id = R.id.view_title_line;
            View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleLine == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not an
            // AutoLinearLayout is therefore reported as ClassCastException rather than as a
            // missing view, and only when every child was found.
            return new PopwindowAddNewCreditCardBinding((AutoLinearLayout) rootView, addressImport,
                    addressInputContainer, addressPopwindow, btnSubmit, cardInputWidget,
                    errorAddress2, errorCity, errorCountry, errorFirstName, errorLastName,
                    errorState, errorStreetAddress, errorZipcode, idDialogClose, inputAddress2,
                    inputCity, inputCountry, inputFirstName, inputLastName, inputState,
                    inputStreetAddress, inputZipcode, ivSameShipping, layoutAddress2, layoutCity,
                    layoutCountry, layoutFirstName, layoutLastName, layoutState, layoutStreetAddress,
                    layoutZipcode, linearAddress2, linearCity, linearCountry, linearFirstName,
                    linearLastName, linearState, linearStreetAddress, linearZipcode, llAddressInfo,
                    llButtons, llErrorMessage, llSameShipping, llTitleContent, rlRootView, rlTitleClose,
                    scrollView, textviewTitle, topView, tvAddressCountryState, tvAddressDetail,
                    tvAddressImport, tvErrorMessage, tvErrorTips, tvSameShipping, tvStripeErrorTips,
                    viewErrorTips, viewTitleLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing btn_submit yields a message ending in
        // id/btn_submit rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, in keeping with the @NonNull return type. bind has no
        // lenient mode, so a caller that can cope with a missing view must catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
