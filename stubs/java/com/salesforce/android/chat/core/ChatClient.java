// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served).
// It talks to a Live Agent service over its visitor REST API (on the test host stubs.server.LiveAgentEndpoints):
// a new session goes Connecting, asks for a session (System/SessionId), sends the chat request with the
// pre-chat details (Chasitor/ChasitorInit) and long-polls System/Messages until the session ends. A place in
// the queue makes it InQueue (onQueuePositionUpdate), an agent accepting makes it Connected (onAgentJoined);
// the agent's typing, messages, menus and file requests reach the listeners. It ends (Ending, then
// Disconnected) with NoAgentsAvailable when no agent can take the request, EndedByAgent when the agent ends
// it, EndedByClient through endChatSession, NetworkError when asking for the session or its messages fails.
// Messages can only be sent while Connected. Requests run off the main thread; listeners are called on it.
package com.salesforce.android.chat.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.utilities.control.Async;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Speaks the Live Agent visitor REST calls directly against the configured URL and handles only
 * the message types listed in receive. Other types, such as transfers and conferences, are
 * dropped, so the AgentListener and ChatBotListener methods that the Salesforce SDK calls for
 * those events never fire here.
 */
public class ChatClient {
    /** The visitor's requests, sent one after another; each session's long poll has a thread of its own. */
    private static final ExecutorService SENDS = Executors.newSingleThreadExecutor(ChatClient::daemon);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SessionStateListener> sessionStateListeners = new ArrayList<>();
    private final List<AgentListener> agentListeners = new ArrayList<>();
    private final List<ChatBotListener> chatBotListeners = new ArrayList<>();
    private final List<QueueListener> queueListeners = new ArrayList<>();
    private final List<FileTransferRequestListener> fileTransferListeners = new ArrayList<>();
    private final ChatConfiguration configuration;
    private volatile ChatSessionState state = ChatSessionState.Initializing;
    private volatile String key;
    private volatile String affinityToken;
    private boolean userTyping;

    ChatClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    static Thread daemon(Runnable work) {
        Thread thread = new Thread(work, "LiveAgent");
        thread.setDaemon(true);
        return thread;
    }

    /** Runs the session steps after the client has been handed out. */
    void start() {
        main.post(() -> setState(ChatSessionState.Connecting));
        daemon(this::connect).start();
    }

    /** Asks for a session, sends the chat request and hands what the service sends to the main thread until the session ends. */
    private void connect() {
        try {
            JsonObject session = call("GET", "chat/rest/System/SessionId", null, null).getAsJsonObject();
            affinityToken = session.get("affinityToken").getAsString();
            key = session.get("key").getAsString();
            JsonObject init = new JsonObject();
            init.addProperty("organizationId", configuration.organizationId);
            init.addProperty("deploymentId", configuration.deploymentId);
            init.addProperty("buttonId", configuration.buttonId);
            init.addProperty("sessionId", session.get("id").getAsString());
            init.addProperty("visitorName", configuration.visitorName);
            JsonArray details = new JsonArray();
            for (ChatUserData data : configuration.chatUserData) {
                JsonObject detail = new JsonObject();
                detail.addProperty("label", data.agentLabel);
                detail.add("value", new Gson().toJsonTree(data.value));
                detail.addProperty("displayToAgent", data.displayToAgent);
                details.add(detail);
            }
            init.add("prechatDetails", details);
            call("POST", "chat/rest/Chasitor/ChasitorInit", "application/json", init.toString().getBytes(StandardCharsets.UTF_8));
            long ack = -1;
            boolean over = false;
            while (!over && state != ChatSessionState.Disconnected) {
                JsonElement answer = call("GET", "chat/rest/System/Messages?ack=" + ack, null, null);
                if (answer == null) continue;
                ack = answer.getAsJsonObject().get("sequence").getAsLong();
                for (JsonElement each : answer.getAsJsonObject().getAsJsonArray("messages")) {
                    String type = each.getAsJsonObject().get("type").getAsString();
                    JsonObject message = each.getAsJsonObject().getAsJsonObject("message");
                    over |= type.equals("ChatEnded") || type.equals("ChatRequestFail");
                    main.post(() -> receive(type, message));
                }
            }
        } catch (IOException e) {
            main.post(() -> end(ChatEndReason.NetworkError));
        }
    }

    /** Sends a request to the service (path relative to its base URL); answers its JSON, or null when it answers 204 (nothing new). */
    private JsonElement call(String method, String path, String contentType, byte[] body) throws IOException {
        // Sets only the session key and affinity headers; the Salesforce SDK also sends the
        // X-LIVEAGENT-API-VERSION header that the Live Agent REST API asks for, and a sequence
        // number on visitor posts.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(configuration.liveAgentUrl()), path).openConnection();
        connection.setRequestMethod(method);
        if (key != null) {
            connection.setRequestProperty("X-LIVEAGENT-SESSION-KEY", key);
            connection.setRequestProperty("X-LIVEAGENT-AFFINITY", affinityToken);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            throw new IOException(method + " " + path + " answered " + code);
        }
        if (code == 204) return null;
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    /** Posts a visitor request after the ones before it; the operation completes with result once it is answered. */
    private <T> Async<T> post(String path, JsonObject body, T result) {
        Async<T> op = new Async<>();
        SENDS.execute(() -> {
            try {
                call("POST", path, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
                op.setResult(result);
            } catch (IOException e) {
                op.setError(e);
            }
        });
        return op;
    }

    private void receive(String type, JsonObject message) {
        if (state == ChatSessionState.Disconnected) return;
        switch (type) {
            case "ChatRequestSuccess":
                setState(ChatSessionState.InQueue);
                queuePosition(message.get("queuePosition").getAsInt());
                break;
            case "QueueUpdate":
                queuePosition(message.get("position").getAsInt());
                break;
            case "ChatRequestFail":
                end(ChatEndReason.NoAgentsAvailable);
                break;
            case "ChatEstablished":
                setState(ChatSessionState.Connected);
                for (AgentListener l : agentListeners) {
                    l.onAgentJoined(new AgentInformation(message.get("name").getAsString()));
                }
                break;
            case "AgentTyping":
            case "AgentNotTyping":
                for (AgentListener l : agentListeners) {
                    l.onAgentIsTyping(type.equals("AgentTyping"));
                }
                break;
            case "ChatMessage":
                for (AgentListener l : agentListeners) {
                    l.onChatMessageReceived(new ChatMessage(message.get("name").getAsString(), message.get("text").getAsString(), new Date()));
                }
                break;
            case "RichMessage":
                // Every rich message is taken as a menu and given to onChatMenuReceived.
                // onChatButtonMenuReceived and onChatFooterMenuReceived are never called, whereas
                // the SDK uses them for button and footer menus.
                JsonArray items = message.getAsJsonArray("items");
                ChatWindowMenu.MenuItem[] menuItems = new ChatWindowMenu.MenuItem[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    String text = items.get(i).getAsJsonObject().get("text").getAsString();
                    menuItems[i] = new ChatWindowMenu.MenuItem(i, text, text);
                }
                for (ChatBotListener l : chatBotListeners) {
                    l.onChatMenuReceived(new ChatWindowMenu(menuItems));
                }
                break;
            case "FileTransfer":
                if ("Requested".equals(message.get("type").getAsString())) {
                    FileTransferAssistant assistant = fileTransfer(message.get("fileToken").getAsString(), message.get("uploadServletUrl").getAsString());
                    for (FileTransferRequestListener l : fileTransferListeners) {
                        l.onFileTransferRequest(assistant);
                    }
                    fileTransferStatus(FileTransferStatus.Requested);
                } else {
                    fileTransferStatus(FileTransferStatus.Completed);
                }
                break;
            case "ChatEnded":
                end(ChatEndReason.EndedByAgent);
                break;
        }
    }

    private void queuePosition(int position) {
        for (QueueListener l : queueListeners) {
            l.onQueuePositionUpdate(position);
        }
    }

    private void fileTransferStatus(FileTransferStatus status) {
        for (FileTransferRequestListener l : fileTransferListeners) {
            l.onFileTransferStatusChanged(status);
        }
    }

    /**
     * The file the agent asked for goes to the service's upload servlet, whose path is given from the host's root;
     * the service then reports the transfer done.
     */
    private FileTransferAssistant fileTransfer(String fileToken, String uploadServletUrl) {
        return (fileData, mimeType) -> {
            Async<Void> op = new Async<>();
            SENDS.execute(() -> {
                try {
                    call("POST", "/" + uploadServletUrl + "?chatKey=" + URLEncoder.encode(key, "UTF-8") + "&fileToken=" + URLEncoder.encode(fileToken, "UTF-8")
                            + "&name=" + URLEncoder.encode(mimeType.replace('/', '.'), "UTF-8"), mimeType, fileData);
                    op.setResult(null);
                } catch (IOException e) {
                    op.setError(e);
                    main.post(() -> fileTransferStatus(FileTransferStatus.Failed));
                }
            });
            return op;
        };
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
        if (state == ChatSessionState.Connected) {
            JsonObject body = new JsonObject();
            body.addProperty("text", message);
            return post("chat/rest/Chasitor/ChatMessage", body, new ChatSentMessageReceipt());
        }
        Async<ChatSentMessageReceipt> op = new Async<>();
        op.setError(new IllegalStateException("Cannot send a message while the session is " + state));
        return op;
    }

    public Async<Void> endChatSession() {
        Async<Void> op = new Async<>();
        if (key != null && state != ChatSessionState.Disconnected) {
            JsonObject body = new JsonObject();
            body.addProperty("reason", "client");
            op = post("chat/rest/Chasitor/ChatEnd", body, null);
        } else {
            op.setResult(null);
        }
        main.post(() -> end(ChatEndReason.EndedByClient));
        return op;
    }

    public void setIsUserTyping(boolean isUserTyping) {
        if (state == ChatSessionState.Connected && isUserTyping != userTyping) {
            post(isUserTyping ? "chat/rest/Chasitor/ChasitorTyping" : "chat/rest/Chasitor/ChasitorNotTyping", new JsonObject(), null);
        }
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
