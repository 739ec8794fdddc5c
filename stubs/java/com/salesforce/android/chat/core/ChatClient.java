// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served).
// No Live Agent service is reachable here: a new session goes Connecting, then ends with
// NoAgentsAvailable (Ending, then Disconnected); ending it yourself reports EndedByClient.
// Messages can only be sent while Connected, so sending reports an error.
package com.salesforce.android.chat.core;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.ArrayList;
import java.util.List;

public class ChatClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SessionStateListener> sessionStateListeners = new ArrayList<>();
    private final List<AgentListener> agentListeners = new ArrayList<>();
    private final List<ChatBotListener> chatBotListeners = new ArrayList<>();
    private final List<QueueListener> queueListeners = new ArrayList<>();
    private final List<FileTransferRequestListener> fileTransferListeners = new ArrayList<>();
    private ChatSessionState state = ChatSessionState.Initializing;
    private boolean userTyping;

    ChatClient(ChatConfiguration configuration) {
    }

    /** Runs the session steps after the client has been handed out. */
    void start() {
        main.post(new Runnable() {
            @Override
            public void run() {
                setState(ChatSessionState.Connecting);
                end(ChatEndReason.NoAgentsAvailable);
            }
        });
    }

    private void setState(ChatSessionState newState) {
        state = newState;
        for (SessionStateListener l : new ArrayList<>(sessionStateListeners)) {
            l.onSessionStateChange(newState);
        }
    }

    private void end(ChatEndReason reason) {
        if (state == ChatSessionState.Disconnected) return;
        setState(ChatSessionState.Ending);
        for (SessionStateListener l : new ArrayList<>(sessionStateListeners)) {
            l.onSessionEnded(reason);
        }
        setState(ChatSessionState.Disconnected);
    }

    public ChatSessionState getCurrentSessionState() {
        return state;
    }

    public Async<ChatSentMessageReceipt> sendChatMessage(String message) {
        Async<ChatSentMessageReceipt> op = new Async<>();
        if (state == ChatSessionState.Connected) {
            op.setResult(new ChatSentMessageReceipt());
        } else {
            op.setError(new IllegalStateException("Cannot send a message while the session is " + state));
        }
        return op;
    }

    public Async<Void> endChatSession() {
        Async<Void> op = new Async<>();
        main.post(new Runnable() {
            @Override
            public void run() {
                end(ChatEndReason.EndedByClient);
            }
        });
        op.setResult(null);
        return op;
    }

    public void setIsUserTyping(boolean isUserTyping) {
        userTyping = isUserTyping;
    }

    public ChatClient addSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.add(listener);
        return this;
    }

    public ChatClient removeSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.remove(listener);
        return this;
    }

    public ChatClient addAgentListener(AgentListener listener) {
        agentListeners.add(listener);
        return this;
    }

    public ChatClient addChatBotListener(ChatBotListener listener) {
        chatBotListeners.add(listener);
        return this;
    }

    public ChatClient addQueueListener(QueueListener listener) {
        queueListeners.add(listener);
        return this;
    }

    public ChatClient addFileTransferRequestListener(FileTransferRequestListener listener) {
        fileTransferListeners.add(listener);
        return this;
    }
}
