/*
 * Shows the VIP upgrade layer for the Flutter mine page. It inflates the layout and picks one of
 * three Lottie asset folders from the level name. The layer appears centered over a dark overlay,
 * and the animation starts after a delay. The button closes the layer and opens the VIP home page
 * in the web content activity.
 */
package com.cyteno.flutter.account.vip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.databinding.DialogVipUpgradeLevelBinding;

/**
 * VIP 升级弹层：显示等级名和对应的 Lottie 动画，按钮进入 VIP 首页。
 * Same layer as PersonalCenterFragment's upgrade dialog, for the Flutter mine page.
 */
public class VipLayerDialog {

    /**
     * A showFlag of 0 shows nothing. Levels other than ruby and gold use the silver animation.
     */
    public void showVipLevel(Context context, String vipName, int showFlag) {
        // 0 is the only flag that suppresses the layer. Any other value, negative included, shows
        // it.
        if (showFlag == 0) {
            return;
        }
        DialogVipUpgradeLevelBinding binding = DialogVipUpgradeLevelBinding.inflate(LayoutInflater.from(context));
        binding.tvName.setText(vipName);
        // Names are compared ignoring case, so "Ruby" and "RUBY" both pick ruby. A null or unknown
        // name, for example "Platinum", falls back to silver.
        String folder = "ruby".equalsIgnoreCase(vipName) ? "ruby" : "gold".equalsIgnoreCase(vipName) ? "gold" : "silver";
        // The images and the animation JSON sit under the same folder, e.g. "gold/images/" and
        // "gold/data.json".
        binding.animationView.setImageAssetsFolder(folder + "/images/");
        binding.animationView.setAnimation(folder + "/data.json");

        DialogPlus dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(binding.getRoot()))
                .setOverlayBackgroundResource(R.color.alpha_dark_black)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .create();
        dialogPlus.show();
        // The animation starts one second after the layer shows.
        new Handler(Looper.getMainLooper()).postDelayed(binding.animationView::playAnimation, 1000);

        binding.ivCloseDialog.setOnClickListener(v -> dialogPlus.dismiss());
        // The button dismisses the layer before routing. It opens the URL made of the H5 service
        // path, the language segment and "/vip/home", with an empty title, no cart menu and the
        // share action shown.
        binding.tvButtonNew.setOnClickListener(v -> {
            dialogPlus.dismiss();
            ARouter.getInstance()
                    .build("/activity/WebContentActivity")
                    .withString("content_url", Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/vip/home")
                    .withString("title", "")
                    .withBoolean("show_cart_menu", false)
                    .withBoolean("show_share_action", true)
                    .navigation();
        });
    }
}
