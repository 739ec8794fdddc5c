/*
 * Pager adapter that shows each image URL as a page and appends one extra "more" page at the end.
 * The text and arrow views of the more page are kept in public fields, so a page-change listener
 * can animate and relabel them while the user drags toward that page.
 */
package com.cyteno.yamiapp.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;

public class DetailImagePagerAdapter extends PagerAdapter {

  private ArrayList<String> image;
  private Context context;
  /**
   * Set only when the more page is created, and null until then.
   */
  public BaseTextView slideText;
  public ImageView arrowImage;

  public DetailImagePagerAdapter(Context context, ArrayList<String> image) {
    this.context = context;
    this.image = image;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Positions below the image count are images. The position equal to the count is the trailing
    // more page, e.g. 3 images give pages 0–2 as images and page 3 as more.
    if (position < image.size()) {
      View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_image_view, container, false);
      DreamImageView imageView = (DreamImageView) view.findViewById(R.id.iv_pager);
      // Each URL is passed through the CDN helper before loading.
      FrescoUtils.showMiddlePic(imageView, PhotoUtils.getCdnServiceImage(image.get(position), 2));
      container.addView(view);
      return view;
    } else {
      View view = LayoutInflater.from(container.getContext()).inflate(R.layout.more_view, container, false);
      slideText = (BaseTextView) view.findViewById(R.id.tv);
      arrowImage = (ImageView) view.findViewById(R.id.iv);
      container.addView(view);
      return view;
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the inflated view itself, so identity comparison is enough.
    return view == o;
  }

  @Override
  public int getCount() {
    // Adds one page for the trailing more view, e.g. 3 images give 4 pages. A null list gives 0
    // pages and no more page.
    return image == null ? 0 : image.size() + 1;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
