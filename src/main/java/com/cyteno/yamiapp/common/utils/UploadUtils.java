/*
 * Uploads a picture file as a multipart request and reports the outcome, either as a toast or as
 * an event on the default EventBus. UploadAvator shows a loading dialog, builds the form parts and
 * hands them to PictureUploadInteractor. The callbacks reach that dialog through a shared static
 * field so they can hide it. On a successful reply, subscribers receive an UploadMessageEvent
 * carrying the server's detail object.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.UploadAvatorDetail;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UploadUtils {
    private static LoadingAlertDialog sLoadingAlertDialog;

    /**
     * The context must be an AFActivity, because the upload call casts it to one and any other
     * context throws ClassCastException.
     */
    public static void UploadAvator(Context context, File file, int auth_status) {
        Glide.with(context)
                .asBitmap()
                .load(PhotoUtils.getUriByPath(context, file.getAbsolutePath()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.e("----------", "" + resource);
                    }
                });
        // The dialog is kept in a static field so the callbacks can hide it later. A second call
        // before the first finishes replaces it, so both callbacks then hide the newer dialog.
        sLoadingAlertDialog = new LoadingAlertDialog(context);
        sLoadingAlertDialog.showProgess("",false);
        // Each text value goes out as its own text/plain form part next to the file part.
        RequestBody saveid = RequestBody.create(
                MediaType.parse("text/plain"), "user_avatar");
        RequestBody userid = RequestBody.create(
                MediaType.parse("text/plain"), "Cyteno");
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpeg"), file);
        RequestBody auth_os =
                RequestBody.create(
                        MediaType.parse("text/plain"), "Cyteno_Android");
        // The file travels under the form field "file" with its own name and is labelled
        // image/jpeg whatever its real format.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        PictureUploadInteractor.getInstance().uploadMemberIcon(body, saveid, userid, auth_os, (AFActivity) context, new BusinessCallback<UploadAvatorDetail>() {
            @Override
            public void handleSuccess(UploadAvatorDetail uploadAvatorDetail) {
                // The dialog is hidden before any branch, so it closes on every reply, including
                // empty ones.
                if (getLoadingAlertDialog() != null) {
                    getLoadingAlertDialog().hideProgressDialog();
                }
                if (uploadAvatorDetail == null) {
                    AFToastView.make(false, UiUtils.getString(R.string.unknown_error));
                    return;
                }

                String messageId = uploadAvatorDetail.getMessageId();

                // A missing or empty messageId gets the same generic error as a null reply.
                if (Validator.stringIsEmpty(messageId)) {
                    AFToastView.make(false, UiUtils.getString(R.string.unknown_error));
                    return;
                }

                // Only this exact id string posts the event and marks the local file for deletion
                // when the JVM exits. No toast is shown on this path.
                if ("10000".equals(messageId)) {
                    EventBus.getDefault().post(new UploadUtils.UploadMessageEvent("sucess", uploadAvatorDetail));
                    file.deleteOnExit();
                    return;
                }

                // Any other id shows the detail's first result string, with the generic error text
                // passed as the default.
                AFToastView.make(false, VerifyUtils.setDefaultString(uploadAvatorDetail.getResString(0), UiUtils.getString(R.string.unknown_error)));
            }

            @Override
            public void handleFailure(String message) {
                // A transport failure hides the dialog the same way and always shows the generic
                // error, ignoring the given message.
                if (getLoadingAlertDialog() != null) {
                    getLoadingAlertDialog().hideProgressDialog();
                }
                AFToastView.make(false, UiUtils.getString(R.string.unknown_error));
            }
        });
    }

    static LoadingAlertDialog getLoadingAlertDialog() {
        return sLoadingAlertDialog;
    }

    /**
     * This is the payload posted on success: the label "sucess" plus the server's detail, for
     * subscribers to read.
     */
    public static class UploadMessageEvent {
        private String message;
        private UploadAvatorDetail uploadAvatorDetail;

        public UploadMessageEvent(String message, UploadAvatorDetail uploadAvatorDetail) {
            this.message = message;
            this.uploadAvatorDetail = uploadAvatorDetail;
        }

        public UploadAvatorDetail getAvatarDetail() {
            return uploadAvatorDetail;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Only the message can be changed after construction; the detail stays fixed.
         */
        public void setMessage(String message) {
            this.message = message;
        }
    }
}
