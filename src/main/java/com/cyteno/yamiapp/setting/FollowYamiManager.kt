/*
 * Opens the shop's pages on social platforms from an activity. followYamiByChannel uses an
 * explicit url if one is given, and otherwise hands a channel name to one helper per platform.
 * Each helper asks Validator whether the platform's app is installed. If it is, the helper aims
 * the intent at that app by package, component or custom scheme; if not, it falls back to a web
 * address opened with ACTION_VIEW. WeChat has no web fallback: its helper copies a text to the
 * clipboard and shows a toast before starting WeChat's launcher activity.
 */
package com.cyteno.yamiapp.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.cyteno.linden.library.components.AFToastView
import com.cyteno.linden.library.components.UiUtils
import com.cyteno.linden.library.components.Validator
import com.cyteno.yamiapp.R
import kotlin.jvm.JvmStatic

/**
 * Description:跳转到官方的各个页面
 */
object FollowYamiManager {
	//不同类型
	private const val FACE_BOOK_CHANNEL = "facebook"
	private const val INSTAGRAM_CHANNEL = "instagram"
	private const val WECHAT_CHANNEL = "wechat"
	private const val WEIBO_CHANNEL = "weibo"
	private const val YOUTUBE_CHANNEL = "youtube"
	private const val youToBePkgName = "com.google.android.youtube"
	private const val youToBeClass = "com.google.android.youtube.UrlActivity"
	
	private const val instagramId = "exampleshop"
	private const val instagramPkgName = "com.instagram.android"
	private const val wechatPkgName = "com.tencent.mm"
	private const val wechatClass = "com.tencent.mm.ui.LauncherUI"
	private const val weiboPkgName = "com.sina.weibo"
	private const val faceBookPkgName = "com.facebook.katana"

	@JvmStatic
	@Throws(PackageManager.NameNotFoundException::class)
	fun followYamiByChannel(channelName: String?, url: String?, activity: FragmentActivity?) {
		// Without an activity nothing can be started, so the call does nothing.
		if (activity == null) return
		if (!url.isNullOrEmpty()) {
			skipToUrl(activity, url)
			return
		}
		if (channelName == null) return
		// Matching is exact and case-sensitive, so a name such as "Facebook" or any unknown
		// channel matches no branch and nothing happens.
		when(channelName) {
			FACE_BOOK_CHANNEL -> skipToFaceBook(activity)
			INSTAGRAM_CHANNEL -> skipToInstagram(activity)
			YOUTUBE_CHANNEL -> skipToYoutube(activity)
			WECHAT_CHANNEL -> skipToWechat(activity)
			WEIBO_CHANNEL -> skipToWeibo(activity)
		}

	}

	private fun isPackageInstalled(context: Context, packageName: String): Boolean {
		return Validator.isAppInstalled(context, packageName)
	}

	private fun showToast(context: Context, resId: Int) {
		AFToastView.make(false, UiUtils.getString(context, resId))
	}

	private fun showWechatCopyInfo(context: Context) {
		// The copied text comes from a string resource so the user can paste it into WeChat once
		// it opens.
		val label = UiUtils.getString(context, R.string.wechat_yami_little2)
		//获取剪贴板管理器：
		val cm = UiUtils.getContext()
				.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		// 创建普通字符型ClipData
		val mClipData = ClipData.newPlainText("Label", label)
		// 将ClipData内容放到系统剪贴板里。
		cm.setPrimaryClip(mClipData)
		AFToastView.make(true, UiUtils.getString(context, R.string.wechat_copied))
	}

	/**
	 * 跳转到facebook
	 * 存在Facebook，则去FB；否则进入网页
	 */
	@Throws(PackageManager.NameNotFoundException::class)
	private fun skipToFaceBook(activity: FragmentActivity) {
		//url支撑功能 fb://page/<PAGE_ID> 或fb://profile/<PROFILE_ID >
		var uri = "fb://page/exampleshop"
		//我们要考虑到低版本
		//如果没有就跳转网页
		var path = "https://www.facebook.com/exampleshop"
		var version = 0
		// If the app is missing, path stays the https address and a browser opens it.
		if (isPackageInstalled(activity.applicationContext, faceBookPkgName)) {
			//获取FaceBook版本号
			version = activity.applicationContext.packageManager.getPackageInfo(faceBookPkgName,
					0).versionCode
			path = if (version >= 3002850) {
				//高版本打开
				"fb://facewebmodal/f?href=$path"
			} else {
				//低版本打开
				uri
			}
		}
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse(path)
		activity.startActivity(intent)
	}

	private fun skipToInstagram(activity: FragmentActivity) {
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse("http://instagram.com/_u/$instagramId")
		val installed = isPackageInstalled(activity.applicationContext, instagramPkgName)
		// setPackage limits the intent to the Instagram app, so only that app can handle the link.
		if (installed) {
			intent.setPackage(instagramPkgName)
		}
		// If starting the intent throws, the catch retries with the profile URL without the /_u/
		// segment and with no package set.
		try {
			activity.startActivity(intent)
		} catch (e: Exception) {
			// 无法打开时改为打开网页
			activity.startActivity(Intent(Intent.ACTION_VIEW,
					Uri.parse("http://instagram.com/$instagramId")))
		}
	}

	private fun skipToUrl(activity: FragmentActivity, url: String) {
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse(url)
		activity.startActivity(intent)
	}
	
	private fun skipToWechat(activity: FragmentActivity) {
		val installed = isPackageInstalled(activity.applicationContext, wechatPkgName)
		// When WeChat is missing, only a toast is shown and nothing is copied to the clipboard.
		if (!installed) {
			showToast(activity.applicationContext, R.string.wechat_did_not_install)
			return
		}

		// The copy runs before the launch attempt, so the text stays on the clipboard even if the
		// launch fails.
		showWechatCopyInfo(activity.applicationContext)
		try {
			val intent = Intent(Intent.ACTION_MAIN)
			intent.addCategory(Intent.CATEGORY_LAUNCHER)
			// NEW_TASK starts WeChat's launcher activity in a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			val cmp = ComponentName(wechatPkgName, wechatClass)
			intent.component = cmp
			activity.startActivity(intent)
		} catch (e: Exception) {
			showToast(activity.applicationContext, R.string.do_not_have_wechat)
		}

	}

	private fun skipToWeibo(activity: FragmentActivity) {
		var uri = Uri.parse("http://weibo.cn/qr/userinfo?uid=1000000001")
		val intent = Intent(Intent.ACTION_VIEW)
		//查询请求打开微博的app的Activity
		intent.addCategory(Intent.CATEGORY_DEFAULT)
		intent.addCategory(Intent.CATEGORY_BROWSABLE)
		if (isPackageInstalled(activity.applicationContext, weiboPkgName)) {
			uri = Uri.parse("sinaweibo://userinfo?uid=1000000001")
		}
		intent.data = uri
		activity.startActivity(intent)
	}

	/**
	 * 跳转到youtobe
	 * 存在youtobe，则去Youtobe；否则进入网页
	 *
	 */
	private fun skipToYoutube(activity: FragmentActivity) {
		//如果没有就跳转网页
		val path = "https://www.youtube.com/channel/UCexamplechannel000000000"
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse(path)
		//判断是否安装youtobe
		if (isPackageInstalled(activity.applicationContext, youToBePkgName)) {
			// setClassName pins the intent to YouTube's UrlActivity; without the app, any handler
			// of the https address can open it.
			intent.setClassName(youToBePkgName, youToBeClass)
		}
		activity.startActivity(intent)
	}
}
