/*
 * Sends report requests through ReportStore's Retrofit API and turns the replies into
 * BusinessCallback calls. Each submit method builds a JSON body holding only the reason id and
 * runs the call through RestComposer with the caller's lifecycle provider. It counts a reply as
 * success only when messageId reads "10000" and success reads "true". The reasons lookup posts an
 * empty JSON object, unwraps the reply with EarlyJsonObject and parses it into ReportReasonData.
 * Transport errors pass the exception message to handleFailure, and well-formed but unsuccessful
 * replies pass the generic load-failure string.
 */
package com.cyteno.yamiapp.post.report;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.report.bean.ReportReasonData;
import com.cyteno.yamiapp.post.report.bean.ReportSelectListData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportInteractor {

  /**
   * Shared instance, created on the first getInstance call.
   */
  private static ReportInteractor mInstance;


  public static ReportInteractor getInstance() {
    if (mInstance == null) {
      synchronized (ReportInteractor.class) {
        mInstance = new ReportInteractor();
      }
    }
    return mInstance;
  }


  /**
   * Copies only the reason id into a fresh object, so the request body holds just that value
   * rather than every field of the selected reason.
   */
  public void getCommentReport(long productId, long commentId, ReportSelectListData reportSelectListData,LifecycleProvider lifecycleProvider,
      BusinessCallback<JsonObject> callback) {
    ReportSelectListData reportSelectListData2 = new ReportSelectListData();
    Gson gson = new Gson();
    reportSelectListData2.setReason_id(reportSelectListData.getReason_id());
    String json = gson.toJson(reportSelectListData2);
    // The body is sent with a JSON content type in UTF-8.
    RequestBody requestFile = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    RestComposer.conduct(ReportStore.getInstance().getCenterApi().getCommentReport(productId,commentId,requestFile),
        lifecycleProvider)
        .subscribe(new RestObserver(){

          @Override
          protected void onFailure(RestException e) {
            callback.handleFailure(e.getMessage());
          }

          @Override
          protected void onSuccess(JsonObject response) {
            // getAsString accepts either a JSON string or a boolean here. For example, messageId
            // "10000" with success true reaches handleSuccess, while the same messageId with
            // success false reaches handleFailure with the generic message.
            String messageId = response.get("messageId").getAsString();
            String success = response.get("success").getAsString();
            if (messageId != null && success != null && messageId.equals("10000") && success
                .equals("true")) {
              callback.handleSuccess(response);
            } else {
              callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
          }
        });
  }

  /**
   * Applies the same messageId and success check as the submit methods and returns the nested
   * "body" object. It returns null when the check fails or the body is absent, so callers handle
   * one null case.
   */
  private JsonObject EarlyJsonObject(JsonObject response) {
    String messageId = response.get("messageId").getAsString();
    String success = response.get("success").getAsString();
    if (messageId == null || success == null || "10000".equals(messageId) == false || "true".equals(success) == false) {
      return null;
    }

    JsonObject responseJsonObject = response.get("body").getAsJsonObject();
    if (responseJsonObject == null) {
      return null;
    }

    return responseJsonObject;
  }


  public void getCommentReportReasons(LifecycleProvider provider, BusinessCallback<ReportReasonData> callback) {
    // The reasons search sends an empty JSON object as its body.
    RequestBody requestFile = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
    RestComposer.conduct(ReportStore.getInstance().getCenterApi().getCommentReportReasons(requestFile),
        provider)
        .subscribe(new RestObserver(){

          @Override
          protected void onFailure(RestException e) {
            callback.handleFailure(e.getMessage());
          }

          @Override
          protected void onSuccess(JsonObject response) {
            JsonObject responseJsonObject = EarlyJsonObject(response);
            if (null == responseJsonObject) {
              callback.handleFailure(UiUtils.getString(R.string.Load_failure));
              return;
            }
            // Serialises the unwrapped body back to text and parses it into ReportReasonData.
            ReportReasonData reportEssayCommentReasons = GsonUtils
                .fromJson(responseJsonObject.toString(), ReportReasonData.class);
            callback.handleSuccess(reportEssayCommentReasons);
          }
        });
  }


  /**
   * Same flow as getCommentReport, but the request targets an essay by its id.
   */
  public void getReportEssay(long essayId, ReportSelectListData reportSelectListData,LifecycleProvider lifecycleProvider,
      BusinessCallback<JsonObject> callback) {
    ReportSelectListData reportSelectListData2 = new ReportSelectListData();
    Gson gson = new Gson();
    reportSelectListData2.setReason_id(reportSelectListData.getReason_id());
    String json = gson.toJson(reportSelectListData2);
    RequestBody requestFile = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    RestComposer.conduct(ReportStore.getInstance().getCenterApi().getReportEssay(essayId, requestFile),
        lifecycleProvider)
        .subscribe(new RestObserver(){

          @Override
          protected void onFailure(RestException e) {
            callback.handleFailure(e.getMessage());
          }

          @Override
          protected void onSuccess(JsonObject response) {
            String messageId = response.get("messageId").getAsString();
            String success = response.get("success").getAsString();
            if (messageId != null && success != null && messageId.equals("10000") && success
                .equals("true")) {
              callback.handleSuccess(response);
            } else {
              callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
          }
        });
  }


  /**
   * Same flow as getCommentReport, but the request targets an essay comment by its id alone.
   */
  public void getReportEssayComment(long commentId, ReportSelectListData reportSelectListData, LifecycleProvider lifecycleProvider,
      BusinessCallback<JsonObject> callback) {
    ReportSelectListData reportSelectListData2 = new ReportSelectListData();
    Gson gson = new Gson();
    reportSelectListData2.setReason_id(reportSelectListData.getReason_id());
    String json = gson.toJson(reportSelectListData2);
    RequestBody requestFile = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    RestComposer.conduct(ReportStore.getInstance().getCenterApi().getReportEssayComment(commentId, requestFile),
    lifecycleProvider)
        .subscribe(new RestObserver(){

          @Override
          protected void onFailure(RestException e) {
            callback.handleFailure(e.getMessage());
          }

          @Override
          protected void onSuccess(JsonObject response) {
            String messageId = response.get("messageId").getAsString();
            String success = response.get("success").getAsString();
            if (messageId != null && success != null && messageId.equals("10000") && success
                .equals("true")) {
              callback.handleSuccess(response);
            } else {
              callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
          }
        });
  }

}
