/*
 * Starts a customer live-chat session through the Salesforce chat SDK from one shared instance.
 * startLiveChat reopens an existing chat when the floating view reports one open. Otherwise
 * startNewChat runs startSession, then connectSession, then connectAgent, and afterwards installs
 * an OnResultListener. connectAgent reads that listener only when the SDK delivers the client, so
 * it uses whichever listener is set at that moment. The same listener later receives the client's
 * queue and end events, and onSkip from the no-agent dialog. Service hours are fetched by
 * getChatTime, cached in Y.Store and read back by showNoAgentDialog.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.service.common.utilities.control.Async;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.AlertReminderPop;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView;

import lombok.Data;

@Data
public class LiveChatInteractor {


    /**
     * Holds the client most recently delivered by connectAgent; its session is ended before a new
     * client is requested, so at most one session is driven from here.
     */
    @Nullable
    private ChatClient mChatClient;
    /**
     * connectSession resets this to false at the start of every new connection; other code reads
     * and sets it through the accessors.
     */
    private boolean hasChatMessaged = false;
    /**
     * Set by either setter below (both assign this same field). It receives the new client from
     * connectAgent and the skip action from the no-agent dialog's right button.
     */
    private OnResultListener onResultListener;
    /**
     * Told when the chat flow hands off: chat page opened, no-agent dialog shown, or leave-message
     * page opened. notifyChatClosed reports a close and then drops it.
     */
    private LiveChatCallBack liveChatCallBack;

    public interface LiveChatCallBack {
        /**
         * Fired on every hand-off, including the no-agent and leave-message paths, so it does not
         * by itself mean an agent answered.
         */
        void onConnect();

        void onChatClosed();
    }

    public void setLiveChatCallBack(LiveChatCallBack liveChatCallBack) {
        this.liveChatCallBack = liveChatCallBack;
    }

    public void setMChatClient(@Nullable ChatClient mChatClient) {
        this.mChatClient = mChatClient;
    }

    public boolean isHasChatMessaged() {
        return hasChatMessaged;
    }

    public void setHasChatMessaged(boolean hasChatMessaged) {
        this.hasChatMessaged = hasChatMessaged;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void setOnRsultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    /**
     * Clears the callback after calling it, so each registered callback hears about a close at
     * most once until it is set again.
     */
    public void notifyChatClosed() {
        if (this.liveChatCallBack != null) {
            liveChatCallBack.onChatClosed();
            this.liveChatCallBack = null;
        }
    }

    public interface OnResultListener {
        void onResult(Async<?> async, @NonNull final ChatClient client);

        void onSkip();
    }

    private static LiveChatInteractor mInstance;

    /**
     * Creates the instance on first use. Every call, not just the first, also starts getChatTime,
     * so each access refreshes the cached service hours in the background.
     */
    public static LiveChatInteractor getInstance() {
        if (mInstance == null) {
            synchronized (LiveChatInteractor.class) {
                mInstance = new LiveChatInteractor();
            }
        }
        getChatTime();
        return mInstance;
    }

    public boolean isChattingOpen() {
        return FloatingView.get().isChattingOpen();
    }

    /**
     * skip to chat message acitivity
     * @param context context
     * @param chatRelateInfoBean 请求参数
     * @param email email address; the user's own email is used if empty
     */
    public void startLiveChat(Context context, ChatRelateInfoBean chatRelateInfoBean, String email) {
        // An open chat is resumed directly and onConnect fires at once; no new session is created.
        if (getInstance().isChattingOpen()) {
            SkipUitils.skipToLiveChat(context, chatRelateInfoBean);
            if (this.liveChatCallBack != null) {
                liveChatCallBack.onConnect();
            }
        } else {
            // The info bean is stored on the floating view before connecting, so it is in place
            // once the chat page takes over.
            FloatingView.get().setChatRelateinfo(chatRelateInfoBean);
            // An empty or null email falls back to the signed-in user's email.
            startNewChat(context, TextUtils.isEmpty(email) ? Y.Auth.getUserData().getEmail() : email);
        }
    }

    /**
     * 跳转人工客服
     * @param context
     * @param emailAddress
     */
    public void startNewChat(Context context, String emailAddress) {
        // The session is started before the listener is set; this works because connectAgent reads
        // onResultListener only when the client result arrives.
        startSession(context, emailAddress);
        setOnRsultListener(new OnResultListener() {
            @Override
            public void onResult(Async<?> async, @NonNull ChatClient client) {
                client.addSessionStateListener(new SessionStateListener() {
                    @Override
                    public void onSessionStateChange(ChatSessionState sessionState) {
                        if (sessionState != null) {
                            //聊天请求返回
                            if ("InQueue".equalsIgnoreCase(sessionState.toString())) {//进入排队状态（正常请求）
                                // The listener removes itself, so the chat page opens only once
                                // per session even if the state is reported again.
                                client.removeSessionStateListener(this);
                                Intent intent = new Intent(context, CustomerChatActivity.class);
                                intent.putExtra("input_email", emailAddress);
                                context.startActivity(intent);
                                FloatingView.get().remove();
                                ((Activity)context).overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out);
                                if (liveChatCallBack != null) {
                                    liveChatCallBack.onConnect();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSessionEnded(ChatEndReason chatEndReason) {
                        if (chatEndReason != null) {
                            //排队异常
                            if ("NoAgentsAvailable".equalsIgnoreCase(chatEndReason.toString())) {//队列无客服
                                client.removeSessionStateListener(this);
                                LiveChatInteractor.getInstance().showNoAgentDialog(context);
                                if (liveChatCallBack != null) {
                                    liveChatCallBack.onConnect();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onSkip() {
                // 提交工单
                SkipUitils.leaveMsg(context);
                if (liveChatCallBack != null) {
                    liveChatCallBack.onConnect();
                }
            }
        });
    }

    public void showNoAgentDialog(Context context) {
        // Both keys are written by getChatTime; until a query has succeeded they load as empty.
        String chatTimeEn = Y.Store.load("chat_time_en", "");
        String chatTimeZh = Y.Store.load("chat_time_zh", "");
        // Picks the Chinese or English text for the current language; if that text is empty, the
        // bundled service-hours string is shown instead.
        String languageString = LanguageUtils.getStringWithLanguage(chatTimeZh, chatTimeEn);
        if (Validator.stringIsEmpty(languageString)) {
            languageString = UiUtils.getString(context, R.string.customer_service_avalible_time);
        }
        AlertReminderPop alertPop = new AlertReminderPop(context);
        alertPop.setData(
                UiUtils.getString(context, R.string.customer_service_not_avalible),
                languageString,
                UiUtils.getString(context, R.string.cancel),
                UiUtils.getString(context, R.string.customer_service_email));
        alertPop.setOnAlertListener(new AlertReminderPop.OnAlertListener() {
            @Override
            public void onLeftClick() {
                alertPop.dismiss();
            }

            @Override
            public void onRightClick() {
                // Does not dismiss the dialog itself; it delegates to onSkip, which for the
                // listener installed by startNewChat opens the leave-message page.
                if (onResultListener != null) {
                    onResultListener.onSkip();
                }
            }
        });

        alertPop.showPopupWindow();
    }

    /**
     * 客服服务在线时间
     */
    private static void getChatTime() {
        SystemConfigInteractor.getInstance().configsQuery("chat_time", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                if (!Validator.stringIsEmpty(data)) {
                    // Throws if the config text is not a JSON object.
                    JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                    if (jsonObject.has("zh") && !jsonObject.get("zh").isJsonNull()) {
                        String valueZh = jsonObject.get("zh").getAsString();
                        Y.Store.save("chat_time_zh", valueZh);
                    }
                    if (jsonObject.has("en") && !jsonObject.get("en").isJsonNull()) {
                        String valueEn = jsonObject.get("en").getAsString();
                        Y.Store.save("chat_time_en", valueEn);
                    }
                }
            }

            @Override
            public void handleFailure(String errMsg) {

            }
        });
    }

    /**
     * 连接聊天服务
     * @param context context
     * @param emailAddress 邮箱地址
     */
    public void connectSession(Context context, String emailAddress) {
        // Clears the message flag so a new session starts as having no messages.
        setHasChatMessaged(false);
        Y.Log.d("cutomer_chat_____________emailAddress" + emailAddress);
        if(Validator.stringIsEmpty(emailAddress)){
            // An empty address falls back to the signed-in user's email, as in startLiveChat.
            emailAddress = Y.Auth.getUserData().getEmail();
        }
        String myName = Y.Store.load("user_name", "");
        // Guests are sent with the fixed first name "Cyteno" instead of a stored user name.
        if (!Validator.isLogin()) {
            myName = "Cyteno";
        }
        //填充用户详细信息
        final ChatUserData firstName =
                new ChatUserData("FirstName", myName, true);
        final ChatUserData lastName =
                new ChatUserData("LastName", "cyteno", true);
        final ChatUserData email =
                new ChatUserData("Email", emailAddress, true);
        ChatUserData subject = new ChatUserData("Subject", "Android App Chat", true);
        // Describes a Case record carrying the subject. doFind(false) with doCreate(true) means no
        // lookup is attempted and a new Case is created.
        final ChatEntity caseEntity = new ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Case")
                .addChatEntityField(new ChatEntityField.Builder()
                        .doFind(false)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("Subject", subject)
                )
                .build("Case");
        
        // Describes a Contact that is looked up by exact first name, last name and email, created
        // if not found, and linked to the Case through its ContactId field.
        final ChatEntity contactEntity = new ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Contact")
                .linkToAnotherSalesforceObject(caseEntity, "ContactId")
                .addChatEntityField(new ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("FirstName", firstName)
                )
                .addChatEntityField(new ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("LastName", lastName)
                )
                .addChatEntityField(new ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("Email", email)
                )
                .build("Contact");
        // The deployment button differs by app language, so Chinese and English users reach
        // different chat buttons.
        String salesforceButtonId = LanguageUtils.getStringWithLanguage(GlobalConstant.getSalesforceButtonIdZh(), GlobalConstant.getSalesforceButtonIdEn());
        final ChatConfiguration chatConfiguration = new ChatConfiguration.Builder(GlobalConstant.getSalesforceOrgId(),
                salesforceButtonId, GlobalConstant.getSalesforceDeploymentId(),
                GlobalConstant.getSalesforceLiveAgentPod())
                .chatUserData(firstName, lastName, email, subject)
                .chatEntities(caseEntity, contactEntity)
                .visitorName(myName)
                .build();

        // The client request starts here, before the availability check below runs.
        connectAgent(context, chatConfiguration);
        // Writes the reported availability status to the log; each status case leaves the
        // connection flow unchanged.
        Async.ResultHandler<AvailabilityState> availabilityStateResultHandler = new Async.ResultHandler<AvailabilityState>() {
            @Override
            public void handleResult(Async<?> async, @NonNull AvailabilityState availabilityState) {
                Y.Log.d("cutomer_chat______________availabilityState" + availabilityState.getStatus());
                switch (availabilityState.getStatus()) {
                    case AgentsAvailable:
                        break;
                    case NoAgentsAvailable:
                        break;
                    case Unknown:
                        break;
                }
            }
        };
        ChatCore.configureAgentAvailability(chatConfiguration).check().onResult(availabilityStateResultHandler);
    }


    private void connectAgent(Context context, ChatConfiguration chatConfiguration) {
        // Ends any earlier session before creating a new client, so the old one does not stay
        // live.
        if (mChatClient != null) {
            mChatClient.endChatSession();
        }
        Async.ResultHandler<ChatClient> chatClientResultHandler = new Async.ResultHandler<ChatClient>() {
            @Override
            public void handleResult(Async<?> async, @NonNull ChatClient client) {
                // The client is stored before the listener runs, so code reached from onResult
                // sees the new client in mChatClient.
                mChatClient = client;
                if (onResultListener != null) {
                    onResultListener.onResult(async, client);
                }
            }
        };
        // Client creation is asynchronous; the handler above runs when the SDK delivers the
        // client.
        ChatCore.configure(chatConfiguration).createClient(context).onResult(chatClientResultHandler);
    }


    /**
     * 判断是否存在聊天会话
     * @return true存在，false不存在
     */
    public boolean startSession(Context context, String emailAddress) {
        // Returns true when an open chat was resumed, or false when a new connection was started.
        if (FloatingView.get().isChattingOpen()) { //正常跳转聊天页
            SkipUitils.skipToLiveChat(context,null);
            return true;
        } else {
            connectSession(context, emailAddress);
            return false;
        }
    }

}
