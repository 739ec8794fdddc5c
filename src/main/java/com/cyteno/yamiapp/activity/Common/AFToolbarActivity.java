/*
 * Base activity for screens with a toolbar fragment holding a SearchView, with a popup panel of
 * hot and recent keywords below the toolbar. onCreate makes the search and cart models and arms a
 * one-second ready flag, onStart rebuilds the panel, and setupToolbar, which must run once the
 * toolbar fragment is in the layout, wires the search box. Focusing the box opens the panel and
 * fetches keyword lists, typing fetches suggestions into a cursor adapter, and submit, suggestion
 * click and chip taps all end in doSearch. doSearch hides the panel and opens
 * Q0_SearchResultActivity with the keyword. Panel open and close are announced as
 * _ShoppingCartEvent messages on the default EventBus.
 */
package com.cyteno.yamiapp.activity.Common;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BaseColumns;
import androidx.fragment.app.FragmentTransaction;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.activity.Category.Q0_SearchResultActivity;
import com.cyteno.yamiapp.fragment.Common.AFToolbarFragment;
import com.cyteno.yamiapp.model.Q0_SearchModel;
import com.cyteno.yamiapp.model.S0_ShoppingCartModel;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.protocol.SearchOPSearchResultData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.common.widget.MyFlowLayout;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AFToolbarActivity extends AFActivity {

    /**
     * Returning true tells SearchView the submit was handled, so it does not run its own default
     * search action.
     */
    private SearchView.OnQueryTextListener mSearchQueryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            doSearch(query);

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Every text change starts a fetch; the result replaces mSuggestions, which
            // onSuggestionClick indexes by the same row positions used here.
            mSearchModel.fetchSearchSuggestions(newText, new _BusinessCallback<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> data) {
                    mSuggestions = data;
                    // CursorAdapter needs an _id column; "keyword" matches the from column mapped
                    // in setupSearchView.
                    MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "keyword"});
                    for (int i = 0; i < mSuggestions.size(); i++) {
                        c.addRow(new Object[]{i, mSuggestions.get(i)});
                    }
                    // changeCursor also closes the previous cursor, so each fetch does not leak
                    // the last one.
                    mSearchSuggestionAdapter.changeCursor(c);
                }

                @Override
                public void onFailure(ArrayList<String> data, Error error) {

                }
            });

            return true;
        }
    };

    private SearchView.OnSuggestionListener mSearchSuggestionListener = new SearchView.OnSuggestionListener() {
        @Override
        public boolean onSuggestionSelect(int i) {
            // Returning false leaves selection to SearchView's default handling.
            return false;
        }

        @Override
        public boolean onSuggestionClick(int i) {
            boolean bConsumed;
            // A position past the end of the list is not consumed, leaving SearchView to handle it
            // itself.
            if (i >= mSuggestions.size()) {
                bConsumed = false;
            } else {
                doSearch(mSuggestions.get(i));
                bConsumed = true;
            }

            return bConsumed;
        }
    };

    /**
     * Created on the first showSearchPanelPopup and reset to null in each onStart so it is rebuilt
     * around the new panel layout.
     */
    PopupWindow mPopupWindow;
    LinearLayout mSearchPanelLayout;
    LinearLayout mRecentSearchPanel;
    ViewGroup mHotSearchView;
    ViewGroup mRecentSearchView;

    /**
     * Created in onCreate; the panel's clear action and all search callbacks depend on it.
     */
    Q0_SearchModel mSearchModel;
    S0_ShoppingCartModel mCartModel;

    Toolbar mToolbar;
    SearchView mSearchView;
    protected AFToolbarFragment mToolbarFragment;

    SimpleCursorAdapter mSearchSuggestionAdapter;

    ArrayList<String> mHistorySearch = new ArrayList<>();
    ArrayList<String> mSuggestions = new ArrayList<>();
    ArrayList<String> mHotKeywords = new ArrayList<>();

    /**
     * Stays false for the first 1000 ms after onCreate; search focus gained before then is
     * dropped.
     */
    boolean ready = false;

    public ImageView mIvBack;
    public EditText mSearchEditText;

    public TextView mTvCancel;
    TextView mClearRecentSearch;

    /**
     * Needs the popup to exist; between onStart and the first show it is null.
     */
    protected boolean searchOngoing() {
        return mPopupWindow.isShowing();
    }

    protected void cancelSearch() {
        hideSearchPanelPopup();
    }

    /**
     * Sets the toolbar fields, makes the toolbar the support action bar and wires the search box.
     * It must run before the search box can take focus, because the panel anchors to mToolbar and
     * toggles mTvCancel.
     */
    public void setupToolbar() {
        mToolbarFragment = (AFToolbarFragment) getSupportFragmentManager().findFragmentById(R.id.app_main_toolbar);
        mToolbar = mToolbarFragment.getToolbar();

        mIvBack = (ImageView) mToolbar.findViewById(R.id.iv_toolbar_search_back);
        mTvCancel = (TextView) mToolbar.findViewById(R.id.tv_toolbar_search_cancel);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button only works once setupSearchView has set the search view;
                // clearing focus also schedules the panel to hide.
                if (mSearchView != null) {
                    mSearchView.clearFocus();
                    mSearchEditText.setText("");

                    mTvCancel.setVisibility(View.GONE);
                }
            }
        });

        // hide the title in the action bar
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setupSearchView();
    }

    public void showToolbar(boolean display) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (display) {
            ft.show(mToolbarFragment);
        } else {
            ft.hide(mToolbarFragment);
        }
        // Allowing state loss lets this run after state has been saved; the show/hide change may
        // then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    public void setKeyword(String text) {
        // false sets the text without submitting a search.
        mToolbarFragment.getSearchBox().setQuery(text, false);
    }

    /**
     * Override onCreate, onStart
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSearchModel = new Q0_SearchModel(this);
        mCartModel = new S0_ShoppingCartModel(this);
        // Cart content is loaded at creation and again whenever a session token update event
        // arrives.
        mCartModel.refreshCartContent();

        // ignore search focus until the activity has settled
        Handler handler = new Handler();
        // Flips ready after one second; focus before then is cleared in the focus listener.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The panel is rebuilt on each start, so the old popup is dismissed and dropped and a new
        // one is made around the new layout on next show.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            hideSearchPanelPopup();
        }
        mPopupWindow = null;
        // Uses mSearchModel from onCreate for the clear-history action.
        setupSearchPanel();
    }

    public void clearText() {
        mSearchEditText.setText("");
    }

    private void setupSearchView() {
        mSearchView = mToolbarFragment.getSearchBox();

        mSearchView.setOnQueryTextListener(mSearchQueryListener);
        mSearchView.setOnSuggestionListener(mSearchSuggestionListener);

        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The panel hides 500 ms after focus is lost; the task is not cancelled, so focus
                // regained within that time still sees the panel closed.
                if (!hasFocus) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cancelSearch();
                        }
                    }, 500);
                } else {
                    if (!ready) {
                        // Focus before ready is given up at once, so the panel cannot open during
                        // the first second.
                        view.clearFocus();
                    } else {
                        // The panel opens with the cached lists; each fetch rebuilds its chip row
                        // when it succeeds.
                        showSearchPanelPopup();
                        mSearchModel.fetchHotSearch(new _BusinessCallback<ArrayList<String>>() {
                            @Override
                            public void onSuccess(ArrayList<String> data) {
                                mHotKeywords = data;
                                buildHotSearchView();
                            }

                            @Override
                            public void onFailure(ArrayList<String> data, Error error) {
                            }
                        });

                        mSearchModel.fetchHistorySearch(new _BusinessCallback<ArrayList<String>>() {
                            @Override
                            public void onSuccess(ArrayList<String> data) {
                                mHistorySearch = data;
                                buildRecentSearchView();
                            }

                            @Override
                            public void onFailure(ArrayList<String> data, Error error) {
                            }
                        });
                    }
                }
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                hideSearchPanelPopup();
                mTvCancel.setVisibility(View.GONE);
                // Returning false lets SearchView carry out its own close handling as well.
                return false;
            }
        });

        // get search edit text
        mSearchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);

        // setup the suggestion view
        final String[] from = {"keyword"};
        final int[] to = {android.R.id.text1};
        // Starts with no cursor; onQueryTextChange supplies one per fetch.
        mSearchSuggestionAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        mSearchView.setSuggestionsAdapter(mSearchSuggestionAdapter);
    }

    private void setupSearchPanel() {
        // Inflated without a parent; the chip rows are added into its hot_search and
        // history_search containers.
        View view = View.inflate(this, R.layout.search_panel_popup_window, null);
        LinearLayout hotSearchPanel = (LinearLayout)view.findViewById(R.id.hot_search);
        mRecentSearchPanel = (LinearLayout)view.findViewById(R.id.history_search);
        mClearRecentSearch = (TextView) view.findViewById(R.id.clear_recent_search_action);
        mClearRecentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchModel.clearHistorySearch(new _BusinessCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The list is replaced rather than cleared in place, then the recent row
                        // is rebuilt, which hides the section.
                        mHistorySearch = new ArrayList<String>();
                        mHistorySearch.clear();
                        buildRecentSearchView();
                    }

                    @Override
                    public void onFailure(Boolean data, Error error) {

                    }
                });
            }
        });

        // This wrapper is what the popup displays; rebuilding it is why onStart also drops the old
        // popup.
        mSearchPanelLayout = new LinearLayout(this);

        // 7 dp in pixels, used as padding on every side of the rows and chips.
        int padding = UiUtils.dp2px(7);
        mHotSearchView = new MyFlowLayout(UiUtils.getContext());
        mHotSearchView.setPadding(padding, padding, padding, padding);
        // Built from the current lists, so keywords fetched before a restart reappear at once.
        buildHotSearchView();
        hotSearchPanel.addView(mHotSearchView);

        mRecentSearchView = new MyFlowLayout(UiUtils.getContext());
        mRecentSearchView.setPadding(padding, padding, padding, padding);
        buildRecentSearchView();
        mRecentSearchPanel.addView(mRecentSearchView);

        mSearchPanelLayout.addView(view);
    }

    private void buildHotSearchView() {
        int padding = UiUtils.dp2px(7);

        TextView tv;
        // A null list leaves the existing chips untouched.
        if (mHotKeywords != null) {
            mHotSearchView.removeAllViews();
            for (int i=0; i<mHotKeywords.size(); i++) {
                tv = new TextView(UiUtils.getContext());
                // String concatenation turns a null entry into the text "null" instead of
                // throwing.
                final String text = "" + mHotKeywords.get(i);
                tv.setText(text);
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundResource(R.drawable.shape_point_normal);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(padding, padding, padding, padding);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doSearch(text);
                    }
                });

                mHotSearchView.addView(tv);
            }
        }
    }

    private void buildRecentSearchView() {
        int padding = UiUtils.dp2px(7);

        TextView tv;
        if (mHistorySearch != null) {
            // An empty history hides the whole recent section, including the clear action.
            if ( mHistorySearch.size() == 0 ) {
                mRecentSearchPanel.setVisibility(View.GONE);
            } else {
                mRecentSearchPanel.setVisibility(View.VISIBLE);
            }

            mRecentSearchView.removeAllViews();
            for (int i=0; i<mHistorySearch.size(); i++) {
                tv = new TextView(UiUtils.getContext());
                final String text = "" + mHistorySearch.get(i);
                tv.setText(text);
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundResource(R.drawable.shape_point_normal);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(padding, padding, padding, padding);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doSearch(text);
                    }
                });

                mRecentSearchView.addView(tv);
            }
        }
    }

    private void doSearch(String text) {
        // The panel is closed before anything else so it is not left over the result screen.
        hideSearchPanelPopup();

        SearchOPSearchResultData data = new SearchOPSearchResultData();
        data.user_input = text;

        // The fetched results are not used here; the result activity receives only the keyword
        // through the extra.
        mSearchModel.fetchSearchResults(data, new _BusinessCallback<SearchOPSearchResultData>() {
            @Override
            public void onSuccess(SearchOPSearchResultData newData) {

            }

            @Override
            public void onFailure(SearchOPSearchResultData newData, Error error) {

            }
        });

        // Launch search result activity
        Intent intent = new Intent(getApplicationContext(), Q0_SearchResultActivity.class);
        intent.putExtra("search_keyword", data.user_input);

        startActivityForResult(intent, 1);
    }

    private void showSearchPanelPopup() {

        // Announces that the panel is opening before it is shown.
        _ShoppingCartEvent me = new _ShoppingCartEvent("search_popupwindow");
        EventBus.getDefault().post(me);

        mTvCancel.setVisibility(View.VISIBLE);

        // Create popup window
        if (mPopupWindow == null) {
            // Fills the screen below the anchor. The window is then made non-focusable so the
            // search box keeps input focus while the panel is up, and INPUT_METHOD_NEEDED keeps
            // the keyboard available over it.
            mPopupWindow = new PopupWindow(mSearchPanelLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.alpha));
            mPopupWindow.setFocusable(false);
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }

        // An already open panel is dismissed first, so showAsDropDown below always shows it anew.
        if (searchOngoing()) {
            cancelSearch();
        }

        // Show popup window
        mPopupWindow.showAsDropDown(mToolbar);
    }

    public void hideSearchPanelPopup() {

        // The dismiss event is posted on every call, even when no popup has been created.
        _ShoppingCartEvent me = new _ShoppingCartEvent("search_popupwindow_dismiss");
        EventBus.getDefault().post(me);

        if (mPopupWindow != null) {
            mPopupWindow.dismiss();

            mTvCancel.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onTokenUpdateEvent(final _Session.MessageEvent event) {
        // Any session token update reloads the cart content.
        mCartModel.refreshCartContent();
    }
}
