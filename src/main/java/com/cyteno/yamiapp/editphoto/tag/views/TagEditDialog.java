package com.cyteno.yamiapp.editphoto.tag.views;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for editing a photo tag.
 */
public class TagEditDialog extends Dialog {
    public TagEditDialog(Context context) {
        // Uses the context's default dialog theme; no content view is set here.
        super(context);
    }
}
