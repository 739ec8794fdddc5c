/*
 * Builds its layout in code: a stats TextView above a ListView whose ArrayAdapter shows rows.
 * loadPage fetches one page from InviteInteractor. Page 1 replaces rows and later pages are added
 * after them. page and pageCount change only on success, and they decide when the scroll listener
 * asks for more. The loading flag lets only one request run at a time.
 */
package com.cyteno.yamiapp.account.invite;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.account.invite.bean.InviteHistory;

import java.util.ArrayList;

/**
 * The invitation records opened from the invite screen: the invitation totals on top, then one
 * row per invited friend (email, sign-up time and status memo), loading the next page when the
 * list is scrolled to its end.
 */
public class A8_InvitationRecordsActivity extends AFActivity {

    private TextView tvStat;
    private ArrayAdapter<String> adapter;
    private final ArrayList<String> rows = new ArrayList<>();
    /**
     * The last page loaded successfully; it starts at 1.
     */
    private int page = 1;
    /**
     * The server's page total. It stays 1 until the first response arrives, so scrolling asks for
     * nothing more before then.
     */
    private int pageCount = 1;
    /**
     * Set before each request and cleared in both callbacks. onScroll fires many times during one
     * scroll, and without this flag each call would request the same page again.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = UiUtils.dp2px(15);
        tvStat = new TextView(this);
        tvStat.setPadding(padding, padding, padding, padding);
        root.addView(tvStat);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With 20 rows, first visible 14 and 6 visible, 14 + 6 = 20 meets the total; if
                // page is 1 of 3, page 2 is requested. totalItemCount > 0 skips the empty list
                // before the first load.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && page < pageCount) {
                    loadPage(page + 1);
                }
            }
        });
        // Height 0 with weight 1 gives the list all the space below the stats.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadPage(1);
    }

    private void loadPage(int pageIndex) {
        if (loading) {
            return;
        }
        loading = true;
        InviteInteractor.getInstance().getInviteHistory(pageIndex, this, new BusinessCallback<InviteHistory>() {
            @Override
            public void handleSuccess(InviteHistory history) {
                loading = false;
                // page advances only here, so a page that fails is requested again the next time
                // the list is scrolled to its end.
                page = pageIndex;
                pageCount = history.getPage_count();
                InviteHistory.InviteStat stat = history.getInvite_stat();
                if (stat != null) {
                    tvStat.setText(stat.getSignUp_num_title() + ": " + stat.getSignUp_num() + "\n"
                            + stat.getPurchase_num_title() + ": " + stat.getPurchase_num() + "\n"
                            + stat.getConfirmed_point_title() + ": " + stat.getConfirmed_point() + "\n"
                            + stat.getPending_point_title() + ": " + stat.getPending_point());
                }
                // Loading page 1 replaces the rows, so a fresh load does not duplicate them.
                if (pageIndex == 1) {
                    rows.clear();
                }
                if (history.getInvite_history() != null) {
                    for (InviteHistory.HisoryItem item : history.getInvite_history()) {
                        rows.add(item.getEmail() + "\n" + item.getReg_time() + "  " + item.getShow_memo());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String message) {
                // Clearing the flag on failure lets a later scroll try again.
                loading = false;
                AFToastView.make(false, message);
            }
        });
    }
}
