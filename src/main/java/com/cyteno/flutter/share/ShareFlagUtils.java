/*
 * Reads two JSON settings from Y.Store and turns them into share decisions. The
 * red_book_share_flag value is parsed into a RedBookFlagModel again on each RedBook helper call.
 * The copywriting value, with its key picked by locale, becomes a ShareCopyModel. When the stored
 * text is empty these helpers return false, an empty string or null, so no setup call has to come
 * first. Also copies plain text to the clipboard and checks whether a given package is installed.
 */
package com.cyteno.flutter.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;

public class ShareFlagUtils {
    /**
     * Returns false if there is no share_dialog model or its button flag is 0. Otherwise it splits
     * exclude_category_ids on commas and returns false when any non-zero entry equals either
     * category id or the brand id. Example: "12,0,34" with categoryId2 = 34 gives false; the 0
     * entry is skipped, so a 0 argument never matches it.
     */
    public static boolean isShowRedBookShare(int brandId, int categoryId1, int categoryId2) {
        RedBookFlagModel.ItemDetailShareTipModel model = getRedBookFlag();
        if (model == null) {
            return false;
        }
        if (model.getButton_flag() == 0){
            return false;
        }
        String exclude_category_ids = model.getExclude_category_ids();
        String[] category_ids = exclude_category_ids.split(",");
        for (String category_id : category_ids) {
            int category = Converter.stringToInt(category_id);
            if (category != 0) {
                if ( category == categoryId1 || category == categoryId2 || category == brandId) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean getRedBookPostFlag() {
        RedBookFlagModel.PostDialogModel model = getRedBookPost();
        if (model == null) {
            return false;
        }
        return model.getDialog_flag() == 1;
    }

    public static String getShareDialogRedBookSkipLink() {
        RedBookFlagModel.ItemDetailShareTipModel model = getRedBookFlag();
        return model != null ? model.getSkipLink() : "";
    }

    public static String getRedBookShareTip() {
        RedBookFlagModel.ItemDetailShareTipModel model = getRedBookFlag();
        if (model == null) {
            return "";
        }
        if (model.getTip_flag() == 0) {
            return "";
        }
        return model.getTip_content();
    }

    /**
     * Parses the stored flag on every call; getRedBookPost runs the same steps but returns the
     * post_dialog part.
     */
    public static RedBookFlagModel.ItemDetailShareTipModel getRedBookFlag() {
        String flag = getFlag();
        if (Validator.stringIsEmpty(flag)){
            return null;
        }
        RedBookFlagModel model = GsonUtils.fromJson(flag, RedBookFlagModel.class);
        if (model == null) {
            return null;
        }
        return model.getShare_dialog();
    }

    public static RedBookFlagModel.PostDialogModel getRedBookPost() {
        String flag = getFlag();
        if (Validator.stringIsEmpty(flag)){
            return null;
        }
        RedBookFlagModel model = GsonUtils.fromJson(flag, RedBookFlagModel.class);
        if (model == null) {
            return null;
        }
        return model.getPost_dialog();
    }

    public static String getFlag() {
        return Y.Store.load("red_book_share_flag", "");
    }

    /** The platform name in lower case, as stored on ShareInfoModel for tracking ("more", ...). */
    public static String getStrSharePlatform(SharePlatformEnum platform) {
        return platform.name().toLowerCase();
    }

    public static boolean isFacebookInstall(Context context) {
        return  VerifyUtils.checkInstallState(context,"com.facebook.katana") ;
    }



    /**
     * Replaces the primary clip with content as plain text labelled Label, using the context from
     * UiUtils.
     */
    public static void copyString(String content) {
        ClipboardManager clipboard = (ClipboardManager) UiUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Picks the Chinese or English store key by app locale; an empty value yields null, which
     * callers must handle.
     */
    public static ShareCopyModel getCopyWriteFlag() {
        String text;
        if (Validator.isAppChineseLocale()){
           text = Y.Store.load("comm_share_copywriting", "");
        }else{
            text = Y.Store.load("comm_share_copywriting_en", "");
        }
        if (Validator.stringIsEmpty(text)) {
            return null;
        }
        return GsonUtils.fromJson(text, ShareCopyModel.class);
    }
}
