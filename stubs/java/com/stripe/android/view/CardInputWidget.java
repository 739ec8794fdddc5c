// Stand-in for Stripe SDK com.stripe.android.view.CardInputWidget: a row with card number, expiry
// (MM/YY) and CVC fields.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardInputWidget extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final CvcEditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = new EditText(context);
        numberField.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberField.setHint("1234 1234 1234 1234");
        expiryField = new EditText(context);
        expiryField.setInputType(InputType.TYPE_CLASS_DATETIME);
        expiryField.setHint("MM/YY");
        cvcField = new CvcEditText(context);
        cvcField.setHint("CVC");
        addView(numberField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(expiryField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(cvcField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
