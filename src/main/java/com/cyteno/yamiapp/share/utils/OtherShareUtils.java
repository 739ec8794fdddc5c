/*
 * Shares a ShareEntity through system share intents: a link or image chooser, email, SMS or a
 * plain-text chooser, plus a copy to the clipboard. When type is 1, the entity's image file is
 * attached through FileProvider and getIsCode picks the text. Other types build plain text or HTML
 * from the entity's title, description and URL. The link, email and message paths start a chooser
 * with the caller's request codes and then call fetchShare. fetchShare sends the platform number
 * to the server through ShareInteractor whether or not the user finishes sharing. Methods that
 * read shareEntity need the first constructor.
 */
package com.cyteno.yamiapp.share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.Html;

import androidx.core.content.FileProvider;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.bean.ShareRequestData;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.bean.ShareEntity;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherShareUtils {

    /**
     * Cast to AFActivity when fetchShare sends its request and when shareActionLink, shareViaEmail
     * and shareViaMessage start their choosers.
     */
    private Context mContext;
    /**
     * Stays null unless the first constructor is used; every method except shareActionLinkmore and
     * shareMore dereferences it.
     */
    private ShareEntity shareEntity;
    /**
     * Request code for the link chooser; shareViaMessage uses SHARE_MAIL and shareViaEmail uses
     * SHARE_EMAIL.
     */
    private int SHARE_LINK;
    /**
     * Must match a FileProvider declared for the app; all three attachment paths use this value.
     */
    final String authority = "com.cyteno.yamiapp.provider";
    private int SHARE_MAIL;

    private int SHARE_EMAIL;
    /**
     * The value 1 selects the image-attachment branches; any other value, including the default 0,
     * selects text, HTML or the clipboard.
     */
    private int type;

    public OtherShareUtils(Context context, ShareEntity shareEntity, int type, int link, int mail, int email) {
        this.mContext = context;
        this.shareEntity = shareEntity;
        this.type = type;
        SHARE_LINK = link;
        SHARE_MAIL = mail;
        SHARE_EMAIL = email;
    }

    public OtherShareUtils(Context context, int link, int mail, int email) {
        this.mContext = context;
        SHARE_LINK = link;
        SHARE_MAIL = mail;
        SHARE_EMAIL = email;
    }

    public OtherShareUtils(Context context) {
        this.mContext = context;

    }

    /**
     * Uses the legacy android.text ClipboardManager to place the entity URL as plain text, then
     * shows a toast.
     */
    public void copyToClipboard() {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.getText();
        cmb.setText(shareEntity.getUrl());
        String copysuccess = UiUtils.getString(R.string.copy_success);
        AFToastView.showToast(mContext, copysuccess);
    }

    public void fetchShare(int platform) {
        // Skips the report when both the product id and the comment id are 0; one non-zero id is
        // enough to send it.
        if (shareEntity.getProduct_id() == 0 && shareEntity.getComment_id() == 0) {
            return;
        }
        ShareRequestData share = new ShareRequestData();
        Gson gson = new Gson();
        // Only the platform number goes into the JSON body; the ids are passed to getCommentShare
        // as separate arguments.
        share.setPlatform(platform);
        String jsonString = gson.toJson(share);
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        // Both callbacks are empty, so the outcome of the report never affects the UI.
        ShareInteractor.getInstance().getCommentShare(shareEntity.getProduct_id(), shareEntity.getComment_id(), requestBody, (AFActivity) mContext, new BusinessCallback<JsonObject>() {

            @Override
            public void handleSuccess(JsonObject data) {
            }

            @Override
            public void handleFailure(String failMsg) {
            }
        });
    }


    /**
     * When type is not 1, the URL is only copied to the clipboard; in both cases fetchShare(7)
     * runs afterward.
     */
    public void shareActionLink() {
        Intent intent = null;
        if (type == 1) {
            intent = new Intent();
            File shareFile = new File(shareEntity.getImage());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When the path is missing or is a directory, no stream or MIME type is added and only
            // the text below goes out.
            if (shareFile.exists() && shareFile.isFile()) {
                intent.setType("image/*");
                Uri contentUri = FileProvider.getUriForFile(mContext, authority, shareFile);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            }
            intent.setAction(Intent.ACTION_SEND);
            // getIsCode picks the text: 1 formats the product id into a string resource, 2 builds
            // a personal URL, 3 a topic URL, 4 an article URL, 5 a pin invite URL, and 6 uses the
            // entity URL; any other value adds no text.
            if (1 == shareEntity.getIsCode()) {
                intent.putExtra(Intent.EXTRA_TEXT, String.format(UiUtils.getString(R.string.goods_interesting_goods_url), shareEntity.getProduct_id()));
            } else if (2 == shareEntity.getIsCode()) {

                try {
                    // The card user id is encrypted with Converter and URL-encoded before it is
                    // appended; if either step throws, the exception is printed and no text is
                    // added.
                    String data = Converter.Encrypt(shareEntity
                            .getCardUserId(), Converter.encode("YOUR_ENCRYPTION_KEY"));
                    String SHARE_POST_PERSONAL_URL_en = URLEncoder.encode(data);
                    intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_POST_PERSONAL_URL + SHARE_POST_PERSONAL_URL_en);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (3 == shareEntity.getIsCode()) {
                intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_POST_TOPIC_URL + shareEntity.getActivitiesId());
            } else if (4 == shareEntity.getIsCode()) {
                intent.putExtra(Intent.EXTRA_TEXT, Y.Config.getEssayServicePath() + "/article/m/" + shareEntity.getSheetId());

            } else if (5 == shareEntity.getIsCode()) {
                String lang = LanguageUtils.languageInUrlParams();
                // Example: card user id 42, activities id 7 and sheet id 9 give
                // SHARE_PIN_INVITE_URL + "42?pin_id=42&pin_pool_id=7&pin_code=9&languane="
                // followed by the language parameter.
                intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_PIN_INVITE_URL + shareEntity.getCardUserId() + "?pin_id=" + shareEntity.getCardUserId() + "&pin_pool_id=" + shareEntity.getActivitiesId() + "&pin_code=" + shareEntity.getSheetId() + "&languane=" + lang);
            } else if (6 == shareEntity.getIsCode()) {
                intent.putExtra(Intent.EXTRA_TEXT, shareEntity.getUrl());
            }
            // Wrapping the intent in a chooser makes the user pick the target app each time
            // instead of using a default.
            intent = Intent.createChooser(intent, UiUtils.getString(R.string.share_share));
            ((AFActivity) mContext).startActivityForResult(intent, SHARE_LINK);
        } else {
            copyToClipboard();
        }
        // Runs right after the chooser starts, so the report does not show whether the user
        // actually shared.
        fetchShare(7);
    }

    /**
     * Sends title, url and imgUrl on three lines as plain text; for example, "Sale", "u" and "i"
     * give "Sale\nu\ni". Nothing starts when the context is not an Activity, and the result
     * returns under SHARE_LINK.
     */
    public void shareActionLinkmore(final String imgUrl, final String title, final String url) {
        Intent intent;
        intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url + "\n" + imgUrl);
        intent.setType("text/plain");
        intent = Intent.createChooser(intent, UiUtils.getString(R.string.share_share));
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, SHARE_LINK);
        }
    }

    /**
     * Builds the same text and chooser as shareActionLinkmore, but the result returns under the
     * fixed request code 0x00999901 instead of SHARE_LINK.
     */
    public void shareMore(final String imgUrl, final String title, final String url) {
        Intent intent;
        intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url + "\n" + imgUrl);
        intent.setType("text/plain");
        intent = Intent.createChooser(intent, UiUtils.getString(R.string.share_share));
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, 0x00999901);
        }
    }


    public void shareViaEmail() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // With type 1, both the attachment and the getIsCode text are added only when the image
        // file exists, so a missing file leaves the intent with no type and no extras.
        if (type == 1) {
            File shareFile = new File(shareEntity.getImage());
            if (shareFile.exists() && shareFile.isFile()) {
                intent.setType("application/octet-stream");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The attachment is sent as application/octet-stream rather than as an image type.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, authority, shareFile));
                if (1 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, String.format(UiUtils.getString(R.string.goods_interesting_goods_url), shareEntity.getProduct_id()));
                } else if (2 == shareEntity.getIsCode()) {

                    try {
                        String data = Converter.Encrypt(shareEntity
                                .getCardUserId(), Converter.encode("YOUR_ENCRYPTION_KEY"));
                        String SHARE_POST_PERSONAL_URL_en = URLEncoder.encode(data);
                        intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_POST_PERSONAL_URL + SHARE_POST_PERSONAL_URL_en);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (3 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_POST_TOPIC_URL + shareEntity.getActivitiesId());
                } else if (4 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, Y.Config.getEssayServicePath() + "/article/m/" + shareEntity.getSheetId());

                } else if (5 == shareEntity.getIsCode()) {
                    String lang = LanguageUtils.languageInUrlParams();
                    intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_PIN_INVITE_URL + shareEntity.getCardUserId() + "?pin_id=" + shareEntity.getCardUserId() + "&pin_pool_id=" + shareEntity.getActivitiesId() + "&pin_code=" + shareEntity.getSheetId() + "&languane=" + lang);
                } else if (6 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, shareEntity.getUrl());
                }
            }
        } else {
            intent.setType("plain/text");

            // The subject falls back to a string resource when the entity description is empty.
            String description = "";
            if (Validator.stringIsEmpty(shareEntity.getDescription())) {
                description = UiUtils.getString(R.string.share_description_cannot_miss);
            } else {
                description = shareEntity.getDescription();
            }
            String img = "";
            // An img tag is added only when the entity has an image path.
            if (!Validator.stringIsEmpty(shareEntity.getImage())) {
                img = String.format("<img src=\"%s\" alt=\"Shopmart\">", shareEntity.getImage());
            }
            // The href attribute value is quoted.
            String linkUrl = String.format("<a href=\"%s\">%s</a>", shareEntity.getUrl(), shareEntity.getTitle());
            String appLabel = "Shopmart App for Android";
            String appUrl = "";
            String sharedBy = String.format("Sent using <a href=\"%s\">%s</a>", appUrl, appLabel);
            // Joins the optional image, the title link and the sent-by line; Html.fromHtml turns
            // the result into styled text for EXTRA_TEXT.
            String html = String.format(" %s <p>%s</p> <p>%s<p>", img, linkUrl, sharedBy);

            intent.putExtra(Intent.EXTRA_SUBJECT, description);
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html));
        }
        ((AFActivity) mContext).startActivityForResult(Intent.createChooser(intent, UiUtils.getString(R.string.share_share)), SHARE_EMAIL);
        // Sends platform 5 to the server once the email chooser has started.
        fetchShare(5);

    }

    public void shareViaMessage() {
        // The default intent is ACTION_SENDTO to an smsto: URI with no number, which messaging
        // apps handle; type 1 replaces it with an ACTION_SEND intent.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        if (type == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            File shareFile = new File(shareEntity.getImage());
            // As in shareViaEmail, the attachment and the text are added only when the file
            // exists.
            if (shareFile.exists() && shareFile.isFile()) {
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, authority, shareFile));
                if (1 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, String.format(UiUtils.getString(R.string.goods_interesting_goods_url), shareEntity.getProduct_id()));
                } else if (2 == shareEntity.getIsCode()) {
                    try {
                        String data = Converter.Encrypt(shareEntity
                                .getCardUserId(), Converter.encode("YOUR_ENCRYPTION_KEY"));
                        String SHARE_POST_PERSONAL_URL_en = URLEncoder.encode(data);
                        intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_POST_PERSONAL_URL + SHARE_POST_PERSONAL_URL_en);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (3 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_POST_TOPIC_URL + shareEntity.getActivitiesId());
                } else if (4 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, Y.Config.getEssayServicePath() + "/article/m/" + shareEntity.getSheetId());

                } else if (5 == shareEntity.getIsCode()) {
                    String lang = LanguageUtils.languageInUrlParams();
                    intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_PIN_INVITE_URL + shareEntity.getCardUserId() + "?pin_id=" + shareEntity.getCardUserId() + "&pin_pool_id=" + shareEntity.getActivitiesId() + "&pin_code=" + shareEntity.getSheetId() + "&languane=" + lang);
                } else if (6 == shareEntity.getIsCode()) {
                    intent.putExtra(Intent.EXTRA_TEXT, shareEntity.getUrl());
                }
            }
        } else {
            String description = UiUtils.getString(R.string.share_description_hometown);
            description = !Validator.stringIsEmpty(shareEntity.getDescription()) ?
                    shareEntity.getDescription() :
                    description;
            String sharedBy = shareEntity.getUrl();
            // Example: description "Look", title "Tea" and URL "u" give "Look: Tea u".
            String text = String.format("%s: %s %s", description, shareEntity.getTitle(), sharedBy);

            String url = "https://play.google.com/store/apps/details?id=";
            // Store listing URL for this app, built from the package name and sent as the
            // content_url extra.
            url = url + mContext.getPackageName();


            intent.putExtra("content_url", url);
            // Messaging apps read the message text from sms_body for smsto intents.
            intent.putExtra("sms_body", text);
        }
        ((AFActivity) mContext).startActivityForResult(Intent.createChooser(intent, UiUtils
                .getString(R.string.share_share)), SHARE_MAIL);
        // Sends platform 6 to the server once the message chooser has started.
        fetchShare(6);
    }


}
