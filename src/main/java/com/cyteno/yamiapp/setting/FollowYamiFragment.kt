/*
 * Shows a single "follow us" card for one social network, chosen by the title argument, and opens
 * that network's app or web page when the card is tapped. create stores the title in the arguments
 * bundle. onCreateView inflates the layout and caches the five card views and the context.
 * onActivityCreated then reads the title, picks the background, avatar, name and description,
 * wires both tap targets to one skipTo method, and loads the two images through Fresco. Each
 * skipTo method uses isPackageInstalled to choose between an in-app target and a web address.
 */
package com.cyteno.yamiapp.setting

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.BrireNo.Fragment.AFFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.cyteno.linden.library.components.AFToastView
import com.cyteno.linden.library.components.LanguageUtils
import com.cyteno.linden.library.components.UiUtils
import com.cyteno.linden.library.widget.BaseTextView
import com.cyteno.linden.library.widget.DreamImageView
import com.cyteno.yamiapp.R

class FollowYamiFragment : AFFragment() {

    /**
     * Large card background, filled from a language-dependent mipmap in onActivityCreated.
     */
    private var ivCardImage: DreamImageView? = null

    /**
     * Avatar image that is also one of the two tap targets; it shares its handler with
     * tvCardFollow.
     */
    private var ivCardAvatar: DreamImageView? = null

    private var tvCardName: BaseTextView? = null

    private var tvCardDes: BaseTextView? = null

    private var tvCardFollow: BaseTextView? = null

    /**
     * Holds "wechat" only until onActivityCreated replaces it with the argument; the when block
     * matches it against exact lowercase keys.
     */
    private var currentTitle = "wechat"

    companion object {
        private const val PARAMS_TITLE = "title"
        /**
         * An unknown title still shows the WeChat defaults below, but no click listener is
         * attached to either tap target.
         */
        fun create(title: String): Fragment {
            val fragment = FollowYamiFragment()
            val bundle = Bundle()
            bundle.putString(PARAMS_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Set in onCreateView and read with !! by the skipTo methods and getCopyString, so those must
     * run only after the view has been created.
     */
    private var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_follow_yami, container, false)
        ivCardImage = view.findViewById(R.id.ivCardImage)
        ivCardAvatar = view.findViewById(R.id.ivCardAvatar)
        tvCardName = view.findViewById(R.id.tvCardName)
        tvCardDes = view.findViewById(R.id.tvCardDes)
        tvCardFollow = view.findViewById(R.id.tvCardFollow)
        mContext = context
        setTrackName("user_main.following")
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // If arguments exist but have no title, the !! throws a NullPointerException.
            currentTitle = arguments.getString(PARAMS_TITLE)!!
            // These defaults repeat the "wechat" branch, so they are what an unmatched title
            // renders.
            var bgCardId = LanguageUtils.getResourceWithLanguage(R.mipmap.follow_yami_wechat_cn, R.mipmap.follow_yami_wechat_en)
            var cardName = UiUtils.getString(mContext, R.string.customer_little2)
            var cardDes = UiUtils.getString(mContext, R.string.wecat_offical_account)
            var avatar = R.mipmap.follow_yami_avatarr_wechat
            // For example, "instagram" picks the Instagram background and avatar, sets the name to
            // "cyteno", and makes both taps call skipToInstagram.
            when (currentTitle) {
                "wechat" -> {
                    bgCardId = LanguageUtils.getResourceWithLanguage(R.mipmap.follow_yami_wechat_cn, R.mipmap.follow_yami_wechat_en)
                    cardName = UiUtils.getString(mContext, R.string.customer_little2)
                    cardDes = UiUtils.getString(mContext, R.string.wecat_offical_account)
                    ivCardAvatar!!.setOnClickListener {
                        skipToWechat()
                    }
                    tvCardFollow!!.setOnClickListener {
                        skipToWechat()
                    }
                }
                "instagram" -> {
                    bgCardId = LanguageUtils.getResourceWithLanguage(R.mipmap.follow_yami_instgram_cn, R.mipmap.follow_yami_instgram_en, R.mipmap.follow_yami_instgram_ja, R.mipmap.follow_yami_instgram_ko, R.mipmap.follow_yami_instgram_zht)
                    cardName = "cyteno"
                    cardDes = UiUtils.getString(mContext, R.string.Instagram_offical_account)
                    avatar = R.mipmap.follow_yami_avatarr_instagram
                    ivCardAvatar!!.setOnClickListener {
                        skipToInstagram()
                    }
                    tvCardFollow!!.setOnClickListener {
                        skipToInstagram()
                    }
                }
                "facebook" -> {
                    bgCardId = LanguageUtils.getResourceWithLanguage(R.mipmap.follow_yami_facebook_cn, R.mipmap.follow_yami_facebook_en, R.mipmap.follow_yami_facebook_ja, R.mipmap.follow_yami_facebook_ko, R.mipmap.follow_yami_facebook_zht)
                    cardName = "Cyteno"
                    cardDes = UiUtils.getString(mContext, R.string.facebook_offical_account)
                    avatar = R.mipmap.follow_yami_avatarr_facebook
                    ivCardAvatar!!.setOnClickListener {
                        skipToFacebook()
                    }
                    tvCardFollow!!.setOnClickListener {
                        skipToFacebook()
                    }
                }
                "youtube" -> {
                    bgCardId = LanguageUtils.getResourceWithLanguage(R.mipmap.follow_yami_youtube_cn, R.mipmap.follow_yami_youtube_en, R.mipmap.follow_yami_youtube_ja, R.mipmap.follow_yami_youtube_ko, R.mipmap.follow_yami_youtube_zht)
                    cardName = "Cyteno"
                    cardDes = UiUtils.getString(mContext, R.string.youtube_offical_account)
                    avatar = R.mipmap.follow_yami_avatarr_youtube
                    ivCardAvatar!!.setOnClickListener {
                        skipToYouTuBe()
                    }
                    tvCardFollow!!.setOnClickListener {
                        skipToYouTuBe()
                    }
                }
                "weibo" -> {
                    bgCardId = LanguageUtils.getResourceWithLanguage(R.mipmap.follow_yami_weibo_cn, R.mipmap.follow_yami_weibo_en)
                    cardName = "Yami-亚米"
                    cardDes = UiUtils.getString(mContext, R.string.weibo_offical_account)
                    avatar = R.mipmap.follow_yami_avatarr_weibo
                    ivCardAvatar!!.setOnClickListener {
                        skipToWeibo()
                    }
                    tvCardFollow!!.setOnClickListener {
                        skipToWeibo()
                    }
                }
            }
            ivCardAvatar!!.setMyScaleType(3)
            // Both images go through showLocalImage, so both get the same corner radii.
            showLocalImage(ivCardImage!!, bgCardId)
            showLocalImage(ivCardAvatar!!, avatar)
            tvCardName!!.text = cardName
            tvCardDes!!.text = cardDes
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun skipToWechat() {
        // Returns early with a toast when WeChat is absent, so nothing is copied in that case.
        val isWeixinAvilible = isPackageInstalled(mContext!!, "com.tencent.mm")
        if (!isWeixinAvilible) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.wechat_did_not_install))
            return
        }
        // Copies the account text to the clipboard before launching, because the launch below
        // opens WeChat's main screen, not the account page.
        getCopyString(UiUtils.getString(mContext, R.string.wechat_yami_little2))
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK starts WeChat in its own task rather than on top of this app's back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.do_not_have_wechat))
        }
    }

    private fun skipToFacebook() {
        val facebookInstalled = isPackageInstalled(mContext!!, "com.facebook.katana")

        val pm = requireContext().packageManager

        val uri =
            if (facebookInstalled) {
                val versionCode = pm.getPackageInfo(
                    "com.facebook.katana",
                    0
                ).versionCode
                if (versionCode >= 3002850) {
                    "fb://facewebmodal/f?href=https://www.facebook.com/cyteno"
                } else {
                    "fb://page/cyteno"
                }
            } else {
                "https://www.facebook.com/cyteno"
            }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    private fun skipToInstagram() {
        val instagramInstalled = isPackageInstalled(mContext!!, "com.instagram.android")
        // The "_u" form of the profile address is opened first; when the app is installed,
        // setPackage restricts the intent to it.
        val uri = Uri.parse("http://instagram.com/_u/cyteno")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (instagramInstalled) {
            intent.setPackage("com.instagram.android")
        }
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/cyteno")
                )
            )
        }
    }

    private fun skipToYouTuBe() {
        val installed = isPackageInstalled(mContext!!, "com.google.android.youtube")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.youtube.com/channel/UCkDn4U7qWgqBS4RgBFCvPxw")
        if (installed) {
            // Pins the channel link to YouTube's UrlActivity; without the app, the system resolves
            // the https link to whatever handles it.
            intent.setClassName("com.google.android.youtube", "com.google.android.youtube.UrlActivity")
        }
        startActivity(intent)
    }

    private fun skipToWeibo() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Uses requireContext, which throws IllegalStateException if the fragment is not attached.
        if (isPackageInstalled(requireContext(), "com.sina.weibo")) {
            // The app gets its own scheme with the uid, and the web fallback below passes the same
            // uid as a query parameter.
            intent.data = Uri.parse("sinaweibo://userinfo?uid=3086752543")
        } else {
            intent.data = Uri.parse("http://weibo.cn/qr/userinfo?uid=3086752543")
        }
        requireContext().startActivity(intent)
    }

    fun getCopyString(str: String) {
        // The clipboard service comes from UiUtils.getContext(), while the toast text comes from
        // mContext.
        val clip = UiUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Label" is only the clip's description; str is the copied text.
        clip.setPrimaryClip(ClipData.newPlainText("Label", str))
        AFToastView.make(true, UiUtils.getString(mContext, R.string.wechat_copied))
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // Returns false when there is no PackageManager. Otherwise it scans the installed list
        // linearly and returns true on the first exact package-name match.
        val packageManager = context.packageManager ?: return false
        val packageInfoList = packageManager.getInstalledPackages(0)
        for (info in packageInfoList) {
            if (info.packageName == packageName) return true
        }
        return false
    }

    fun showLocalImage(draweeView: SimpleDraweeView, drawable: Int) {
        val uri = "res://com.cyteno.yamiapp/$drawable"
        (draweeView as DreamImageView).setCornersRadius(15f, 15f, 0f, 0f)
        // The cast throws ClassCastException if the view is not a DreamImageView. The first two
        // corner values are 15 and the last two are 0.
        val request = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(uri))
            .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(draweeView.controller)
            .setControllerListener(BaseControllerListener<ImageInfo>())
            .build()
        draweeView.setController(controller)
    }
}
