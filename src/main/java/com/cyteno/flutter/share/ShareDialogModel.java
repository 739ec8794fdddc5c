/*
 * Holds what one share-target item shows, and derives a CDN image URL and an absolute skip link.
 */
package com.cyteno.flutter.share;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
class ShareDialogModel {
    private String share_image;
    private int share_drawable;
    private String share_title;
    private String tip_description;
    private String link;
    private SharePlatformEnum share_platform;

    /**
     * Returns share_image through the CDN helper with size option 4.
     */
    public String getShareImage() {
        return PhotoUtils.getCdnServiceImage(share_image, 4);
    }

    public String getSkipLink() {
        // A relative link, such as "/a", gets the H5 service path prefixed. Other links come back
        // unchanged.
        if (!Validator.stringIsEmpty(link) && link.startsWith("/")) {
            return Y.Config.getH5ServicePath()+link;
        }
        return link;
    }
}
