/*
 * Backs a RecyclerView of DFModel photos in one of two modes, fixed by itemType at construction.
 * Mode 0 shows square quarter-width tiles and a padded add-button tile. Any other mode shows
 * third-width picker tiles: a camera tile, a numbered selection badge and a mask over the crop
 * position. Clicks go to the OnItemClickListener as the item's position. setImageData replaces the
 * list and redraws it, and setCropPosition redraws it too, but setDatachoise only stores the
 * chosen items, so the badge numbers change on the next refresh.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.FileUtils;
import com.cyteno.yamiapp.common.utils.TUriUtils;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.utils.SizeUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ShareOrderAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context mContext;
    /**
     * Compared only against 0: 0 selects the item_photo layout and the grid branch, and every
     * other value selects the picker.
     */
    private int itemType = 0;
    /**
     * The chosen items in the order they were picked. An item's index plus one is the number drawn
     * on its badge, and indexOf finds that index through DFModel.equals.
     */
    private ArrayList<DFModel> mDatachoise = new ArrayList<DFModel>();
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the adapter's own list: setImageData copies the references into it, so later changes
     * to the caller's list do not show up.
     */
    private ArrayList<DFModel> ImageData;
    /**
     * A single LayoutParams object is shared by every item view; the constructor sizes it once.
     */
    private FrameLayout.LayoutParams params;
    //选中裁剪图片的位置
    private int cropPosition = -1;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every holder comes from the same layout.
        if (itemType == 0) {
            return new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_photo, parent, false));
        } else {
            return new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_photopick, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        DFModel  item =ImageData.get(position);

        if (itemType == 0) {
            ImageView imageView = holder.getView(R.id.sdv);
            holder.getConvertView().setLayoutParams(params);
            if (!item.isAddButton) {
                // Source priority: postUrl if it is not empty, then localPath when imgPath is
                // empty, then imgPath.
                if (!Validator.stringIsEmpty(item.postUrl)) {
                    Glide.with(mContext).load(item.postUrl).into(imageView);
                } else if (Validator.stringIsEmpty(item.imgPath)) {
                    Uri uri = PhotoUtils.getUriByPath(mContext, item.localPath);
                    // If checkTakePhotoUri throws, the stack trace is printed and the URI from
                    // getUriByPath is loaded unchanged.
                    try {
                        uri = TUriUtils.checkTakePhotoUri(mContext, uri, FileUtils.extSuffix(uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Glide.with(mContext).load(uri).into(imageView);
                } else {
                    Uri uri = PhotoUtils.getUriByPath(mContext, item.imgPath);
                    try {
                        uri = TUriUtils.checkTakePhotoUri(mContext, uri, FileUtils.extSuffix(uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Glide.with(mContext).load(uri).into(imageView);
                }

                // Resets the 30dp inset that a recycled add-button tile may still carry.
                imageView.setPadding(0, 0, 0, 0);
            } else {
                Glide.with(mContext).load(R.mipmap.post_share_checkimage_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                imageView.setPadding(UiUtils.dp2px(30), UiUtils.dp2px(30), UiUtils.dp2px(30), UiUtils.dp2px(30));
            }

            // The listener reports the position captured at bind time. Every data change goes
            // through notifyDataSetChanged, which rebinds the items.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            ImageView sdv_photo_pick = holder.getView(R.id.sdv_photo_pick);
            sdv_photo_pick.setLayoutParams(params);
            (holder.getConvertView()).setLayoutParams(params);
            BaseTextView tv_indicator = holder.getView(R.id.tv_indicator);
            if (item.iscamera) {
                Glide.with(mContext).load(R.mipmap.icon_camera).into(sdv_photo_pick);
                tv_indicator.setVisibility(View.GONE);
            } else {
                tv_indicator.setVisibility(View.VISIBLE);
                // The placeholder drawable shows while the image loads, and the same drawable
                // stands in if the load fails.
                Glide.with(mContext).load(PhotoUtils.getUriByPath(mContext, item.imgPath)).placeholder(R.mipmap.defualt_img_bg_p).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.defualt_img_bg_p).into(sdv_photo_pick);
            }
            // With the default of -1, no tile has its mask shown.
            if (cropPosition == position) {
                holder.setVisible(R.id.mask, true);
            } else {
                holder.setVisible(R.id.mask, false);
            }
            // The position is stored as a tag and read back in the click, so the badge and the
            // image report the index of their latest bind.
            tv_indicator.setTag(position);
            tv_indicator.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The badge reports onItemSelect and the image reports onItemClick, which
                        // lets the listener tell selecting apart from opening.
                        onItemClickListener.onItemSelect(v, (int) v.getTag());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            sdv_photo_pick.setTag(position);
            sdv_photo_pick.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, (int) v.getTag());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if (item.selected) {
                // For example, the third item picked shows "3".
                tv_indicator.setText(String.valueOf(mDatachoise.indexOf(item) + 1));
                tv_indicator.setBackground(mContext.getResources().getDrawable(R.drawable.photopick_text_item_shap_selected));
            } else {
                tv_indicator.setText("");
                tv_indicator.setBackground(mContext.getResources().getDrawable(R.drawable.photopick_text_item_shap_normal));
            }

        }

    }

    /**
     * Both callbacks receive the clicked view and the adapter position of its item.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemSelect(View view, int position);
    }

    /**
     * A FragmentActivity is needed here for its WindowManager, which gives the display width in
     * pixels.
     */
    public ShareOrderAdapter(FragmentActivity mContext, int itemType) {
        this.mContext = mContext;
        this.itemType = itemType;
        this.ImageData = new ArrayList<>();
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (itemType == 0) {
            // Four columns after a 20dp margin and 15px of gaps. For example, a width of 1080 and
            // a dp2px(20) result of 60 give (1080-60-15)/4 = 251, rounded down by integer
            // division.
            params.width = (width - SizeUtils.dp2px(20) - 15) / 4;
            params.height = (width -  SizeUtils.dp2px(20) - 15) / 4;
        } else {
            // Three columns after a 10dp margin. For example, a width of 1080 and a dp2px(10)
            // result of 30 give (1080-30)/3 = 350.
            params.width = (width -  SizeUtils.dp2px(10)) / 3;
            params.height = (width -  SizeUtils.dp2px(10)) / 3;
        }
    }

    @Override
    public int getItemCount() {
        return ImageData.size();
    }



    /**
     * Redraws every item, so the mask moves from the old tile to the new one.
     */
    public void setCropPosition(int cropPosition) {

        this.cropPosition = cropPosition;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the badges pick up the new order only when a later rebind
     * happens.
     */
    public void setDatachoise(ArrayList<DFModel> datachoise) {
        this.mDatachoise.clear();
        this.mDatachoise.addAll(datachoise);
    }

    public void setImageData(ArrayList<DFModel> datas) {
        ImageData.clear();
        ImageData.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


}
