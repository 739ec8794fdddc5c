/*
 * Spaces chat rows vertically: every row gets `space` below it and the row at adapter position 0
 * also gets it above, so neighbouring rows are separated by one gap, not two.
 */
package com.cyteno.yamiapp.live.comment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommentDecoration extends RecyclerView.ItemDecoration {
    private int space;

    CommentDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        //每一项都设底部间距，第一项额外设顶部间距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }

    }
}
