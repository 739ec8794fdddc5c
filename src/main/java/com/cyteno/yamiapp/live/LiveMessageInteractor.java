/*
 * Keeps one PubNub connection for a single live stream's channel, publishes the viewer's own user
 * events (enter, leave, chat, like) and hands incoming events to two optional listener interfaces.
 * setUpPubNub must run first: it builds the client, attaches the callback from setUpListener and
 * subscribes, and every publishing method returns early while mPubnub is null. Incoming messages
 * are parsed into LiveCommentModel and routed by their action string, with stream-level actions
 * going to LiveListener and in-stream activity to LiveRunListener. removeListener is the teardown:
 * it detaches, unsubscribes and destroys the client, then nulls mPubnub so later sends do nothing.
 */
package com.cyteno.yamiapp.live;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.linden.service.config.AppEnv;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;
import com.cyteno.yamiapp.live.comment.LiveCommnetView;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveMessageInteractor {

    private LiveMessageInteractor mInstance;
    /**
     * Null before setUpPubNub and after removeListener; the publishing methods test it as their
     * "connected" flag.
     */
    private PubNub mPubnub;
    /**
     * Kept so removeListener can detach the exact callback object that setUpPubNub attached.
     */
    private SubscribeCallback mSubscribeCallback;
    /**
     * Both listeners are optional; message events for a null listener are dropped without error.
     */
    private LiveListener liveListener;
    private LiveRunListener liveRunListener;

    /**
     * Only writes a debug log line; despite the name, no toast is shown.
     */
    private void toastMessage(String message) {
        Y.Log.d("SubscribeCallback__________" + message);
    }

    /**
     * Any existing client is torn down first, so each call leaves this interactor with exactly one
     * client subscribed to the channel for liveId.
     */
    public PubNub setUpPubNub(String liveId) {
        if (mPubnub != null) {
            removeListener(liveId);
        }
        PNConfiguration config = new PNConfiguration();//initialize object with keys
        // Both the PRD and PRE environments get the production keys; every other environment gets
        // the development keys.
        config.setSubscribeKey((Y.Config.getAppEnv() == AppEnv.PRD || Y.Config.getAppEnv() == AppEnv.PRE) ? "<PUBNUB_SUBSCRIBE_KEY_PRD>" : "<PUBNUB_SUBSCRIBE_KEY_DEV>");
        config.setPublishKey(
                (Y.Config.getAppEnv() == AppEnv.PRD || Y.Config.getAppEnv() == AppEnv.PRE) ? "<PUBNUB_PUBLISH_KEY_PRD>" : "<PUBNUB_PUBLISH_KEY_DEV>");
        // Makes the client use TLS for its connections.
        config.setSecure(true);
        // A fixed UUID means the same device keeps one PubNub identity across reconnects and new
        // clients.
        config.setUuid(AFLocaleHelper.getFixedUUID());
        config.setLogVerbosity(PNLogVerbosity.BODY);

        mPubnub = new PubNub(config);//pass in the configuration information
        SubscribeCallback subscribeCallback = setUpListener();
        // The listener is added before subscribe, so status and message events from the first
        // subscribe are not missed.
        mPubnub.addListener(subscribeCallback);
        mPubnub.subscribe().channels(Arrays.asList(Y.Config.getLivePubnubPrefix(liveId))).execute();
        return mPubnub;
    }

    /**
     * Replaces mSubscribeCallback on every call; callers that add the returned callback themselves
     * must keep the field in step, or removeListener will detach the wrong object.
     */
    public SubscribeCallback setUpListener() {
        mSubscribeCallback = new SubscribeCallback() {
            @Override
            public void status(PubNub pubNub, PNStatus pnStatus) {
                toastMessage("status" + pnStatus.toString());
                // Unexpected disconnects and timeouts trigger a reconnect on the same client;
                // every other status category is only logged.
                if (pnStatus.getCategory() == PNStatusCategory.PNUnexpectedDisconnectCategory) {
                    pubNub.reconnect();
                } else if (pnStatus.getCategory() == PNStatusCategory.PNTimeoutCategory) {
                    pubNub.reconnect();
                }
            }

            @Override
            public void presence(PubNub pubNub, PNPresenceEventResult pnPresenceEventResult) {
                toastMessage("presence" + pnPresenceEventResult.toString());

            }

            @Override
            public void message(PubNub pubNub, PNMessageResult pnMessageResult) {
                // Gson's getAsJsonObject requires the message payload to be a JSON object; the
                // whole object is re-serialised and bound to LiveCommentModel, so unknown fields
                // are ignored by the binding.
                LiveCommentModel liveCommentModel = GsonUtils.fromJson(pnMessageResult.getMessage().getAsJsonObject().toString(), LiveCommentModel.class);
                String type = liveCommentModel.getType();
                String action = liveCommentModel.getAction();
                Y.Log.i("setUpListener+++++message" + GsonUtils.toJson(pnMessageResult));
                Y.Log.i("setUpListener+++++liveCommentModel" + GsonUtils.toJson(liveCommentModel));

                // The two listener checks are independent, and since their action sets do not
                // overlap, an action reaches at most one listener; matching ignores case, and
                // actions in neither set, such as an unknown string, are dropped.
                if (liveListener != null) {
                    if ("leave".equalsIgnoreCase(action)) {
                        liveListener.onUserLeave(liveCommentModel);
                    } else if ("begin".equalsIgnoreCase(action)) {
                        liveListener.onLiveBegin(liveCommentModel);
                    } else if ("end".equalsIgnoreCase(action)) {
                        liveListener.onLiveEnd(liveCommentModel);
                    } else if ("cart".equalsIgnoreCase(action)) {
                        liveListener.onLiveCart(liveCommentModel);
                    }
                }
                // For example, an action of "Chat" matches here case-insensitively and calls
                // onLiveChat.
                if (liveRunListener != null) {
                    if ("enter".equalsIgnoreCase(action)) {
                        liveRunListener.onUserEnter(liveCommentModel);
                    } else if ("chat".equalsIgnoreCase(action)) {
                        liveRunListener.onLiveChat(liveCommentModel);
                    } else if ("like".equalsIgnoreCase(action)) {
                        liveRunListener.onLiveLike(liveCommentModel);
                    } else if ("ban".equalsIgnoreCase(action)) {
                        liveRunListener.onLiveBan(liveCommentModel);
                    } else if ("unban".equalsIgnoreCase(action)) {
                        liveRunListener.onLiveUnban(liveCommentModel);
                    } else if ("getCoupon".equalsIgnoreCase(action)) {
                        liveRunListener.onLiveCoupons(liveCommentModel);
                    } else if ("recommendGoods".equalsIgnoreCase(action)) {
                        liveRunListener.onLiveItems(liveCommentModel);
                    }
                    // Logged only when a run listener is present, whichever action arrived.
                    toastMessage("message" + liveCommentModel.toString());
                }

            }

            @Override
            public void signal(PubNub pubNub, PNSignalResult pnSignalResult) {
                toastMessage("signal" + pnSignalResult.toString());
            }

            @Override
            public void membership(PubNub pubNub, PNMembershipResult pnMembershipResult) {
                toastMessage("membership" + pnMembershipResult.toString());
            }

            @Override
            public void messageAction(PubNub pubNub, PNMessageActionResult pnMessageActionResult) {
                toastMessage("messageAction" + pnMessageActionResult.toString());

            }

            @Override
            public void user(PubNub pubNub, PNUserResult pnUserResult) {
                toastMessage("user" + pnUserResult.toString());

            }

            @Override
            public void space(PubNub pubNub, PNSpaceResult pnSpaceResult) {
                toastMessage("space" + pnSpaceResult.toString());

            }
        };
        return mSubscribeCallback;
    }

    /**
     * Does nothing unless both the client and the callback exist; the channel name is rebuilt from
     * liveId, so callers must pass the same id used in setUpPubNub.
     */
    public void removeListener(String liveId) {
        if (mSubscribeCallback != null && mPubnub != null) {
            mPubnub.removeListener(mSubscribeCallback);
            mPubnub.unsubscribe().channels(Arrays.asList(Y.Config.getLivePubnubPrefix(liveId))).execute();
            // After destroy the client cannot be reused; nulling the field makes the send methods
            // skip and lets setUpPubNub build a fresh one.
            mPubnub.destroy();
            mPubnub = null;
        }
    }

    /**
     * isEnter of 0 publishes "leave"; any other value, not only 1, publishes "enter".
     */
    public void setEnterOrLeaveMessage(String liveId, int isEnter) {
        if (mPubnub == null) {
            return;
        }
        LiveCommentModel liveCommentModel = new LiveCommentModel();
        liveCommentModel.setType("user");
        liveCommentModel.setAction(isEnter == 0 ? "leave" : "enter");
        LiveCommentModel.FromPersonModel fromPersonModel = new LiveCommentModel.FromPersonModel();
        String id = Y.Auth.getUserData().getUid();
        String name = Y.Auth.getUserData().getName();

        // Guests get id "-1" and a masked name built from the decoded token's "data" field.
        if (!Validator.isLogin()) {
            // guest: build the display name from the stored token's data
            String token = TokenStore.loadToken();
            String infoDencrypted = Converter.decodeBase64(token);
            try {
                JSONObject jo = new JSONObject(infoDencrypted);
                // If the JSONObject constructor throws, id and name keep the account values; if
                // only getString fails, id is already "-1" while name keeps the account value.
                id = "-1";
                name = guestName(jo.getString("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        fromPersonModel.setId(id);
        fromPersonModel.setName(name);
        fromPersonModel.setRole("normal");
        liveCommentModel.setFrom(fromPersonModel);

        // The publish result is ignored, so a failed enter or leave is not reported to the user.
        mPubnub.publish().message(liveCommentModel).channel(Y.Config.getLivePubnubPrefix(liveId)).async(new PNCallback<PNPublishResult>() {
            @Override
            public void onResponse(PNPublishResult result, PNStatus status) {
            }
        });
    }


    /**
     * Publishes a chat line with the logged-in account's id and name; unlike the enter and like
     * methods it has no guest branch.
     */
    public void setMessage(LiveCommnetView liveCommnetView, String liveId, String message) {
        if (mPubnub == null) {
            return;
        }
        LiveCommentModel liveCommentModel = new LiveCommentModel();
        liveCommentModel.setType("user");
        liveCommentModel.setAction("chat");
        LiveCommentModel.FromPersonModel fromPersonModel = new LiveCommentModel.FromPersonModel();
        fromPersonModel.setId(Y.Auth.getUserData().getUid());
        fromPersonModel.setName(Y.Auth.getUserData().getName());
        fromPersonModel.setRole("normal");
        liveCommentModel.setFrom(fromPersonModel);
        LiveCommentModel.DataModel dataModel = new LiveCommentModel.DataModel();
        dataModel.setText(message);
        liveCommentModel.setData(dataModel);

        mPubnub.publish().message(liveCommentModel).channel(Y.Config.getLivePubnubPrefix(liveId)).async(new PNCallback<PNPublishResult>() {
            @Override
            public void onResponse(PNPublishResult result, PNStatus status) {
                toastMessage("message-----onResponse:result" + result);
                toastMessage("message-----onResponse:status" + status);
                // Only disconnect and timeout categories show the generic error toast; other
                // failures are only logged.
                if (status.getCategory() == PNStatusCategory.PNUnexpectedDisconnectCategory || status.getCategory() == PNStatusCategory.PNTimeoutCategory) {
                    AFToastView.make(false, UiUtils.getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Builds the same chat model as setMessage but passes it straight to the view instead of
     * publishing it; it still does nothing when no client exists.
     */
    public void setOwnViewMessage(LiveCommnetView liveCommnetView, String liveId, String message) {
        if (mPubnub == null) {
            return;
        }
        LiveCommentModel liveCommentModel = new LiveCommentModel();
        liveCommentModel.setType("user");
        liveCommentModel.setAction("chat");
        LiveCommentModel.FromPersonModel fromPersonModel = new LiveCommentModel.FromPersonModel();
        fromPersonModel.setId(Y.Auth.getUserData().getUid());
        fromPersonModel.setName(Y.Auth.getUserData().getName());
        fromPersonModel.setRole("normal");
        liveCommentModel.setFrom(fromPersonModel);
        LiveCommentModel.DataModel dataModel = new LiveCommentModel.DataModel();
        dataModel.setText(message);
        liveCommentModel.setData(dataModel);
        liveCommnetView.sendSingleMsg(liveCommentModel);
    }

    /**
     * Publishes a "like" event; the sender is filled in with the same guest rules as
     * setEnterOrLeaveMessage, and the publish result is ignored.
     */
    public void setLikeMessage(String liveId) {
        if (mPubnub == null) {
            return;
        }
        LiveCommentModel liveCommentModel = new LiveCommentModel();
        liveCommentModel.setType("user");
        liveCommentModel.setAction("like");
        LiveCommentModel.FromPersonModel fromPersonModel = new LiveCommentModel.FromPersonModel();
        String id = Y.Auth.getUserData().getUid();
        String name = Y.Auth.getUserData().getName();
        liveCommentModel.setFrom(fromPersonModel);

        // Same guest handling as in setEnterOrLeaveMessage, including the partial update when
        // getString fails.
        if (!Validator.isLogin()) {
            // guest: build the display name from the stored token's data
            String token = TokenStore.loadToken();
            String infoDencrypted = Converter.decodeBase64(token);
            try {
                JSONObject jo = new JSONObject(infoDencrypted);
                id = "-1";
                name = guestName(jo.getString("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        fromPersonModel.setId(id);
        fromPersonModel.setName(name);
        fromPersonModel.setRole("normal");

        mPubnub.publish().message(liveCommentModel).channel(Y.Config.getLivePubnubPrefix(liveId)).async(new PNCallback<PNPublishResult>() {
            @Override
            public void onResponse(PNPublishResult result, PNStatus status) {
            }
        });
    }

    /**
     * A guest's display name: "User" and the id, masked to its first and last two characters
     * when it is longer than 9.
     */
    private static String guestName(String userId) {
        // For example "ABCDEFGHIJK" (11 characters) gives "UserAB......JK", while a 9-character id
        // such as "123456789" gives "User123456789"; a null id throws.
        if (userId.length() > 9) {
            return "User" + userId.substring(0, 2) + "......" + userId.substring(userId.length() - 2);
        }
        return "User" + userId;
    }

    /**
     * Replaces any earlier listener; passing null stops begin, end, leave and cart callbacks.
     */
    public void setLiveListener(LiveListener liveListener) {
        this.liveListener = liveListener;
    }

    /**
     * Replaces any earlier listener; passing null stops enter, chat, like, ban, unban, coupon and
     * goods callbacks.
     */
    public void setLiveRunListener(LiveRunListener liveRunListener) {
        this.liveRunListener = liveRunListener;
    }


    /**
     * Lets equals stay symmetric when subclasses override canEqual.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LiveMessageInteractor;
    }

    /**
     * Two interactors are equal only when all five fields match by their own equals, with nulls
     * equal only to nulls.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveMessageInteractor)) return false;
        final LiveMessageInteractor other = (LiveMessageInteractor) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mInstance = this.getMInstance();
        final Object other$mInstance = other.getMInstance();
        if (this$mInstance == null ? other$mInstance != null : !this$mInstance.equals(other$mInstance))
            return false;
        final Object this$mPubnub = this.getMPubnub();
        final Object other$mPubnub = other.getMPubnub();
        if (this$mPubnub == null ? other$mPubnub != null : !this$mPubnub.equals(other$mPubnub))
            return false;
        final Object this$mSubscribeCallback = this.getMSubscribeCallback();
        final Object other$mSubscribeCallback = other.getMSubscribeCallback();
        if (this$mSubscribeCallback == null ? other$mSubscribeCallback != null : !this$mSubscribeCallback.equals(other$mSubscribeCallback))
            return false;
        final Object this$liveListener = this.getLiveListener();
        final Object other$liveListener = other.getLiveListener();
        if (this$liveListener == null ? other$liveListener != null : !this$liveListener.equals(other$liveListener))
            return false;
        final Object this$liveRunListener = this.getLiveRunListener();
        final Object other$liveRunListener = other.getLiveRunListener();
        if (this$liveRunListener == null ? other$liveRunListener != null : !this$liveRunListener.equals(other$liveRunListener))
            return false;
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        // Each field adds 43 when null, so an interactor with all five fields null hashes to
        // 1244954382; the value changes whenever setUpPubNub or removeListener replaces the
        // client.
        final int PRIME = 59;
        int result = 1;
        final Object $mInstance = this.getMInstance();
        result = result * PRIME + ($mInstance == null ? 43 : $mInstance.hashCode());
        final Object $mPubnub = this.getMPubnub();
        result = result * PRIME + ($mPubnub == null ? 43 : $mPubnub.hashCode());
        final Object $mSubscribeCallback = this.getMSubscribeCallback();
        result = result * PRIME + ($mSubscribeCallback == null ? 43 : $mSubscribeCallback.hashCode());
        final Object $liveListener = this.getLiveListener();
        result = result * PRIME + ($liveListener == null ? 43 : $liveListener.hashCode());
        final Object $liveRunListener = this.getLiveRunListener();
        result = result * PRIME + ($liveRunListener == null ? 43 : $liveRunListener.hashCode());
        return result;
    }

    public LiveMessageInteractor getMInstance() {
        return this.mInstance;
    }

    public void setMInstance(final LiveMessageInteractor mInstance) {
        this.mInstance = mInstance;
    }

    public PubNub getMPubnub() {
        return this.mPubnub;
    }

    /**
     * Setting the client directly bypasses teardown, so callers should run removeListener before
     * passing null.
     */
    public void setMPubnub(final PubNub mPubnub) {
        this.mPubnub = mPubnub;
    }

    public SubscribeCallback getMSubscribeCallback() {
        return this.mSubscribeCallback;
    }

    public void setMSubscribeCallback(final SubscribeCallback mSubscribeCallback) {
        this.mSubscribeCallback = mSubscribeCallback;
    }

    public LiveListener getLiveListener() {
        return this.liveListener;
    }

    public LiveRunListener getLiveRunListener() {
        return this.liveRunListener;
    }

    @java.lang.Override
    public String toString() {
        return "LiveMessageInteractor(mInstance=" + this.getMInstance() + ", mPubnub=" + this.getMPubnub() + ", mSubscribeCallback=" + this.getMSubscribeCallback() + ", liveListener=" + this.getLiveListener() + ", liveRunListener=" + this.getLiveRunListener() + ")";
    }

    /**
     * Callbacks for stream-level events; they are called from the PubNub callback, not necessarily
     * on the UI thread.
     */
    public interface LiveListener {

        public void onUserLeave(LiveCommentModel liveCommentModel);
        public void onLiveBegin(LiveCommentModel liveCommentModel);
        public void onLiveEnd(LiveCommentModel liveCommentModel);
        public void onLiveCart(LiveCommentModel liveCommentModel);
    }

    /**
     * Package-private, so only classes in this package can implement it and register through
     * setLiveRunListener.
     */
    interface LiveRunListener {
        public void onUserEnter(LiveCommentModel liveCommentModel);

        public void onLiveChat(LiveCommentModel liveCommentModel);

        public void onLiveLike(LiveCommentModel liveCommentModel);

        public void onLiveCoupons(LiveCommentModel liveCommentModel);

        public void onLiveItems(LiveCommentModel liveCommentModel);

        public void onLiveBan(LiveCommentModel liveCommentModel);

        public void onLiveUnban(LiveCommentModel liveCommentModel);

    }

}
