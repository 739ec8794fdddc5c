// Stand-in for ViewPagerIndicator's (com.viewpagerindicator, not served) LinePageIndicator. The
// project only declares a field of this type (never bound, never in a layout), so it is just a View.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This draws nothing; the library's view draws a line per page.
 */
public class LinePageIndicator extends View {

    public LinePageIndicator(Context context) {
        super(context);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
