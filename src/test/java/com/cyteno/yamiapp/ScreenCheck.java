/*
 * Checks a window's view tree the way a finger meets it. place gives each view's rectangle in
 * window pixels, and hit finds the view that a touch at a point reaches. faults walks the tree and
 * flags controls, texts and looked-up pictures that are 0 px, off the window or covered by another
 * view. tap uses the same place and hit checks before it sends a down and an up at the centre of
 * the visible part, so a tap only goes through where a user could make it. describe and picture
 * record the window, for a failing test's message and for target/screens.
 */
package com.cyteno.yamiapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks at a window as a user of a 360 by 740 dp phone does (the test runs with native graphics):
 * where each view lies, which controls are 0 px, off the screen or under another view that takes
 * their touch, and a picture of it under target/screens.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the window's controls: views a user taps or types in, texts, and pictures the code looks up. */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        // The window's own size is taken as the screen. At 360 by 740 dp and xxhdpi that is about
        // 1080 by 2220 px.
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        collect(root, root, screen, false, false, out);
        return out;
    }

    private static void collect(View root, View view, Rect screen, boolean scrolled, boolean folded, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only clickable views with an id count as controls, so an unnamed clickable wrapper is
        // not checked. Every EditText, even an empty one, counts as read, and so does any TextView
        // with text.
        boolean touched = view.isClickable() && view.getId() != View.NO_ID;
        boolean read = view instanceof EditText || view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean picture = view instanceof ImageView && view.getId() != View.NO_ID && ((ImageView) view).getDrawable() != null;
        if (touched || read || picture) {
            Rect at = place(view);
            // A 0 px view is reported first. The later checks run only on views that have a size.
            if (at.width() == 0 || at.height() == 0) {
                if (folded) {
                    return; // inside a view folded to 0 px (a pull-to-refresh header): that one is the fault, if any
                }
                out.add(name(view) + " is 0 px " + at.toShortString());
            } else if ((touched || read) && !scrolled && !screen.contains(at)) {
                // a picture only needs a size: one may lie behind the page, as a share card the code draws does
                out.add(name(view) + (Rect.intersects(screen, at) ? " runs off" : " is off") + " the screen " + at.toShortString());
            } else if (touched && Rect.intersects(screen, at)) {
                // Only the part on the screen counts for the covered check. Its centre is where a
                // finger would land, and the view hit there must be the control or lie on its line
                // of parents.
                Rect seen = new Rect(at);
                seen.intersect(screen);
                View hit = hit(root, seen.centerX(), seen.centerY());
                if (!takesTouchAt(view, hit)) {
                    out.add(name(view) + " is under " + name(hit) + " " + at.toShortString());
                }
            }
        }
        if (view instanceof ViewGroup) {
            // Once the walk is inside a scroller or a 0 px group, every view below inherits that
            // flag, so both flags only ever turn on going down the tree.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof AbsListView
                    || view instanceof RecyclerView || view instanceof ViewPager;
            ViewGroup group = (ViewGroup) view;
            boolean folds = folded || view.getWidth() == 0 || view.getHeight() == 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), screen, scrolls, folds, out);
            }
        }
    }

    /** The view's place in its window. */
    public static Rect place(View view) {
        int[] xy = new int[2];
        // getLocationInWindow gives the top left in window pixels, after the parents' scroll.
        // Width and height give the other corner.
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** The view a touch at x, y goes to: the topmost clickable view there. */
    public static View hit(View view, int x, int y) {
        // A view that is hidden or does not hold the point ends the search there, and its children
        // are not tried.
        if (view.getVisibility() != View.VISIBLE || !place(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, as later ones draw on top. The first one that
            // takes the touch wins. Only when none does is this view tried itself, and a view that
            // is not clickable gives null, so its parent tries next.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Whether a touch that goes to hit reaches the control: hit is the control, inside it, or a parent it hands the touch to. */
    private static boolean takesTouchAt(View control, View hit) {
        // Either direction counts. The hit view may be inside the control, or the control may be
        // inside the clickable view that the touch reaches.
        return hit == control || hit != null && (isAncestor(control, hit) || isAncestor(hit, control));
    }

    private static boolean isAncestor(View view, View other) {
        // Walks up while the parent is a View. The chain ends at a parent that is not a View, such
        // as the view root.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == other) {
                return true;
            }
        }
        return false;
    }

    /**
     * Touches the middle of the control's part on the screen, as a finger does, and lets the app
     * answer. The control must lie on the screen and be what a touch there reaches.
     */
    public static void tap(View control) {
        View root = control.getRootView();
        Rect at = place(control);
        // intersect clips at in place to the window and returns false when nothing is left. From
        // here on, at is the visible part only.
        if (!at.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name(control) + " is not on the screen " + place(control).toShortString());
        }
        View hit = hit(root, at.centerX(), at.centerY());
        if (!takesTouchAt(control, hit)) {
            throw new AssertionError(name(control) + " is under " + (hit == null ? "nothing that takes a touch" : name(hit)));
        }
        // Both events share a down time, and the up is stamped 50 ms later. They go to the root,
        // so the app's own dispatch picks the target, as with a real finger.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // The events are recycled after dispatch. The idle then runs whatever the tap queued on
        // the main looper, such as a posted click.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible view with its place, one a line: class, id, place and text. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Unlike AppTestSupport.describe, each line carries the view's place and leaves out
        // content descriptions.
        out.append(indent).append(name(view)).append(' ').append(place(view).toShortString());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Writes a picture of the window to target/screens/name.png. */
    public static void picture(View root, String name) throws IOException {
        // A 0 px root still gets a 1 by 1 bitmap, as createBitmap refuses a side of zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Parent folders are made on first use. A picture with the same name from an earlier run
        // is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The view's class and, when it has one from the resources, its id: "TextView #tv_title". */
    static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                // The id's resource entry name is added after a #. When the lookup throws, the
                // name stays the bare class name.
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        return name;
    }
}
