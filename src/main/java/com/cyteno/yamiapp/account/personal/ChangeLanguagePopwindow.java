/*
 * Shows a popup that slides up from the bottom, lists the app languages and shows a card for the
 * stored country. The constructor runs initView and then initData, and both need the fields that
 * onCreateContentView binds to be set already. Tapping a language other than the current one sends
 * its i18n code to the select listener. Tapping any language, the country card or the close icon
 * dismisses the popup.
 */
package com.cyteno.yamiapp.account.personal;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.config.bean.LanguageModel;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Description 切换语言弹窗
 */
public class ChangeLanguagePopwindow extends BasePopupWindow {

    /**
     * Used to build the list's layout manager.
     */
    private Context mContext;

    private LanguageListAdapter languageListAdapter;
    @BindView(R.id.languageList)
    RecyclerView languageList;
    @BindView(R.id.iv_dialog_close)
    IconFontTextView ivDialogClose;
    @BindView(R.id.iv_country_flag)
    ImageView ivCountryFlag;
    @BindView(R.id.tv_country_name)
    BaseTextView tvCountryName;
    @BindView(R.id.tv_country_currency)
    BaseTextView tvCountryCurrency;
    @BindView(R.id.btn_change_country)
    BaseTextView btnChangeCountry;

    @BindView(R.id.ll_country_card)
    LinearLayout llCountryCard;

    /**
     * Either listener may be null. A null listener only skips the notification.
     */
    private OnSelectLanguageListener mOnSelectLanguageListener;
    private OnChangeCountryListener mOnChangeCountryListener;


    public ChangeLanguagePopwindow(Context context, OnSelectLanguageListener listener) {
        // Without a country listener, tapping the country card just dismisses the popup.
        this(context, listener, null);
    }

    public ChangeLanguagePopwindow(Context context, OnSelectLanguageListener listener, OnChangeCountryListener changeCountryListener) {
        super(context);
        this.mContext = context;
        this.mOnSelectLanguageListener = listener;
        this.mOnChangeCountryListener = changeCountryListener;
        initView();
        initData();
    }

    private void initData() {
        // Falls back to CountryType.defaultCountry() when no country is stored. Only the CA code
        // gets the Canada flag and CAD currency; any other code shows the United States flag and
        // USD.
        String countryCode = Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry());
        if (CountryType.CA.getCountry().equals(countryCode)) {
            ivCountryFlag.setImageResource(R.drawable.ic_flag_canada);
            tvCountryName.setText(R.string.cl_canada);
            tvCountryCurrency.setText(R.string.cl_cad_currency);
        } else {
            ivCountryFlag.setImageResource(R.drawable.ic_flag_united_states);
            tvCountryName.setText(R.string.cl_united_states);
            tvCountryCurrency.setText(R.string.cl_usd_currency);
        }
        // The adapter copies the language list and redraws its rows.
        languageListAdapter.setData(LanguageUtils.getLanguageList());
    }

    private void initView() {
        languageList.setLayoutManager(new LinearLayoutManager(mContext));
        languageListAdapter = new LanguageListAdapter();
        languageList.setAdapter(languageListAdapter);
        // The comparison uses the model's abbr, but the listener receives its i18n code, which is
        // a different field.
        languageListAdapter.setOnItemClickListener((view, position, languageModel) -> {
            String currentLanguage = LanguageUtils.languageInLocale();
            String languageCode = languageModel.getI18n();
            //当前语言不是点击的语言
            if (!languageModel.getAbbr().equals(currentLanguage)) {
                if (mOnSelectLanguageListener != null) {
                    mOnSelectLanguageListener.onSelectLanguage(languageCode);
                }
            }
            // Runs on every tap, including a tap on the language already in use.
            dismiss();
        });

        llCountryCard.setOnClickListener(v -> {
            // The popup is dismissed before the country listener is called.
            dismiss();
            if (mOnChangeCountryListener != null) {
                mOnChangeCountryListener.onChangeCountry();
            }
            // Records the click for analytics tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public View onCreateContentView() {
        // Inflates the layout and binds the annotated fields to it before the view is returned.
        View view = createPopupById(R.layout.popwindow_language_list);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the content down out of view when dismissing.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content up into view when showing.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }


    public interface OnSelectLanguageListener {
        void onSelectLanguage(String newLanguage);
    }


    public interface OnChangeCountryListener {
        void onChangeCountry();
    }

    /**
     * Only the close icon is wired here, and it just dismisses the popup.
     */
    @OnClick({R.id.iv_dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
