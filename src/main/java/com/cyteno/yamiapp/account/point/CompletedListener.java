/*
 * Callback for completion and for load-more requests at list edges.
 */
package com.cyteno.yamiapp.account.point;

public interface CompletedListener {

    void onCompleted();

    void onLoadMore(boolean isAtTop, boolean isAtEnd);
}
