/*
 * Hosts the photo editor's three stacked layers, inflated from one layout: a GPUImageView that
 * shows the photo through the chosen filter, a StickerView and a TagImageView. The unfiltered
 * photo and the filter number are kept here, so getGPUBitmap can render the filtered photo again
 * at any time and getDfModel can record the filter with the stickers for a draft. Stickers come
 * from URLs loaded asynchronously with Glide, from drawables, or from text drawn into a bitmap.
 * save and saveTag flatten the layers onto a copy of the filtered photo and write it out through
 * BitmapUtils.
 */
package com.cyteno.yamiapp.editphoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.ifilter.GPUImageUtil;
import com.cyteno.yamiapp.editphoto.model.BLStickerInfo;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.sticker.StickerView;
import com.cyteno.yamiapp.editphoto.tag.TagViewGroup;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;

import java.io.InputStream;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The photo editor canvas (layout bl_beautify_image_view): the photo with its filter
 * (GPUImageView), the sticker layer and the tag layer on top.
 */
public class BLBeautifyImageView extends FrameLayout {
    private GPUImageView gpuImageView;
    private StickerView stickerView;
    private TagImageView tagImageView;
    /**
     * The photo as given, before any filter; getGPUBitmap filters from this, not from what the
     * GPUImageView shows.
     */
    private Bitmap sourceBitmap;
    /**
     * Filter number last passed to addFilter; 0 means no filter.
     */
    private int filter;

    public BLBeautifyImageView(Context context) {
        this(context, null);
    }

    public BLBeautifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bl_beautify_image_view, this, true);
        gpuImageView = findViewById(R.id.bl_gpu_image_view);
        stickerView = findViewById(R.id.bl_sticker_view);
        tagImageView = findViewById(R.id.bl_tag_image_view);
    }

    public GPUImageView getGPUImageView() {
        return gpuImageView;
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public TagImageView getTagImageView() {
        return tagImageView;
    }

    /**
     * Returns the same view as getTagImageView, typed as a plain View.
     */
    public View getTagGroupLayout() {
        return tagImageView;
    }

    public void setImage(Bitmap bitmap) {
        sourceBitmap = bitmap;
        gpuImageView.setImage(bitmap);
    }

    public void setImage(String path) {
        Bitmap bitmap;
        if (path.startsWith("content://")) {
            try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(path))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap != null) {
            setImage(bitmap);
        }
    }

    /** Applies filter number position (0 = none) of GPUImageUtil. */
    public void addFilter(int position) {
        filter = position;
        // Position 0 installs a plain GPUImageFilter, which draws the photo unchanged.
        gpuImageView.setFilter(position == 0 ? new jp.co.cyberagent.android.gpuimage.GPUImageFilter()
                : GPUImageUtil.getIFilter(position, getContext()));
    }

    /** The photo with the current filter applied. */
    public Bitmap getGPUBitmap() {
        // With no filter the source bitmap itself is returned, not a copy; otherwise the filter is
        // applied off-screen into a new bitmap on each call.
        if (sourceBitmap == null || filter == 0) {
            return sourceBitmap;
        }
        return new GPUImageUtil().getGPUImage(getContext(), filter, sourceBitmap);
    }

    public void addSticker(final String url) {
        // Glide loads the picture asynchronously; the sticker appears only when onResourceReady
        // runs, and if the load fails nothing is added.
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BLStickerInfo info = new BLStickerInfo();
                info.url = url;
                stickerView.addSticker(resource, info);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void addStickerDrawable(Drawable drawable, String url) {
        BLStickerInfo info = new BLStickerInfo();
        info.url = url;
        stickerView.addSticker(drawableToBitmap(drawable), info);
    }

    /** Puts back a sticker saved in a draft, at its saved position. */
    public void addStickerRestore(final BLStickerInfo info) {
        // Text stickers are redrawn from their saved text and color instead of being loaded; the
        // others are loaded from their URL. In both cases the saved info object is passed to
        // StickerView unchanged.
        if (info.text != null) {
            stickerView.addSticker(textBitmap(info.text, info.color), info);
            return;
        }
        Glide.with(getContext()).asBitmap().load(info.url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                stickerView.addSticker(resource, info);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void addTextSticker(String text, int color) {
        BLStickerInfo info = new BLStickerInfo();
        info.text = text;
        info.color = color;
        stickerView.addSticker(textBitmap(text, color), info);
    }

    private Bitmap textBitmap(String text, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // 24sp converted to pixels for the current screen density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The bitmap is the text bounds plus 4 px on each side. Example: bounds left 2, top -25,
        // width 100, height 30 give a 108 x 38 bitmap, and drawing at x 4 - 2 = 2, y 4 + 25 = 29
        // puts the glyphs' top-left at (4, 4).
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, bounds.width() + 8), Math.max(1, bounds.height() + 8), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 4 - bounds.left, 4 - bounds.top, paint);
        return bitmap;
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap; other drawables are drawn into a new bitmap
        // at their intrinsic size, which becomes 1 px when the drawable reports none (-1).
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public void stickerLocked(boolean locked) {
        stickerView.setLocked(locked);
    }

    public void addTagGroup(TagGroupModel model, boolean editable) {
        tagImageView.addTagGroup(model, editable);
    }

    public void removeTagGroup(TagViewGroup group) {
        tagImageView.removeTagGroup(group);
    }

    public TagGroupModel getTagGroupModel(TagViewGroup group) {
        return tagImageView.getTagGroupModel(group);
    }

    public List<TagGroupModel> getTagGroupModelList() {
        return tagImageView.getTagGroupModelList();
    }

    /** A draft photo holding the stickers now on the canvas. */
    public DFModel getDfModel() {
        // Only the sticker infos and the filter number go into the draft; tags are not recorded
        // here.
        DFModel model = new DFModel();
        model.stickers.addAll(stickerView.getStickerInfos());
        model.filter = filter;
        return model;
    }

    /** Saves the filtered photo with its stickers and returns the file path. */
    public String save() {
        return BitmapUtils.saveAsBitmapNotRY(getContext(), compose(false));
    }

    /** Saves the filtered photo with its stickers and tags and returns the file path. */
    public String saveTag() {
        return BitmapUtils.saveAsBitmapNotRY(getContext(), compose(true));
    }

    private Bitmap compose(boolean withTags) {
        Bitmap photo = getGPUBitmap();
        // Stickers and tags are drawn on a mutable ARGB_8888 copy, so the bitmap from
        // getGPUBitmap, which is the source itself when no filter is set, is never drawn on.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Stickers are drawn at the photo's pixel size, passed as the target width and height.
        stickerView.drawStickers(canvas, result.getWidth(), result.getHeight());
        // Tags are drawn as the view shows them, scaled from view size to photo size; e.g. a 540 x
        // 540 tag view over a 1080 x 1080 photo scales by 2. A tag view not laid out yet (width 0)
        // is skipped, which also avoids dividing by zero.
        if (withTags && tagImageView.getWidth() > 0) {
            canvas.save();
            canvas.scale((float) result.getWidth() / tagImageView.getWidth(),
                    (float) result.getHeight() / tagImageView.getHeight());
            tagImageView.draw(canvas);
            canvas.restore();
        }
        return result;
    }
}
