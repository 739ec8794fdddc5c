/*
 * Fresco SimpleDraweeView that builds its own drawee hierarchy from two XML attributes, a
 * placeholder drawable and its scale type, and offers helpers to round the image or change scale
 * types later. The two-argument constructor reads the attributes and calls setupBuilder, which
 * installs a hierarchy with zero-radius rounding params. The rounding helpers then edit those
 * params on the current hierarchy and set them back. Both makeCircular overloads need rounding
 * params to be present and do nothing otherwise.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cyteno.linden.R;

public class DreamImageView extends SimpleDraweeView {


    /**
     * Context passed to the constructor, stored before the attributes are read.
     */
    Context context;

    /**
     * Drawable resource used as the placeholder; R.drawable.app_bg when the attribute is absent.
     */
    private int placeholderImage;
    /**
     * Integer code from XML that setupBuilder maps to a scale type; 0 when absent, which means
     * CENTER_CROP.
     */
    private int placeholderImageScaleType;

    public DreamImageView(Context context) {
        // With null attrs the attribute lookup returns defaults, so a view built in code still
        // gets the app_bg placeholder with CENTER_CROP.
        this(context, null);
    }

    /**
     * Rounds the image as a circle with a border of the given width and colour. If the hierarchy
     * has no rounding params, nothing changes, not even the border.
     */
    public void makeCircular(int borderWidth, int borderColor) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            return;
        }
        roundingParams.setRoundAsCircle(true);
        roundingParams.setBorder(borderWidth, borderColor);
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setCornersRadius(int radius, int borderWidth, int borderColor) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            // A fresh params object is used when none exist, so unlike makeCircular this method
            // always takes effect.
            roundingParams = new RoundingParams();
        }
        roundingParams.setCornersRadius(radius);
        roundingParams.setBorder(borderWidth, borderColor);
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setCornersRadius(int radius) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setCornersRadius(radius);
        hierarchy.setRoundingParams(roundingParams);
    }

    public DreamImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = null;
        try {
            // The try/finally recycles the array even if reading a value throws.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.DreamImageViewStyle);
            this.placeholderImage = typedArray.getResourceId(R.styleable.DreamImageViewStyle_placeImage, R.drawable.app_bg);
            this.placeholderImageScaleType = typedArray.getInt(R.styleable.DreamImageViewStyle_placeImageScaleType, 0);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        // Runs after both fields are read because the builder uses them; the hierarchy it builds
        // replaces the one the superclass set up.
        setupBuilder();
    }

    public void makeCircular() {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            return;
        }
        // Besides rounding, this overload sets a fixed failure image, but only when rounding
        // params exist, since the early return comes first.
        hierarchy.setFailureImage(R.mipmap.defualt_img_bg_p);
        roundingParams.setRoundAsCircle(true);
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setCornersRadius(float topLeft,float topRight, float bottomRight,  float bottomLeft) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        // Radii go in the order top-left, top-right, bottom-right, bottom-left, matching the
        // parameter order.
        roundingParams.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        hierarchy.setRoundingParams(roundingParams);
    }

    private void setupBuilder() {
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_XY;
        // Every case assigns, so the FIT_XY starting value is never used here. Codes 0 to 4 give
        // CENTER_CROP, CENTER, CENTER_INSIDE, FIT_CENTER and FIT_XY, and any other code gives
        // CENTER_CROP.
        switch (placeholderImageScaleType) {
            case 0:
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case 1:
                scaleType = ScalingUtils.ScaleType.CENTER;
                break;
            case 2:
                scaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            case 3:
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                break;
            case 4:
                scaleType = ScalingUtils.ScaleType.FIT_XY;
                break;
            default:
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
                break;
        }
        // Images fade in over 300 milliseconds. Rounding params from a zero radius leave the image
        // square, but they make getRoundingParams non-null, which makeCircular needs.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(
                getResources()).setFadeDuration(300)
                .setRoundingParams(RoundingParams.fromCornersRadius(0)).setPlaceholderImage(placeholderImage)
                .setPlaceholderImageScaleType(scaleType);
        setHierarchy(builder.build());
    }

    /**
     * 设置图片填充类型
     *
     * @param type
     */
    public void setMyScaleType(int type) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_XY;
        // These codes differ from the XML attribute: here 0 is CENTER and 1 is CENTER_CROP, and
        // any other value, 4 included, keeps FIT_XY. This sets the scale type of the loaded image,
        // not of the placeholder.
        switch (type) {
            case 0:
                scaleType = ScalingUtils.ScaleType.CENTER;
                break;
            case 1:
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case 2:
                scaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            case 3:
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                break;
        }
        hierarchy.setActualImageScaleType(scaleType);
    }

    /**
     * 设置占位图
     * @param resourceId
     * @param type
     */
    public void setPlaceholderImageScaleType(int resourceId, int type) {
        GenericDraweeHierarchy hierarchy = this.getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_XY;
        // Uses the same codes as setMyScaleType, not the XML ones: type 0 gives CENTER and type 5
        // gives FIT_XY. The given resource replaces the placeholder chosen in XML.
        switch (type) {
            case 0:
                scaleType = ScalingUtils.ScaleType.CENTER;
                break;
            case 1:
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case 2:
                scaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            case 3:
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                break;
        }
        hierarchy.setPlaceholderImage(resourceId, scaleType);
    }
}
