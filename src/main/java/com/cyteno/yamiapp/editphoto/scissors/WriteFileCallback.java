package com.cyteno.yamiapp.editphoto.scissors;

/**
 * Result of writing a cropped picture to a file.
 */
public interface WriteFileCallback {
    /**
     * Runs on the main thread after the file is written.
     */
    void writeComplete();

    /**
     * Runs on the main thread when nothing was cropped or writing failed.
     */
    void writeFaild();
}
