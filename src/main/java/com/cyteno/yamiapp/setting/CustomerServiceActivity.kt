/*
 * Shows the customer service screen and sends each tapped row to a phone call, an email chooser,
 * an in-app feedback page, a help page, a return policy web page or a live chat. onCreate wires
 * the rows to onClick, which picks an action by view id and then reports the click for tracking.
 * The live chat path starts a session through LiveChatInteractor and keeps a loading dialog up.
 * Its session listener uses the shared isHandle flag to decide whether the queue and early-end
 * branches still need to act. The return policy path asks SystemConfigInteractor for a config
 * value and opens a web page built from its skip_link field.
 */
package com.cyteno.yamiapp.setting

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.BrireNo.Activity.AFActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.salesforce.android.chat.core.ChatClient
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.service.common.utilities.control.Async
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.cyteno.flutter.common.ExtraMap
import com.cyteno.linden.base.BusinessCallback
import com.cyteno.linden.core.Y
import com.cyteno.linden.library.components.AFToastView
import com.cyteno.linden.library.components.UiUtils
import com.cyteno.linden.library.components.Validator
import com.cyteno.linden.library.widget.BaseTextView
import com.cyteno.linden.service.config.SystemConfigInteractor
import com.cyteno.yamiapp.R
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment
import com.cyteno.yamiapp.common.utils.SkipUitils
import com.cyteno.yamiapp.databinding.ActivityCustomerServiceBinding
import com.cyteno.yamiapp.setting.livechat.CustomerChatActivity
import com.cyteno.yamiapp.setting.livechat.LiveChatInteractor
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView
import java.util.LinkedHashMap

/**
 * <pre>
 * desc   : 用户服务页面
 * </pre>
 */
class CustomerServiceActivity : AFActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate. Because it is lateinit, any access before onCreate throws.
     */
    private lateinit var binding: ActivityCustomerServiceBinding
    /**
     * Reset to false at the start of each chat attempt that shows the loading dialog. The session
     * listener sets it to true once it has closed that dialog.
     */
    var isHandle = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerServiceBinding.inflate(layoutInflater)
        super.setContentView(binding.root)

        setTrackName("misc_service")
        // mContext is inherited and is used below by the dialogs, the help link and the toasts.
        mContext = this
        // The layout must hold a PrettyTopBarFragment with id top_bar, because the !! on the next
        // line throws if the lookup returns null.
        val topBar = supportFragmentManager.findFragmentById(R.id.top_bar) as PrettyTopBarFragment?
        topBar!!.setTitle(R.string.personal_custom_help)
        binding.llCsServiceCall.setOnClickListener(this)
        binding.llCustomerServiceMessage.setOnClickListener(this)
        binding.llCustomerServiceEmail.setOnClickListener(this)
        binding.llAppFaq.setOnClickListener(this)
        binding.llCsServiceArtificial.setOnClickListener(this)
        binding.llAppReturnPolicy.setOnClickListener(this)
        // Both hour labels are loaded with an empty default, so they stay blank when nothing is
        // stored under these keys.
        val live_time = Y.Store.load("work_live_time", "")
        val mobile_time = Y.Store.load("work_mobile_time", "")
        binding.tvCallNum.text = mobile_time
        binding.tvArtificialNum.text = live_time
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and falls through to else. It is still passed to the
        // tracking call below.
        when (v?.id) {
            R.id.llCsServiceCall ->
                callPhone()
            R.id.llCustomerServiceMessage ->
                sendMessage()
            R.id.llCustomerServiceEmail ->
                sendEmail()
            R.id.llCsServiceArtificial ->
                skipToChat("")
            R.id.ll_app_faq ->
                SkipUitils.skipToHelp(mContext)
            R.id.ll_app_return_policy ->
                skipToReturnPolicy()
            else -> {}
        }
        // Tracking runs after the action on every click, including ids that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 打电话
    private fun callPhone() {
        // Without the CALL_PHONE grant, this only asks for it with request code 111 and returns
        // without placing a call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 111)
            return
        }

        System.currentTimeMillis()
        //用intent启动拨打电话
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:1(800)555-0199")))
    }

    // 发送邮箱
    private fun sendEmail() {
        // The message/rfc822 type narrows the chooser to email apps. The recipient is the stored
        // help_email value, or the given default when none is stored.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Y.Store.load("help_email", "help@examplemart.example")))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Examplemart")
        intent.putExtra(Intent.EXTRA_TEXT, "Dear customer service,\\n  I have a question/comment for you")
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (exception: ActivityNotFoundException) {
            // When no activity can take the intent, a toast reports it instead of the exception
            // ending the activity.
            AFToastView.make(false, "There are no email clients installed.")
        }
    }

    private fun sendMessage() {
        // The single source entry is wrapped in ExtraMap and handed to the routed feedback page as
        // the serializable nativeParams extra.
        val map = LinkedHashMap<String, String>()
        map["source"] = "user_main"
        ARouter.getInstance()
                .build("/center/flutter_feedback_activity")
                .withSerializable("nativeParams", ExtraMap(map))
                .navigation()
    }

    /**
     * Builds a centered dialog offering call, email and message. Each choice dismisses the dialog
     * first, then runs the matching action and reports the click.
     */
    private fun showCallTip() {
        val view = UiUtils.inflate(mContext, R.layout.dialog_layout_cs_tip)
        val csCall = view.findViewById<BaseTextView>(R.id.csWithCall)
        val csEmail = view.findViewById<BaseTextView>(R.id.csWithEmail)
        val csMessage = view.findViewById<BaseTextView>(R.id.csWithMessage)
        val dialog = DialogPlus.newDialog(mContext)
            .setContentHolder(ViewHolder(view))
            .setGravity(Gravity.CENTER)
            .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
            .create()
        csCall.setOnClickListener {
            //用intent启动拨打电话
            dialog.dismiss()
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:1(800)555-0199")))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        csEmail.setOnClickListener {
            dialog.dismiss()
            sendEmail()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        csMessage.setOnClickListener {
            dialog.dismiss()
            sendMessage()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.show()
    }

    private fun skipToChat(msg_code: String?) {
        // A user who is not logged in gets the login prompt, unless a chat is already open, in
        // which case the session start goes ahead.
        if (!LiveChatInteractor.getInstance().isChattingOpen && !Validator.isLogin()) {
            CustomerHelpPop(mContext, null).showUnLoginPop()
            return
        }
        // When startSession returns true, nothing more happens here. Otherwise a loading dialog is
        // shown and a result listener follows the session.
        if (LiveChatInteractor.getInstance().startSession(mContext, msg_code)) {
            null
        } else {
            // Keep a loading dialog up until the session is queued or ends without an agent
            val b = LoadingAlertDialog(mContext)
            b.showProgess("")
            // Reset before this attempt so the listener below acts on this session's outcome.
            isHandle = false
            LiveChatInteractor.getInstance().startSession(mContext, msg_code)
            LiveChatInteractor.getInstance().setOnRsultListener(object : LiveChatInteractor.OnResultListener {
                // A session state listener is attached to the client handed back. Each branch that
                // finishes its work detaches the listener again.
                override fun onResult(async: Async<*>, chatClient: ChatClient) {
                    chatClient.addSessionStateListener(object : SessionStateListener {
                        override fun onSessionEnded(chatEndReason: ChatEndReason) {
                            Y.Log.d("cutomer_chat___________pop____onSessionStateChange$chatEndReason")
                            // The end reason is matched by its string form, ignoring case. The
                            // no-agent case also shows the no-agent dialog; any other end before
                            // the queue only closes the loading dialog.
                            if ("NoAgentsAvailable".equals(chatEndReason.toString(), ignoreCase = true)) {
                                // This branch does not check isHandle, so a no-agent end still
                                // shows the dialog even after an earlier branch has run.
                                isHandle = true
                                b.dismissProgressDialog()
                                chatClient.removeSessionStateListener(this)
                                LiveChatInteractor.getInstance().showNoAgentDialog(mContext)
                            } else if (!isHandle) {
                                isHandle = true
                                b.dismissProgressDialog()
                                chatClient.removeSessionStateListener(this)
                            }
                        }

                        // States other than InQueue are ignored. The first InQueue while isHandle
                        // is false closes the loading dialog, opens CustomerChatActivity with the
                        // slide-in animation and removes the floating view. For example, with two
                        // states ending in InQueue, the first does nothing and the second opens
                        // the chat and sets isHandle, so a later InQueue does nothing.
                        override fun onSessionStateChange(chatSessionState: ChatSessionState) {
                            Y.Log.d("cutomer_chat___________pop____onSessionStateChange$chatSessionState")
                            if (!isHandle) {
                                if ("InQueue".equals(chatSessionState.toString(), ignoreCase = true)) {
                                    isHandle = true
                                    b.dismissProgressDialog()
                                    chatClient.removeSessionStateListener(this)
                                    val intent = Intent(this@CustomerServiceActivity, CustomerChatActivity::class.java)
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out)
                                    FloatingView.get().remove()
                                }
                            }
                        }
                    })
                }

                // When the interactor reports a skip, the user is sent to leave a message instead
                // of chatting.
                override fun onSkip() {
                    SkipUitils.leaveMsg(this@CustomerServiceActivity)
                }
            })
        }
    }

    // 退货条款
    private fun skipToReturnPolicy() {
        // Queries the yami_return_policy config and handles the string answer in the callback
        // below.
        SystemConfigInteractor.getInstance().configsQuery("yami_return_policy", this,
            object : BusinessCallback<String> {

                override fun handleSuccess(data: String?) {
                    // Empty data is ignored with no message. Only a failure shows the no-link
                    // toast.
                    if (Validator.stringIsEmpty(data)) return
                    // asJsonObject throws when the data parses to something other than a JSON
                    // object. For example, {"skip_link":"/policy"} opens the H5 service path
                    // followed by /policy, with the cart menu and share action hidden.
                    val jobj = JsonParser.parseString(data).asJsonObject
                    jobj?.let {
                        // When skip_link is missing, no page opens and no message is shown.
                        if (!it.has("skip_link")) return@let
                        ARouter.getInstance()
                            .build("/activity/WebContentActivity")
                            .withString("content_url", Y.Config.getH5ServicePath() + it["skip_link"].asString)
                            .withBoolean("show_cart_menu", false)
                            .withBoolean("show_share_action", false)
                            .navigation()
                    }
                }

                // The error text is not shown; the user only sees the no_link string.
                override fun handleFailure(error: String?) {
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.no_link))
                }
            })
    }
}
