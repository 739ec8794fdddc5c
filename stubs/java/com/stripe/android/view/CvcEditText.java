// Stand-in for Stripe SDK com.stripe.android.view.CvcEditText: a numeric input for a card's
// security code (3 or 4 digits).
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CvcEditText extends AppCompatEditText {
    public CvcEditText(Context context) {
        this(context, null);
    }

    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }
}
