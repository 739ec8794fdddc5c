/*
 * A callback pair for an upload: UploadSuccess receives a list of strings, and UploadFailed
 * carries no detail.
 */
package com.cyteno.yamiapp.common.utils;

import java.util.ArrayList;

public interface FileUploadCallBack {
    void UploadSuccess(ArrayList<String> fileArray);
    void UploadFailed();
}
