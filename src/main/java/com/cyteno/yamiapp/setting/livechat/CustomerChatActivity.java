/*
 * Runs a live customer-service chat screen on top of a ChatClient that it fetches from the
 * LiveChatInteractor singleton. startListener registers bot, session, agent, queue and
 * file-transfer listeners, and each of them turns an event into a LiveChatMessageModel row. Every
 * row goes through sendListData into msgData, which is handed whole to ChatAdapter. User text
 * comes from the IME send action, bot menu picks and related-info cards, and picked images return
 * through onActivityResult to be scaled, PNG-encoded and uploaded. The FloatingView singleton
 * bubble is shown while the screen is paused or minimised and removed on resume; a ten-minute idle
 * timer ends the session, and reConnect starts a new one whose client replaces mChatClient.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.salesforce.android.chat.core.AgentListener;
import com.salesforce.android.chat.core.ChatBotListener;
import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.FileTransferAssistant;
import com.salesforce.android.chat.core.FileTransferRequestListener;
import com.salesforce.android.chat.core.QueueListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.UploadAvatorDialog;
import com.cyteno.yamiapp.common.utils.SelectPicUtil;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.setting.livechat.floatview.EnFloatingView;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView;
import com.cyteno.yamiapp.share.utils.ShareImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Fields below are shared between view handlers and chat SDK listener callbacks, so a listener may
 * change the title, visibility or message list at any point.
 */
public class CustomerChatActivity extends AFActivity {
    @BindView(R.id.itv_put_away)
    ImageView itvPutAway;
    @BindView(R.id.tv_chat_title)
    BaseTextView tvChatTitle;
    @BindView(R.id.tv_chat_cancel)
    BaseTextView tvChatCancel;
    @BindView(R.id.div_loading_img)
    DreamImageView divLoadingImage;
    @BindView(R.id.btn_reconnect)
    Button btnReconnect;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.et_send_content)
    BaseEditText etSendContent;
    @BindView(R.id.recycleview_content)
    RecyclerView recycleviewContent;
    /**
     * The single backing list for the conversation; rows are only added through sendListData, and
     * queue rows are removed in place before the same list is passed back to the adapter.
     */
    private List<LiveChatMessageModel> msgData = new ArrayList<>();
    private UploadAvatorDialog uploadAvatorDialog;
    private ChatAdapter chatAdapter;
    /**
     * Reassigned on every startListener call, so after a reconnect it points at the client handed
     * back by the interactor; it stays null when the interactor had no client.
     */
    @Nullable
    private ChatClient mChatClient;
    /**
     * Captured from the adapter's send click and used later by setRelateInfo, which may run only
     * after a reconnect.
     */
    private BaseTextView tvSendInfo;
    private String sendMessage;
    /**
     * Stored when the agent requests a file; it is null until then, and uploadImage only uploads
     * while it is non-null.
     */
    private FileTransferAssistant fileUpload;
    /**
     * Read from the "input_email" intent extra; startSession falls back to the signed-in user's
     * email when it is empty.
     */
    private String emailAddress;
    /**
     * True only until the first bot menu arrives, so only that menu row is marked as the first
     * one.
     */
    private boolean isFirstBot = true;
    /**
     * A string resource id rather than text, so onResume can re-resolve the title; every state
     * change writes it before setting the title.
     */
    private int liveChatTitle = R.string.customer_service_artificial_yami_server;
    /**
     * Set when a related-info send hits a Disconnected session; the first queue update after
     * reconnecting performs the deferred send, and onResume clears it.
     */
    private boolean isSendRelateInfo;
    private ChatRelateInfoBean chatRelateInfo;

    /**
     * Blocks a second reConnect while one is pending; onSessionEnded clears it.
     */
    private boolean isReconnect;

    /**
     * 600000 ms is ten minutes in total with a tick every 300000 ms (five minutes). Because
     * reStarCountTime restarts it after each sent or received message, the session ends after ten
     * minutes without one.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(600000, 300000) {
        public void onTick(long millisUntilFinished) {
            Y.Log.d("countDownTimer____________" + 10000);
        }

        // Ending the session fires onSessionEnded, which switches the screen to its reconnect
        // state.
        public void onFinish() {
            mChatClient.endChatSession();
            Y.Log.d("countDownTimer____________" + "close");
        }
    };

    /**
     * Called when the agent requests a file: it reveals the image button and posts an info row
     * asking the user to send an image.
     */
    private void addFile(FileTransferAssistant fileUpload) {
        ivUploadImg.setVisibility(View.VISIBLE);
        addEndMsgInfo(UiUtils.getString(mContext, R.string.customer_service_send_image));
    }

    /**
     * Adds a centred info row using the item_chat_normal_info layout, stamped with the current
     * time as HH:mm.
     */
    private void addEndMsgInfo(String content) {
        LiveChatMessageModel messageModel = new LiveChatMessageModel();
        messageModel.setContent(content);
        messageModel.setTime(DataUtils.getNowTime(System.currentTimeMillis(), "HH:mm"));
        messageModel.setType(R.layout.item_chat_normal_info);
        sendListData(messageModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView, which configures them and registers the chat
        // listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_chat);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // The bubble added here is removed again in onResume, so it is absent while the chat is on
        // screen.
        FloatingView.get().add();
    }

    @Override
    protected boolean enableEdgeToEdge()
    {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the chatting-open flag set in initView and removes the bubble along with the
        // screen.
        FloatingView.get().setChattingOpen(false);
        FloatingView.get().remove();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed to show the exit confirmation instead of closing the chat directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            alertExitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the chat is in the background the bubble stands in for it; its red dot starts
        // hidden and onChatMessageReceived shows it when an agent message arrives.
        FloatingView.get().add();
        EnFloatingView view = FloatingView.get().getView();
        if (view != null) {
            view.setIconRedVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any deferred related-info send is dropped when the screen returns to the foreground.
        isSendRelateInfo = false;
        FloatingView.get().remove();
        // Jumps to the newest row so messages that arrived while paused are visible.
        if (recycleviewContent != null && msgData.size() > 0) {
            recycleviewContent.scrollToPosition(msgData.size() - 1);
        }
        tvChatTitle.setText(UiUtils.getString(mContext, liveChatTitle));
        etSendContent.setHint(UiUtils.getString(mContext, R.string.write_message_tip));
        tvChatCancel.setText(UiUtils.getString(mContext, R.string.customer_service_close));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Related info left on the FloatingView singleton decides what is posted each time the
        // screen starts; with none, nothing is added.
        ChatRelateInfoBean info = FloatingView.get().getChatRelateinfo();
        if (info == null) return;
        if (info.getChatCaller() == 2) {
            // Caller type 2 sends the formatted order text straight to the agent, passing false so
            // it is not recorded as the user having chatted.
            setSingleMessage(String.format(UiUtils.getString(mContext, R.string.live_prechat_order_info), info.getProductId()), false);
        } else {
            // Other callers get a related-info card row whose send button reaches onSendClick in
            // initView.
            LiveChatMessageModel data = new LiveChatMessageModel();
            data.setChatRelateInfoBean(info);
            data.setTime(DataUtils.getNowTime(System.currentTimeMillis(), "HH:mm"));
            data.setType(R.layout.item_chat_send_relate_info);
            sendListData(data);
            Y.Log.d("cutomer_chat___________pop____caller" + info.getChatCaller() + "productId" + info.getProductId() + "item_name" + info.getItemName());
        }
    }

    @OnClick({R.id.itv_put_away, R.id.tv_chat_cancel, R.id.btn_reconnect, R.id.iv_upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_put_away:
                showFloatView();
                break;
            case R.id.tv_chat_cancel:
                alertExitPop();
                break;
            case R.id.btn_reconnect:
                reConnect();
                break;
            case R.id.iv_upload_img:
                // Clearing the related info means that when onStart runs again after returning
                // from the picker it finds null and adds no duplicate card.
                FloatingView.get().setChatRelateinfo(null);
                if (uploadAvatorDialog == null) {
                    // The picker dialog is created once and reused on later taps.
                    uploadAvatorDialog = new UploadAvatorDialog(this, null);
                }
                uploadAvatorDialog.showChoosePicDialog("");
                break;
        }
    }

    private void alertExitPop() {
        AlertBackChatPop pop = new AlertBackChatPop(mContext);
        pop.setData("", UiUtils.getString(mContext, R.string.customer_service_artificial_if_want_to_exit), UiUtils.getString(mContext, R.string.customer_service_artificial_sure_to_exit)
                , UiUtils.getString(mContext, R.string.customer_service_artificial_keep_chat), "");
        // Only the top button acts, by closing the chat; the bottom button does nothing here.
        pop.setOnAlertListener(new AlertBackChatPop.OnAlertListener() {
            @Override
            public void onClickTop() {
                closeChat();
            }

            @Override
            public void onClickBottom() {
            }
        });
    }

    private void closeChat() {
        // Ends the session before finishing and then notifies the interactor, so the session is
        // torn down even though the screen is gone.
        if (mChatClient != null) mChatClient.endChatSession();
        FloatingView.get().remove();
        finish();
        FloatingView.get().setChattingOpen(false);
        LiveChatInteractor.getInstance().notifyChatClosed();
    }

    private void sendMessage() {
        if (mChatClient != null) mChatClient.endChatSession();
        FloatingView.get().remove();
        finish();
        SkipUitils.leaveMsg(mContext);
    }

    /**
     * Creates the adapter if none exists yet, passes the whole list again and scrolls to the newly
     * added last row.
     */
    private void sendListData(LiveChatMessageModel messageModel) {
        msgData.add(messageModel);
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(mContext);
            recycleviewContent.setAdapter(chatAdapter);
        }
        chatAdapter.setData(msgData);
        recycleviewContent.scrollToPosition(msgData.size() - 1);
    }
    
    private void initView() {
        // Marks a chat as open on the singleton; onDestroy and closeChat reset it.
        FloatingView.get().setChattingOpen(true);
        emailAddress = getIntent().getStringExtra("input_email");
        // The layout manager and adapter are set before startListener so early SDK callbacks have
        // a list to append to.
        recycleviewContent.setLayoutManager(new LinearLayoutManager(mContext));
        chatAdapter = new ChatAdapter(mContext);
        chatAdapter.setOnSendClickListener(new ChatAdapter.OnClickListener() {
            @Override
            public void onSendClick(String content, BaseTextView view, ChatRelateInfoBean chatRelatedInfoBean) {
                sendMessage = content;
                tvSendInfo = view;
                chatRelateInfo = chatRelatedInfoBean;
                if (mChatClient != null && mChatClient.getCurrentSessionState() == ChatSessionState.Disconnected) {
                    isSendRelateInfo = true;
                    reConnect();
                } else {
                    setRelateInfo();
                }
            }
        });
        // 选择菜单器的回调
        chatAdapter.setOnSelectMenuListener(new ChatAdapter.OnSelectMenuListener() {
            @Override
            public void onSelect(LiveChatMenuModel menu) {
                LiveChatInteractor.getInstance().setHasChatMessaged(true);
                // The picked menu label is sent as plain chat text and echoed as a sent row.
                mChatClient.sendChatMessage(menu.getLabel());
                LiveChatMessageModel messageModel = new LiveChatMessageModel();
                messageModel.setContent(menu.getLabel());
                messageModel.setTime(DataUtils.getNowTime(System.currentTimeMillis(), "HH:mm"));
                messageModel.setType(R.layout.item_chat_send);
                sendListData(messageModel);
            }
        });
        recycleviewContent.setAdapter(chatAdapter);
        etSendContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Every branch returns false, so the send action is never marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    /*隐藏软键盘*/
                    if (mChatClient != null) {
                        UiUtils.hideKeyBoard(getApplicationContext());
                        String sendContent = etSendContent.getText().toString().trim();
                        // Input that is empty after trimming sends nothing and keeps the timer as
                        // is.
                        if (Validator.stringIsEmpty(sendContent)) {
                            return false;
                        }
                        if (mChatClient != null) {
                            // A true result means the session was ending or gone and the reconnect
                            // UI is shown, so the typed text is kept in the box.
                            boolean toReturn = setSingleMessage(sendContent, true);
                            if (toReturn) return false;
                            etSendContent.setText("");
                            // Focus is dropped after sending; the click listener below restores
                            // focusability on the next tap.
                            etSendContent.setFocusable(false);
                            etSendContent.setFocusableInTouchMode(false);
                        } else {
                            showNoAgentDialog();
                        }
                        // Each user message restarts the ten-minute idle timer.
                        reStarCountTime();
                        return false;
                    }
                }
                return false;
            }
        });
        etSendContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSendContent.setFocusable(true);
                etSendContent.setFocusableInTouchMode(true);
            }
        });
        etSendContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (mChatClient != null) {
                    // Focus gained or lost is reported to the agent as the typing indicator.
                    mChatClient.setIsUserTyping(b);
                }
            }
        });
        FrescoUtils.playLocalGIfImage(divLoadingImage, R.mipmap.loading_image);
        // Called last, after every view listener is in place.
        startListener();
    }

    private void reStarCountTime() {
        // Cancelling first makes start begin again from the full ten minutes instead of continuing
        // the old countdown.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Sends the captured text; on completion the card's status view turns into the grey sent label
     * and the bean is flagged as sent, and on error nothing changes.
     */
    private void setRelateInfo() {
        if (mChatClient != null) {
            LiveChatInteractor.getInstance().setHasChatMessaged(true);
            mChatClient.sendChatMessage(sendMessage).pipe(new ResultReceiver<ChatSentMessageReceipt>() {
                @Override
                public ResultReceiver<ChatSentMessageReceipt> setResult(@NonNull ChatSentMessageReceipt result) {
                    return null;
                }

                @Override
                public ResultReceiver<ChatSentMessageReceipt> complete() {
                    tvSendInfo.setText(UiUtils.getString(mContext, R.string.message_sended));
                    tvSendInfo.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                    chatRelateInfo.setSend(true);
                    return null;
                }

                @Override
                public ResultReceiver<ChatSentMessageReceipt> setError(@NonNull Throwable e) {
                    return null;
                }
            });
        }
    }

    /**
     * Returns false once the message is queued for sending, and true when there is no client or
     * the session is Ending or Disconnected; the sent row is appended at once, without waiting for
     * the send result.
     */
    private boolean setSingleMessage(String sendContent, boolean isFormMsg) {
        if (mChatClient != null && !(mChatClient.getCurrentSessionState() == ChatSessionState.Ending || mChatClient.getCurrentSessionState() ==
                ChatSessionState.Disconnected)) {
            if (isFormMsg) {
                LiveChatInteractor.getInstance().setHasChatMessaged(true);
            }
            mChatClient.sendChatMessage(sendContent).pipe(new ResultReceiver<ChatSentMessageReceipt>() {
                @Override
                public ResultReceiver<ChatSentMessageReceipt> setResult(@NonNull ChatSentMessageReceipt result) {
                    return null;
                }

                @Override
                public ResultReceiver<ChatSentMessageReceipt> setError(@NonNull Throwable e) {
                    // A failed send shows only a toast; the row already added stays in the list.
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.something_wrong));
                    return null;
                }

                @Override
                public ResultReceiver<ChatSentMessageReceipt> complete() {
                    return null;
                }
            });
            LiveChatMessageModel messageModel = new LiveChatMessageModel();
            messageModel.setContent(sendContent);
            messageModel.setName("");
            messageModel.setTime(DataUtils.getNowTime(System.currentTimeMillis(), "HH:mm"));
            messageModel.setType(R.layout.item_chat_send);
            sendListData(messageModel);
            return false;
        }
        // Failure path: posts an error row and swaps the input for the reconnect button, matching
        // the onSessionEnded layout.
        addEndMsgInfo(UiUtils.getString(mContext, R.string.customer_service_unknown_error));
        liveChatTitle = R.string.customer_service_artificial_yami_server;
        tvChatTitle.setText(UiUtils.getString(mContext, R.string.customer_service_artificial_yami_server));
        divLoadingImage.setVisibility(View.GONE);
        etSendContent.setVisibility(View.GONE);
        btnReconnect.setVisibility(View.VISIBLE);
        return true;
    }


    private void showFloatView() {
        // Hides the keyboard first so it doesn't stay open while the task moves to the background.
        UiUtils.hideSoftInput(mContext, etSendContent);
        zoomActivity();
    }

    public void zoomActivity() {
        overridePendingTransition(0, R.anim.from_bottom_out);
        // Moves the whole task back without finishing, so the session and its listeners stay alive
        // and onPause shows the bubble.
        moveTaskToBack(true);
    }

    @Override
    public void finish() {
        // Applies the slide-down exit animation after every finish, including the one in
        // closeChat.
        super.finish();
        overridePendingTransition(0, R.anim.from_bottom_out);
    }

    private void showNoAgentDialog() {
        LiveChatInteractor.getInstance().showNoAgentDialog(mContext);
    }

    private void reConnect() {
        // Starts a new session and then ends the current client, which is still the old one
        // because mChatClient is only replaced when onResult calls startListener.
        if (!isReconnect) {
            isReconnect = true;
            startSession();
            if (mChatClient != null)
                mChatClient.endChatSession();
        }
    }

    private void startListener() {
        // Each call registers a fresh set of listeners on whatever client the interactor currently
        // holds; with none it returns and leaves mChatClient null.
        ChatClient chatClient = LiveChatInteractor.getInstance().getMChatClient();
        this.mChatClient = chatClient;
        if (chatClient == null) {
            return;
        }
        chatClient.addChatBotListener(new ChatBotListener() {
            @Override
            public void onChatButtonMenuReceived(ChatWindowButtonMenu chatWindowButtonMenu) {

            }

            @Override
            public void onChatFooterMenuReceived(ChatFooterMenu chatFooterMenu) {
                Y.Log.d("cutomer_chat_____ChatFooterMenu" + chatFooterMenu.toString());
            }

            @Override
            public void onChatMenuReceived(ChatWindowMenu chatWindowMenu) {
                Y.Log.d("cutomer_chat_____ChatWindowMenu" + chatWindowMenu.toString());
                LiveChatMessageModel messageModel = new LiveChatMessageModel();
                // A menu row rendered by item_chat_select_menu; its picks come back through
                // onSelect.
                messageModel.setChatWindowMenu(chatWindowMenu);
                messageModel.setType(R.layout.item_chat_select_menu);
                messageModel.setFirstBot(isFirstBot);
                isFirstBot = false;
                sendListData(messageModel);
            }

            @Override
            public void onChatResumedAfterTransfer(String s) {

            }
        });
        chatClient.addSessionStateListener(new SessionStateListener() {
            @Override
            public void onSessionEnded(ChatEndReason chatEndReason) {
                Y.Log.d("cutomer_chat_______________onSessionEnded" + chatEndReason.toString());
                // Clearing this lets the reconnect button start another session.
                isReconnect = false;
                String content = UiUtils.getString(mContext, R.string.customer_service_ended);
                if ("LiveAgentTimeout".equalsIgnoreCase(chatEndReason.toString())
                        || "NetworkError".equalsIgnoreCase(chatEndReason.toString())
                        || "NetworkError".equalsIgnoreCase(chatEndReason.toString())) {
                    content = UiUtils.getString(mContext, R.string.customer_service_net_error);
                } else if ("Unknown".equalsIgnoreCase(chatEndReason.toString())) {
                    content = UiUtils.getString(mContext, R.string.customer_service_unknown_error);
                }
                addEndMsgInfo(content);
                liveChatTitle = R.string.customer_service_artificial_yami_server;
                tvChatTitle.setText(UiUtils.getString(mContext, liveChatTitle));
                divLoadingImage.setVisibility(View.GONE);
                etSendContent.setVisibility(View.GONE);
                btnReconnect.setVisibility(View.VISIBLE);
                // NoAgentsAvailable also opens the interactor's no-agent dialog on top of the
                // ended row.
                if ("NoAgentsAvailable".equalsIgnoreCase(chatEndReason.toString())) {
                    showNoAgentDialog();
                }
            }

            @Override
            public void onSessionStateChange(ChatSessionState chatSessionState) {
                Y.Log.d("cutomer_chat_______________onSessionStateChange" + chatSessionState.toString());
                // While Ending the title returns to the default service name before onSessionEnded
                // arrives.
                if ("Ending".equalsIgnoreCase(chatSessionState.toString())) {
                    liveChatTitle = R.string.customer_service_artificial_yami_server;
                    tvChatTitle.setText(UiUtils.getString(mContext, liveChatTitle));
                }
            }
        }).addAgentListener(getAgentListener()).addQueueListener(new QueueListener() {
            @Override
            public void onQueuePositionUpdate(int i) {
                Y.Log.d("cutomer_chat_______________onQueuePositionUpdate" + i);
                // Positions of zero or below are shown as 1, so the user never sees a queue
                // position of 0.
                final int count = i <= 0 ? 1 : i;
                // If the last row is a queue row it is removed before the new one is added, so
                // repeated updates replace it: a list ending in a "3" row that gets position 2
                // ends in a single "2" row.
                if (msgData != null && msgData.size() - 1 >= 0) {
                    LiveChatMessageModel itemMsg = msgData.get(msgData.size() - 1);
                    if (itemMsg != null && itemMsg.isQueue()) {
                        itemMsg.setContent(String.format(UiUtils.getString(mContext, R.string.customer_service_artificial_line_up_num), "" + count));
                        msgData.remove(itemMsg);
                    }
                }
                LiveChatMessageModel messageModel = new LiveChatMessageModel();
                messageModel.setContent(String.format(UiUtils.getString(mContext, R.string.customer_service_artificial_line_up_num), "" + count));
                messageModel.setTime(DataUtils.getNowTime(System.currentTimeMillis(), "HH:mm"));
                messageModel.setType(R.layout.item_chat_normal_info);
                messageModel.setQueue(true);
                sendListData(messageModel);
                // Performs the related-info send deferred in onSendClick, once the new session is
                // in the queue.
                if (isSendRelateInfo) {
                    isSendRelateInfo = false;
                    setRelateInfo();
                }
            }

            @Override
            public void onQueueEstimatedWaitTimeUpdate(int i, int i1) {

            }
        });
        chatClient.addFileTransferRequestListener(new FileTransferRequestListener() {
            @Override
            public void onFileTransferRequest(FileTransferAssistant fileTransferAssistant) {
                // Kept for uploadImage; a Requested status follows and reveals the upload button.
                fileUpload = fileTransferAssistant;
            }

            @Override
            public void onFileTransferStatusChanged(final FileTransferStatus fileTransferStatus) {
                // Any status change hides the upload button until the next request.
                ivUploadImg.setVisibility(View.GONE);
                Y.Log.d("cutomer_chat_______________fileTransferStatus" + fileTransferStatus.toString());
                switch (fileTransferStatus) {
                    case Failed:
                    case Canceled:
                    case LocalError:
                        // On failure the last row is marked as errored only if it is an image,
                        // which assumes the failed upload is still the newest row.
                        if (msgData.size() > 0) {
                            LiveChatMessageModel data = msgData.get(msgData.size() - 1);
                            if (data != null && data.isImage()) {
                                data.setMsgError(true);
                                chatAdapter.setData(msgData);
                            }
                        }
                        break;
                    // Requested shows the image button and posts the prompt row.
                    case Requested:
                        addFile(fileUpload);
                        break;
                    default:
                }
            }
        });
    }

    @NonNull
    private AgentListener getAgentListener() {
        return new AgentListener() {
            @Override
            public void onAgentIsTyping(boolean b) {
                Y.Log.d("cutomer_chat______________onAgentIsTyping" + b);
            }

            @Override
            public void onAgentJoined(AgentInformation agentInformation) {
                // Drops the first queue row once an agent joins; break is needed because removing
                // through the list rather than the iterator would make the next call to next()
                // throw ConcurrentModificationException.
                if (msgData != null && msgData.size() - 1 >= 0) {
                    LiveChatMessageModel itemMsg;
                    for (Iterator<LiveChatMessageModel> iterator = msgData.iterator(); iterator.hasNext(); ) {
                        itemMsg = iterator.next();
                        if (itemMsg != null && itemMsg.isQueue()) {
                            msgData.remove(itemMsg);
                            chatAdapter.setData(msgData);
                            break;
                        }
                    }
                }
                String agentName = agentInformation.getAgentName();
                Y.Log.d("cutomer_chat_______________onAgentJoined" + agentName);
                liveChatTitle = R.string.customer_service_artificial_yami_server;
                tvChatTitle.setText(UiUtils.getString(mContext, liveChatTitle));
                // An agent joining is the only place that shows the input box and hides the
                // loading image and reconnect button.
                divLoadingImage.setVisibility(View.GONE);
                etSendContent.setVisibility(View.VISIBLE);
                btnReconnect.setVisibility(View.GONE);
            }

            @Override
            public void onAgentJoinedConference(String s) {
                Y.Log.d("cutomer_chat______________onAgentJoinedConference" + s);
            }


            @Override
            public void onChatMessageReceived(ChatMessage chatMessage) {
                Y.Log.d("cutomer_chat______________onChatMessageReceived" + chatMessage.getText());
                String name = chatMessage.getAgentName();
                String sendContent = chatMessage.getText();
                // Uses the message's own timestamp, formatted as HH:mm with the default locale,
                // instead of the arrival time.
                Date time = chatMessage.getTimestamp();
                LiveChatMessageModel messageModel = new LiveChatMessageModel();
                messageModel.setContent(sendContent);
                messageModel.setName(name);
                messageModel.setTime(new SimpleDateFormat("HH:mm").format(time));
                messageModel.setType(R.layout.item_chat_accept);
                sendListData(messageModel);
                EnFloatingView view = FloatingView.get().getView();
                Y.Log.d("cutomer_chat______________FloatingView" + view);
                // The red dot only shows when the bubble exists, which is while the screen is
                // paused.
                if (view != null) {
                    view.setIconRedVisibility(View.VISIBLE);
                }
                // Agent messages restart the idle timer as well, so either side keeps the session
                // alive.
                reStarCountTime();
            }

            @Override
            public void onAgentLeftConference(String s) {
                Y.Log.d("cutomer_chat______________onAgentLeftConference" + s);
            }


            @Override
            public void onTransferToButtonInitiated() {
                Y.Log.d("cutomer_chat______________onTransferToButtonInitiated");
            }

            @Override
            public void onChatTransferred(AgentInformation agentInformation) {
            }
        };
    }

    private void startSession() {
        // Switches the title to the accessing text and shows the loading image until an agent
        // joins or the session ends.
        liveChatTitle = R.string.customer_service_artificial_accessing;
        tvChatTitle.setText(UiUtils.getString(mContext, R.string.customer_service_artificial_accessing));
        divLoadingImage.setVisibility(View.VISIBLE);
        // An empty email falls back to the signed-in user's address.
        emailAddress = Validator.stringIsEmpty(emailAddress) ? Y.Auth.getUserData().getEmail() : emailAddress;
        LiveChatInteractor.getInstance().connectSession(mContext, emailAddress);
        LiveChatInteractor.getInstance().setOnRsultListener(new LiveChatInteractor.OnResultListener() {
            @Override
            public void onResult(Async<?> joinChatOperation, @NonNull ChatClient chatClient) {
                // Re-registers every listener on the new client and stores it in mChatClient.
                startListener();
            }

            @Override
            public void onSkip() {
                // When the interactor skips chat, the leave-message screen opens instead.
                SkipUitils.leaveMsg(mContext);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 801:
            case 802:
            case 803:
            case 808:
            case 809:
                // For the listed picker request codes, a missing data URI means a camera capture,
                // so the camera URI saved by SelectPicUtil is used.
                if (data == null || data.getData() == null) {
                    uploadImage(SelectPicUtil.getCameraUri());
                } else {
                    uploadImage(data.getData());
                }
        }
    }

    private void uploadImage(Uri mImageUri) {
        // No URI to read from gives a toast and no row.
        if (mImageUri == null) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.something_wrong));
            return;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mImageUri);
            if (bitmap != null) {
                // The decoded image is scaled with 1024 as the target, then PNG-encoded; PNG is
                // lossless, so the quality value of 100 has no effect.
                Bitmap resizeBitmap = ShareImageUtils.getZoomImage(bitmap, 1024);
                if (resizeBitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    Y.Log.d("cutomer_chat_____________bitmap" + ShareImageUtils.getBitmapSize(bitmap) + "-------" + ShareImageUtils.getBitmapSize(resizeBitmap));
                    // Only the scaled copy is recycled, after its bytes have been extracted.
                    resizeBitmap.recycle();
                    Y.Log.d("cutomer_chat_____________fileUpload" + fileUpload);
                    Y.Log.d("cutomer_chat_____________bytes" + bytes);
                    // The current default locale and language are saved, set to English for the
                    // upload call, and restored one second later on the handler.
                    Locale locale = Locale.getDefault();
                    String language = locale.getLanguage();
                    Locale l = new Locale("en");
                    Locale.setDefault(l);
                    System.setProperty("user.language", "en");
                    if (fileUpload != null && bytes != null) {
                        fileUpload.uploadFile(bytes, "image/png");
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Locale.setDefault(locale);
                            System.setProperty("user.language", language);
                        }
                    }, 1000);
                    // The echo row carries the PNG bytes so the adapter can show the image; a
                    // later Failed, Canceled or LocalError status flags it as errored if it is
                    // still the last row.
                    LiveChatMessageModel messageModel = new LiveChatMessageModel();
                    messageModel.setContent("");
                    messageModel.setImages(bytes);
                    messageModel.setImage(true);
                    messageModel.setType(R.layout.item_chat_send);
                    messageModel.setTime(DataUtils.getNowTime(System.currentTimeMillis(), "HH:mm"));
                    sendListData(messageModel);
                }
            }
        } catch (IOException e) {
            // A decode IOException is only logged, and no row is added.
            e.printStackTrace();
        }

    }
}
