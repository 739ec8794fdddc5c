/*
 * Abstract card item that builds its own view through getView, with an enabled flag, padding and
 * corner-radius defaults; the constructor ignores its context.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardItem {

    boolean enabled = true;
    int horizontalPadding = 15;
    int verticalPadding = 15;
    int cornerRadius = 8;

    public BaseCardItem(Context context) {

    }

    public abstract View getView(View convertView, ViewGroup parent);
}
