/*
 * Lets the user switch the app between Chinese and English. initView fills a two-row list whose
 * check mark follows the current locale. Tapping the unchecked row records the choice in the
 * language field and opens a confirmation popup, while tapping the checked row just closes the
 * screen. Confirming applies the locale, stores it, pushes it to the remote user profile when
 * logged in, and restarts MainActivity in a fresh task. onCreate must bind views before calling
 * initView, because initView uses languageList.
 */
package com.cyteno.yamiapp.setting;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.JsonObject;
import com.iterable.iterableapi.IterableApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.MainActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Langeage extends AFActivity {

    @BindView(R.id.languageList)
    RecyclerView languageList;

    private List<LanguageModel> languageData;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * True means Chinese was picked and false means English; a row tap sets it and the popup's OK
     * handler reads it.
     */
    private boolean language = true;
    /**
     * Created on first use and then reused, so the OK listener reads the language field at click
     * time rather than at creation.
     */
    private NormalPopupWindow popWindow;
    private BaseTextView tv_ok, tv_cancel;

    private void initView() {
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.preferred_language_title);
        // Row 0 is Chinese and row 1 is English, and the two rows take opposite results of the
        // same locale check.
        languageData = new ArrayList<>();
        LanguageModel model1 = new LanguageModel();
        model1.setLanguageName("中文");
        model1.setIsCheck(!Validator.isAppEnglishLocale());
        languageData.add(model1);
        LanguageModel model2 = new LanguageModel();
        model2.setLanguageName("English");
        model2.setIsCheck(Validator.isAppEnglishLocale());
        languageData.add(model2);
        languageList.setLayoutManager(new LinearLayoutManager(mContext));
        languageList.setAdapter(new RecyclerView.Adapter<LanguageViewHolder>() {

            @Override
            public int getItemCount() {
                return languageData.size();
            }

            @Override
            public void onBindViewHolder(LanguageViewHolder holder, int position) {

                BaseTextView name = ((BaseTextView) holder.itemView.findViewById(R.id.tv_language));
                name.setText(languageData.get(position).getLanguageName());
                Drawable drawableRight = getResources().getDrawable(R.mipmap.category_selected);
                // setCompoundDrawables draws nothing without bounds, so the icon's own minimum
                // size is applied first.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                if (languageData.get(position).getIsCheck()) {
                    name.setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    name.setCompoundDrawables(null, null, null, null);
                }
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!languageData.get(position).getIsCheck()) {

                            // Position 0 is the Chinese row, so tapping it stores true and tapping
                            // English at position 1 stores false.
                            language = (position == 0);
                            showPopupWindow(v);

                        } else {
                            // Tapping the language already in use changes nothing and just leaves
                            // the screen.
                            finish();

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_language_item, parent, false);

                return new LanguageViewHolder(root);
            }
        });

    }

    /**
     * Passing true sends "zh" to Iterable and "zh_CN" to the server config, while false sends "en"
     * and "en_US". Both server callbacks ignore the result.
     */
    private void setUserLanguage(final boolean zh_CN) {

        String locale = "en_US";

        if (zh_CN) {
            locale = "zh_CN";

        }
        JSONObject updateFields = new JSONObject();
        try {
            updateFields.put("locale", zh_CN ? "zh" : "en");

        } catch (JSONException e) {

            e.printStackTrace();
        }
        IterableApi.getInstance().updateUser(updateFields);
        SystemConfigInteractor.getInstance().updateLanguage(locale, Activity_Langeage.this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {

            }

            @Override
            public void handleFailure(String failure) {

            }
        });

    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LanguageViewHolder(View itemView) {
            super(itemView);
        }

    }

    private void showPopupWindow(View parent) {
        View view;
        // The layout is inflated and the buttons are wired only on the first show; later shows
        // reuse the same window.
        if (popWindow == null) {
            view = View.inflate(getApplicationContext(), R.layout.pop_setting_language, null);
            popWindow = new NormalPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(view);
        }

        // These window settings are applied again on every show, including on the reused window.
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A non-null background lets touches outside the popup dismiss it on older platform
        // versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    public void initPop(View view) {
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popWindow.dismiss();
                // Language id 0 goes with English and 1 with Chinese, matching the locale codes
                // set just before.
                if (!language) {
                    AFLocaleHelper.setLocale(mContext, "en");
                    YMBApplication.setCurrentLanguageId(0);

                } else {
                    AFLocaleHelper.setLocale(mContext, "zh_cn");
                    YMBApplication.setCurrentLanguageId(1);
                }
                // This local variable shadows the boolean field, so the field is read through
                // Activity_Langeage.this. The stored string uses the same "zh_CN"/"en_US" codes
                // that setUserLanguage sends to the server.
                String language = Activity_Langeage.this.language ? "zh_CN" : "en_US";
                Y.Store.save("language",language);
                // The remote profile is updated only for a logged-in user; the locale and the
                // stored value above change either way.
                if (Y.Auth.isLoggedIn())
                    setUserLanguage(Activity_Langeage.this.language);
                Intent intent = new Intent(Activity_Langeage.this, MainActivity.class);
                // Clearing the task removes every existing activity, so the whole app is rebuilt
                // under the new locale starting from MainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SensorsDataUtils.languageChanged();
                finish();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language);
        // Binding fills languageList, which initView uses right after.
        ButterKnife.bind(this);

        initView();

    }

    @Data
    class LanguageModel {
        String languageName;
        /**
         * Boxed Boolean; initView sets it for both rows before the adapter unboxes it through
         * getIsCheck.
         */
        Boolean IsCheck;

        public LanguageModel() {}
    }

}
