/*
 * Static helpers that load images into Fresco drawee views, with one-time Fresco setup over
 * OkHttp. Each URL-based show method returns early on a null or empty URL or a null view. URLs
 * ending in ".gif" go to playGIfImage for an auto-playing controller. Other URLs get an
 * ImageRequest whose ResizeOptions come from sizes passed through UiUtils.dp2px, and the new
 * controller reuses the view's old one. Only the type-based showThumb calls initialize, so the
 * other methods need Fresco to be initialized before they run; the static isInit flag makes repeat
 * initialize calls return at once.
 */
package com.cyteno.linden.library.components;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.cyteno.linden.library.widget.DreamImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FrescoUtils {
    /**
     * Set only by initialize once Fresco.initialize has returned; from then on, initialize returns
     * at once for the rest of the process.
     */
    private static boolean isInit = false;


    /**
     * Autoplay makes animated images start as soon as they load; there is no resize and no reuse
     * of the view's old controller.
     */
    public static void playGIfImage(DreamImageView mSdv, String url) {
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                .setUri(Uri.parse(url)).build();
        mSdv.setController(mDraweeController);
    }
    /**
     * SimpleDraweeView overload; every show method's ".gif" branch lands here.
     */
    public static void playGIfImage(SimpleDraweeView mSdv, String url) {
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                .setUri(Uri.parse(url)).build();
        mSdv.setController(mDraweeController);
    }
    /**
     * @param mSdv 控件
     * @param url  url
     */
    public static void showThumb(SimpleDraweeView mSdv, String url, int width, int height) {
        // On a rejected input the view is left untouched, so any earlier image stays shown.
        if (url == null || "".equals(url) || mSdv == null) {
            return;
        }
        // endsWith is case-sensitive and sees the whole string, so "a.GIF" or "a.gif?x=1" takes
        // the resize path below.
        if (url.endsWith(".gif")) {
            playGIfImage(mSdv, url);
            return;
        }
        // Width and height go through UiUtils.dp2px before becoming ResizeOptions, which let
        // Fresco decode a smaller bitmap than the source.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(UiUtils.dp2px(width), UiUtils.dp2px(height))).build();
        // Passing the old controller lets Fresco reuse that controller instance instead of
        // allocating a new one for each call.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        // BaseControllerListener overrides nothing, so load events have no effect.
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());
    }

    /**
     * @param mSdv 控件
     * @param url  url
     * @param type 图片尺寸类型
     */
    public static void showThumb(SimpleDraweeView mSdv, String url, int type) {
        // Both sides start at 50; some cases scale this base and others replace it outright.
        int selectHeight = 50;
        int selectWidth = 50;
        if (url == null || "".equals(url) || mSdv == null) {
            return;
        }
        // Examples: type 0 gives 50*2 = 100 by 100, type 2 gives 50*12 = 600 by 600, type 3 gives
        // width 200 and height 750.
        switch (type) {
            case 0://首页轮播图
                selectHeight = selectHeight * 2;
                selectWidth = selectWidth * 2;
                break;
            case 1://列表商品图
                selectHeight = 200;
                selectWidth = 200;
                break;
            case 2://商品详情中图
                selectHeight = selectHeight * 12;
                selectWidth = selectWidth * 12;
                break;
            case 3://商品详情长图
                selectHeight = 750;
                selectWidth = 200;
                break;
            case 4:
                selectHeight = 375;
                selectWidth = 90;
                break;
            case 5:
                selectHeight = 325;
                selectWidth = 220;
                break;
            case 6://购物车图片
                selectHeight = 165;
                selectWidth = 165;
                break;
            case 7:
                selectHeight = 180;
                selectWidth = 180;
                break;
            case 8://我的提交订单选中优惠券
                selectHeight = 50;
                selectWidth = 50;
                break;
            case 9://收起选中优惠券
                selectHeight = 45;
                selectWidth = 23;
                break;
            default:
                // Any type outside 0 to 9 asks for the full screen size.
                selectHeight = UiUtils.getScreenHeight();
                selectWidth = UiUtils.getScreenWidth();
        }
        // Runs before the GIF check, so both branches have Fresco set up; it is a no-op after the
        // first call.
        initialize(mSdv.getContext());
        if (url.endsWith(".gif")) {
            playGIfImage(mSdv, url);
            return;
        }
        // ResizeOptions takes width first, so for type 9 the request is 23 wide by 45 high before
        // dp2px.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(UiUtils.dp2px(selectWidth), UiUtils.dp2px(selectHeight)))
                .build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());
    }

    /**
     * Shows the image at its own size (no resize request); GIFs play.
     */
    public static void showImage(SimpleDraweeView mSdv, String url) {
        if (url == null || "".equals(url) || mSdv == null) {
            return;
        }
        if (url.endsWith(".gif")) {
            playGIfImage(mSdv, url);
            return;
        }
        // Unlike the other URL methods, this sets no ResizeOptions and no listener, and leaves the
        // controller to setImageURI.
        mSdv.setImageURI(Uri.parse(url));
    }

    public static void setBase64(DreamImageView mSdv, String url) {
    }

    /**
     * @param mSdv 控件
     * @param url  url
     */
    public static void showMiddlePic(SimpleDraweeView mSdv, String url) {
        // Same guard and GIF routing as showThumb, but the size is fixed.
        if (url == null || "".equals(url) || mSdv == null) {
            return;
        }
        if (url.endsWith(".gif")) {
            playGIfImage(mSdv, url);
            return;
        }
        // Every non-GIF image here is requested at a 110 by 110 square.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(UiUtils.dp2px(110), UiUtils.dp2px(110))).build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());

    }

    /**
     * @param mSdv 控件
     * @param url  url
     */
    public static void showFileImage(SimpleDraweeView mSdv, FileInputStream url) {
        // There is no null check, so mSdv must be non-null because getController is called on it.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("fill://" + url)).build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());
    }

    /**
     * @param mSdv 控件
     * @param url  url
     */
    public static void showLocalImage(SimpleDraweeView mSdv, int url) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("res://com.cyteno.yamiapp/" + url))
                .build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());
    }

    /**
     * @param mSdv 控件
     * @param url  url
     */
    public static void showCornerMiddle(SimpleDraweeView mSdv, String url) {
        // After this guard the view is cast to DreamImageView, so callers must pass that subclass
        // or get a ClassCastException; the 5-unit corner radius is set before the GIF branch, so
        // animated images are rounded too.
        if (url == null || "".equals(url) || mSdv == null) {
            return;
        }
        ((DreamImageView) mSdv).setCornersRadius(UiUtils.dp2px(5));
        if (url.endsWith(".gif")) {
            playGIfImage(mSdv, url);
            return;
        }
        // A non-square 180 wide by 110 high request.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(UiUtils.dp2px(180), UiUtils.dp2px(110))).build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());
    }

    /**
     * @param mSdv 控件
     * @param url  url
     */
    public static void showAvatar(SimpleDraweeView mSdv, String url) {
        // As in showCornerMiddle, the view must be a DreamImageView, and makeCircular runs before
        // the GIF branch, so GIF avatars are circular as well.
        if (url == null || "".equals(url) || mSdv == null) {
            return;
        }
        ((DreamImageView) mSdv).makeCircular();
        if (url.endsWith(".gif")) {
            playGIfImage(mSdv, url);
            return;
        }
        // Avatars are requested at 100 by 100.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(UiUtils.dp2px(100), UiUtils.dp2px(100))).build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(mSdv.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>());
        // 控制图像质量管线控制器
        mSdv.setController(controller.build());
    }


    public static String getLoacalDrawable(int res) {
        return "res://" + UiUtils.getContext().getPackageName() + "/" + res;
    }

    /**
     * The isInit guard makes every call after the first return without touching Fresco or the
     * context.
     */
    public static void initialize(Context context) {
        if (isInit) {
            return;
        }
        // The interceptor retries responses that arrive but are unsuccessful.
        // retryOnConnectionFailure lets OkHttp itself retry connection-level failures. Each
        // connect, read and write step may take at most 10 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RetryIntercepter(3))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Built from the OkHttp factory, so Fresco's network fetches go through the client above
        // and its interceptor.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, client).build();
        Fresco.initialize(context, config);
        // Set only after Fresco.initialize returns, so if that call throws, the next initialize
        // tries again.
        isInit = true;
    }

    /**
     * One instance is shared by the whole client; retries are counted per request, so each
     * request can be retried up to maxRetry times.
     */
    public static class RetryIntercepter implements Interceptor {
        //最大重试次数
        public int maxRetry;
        //假如设置为3次重试的话，则最大可能请求4次（默认1次 + 3次重试）
        private int retryNum = 0;

        /**
         * maxRetry counts extra attempts, not total attempts.
         */
        public RetryIntercepter(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        /**
         * Retries while the response is not 2xx and the count is below maxRetry. With maxRetry 3
         * and a server that always answers 500, it makes 4 calls and returns the fourth 500. An
         * IOException from proceed propagates with no retry here.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // A local counter, so each intercepted request starts at 0 whichever thread runs it.
            int retryNum = 0;
            System.out.println("retryNum=" + retryNum);
            Response response = chain.proceed(request);
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                System.out.println("retryNum=" + retryNum);
                // The previous response is closed before proceeding again, so its body and
                // connection are released rather than left open.
                response.close();
                response = chain.proceed(request);
            }
            return response;
        }
    }

    /**
     * @param mSdv 控件
     * @param res  资源id
     */
    public static void playLocalGIfImage(DreamImageView mSdv, int res) {
        String url = "res://com.cyteno.yamiapp/" + res;
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                .setUri(Uri.parse(url)).build();

        mSdv.setController(mDraweeController);
    }
}
