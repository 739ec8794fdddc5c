/*
 * Turns a numeric index into one of the IF-prefixed GPUImage filters, renders a bitmap through it,
 * and downloads and decodes an image from a URL. getGPUImage builds a new GPUImage for each call,
 * sets the source bitmap, installs the filter from getIFilter and returns the rendered copy. The
 * selected filter is held in a static field that every caller shares.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImageUtil {

    private static int count;
    /**
     * Last filter picked by getIFilter, shared across all calls and threads.
     */
    private static GPUImageFilter filter;

    public static void changeSaturation(int count) {
        GPUImageUtil.count = count;
    }

    /**
     * Index 0 gives null and 1 to 17 each build a new filter with the given context; any other
     * index leaves the field unchanged, so the filter from the previous call is returned.
     */
    public static GPUImageFilter getIFilter(int index, Context context) {
        switch (index) {
            case 0:
                filter = null;
                break;
            case 1:
                filter = new IF1977Filter(context);
                break;
            case 2:
                filter = new IFAmaroFilter(context);
                break;
            case 3:
                filter = new IFBrannanFilter(context);
                break;
            case 4:
                filter = new IFEarlybirdFilter(context);
                break;
            case 5:
                filter = new IFHefeFilter(context);
                break;
            case 6:
                filter = new IFHudsonFilter(context);
                break;
            case 7:
                filter = new IFInkwellFilter(context);
                break;
            case 8:
                filter = new IFLomoFilter(context);
                break;
            case 9:
                filter = new IFLordKelvinFilter(context);
                break;
            case 10:
                filter = new IFNashvilleFilter(context);
                break;
            case 11:
                filter = new IFRiseFilter(context);
                break;
            case 12:
                filter = new IFSierraFilter(context);
                break;
            case 13:
                filter = new IFSutroFilter(context);
                break;
            case 14:
                filter = new IFToasterFilter(context);
                break;
            case 15:
                filter = new IFValenciaFilter(context);
                break;
            case 16:
                filter = new IFWaldenFilter(context);
                break;
            case 17:
                filter = new IFXprollFilter(context);
                break;
        }
        return filter;
    }

    public Bitmap getGPUImage(Context mContext, int type, Bitmap bitmap) {
        GPUImage m_GPUImage = new GPUImage(mContext);
        m_GPUImage.setImage(bitmap);
        m_GPUImage.setFilter(getIFilter(type, mContext));
        // The source bitmap is passed in unchanged, and the filtered image comes back as the
        // returned bitmap.
        return m_GPUImage.getBitmapWithFilterApplied();

    }

    /**
     * Returns null if any step throws, such as a malformed URL or a connection that can't be cast
     * to HttpURLConnection, since the catch below takes every Exception.
     */
    public Bitmap getGPUImageFromURL(String url) {
        Bitmap bitmap = null;
        InputStream is;
        try {
            URL imgUrl = new URL(url);
            URLConnection conn = imgUrl.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // content length is -1 when the server does not send it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream yields null when the bytes are not a decodable image, so callers get
            // null in that case too.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
