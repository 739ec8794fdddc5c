/*
 * Callback that reports whether an input currently holds content.
 */
package com.cyteno.yamiapp.post.Write;

public interface InputInterface {
    // 用于传递当前的状态是否有数据
    void hasContent(Boolean hasContent);
}
