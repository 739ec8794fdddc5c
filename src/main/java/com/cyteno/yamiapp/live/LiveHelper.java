/*
 * Shows or hides a live entrance view from a fetched entrance flag and keeps it current as lives
 * begin and end. setLiveEntrance fetches the entrance info, sets the view's visibility and reports
 * the result through LiveCallback. When the entrance should show, it also starts the message
 * listener and loads the icon. The listener calls setLiveEntrance again on the UI thread whenever
 * a live begins or ends. That refresh uses the latest on flag, which is stored in the shared
 * instance.
 */
package com.cyteno.yamiapp.live;

import android.view.View;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;

public class LiveHelper {

  private static LiveHelper gInstance = null;
  private LiveMessageInteractor liveMessageInteractor;
  private boolean liveEntranceOn;

  /**
   * Creates the shared instance on the first call and returns that same instance afterwards.
   */
  public static LiveHelper getInstance() {
    if (gInstance == null) {
      synchronized (LiveHelper.class) {
        gInstance = new LiveHelper();
      }
    }
    return gInstance;
  }

  public void setLiveEntrance(boolean on, DragImageView dragImageView,
      LifecycleProvider provider, LiveCallback callback) {
    // Turning the entrance off only hides the view; a listener that is already running keeps
    // running and follows the latest on flag.
    liveEntranceOn = on;
    if (!on) {
      dragImageView.setVisibility(View.GONE);
      return;
    }
    LivePlayerInteractor.getInstance().getLiveEntrance(provider,
        new BusinessCallback<LiveIndexInfo>() {
          @Override
          public void handleSuccess(LiveIndexInfo liveIndexInfo) {
            // Only a flag of 1 counts as shown for the callback and the listener, while visibility
            // is hidden only for 0. A flag of 2 therefore leaves the view visible but reports
            // false.
            boolean showLiveEntrance =
                liveIndexInfo.getLive_aws_entry_flag_temp() == 1 ? true : false;
            dragImageView.setVisibility(
                liveIndexInfo.getLive_aws_entry_flag_temp() == 0 ? View.GONE : View.VISIBLE);
            callback.updateLiveEntrance(showLiveEntrance);

            if (showLiveEntrance) {
              LiveMessageInteractor liveMessageInteractor=startPubnubListener(on,dragImageView,provider,callback);
              callback.UpdateMessageInter(liveMessageInteractor);

              String live_icon = liveIndexInfo.getLiveIcon();
              // Uses the bundled default entrance image when no icon URL is given.
              if (!Validator.stringIsEmpty(live_icon)) {
                FrescoUtils.showCornerMiddle(dragImageView, live_icon);
              } else {
                FrescoUtils.showLocalImage(dragImageView, R.mipmap.live_default_entrance);
              }
            }
          }

          @Override
          public void handleFailure(String message) {
            // A failed request hides the view and reports the entrance as not shown.
            callback.updateLiveEntrance(false);
            dragImageView.setVisibility(View.GONE);
          }
        });
  }

  public LiveMessageInteractor startPubnubListener(boolean on, DragImageView dragImageView, LifecycleProvider provider, LiveCallback callback){
    // Keeps one interactor across calls, so each successful fetch runs setup again on that same
    // object and passes it a new listener.
    if (liveMessageInteractor == null) {
      liveMessageInteractor = new LiveMessageInteractor();
    }
    liveMessageInteractor.setUpPubNub("GLOBAL");
    liveMessageInteractor.setLiveListener(new LiveMessageInteractor.LiveListener() {
      @Override
      public void onLiveBegin(LiveCommentModel message) {
        // The refresh is posted to the UI thread because it changes the view's visibility and
        // image.
        UiUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            setLiveEntrance(liveEntranceOn,dragImageView,provider, callback);
          }
        });
      }

			@Override
			public void onLiveCart(LiveCommentModel message) {

			}

			@Override
      public void onLiveEnd(LiveCommentModel message) {
        UiUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            setLiveEntrance(liveEntranceOn,dragImageView,provider, callback);
          }
        });
      }

      @Override
      public void onUserLeave(LiveCommentModel message) {
      }
    });
    return liveMessageInteractor;
  }

  /**
   * Lets the caller react to the entrance result and keep the interactor created for it.
   */
  public interface LiveCallback {
    void updateLiveEntrance(boolean showLiveEntrance);
    void UpdateMessageInter(LiveMessageInteractor liveMessageInteractor);
  }
}
