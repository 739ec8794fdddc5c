/*
 * Shows one draft photo in a BLBeautifyImageView and keeps a DFModel in step with the edits made
 * on it. The model arrives through the fragment arguments. The view is inflated once and then
 * replays the saved tags and stickers; the bitmap, saved filter and overlay alignment are applied
 * once the activity exists. Tag click and drag listeners write each group's percent position and
 * tag directions back into the model. complete and completeTag copy stickers back and save, and
 * the margin fractions measured at layout time steer where addTagGroup places new tags.
 */
package com.cyteno.yamiapp.editphoto.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.activity.PhotoFilterActivity;
import com.cyteno.yamiapp.editphoto.model.BLStickerInfo;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.tag.DIRECTION;
import com.cyteno.yamiapp.editphoto.tag.TagViewGroup;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.tag.views.ITagView;
import com.cyteno.yamiapp.editphoto.tag.views.TagEditDialog;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.view.BLBeautifyImageView;

import java.util.List;

public class EditPhotoFragment extends Fragment {
  /**
   * Cached root view; a second onCreateView call detaches and reuses it instead of inflating
   * again, so tags and stickers are not replayed twice.
   */
  private View view;
  public BLBeautifyImageView mBeautifyImage;
  /**
   * The draft being edited: filter index, tag groups and stickers are written into this object,
   * and setDfModel can swap it out.
   */
  private DFModel dfModel;
  private TagEditDialog mDialog;

  public static EditPhotoFragment newInstance(DFModel dfModel) {
    EditPhotoFragment f = new EditPhotoFragment();
    Y.Store.saveL("stickerId", 0L);
    Bundle args = new Bundle();
    // Passing the model through arguments lets onCreate read it back, including when the framework
    // recreates the fragment.
    args.putParcelable("dfModel", dfModel);
    f.setArguments(args);
    return f;
  }

  private void addStickerRestore(BLStickerInfo userSticker) {
    mBeautifyImage.addStickerRestore(userSticker);
  }

  public void addSticker(String url) {
    mBeautifyImage.addSticker(url);
  }

  public void addStickerDrawable(Drawable drawable, final String url) {
    mBeautifyImage.addStickerDrawable(drawable, url);
  }

  /**
   * Only the text and color of the sticker info reach the image view; its other fields are not
   * used here.
   */
  public void addTextSticker(BLStickerInfo textSticker) {
    String text = textSticker.getText();
    int color = textSticker.getColor();
    mBeautifyImage.addTextSticker(text, color);
  }

  /**
   * The position is also stored in the model so onActivityCreated can reapply it; a stored 0 is
   * never reapplied because that check needs filter > 0.
   */
  public void addFilter(final int position) {
    mBeautifyImage.addFilter(position);
    dfModel.filter = position;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes the fragment was built by newInstance; without arguments getArguments returns null
    // and this line throws.
    dfModel = getArguments().getParcelable("dfModel");
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Reuse path: the cached view is removed from its old parent first, because a view can have
    // only one parent.
    if (view != null) {
      ViewGroup parent = (ViewGroup) view.getParent();
      if (parent != null) {
        parent.removeView(view);
      }
    } else {
      view = LayoutInflater.from(getActivity()).inflate(R.layout.edit_photo_fragment, container, false);
      mBeautifyImage = (BLBeautifyImageView) view.findViewById(R.id.beautify_image);
      // Listeners are installed once per saved group; with no saved tags none are set here and
      // addTagGroup installs them later. The drag listener is set twice per pass, and the second
      // one also turns the first tag toward the centre.
      for (TagGroupModel tagGroupModel : dfModel.tags) {
        mBeautifyImage.addTagGroup(tagGroupModel,true);
        mBeautifyImage.getTagImageView().setTagGroupScrollListener(new TagViewGroup.OnTagGroupDragListener() {
          @Override
          public void onDrag(TagViewGroup tagViewGroup, float mPercentX, float mPercentY) {
            TagGroupModel tagGroupModel = getTagGroupModel(tagViewGroup);
            tagGroupModel.setPercentX(mPercentX);
            tagGroupModel.setPercentY(mPercentY);
          }
        });
        mBeautifyImage.getTagImageView().setTagGroupClickListener(new TagViewGroup.OnTagGroupClickListener() {
          @Override
          public void onTagClick(final TagViewGroup tagViewGroup, ITagView view, int position) {
          }

          @Override
          public void onCircleClick(TagViewGroup tagViewGroup) {
            List<TagGroupModel.Tag> tags = getTagGroupModel(tagViewGroup).getTags();
            List<ITagView> tagList = tagViewGroup.getTagList();
            for (int i = 0; i < tagList.size(); i++) {
              ITagView iTagView = tagList.get(i);
              TagGroupModel.Tag tag = tags.get(i);
              // Directions cycle through 1 to 10: a direction of 4 becomes 5, and 10 becomes 11,
              // which is 0 modulo 11, so it wraps to 1. This relies on the model's tags being in
              // the same order as the view's tag list and being at least as long.
              tag.setDirection((tag.getDirection() + 1) % 11 == 0 ? 1 : tag.getDirection() + 1);
              iTagView.setDirection(DIRECTION.valueOf(tag.getDirection()));
            }
            // Invalidate redraws the group and requestLayout re-measures it, since a new direction
            // can change where each tag sits.
            tagViewGroup.invalidate();
            tagViewGroup.requestLayout();
          }

          @Override
          public void onLongPress(final TagViewGroup tagViewGroup) {
            new AlertDialog.Builder(getActivity()).
                    setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                      }
                    }).
                    setPositiveButton(getActivity().getResources().getString(R.string.Confirm), new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        removeTagGroup(tagViewGroup);
                        ((PhotoFilterActivity) getActivity()).removeTopicTag(tagViewGroup);
                        dfModel.tags.remove(tagViewGroup);
                        dialog.dismiss();
                      }
                    }).setTitle(getActivity().getResources().getString(R.string.cart_delete)).create().show();
          }
        });
        mBeautifyImage.getTagImageView().setTagGroupScrollListener(new TagViewGroup.OnTagGroupDragListener() {
          @Override
          public void onDrag(TagViewGroup tagViewGroup, float mPercentX, float mPercentY) {
            TagGroupModel tagGroupModel = getTagGroupModel(tagViewGroup);
            tagGroupModel.setPercentX(mPercentX);
            tagGroupModel.setPercentY(mPercentY);
            ITagView iTagView = tagViewGroup.getTagList().get(0);
            // The comparison is strict: a drop at 0.7 picks direction 8, while one at exactly 0.5
            // picks direction 3.
            if (mPercentX > 0.5f) {
              iTagView.setDirection(DIRECTION.valueOf(8));
            } else {
              iTagView.setDirection(DIRECTION.valueOf(3));
            }
            tagViewGroup.invalidate();
            tagViewGroup.requestLayout();
          }
        });
      }

      // Saved stickers are restored after the tags, on the first inflation only.
      for (BLStickerInfo sticker:dfModel.stickers) {
        addStickerRestore(sticker);
      }
    }
    // Runs on every onCreateView, reuse included, and rebuilds the listener fields that
    // addTagGroup attaches, so it must run before any addTagGroup call.
    initEvent();
    return view;
  }

  private void initEvent() {
    mTagGroupClickListener = new TagViewGroup.OnTagGroupClickListener() {
      @Override
      public void onTagClick(TagViewGroup tagViewGroup, ITagView view, int position) {
      }

      @Override
      public void onCircleClick(TagViewGroup tagViewGroup) {
        List<TagGroupModel.Tag> tags = getTagGroupModel(tagViewGroup).getTags();
        List<ITagView> tagList = tagViewGroup.getTagList();
        for (int i = 0; i < tagList.size(); i++) {
          ITagView iTagView = tagList.get(i);
          TagGroupModel.Tag tag = tags.get(i);
          tag.setDirection((tag.getDirection() + 1) % 11 == 0 ? 1 : tag.getDirection() + 1);
          iTagView.setDirection(DIRECTION.valueOf(tag.getDirection()));
        }
        tagViewGroup.invalidate();
        tagViewGroup.requestLayout();
      }

      @Override
      public void onLongPress(final TagViewGroup tagViewGroup) {
        new AlertDialog.Builder(getActivity()).
                setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                }).
                setPositiveButton(getActivity().getResources().getString(R.string.Confirm), new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    removeTagGroup(tagViewGroup);
                    ((PhotoFilterActivity) getActivity()).removeTopicTag(tagViewGroup);
                    dfModel.tags.remove(tagViewGroup);
                    dialog.dismiss();
                  }
                }).setTitle(getActivity().getResources().getString(R.string.cart_delete)).create().show();
      }
    };
    // Same rule as the inline drag listener: the new percent position is stored in the group
    // model, and the first tag's direction follows which half of the image it sits in.
    mTagGroupDragListener = new TagViewGroup.OnTagGroupDragListener() {
      @Override
      public void onDrag(TagViewGroup tagViewGroup, float mPercentX, float mPercentY) {
        TagGroupModel tagGroupModel = getTagGroupModel(tagViewGroup);
        float mPercentX1 = tagGroupModel.getPercentX();
        tagGroupModel.setPercentX(mPercentX);
        tagGroupModel.setPercentY(mPercentY);
        ITagView iTagView = tagViewGroup.getTagList().get(0);
        if (mPercentX > 0.5f) {
          iTagView.setDirection(DIRECTION.valueOf(8));
        } else {
          iTagView.setDirection(DIRECTION.valueOf(3));
        }
        tagViewGroup.invalidate();
        tagViewGroup.requestLayout();
      }
    };
  }

  public BLBeautifyImageView getmBeautifyImage() {
    return mBeautifyImage;
  }

  public void setmBeautifyImage(BLBeautifyImageView mBeautifyImage) {
    this.mBeautifyImage = mBeautifyImage;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    String filePath = Validator.isEmpty(dfModel.localPath) ? dfModel.imgPath : dfModel.localPath;
    Uri uri;
    if (filePath.startsWith("content://"))
      uri = Uri.parse(filePath);
    else
      uri = PhotoUtils.getUriByPath(getContext(), filePath);

    // The bitmap arrives asynchronously, so the filter below is applied before the image is set.
    Glide.with(getContext()).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        mBeautifyImage.setImage(resource);
      }
    });
    int filter = dfModel.filter;
    if (filter > 0) {
      addFilter(filter);
    }

    // Centres the sticker and tag layers over the GPU image area. Example: a 1080x1920 root with a
    // 1080x1440 image gives margins of 0 and 240, so tagw = 0 and tagh = 240/1920 = 0.125.
    mBeautifyImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int viewWidth = mBeautifyImage.getWidth();
        int viewHeight = mBeautifyImage.getHeight();
        int mGPUWidth = mBeautifyImage.getGPUImageView().getWidth();
        int mGPUHeight = mBeautifyImage.getGPUImageView().getHeight();
        int height = (viewHeight - mGPUHeight)/2;
        int width = (viewWidth - mGPUWidth)/2;
        // These fractions are the empty margin on each side relative to the root size, and
        // addTagGroup reads them.
        tagh = (float) height / viewHeight;
        tagw = (float) width / viewWidth;
        Log.e("数据测试", viewWidth + "根View宽" + viewHeight + "根View高" + mGPUWidth + "GPU宽" + mGPUHeight + "GPU高" + height + "高度差" + width + "宽度差");
        // Both overlays get exactly the image's size and offset, so percent positions on them map
        // onto the picture rather than the letterboxed area.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mGPUWidth, mGPUHeight);
        layoutParams.setMargins(width, height, 0, 0);
        View tagGR = mBeautifyImage.getTagGroupLayout();
        mBeautifyImage.getStickerView().setLayoutParams(layoutParams);
        tagGR.setLayoutParams(layoutParams);
        // Keep listening until the GPU image view has been measured
        if (mGPUHeight != 0 && mGPUWidth != 0) {
          mBeautifyImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      }

    });
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
  }

  @Override
  public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
  }

  public Bitmap getBitmap() {
    return mBeautifyImage.getGPUBitmap();
  }

  public void setBitmap(Bitmap bitmap) {
    mBeautifyImage.setImage(bitmap);
  }

  /**
   * The model is updated even before the view exists; the image itself changes only once the view
   * has been created.
   */
  public void setPath(String path) {
    dfModel.imgPath = path;
    if (mBeautifyImage != null
            ) mBeautifyImage.setImage(path);
  }

  public String getPath() {
    return dfModel.imgPath;
  }

  /**
   * Replaces this model's sticker list with the image view's own list, then returns the result of
   * save; with no view, the stored imgPath comes back unchanged.
   */
  public String complete() {
    if (mBeautifyImage != null) {
      dfModel.stickers.clear();
      dfModel.stickers.addAll(mBeautifyImage.getDfModel().stickers);
      return mBeautifyImage.save();
    }
    return dfModel.imgPath;
  }

  /**
   * Same as complete, but the result comes from saveTag.
   */
  public String completeTag() {
    if (mBeautifyImage != null) {
      dfModel.stickers.clear();
      dfModel.stickers.addAll(mBeautifyImage.getDfModel().stickers);
      return mBeautifyImage.saveTag();
    }
    return dfModel.imgPath;
  }

  /**
   * Safe to call before the view exists; it then does nothing.
   */
  public void stickerLocked(boolean locked) {
    if (mBeautifyImage == null) {
      return;
    }
    mBeautifyImage.stickerLocked(locked);
  }

  public DFModel getDfModel() {
    return dfModel;
  }

  public void setDfModel(DFModel dfModel) {
    this.dfModel = dfModel;
  }

  /**
   * The group model is looked up through mBeautifyImage before the view is removed from it.
   */
  public void removeTagGroup(TagViewGroup tagViewGroup) {
    TagGroupModel current = getTagGroupModel(tagViewGroup);
    mBeautifyImage.removeTagGroup(tagViewGroup);
    TagGroupModel.Tag tag = (TagGroupModel.Tag) tagViewGroup.getTagAdapter().getItem(0).getTag();
    TagGroupModel model = null;
    boolean equal = false;
    // Matches the group model shown by this view, so only that group is removed.
    for (TagGroupModel gm : dfModel.tags) {
      TagGroupModel.Tag tt = gm.getTags().get(0);
      if (gm == current) {
        equal = true;
        model = gm;
      }
    }
    if (equal&&model!=null){
      dfModel.tags.remove(model);
    }
  }

  /**
   * Places a new tag group at a random position. When Constant.WAY is 1, each coordinate is
   * clamped into 0.1 to 0.9, so 0.05 becomes 0.1 and 0.95 becomes 0.9.
   */
  public void addTagGroup(TagGroupModel tagGroupModel) {
    float mPercentX = (float) Math.random();
    float mPercentY = (float) Math.random();
    if (Constant.WAY == 1) {
      mPercentX = mPercentX < 0.1f ? 0.1f : mPercentX > 0.9f ? 0.9f : mPercentX;
      mPercentY = mPercentY < 0.1f ? 0.1f : mPercentY > 0.9f ? 0.9f : mPercentY;
      tagGroupModel.setPercentX(mPercentX);
      tagGroupModel.setPercentY(mPercentY);
    } else {
      // With tagw = 0.1, an x of 0.05 becomes 0.3 and an x of 0.95 becomes 0.7. Before layout has
      // measured the margins, tagw and tagh are 0 and the random values pass through unchanged.
      mPercentX = mPercentX < tagw ? tagw + 0.2f : mPercentX > 1 - tagw ? 1 - tagw - 0.2f : mPercentX;
      mPercentY = mPercentY < tagh ? tagh + 0.2f : mPercentY > 1 - tagh ? 1 - tagh - 0.2f : mPercentY;
      tagGroupModel.setPercentX(mPercentX);
      tagGroupModel.setPercentY(mPercentY);
    }
    mBeautifyImage.addTagGroup(tagGroupModel,true);
    // Attaches the listeners built by initEvent, which also replace any set during onCreateView.
    mBeautifyImage.getTagImageView().setTagGroupScrollListener(mTagGroupDragListener);
    mBeautifyImage.getTagImageView().setTagGroupClickListener(mTagGroupClickListener);
    // Adding the group to the model makes it part of the draft alongside the view.
    dfModel.tags.add(tagGroupModel);
  }

  /**
   * Both listener fields are built by initEvent and stay null until it runs.
   */
  private TagViewGroup.OnTagGroupClickListener mTagGroupClickListener;
  private TagViewGroup.OnTagGroupDragListener mTagGroupDragListener;
  /**
   * Margin fractions of the root view, set by the layout listener in onActivityCreated and read by
   * addTagGroup.
   */
  private float tagh;
  private float tagw;

  public List<TagGroupModel> getTagGroupModelList() {
    return mBeautifyImage.getTagGroupModelList();
  }

  /**
   * Delegates to the image view; the click and drag listeners use it to reach the model behind a
   * group view.
   */
  public TagGroupModel getTagGroupModel(TagViewGroup tagViewGroup) {
    return mBeautifyImage.getTagGroupModel(tagViewGroup);
  }
}
