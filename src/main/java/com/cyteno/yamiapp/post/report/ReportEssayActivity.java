/*
 * Screen where the user picks a reason and reports a product comment, an essay or an essay
 * comment. onCreate reads the caller and target ids from the launching intent, maps the caller to
 * a numeric type and starts loading the reason list. The loaded reasons fill the list view, and
 * the chosen entry is kept in mReportSelectListData for later submission. The top bar's submit
 * action checks login, then dispatches on type to one of three submit methods, each of which calls
 * ReportInteractor and closes the screen on success. One loading dialog is shared by the fetch and
 * submit paths and is dismissed in onDestroy.
 */
package com.cyteno.yamiapp.post.report;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.post.report.bean.ReportReasonData;
import com.cyteno.yamiapp.post.report.bean.ReportSelectListData;
import com.cyteno.yamiapp.product.list.SelectListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ReportEssayActivity extends AFActivity {
    @BindView(R.id.tv_account_nickname_limited)
    BaseTextView mTvAccountNicknameLimited;
    @BindView(R.id.listview_comment_report)
    ListView mListviewCommentReport;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Display strings for the reason rows, in the same order as the reasons list, so a row
     * position indexes both.
     */
    private ArrayList<String> mReportList = new ArrayList<>();
    /**
     * Target ids come from the intent and stay 0 when the extra is missing; each submit method
     * returns without sending anything when its id is 0.
     */
    private long mReport_comment_id;
    private long mReport_product_id;
    private String mCaller;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Reason sent on submit: set to the first reason when the list loads and replaced on every row
     * tap.
     */
    private ReportSelectListData mReportSelectListData;
    private long mEssayId;
    /**
     * 0 reports a product comment, 1 an essay, 2 an essay comment; an unrecognised caller keeps
     * the default 0.
     */
    private int type = 0 ;

    /**
     * Back first pops an entry from the platform fragment back stack and only leaves the activity
     * when that stack is empty.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    private int selectReportType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_eaasy_activity);

        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);


        Intent mIntent = getIntent();
        mCaller = mIntent.getStringExtra("caller");

        mReport_comment_id = mIntent.getLongExtra("report_comment_id", 0);
        mReport_product_id = mIntent.getLongExtra("report_product_id", 0);
        mEssayId = mIntent.getLongExtra("post_id", 0);

        mLoadingAlertDialog = new LoadingAlertDialog(this);

        String title = getString(R.string.comment_report);
        // Example: caller "essay_report" gives type 1, so submit later goes to submitEssayReport
        // with mEssayId.
        if("comment_report".equals(mCaller)){
            type = 0;
        }else if("essay_report".equals(mCaller)){
            type = 1;
        }else if("essay_comment_report".equals(mCaller)){
           type = 2;
        }

        // The reasons request is asynchronous; the list stays as laid out until its callback calls
        // showReportReason.
        fetchReportReason();
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(title);

        mTopBarFragment.setNextAction(UiUtils.getString(R.string.common_submit), new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                // A signed-out user is routed to the sign-in screen and nothing is submitted, so
                // submit must be tapped again afterwards.
                if (!Validator.isLogin()) {
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                    return;
                }
                switch(type){
                    case 0:
                        submitReport();
                        break;
                    case 1:
                        submitEssayReport();
                        break;
                    case 2:
                        submitEssayCommentReport();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Shows the progress dialog and requests the reason list; a failure toasts the error message,
     * and a null reply toasts the generic load-failure text.
     */
    private void fetchReportReason() {
        mLoadingAlertDialog.showProgess("", false);
        ReportInteractor.getInstance().getCommentReportReasons(ReportEssayActivity.this, new BusinessCallback <ReportReasonData>() {
            @Override
            public void handleFailure(String errorMessage) {
                hideMLoading();
                AFToastView.make(false, errorMessage);
            }

            @Override
            public void handleSuccess(ReportReasonData response) {
                hideMLoading();
                if (null == response) {
                    AFToastView.make(false, UiUtils.getString(R.string.Load_failure));
                    return;
                }
                showReportReason(response.getData());
            }
        });
    }

    /**
     * Null-guarded so any callback can hide the dialog.
     */
    private void hideMLoading() {
        if (null != mLoadingAlertDialog) {
            mLoadingAlertDialog.hideProgressDialog();
        }
    }

    /**
     * Does nothing for a null or empty list, leaving the selection unset. Otherwise rebuilds the
     * row strings and preselects the first reason in both the adapter and mReportSelectListData,
     * so submitting without a tap sends reason 0.
     */
    private void showReportReason(final ArrayList<ReportSelectListData> reasons) {
        if (reasons == null || reasons.size() <= 0) {
            return;
        }
        mListviewCommentReport.setVisibility(View.VISIBLE);
        mReportList.clear();
        Iterator <ReportSelectListData> iterator = reasons.iterator();
        while(iterator.hasNext()){
            ReportSelectListData next = iterator.next();
            String resString = next.getResString(0);
            mReportList.add(resString);
        }
        mReportSelectListData = reasons.get(0);

        final SelectListAdapter adapter = new SelectListAdapter(this);
        adapter.setLeftLogo(false);
        adapter.setData(mReportList);
        adapter.setClickPosition(0);
        mListviewCommentReport.setAdapter(adapter);
        mListviewCommentReport.setSelection(0 + 1);
        adapter.setIsReport(true);
        mListviewCommentReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
                // Position indexes reasons directly, because the adapter rows were built from it
                // one to one; tapping the third row picks reasons.get(2).
                ReportSelectListData reportSelectListData = reasons.get(position);
                mReportSelectListData = reportSelectListData;
                adapter.setClickPosition(position);
                mListviewCommentReport.setSelection(position);
                // Redraws the rows so the highlight moves to the new click position.
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }


    /**
     * Needs a non-zero comment id; on success it toasts confirmation and closes the screen.
     */
    private void submitEssayCommentReport() {
        if (mReport_comment_id == 0) {
            return;
        }
        ReportInteractor.getInstance().getReportEssayComment(mReport_comment_id, mReportSelectListData, ReportEssayActivity.this, new BusinessCallback <JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                hideMLoading();
                AFToastView.make(false, errorMessage);
            }

            @Override
            public void handleSuccess(JsonObject response) {
                hideMLoading();
                AFToastView.make(true, UiUtils.getString(R.string.report_sucessed));
                finish();
            }
        });
    }


    /**
     * Needs a non-zero essay id; the outcome is handled like the other submits.
     */
    private void submitEssayReport() {
        if (mEssayId == 0) {
            return;
        }
        ReportInteractor.getInstance().getReportEssay(mEssayId, mReportSelectListData, ReportEssayActivity.this, new BusinessCallback <JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                hideMLoading();
                AFToastView.make(false, errorMessage);
            }

            @Override
            public void handleSuccess(JsonObject response) {
                hideMLoading();
                AFToastView.make(true, UiUtils.getString(R.string.report_sucessed));
                finish();
            }
        });
    }

    /**
     * Needs both product and comment ids. It shows the progress dialog before sending, and the
     * callbacks hide it again.
     */
    private void submitReport() {
        if (mReport_product_id == 0 || mReport_comment_id == 0) return;

        mLoadingAlertDialog.showProgess("", false);
        ReportInteractor.getInstance().getCommentReport(mReport_product_id, mReport_comment_id, mReportSelectListData, ReportEssayActivity.this, new BusinessCallback <JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                hideMLoading();
                AFToastView.make(false, errorMessage);
            }

            @Override
            public void handleSuccess(JsonObject response) {
                hideMLoading();
                AFToastView.make(true, UiUtils.getString(R.string.report_sucessed));
                finish();
            }
        });
    }

    /**
     * Dismisses the dialog so it does not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }
}
