/*
 * Supplies the text, format data and color used for one insertion into the editor.
 */
package com.cyteno.yamiapp.post.Write.listener;

import com.cyteno.yamiapp.post.Write.bean.FormatRange;

public interface InsertData {

    CharSequence charSequence();

    FormatRange.FormatData formatData();

    int color();
}
