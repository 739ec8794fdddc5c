/*
 * Declares one no-argument callback, OnCheckedImage, for implementers to supply.
 */
package com.cyteno.yamiapp.post.Write;

public interface CheckedImageInterface {
    void OnCheckedImage();
}
