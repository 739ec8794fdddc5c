// Stand-in for youth Banner's (com.youth.banner, not served) ImageLoaderInterface: how a banner makes
// the view for one page and shows that page's item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
