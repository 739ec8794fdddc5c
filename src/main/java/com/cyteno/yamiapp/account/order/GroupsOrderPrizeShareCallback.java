/*
 * Fills the prize share view of GroupsOrderDetailActivity from a lottery body and then builds the
 * share model. The activity's prize state picks the views: state 4 uses the title poster and the
 * tv_price_text, prize_name and iv_product_logo views, and other states use the prize_02 views.
 * Within either layout, prize_type 1 shows the pin and origin prices with the prize name and
 * quantity, and other types show the prize name in a title with fixed tips. The user name and
 * avatar are set last. Only after the avatar load ends, whether it loads or fails, is
 * triggerPingGoSetShareModel called with the same body, lotteryId and shareType.
 */
package com.cyteno.yamiapp.account.order;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.SymbolTextView;
import com.cyteno.yamiapp.share.bean.LotteryBean;
import com.cyteno.yamiapp.share.utils.CornersTransform;

class GroupsOrderPrizeShareCallback implements BusinessCallback<LotteryBean.BodyBean> {
    final GroupsOrderDetailActivity activity;
    final long lotteryId;
    final int shareType;

    GroupsOrderPrizeShareCallback(GroupsOrderDetailActivity activity, long lotteryId, int shareType) {
        this.activity = activity;
        this.lotteryId = lotteryId;
        this.shareType = shareType;
    }

    @Override
    public void handleSuccess(LotteryBean.BodyBean bodyBean) {
        // State 4 is the only state that loads the share poster into iv_title; every other state
        // fills the prize_02 views.
        if (GroupsOrderDetailActivity.getPrizeState(activity) == 4) {

            Glide.with(activity.mContext)
                    .load(PhotoUtils.getCdnServiceImage(bodyBean.getShare_poster(), 0))
                    .placeholder(R.mipmap.prize_share_title_img_01)
                    .error(R.mipmap.prize_share_title_img_01)
                    .into((ImageView) activity.prizeShareView.findViewById(R.id.iv_title));

            // Prize type 1 is a product prize, shown with prices, quantity and image; any other
            // type shows only the prize name and a fixed tips text.
            if (bodyBean.getLottery_result().getPrize_type() == 1) {

                String old_price = "<font color='#ED0000'><b>" + bodyBean.getPin_price() + "</b></font>";
                String real_price = "<font color='#ED0000'><b>" + bodyBean.getLottery_result().getOrgin_price() + "</b></font>";

                String html = activity.getResources().getString(R.string.prize_first_gift);
                // The resource string gets two arguments, the pin price and the origin price, each
                // wrapped in a red bold font tag with a leading space and then rendered with
                // Html.fromHtml.
                html = String.format(html, " " + old_price, " " + real_price);
                ((BaseTextView) activity.prizeShareView.findViewById(R.id.tv_price_text)).setText(Html.fromHtml(html));

                // The end count passed is the digit count of the quantity plus 1 under a Chinese
                // locale, or plus 2 otherwise; a quantity of 12 gives 3 or 4.
                Integer prizeQty = bodyBean.getLottery_result().getPrize_qty();
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_name))
                        .setEndNum(Validator.isAppChineseLocale() ? String.valueOf(prizeQty).length() + 1 : String.valueOf(prizeQty).length() + 2);
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_name)).setText(bodyBean.getLottery_result().getPrize_name() + activity.getResources().getString(R.string.pingo_prize_unit, bodyBean.getLottery_result().getPrize_qty()));

                Glide.with(activity.mContext)
                        .load(PhotoUtils.getCdnServiceImage(bodyBean.getLottery_result().getImage_url(), 4))
                        .placeholder(R.mipmap.defualt_img_bg_p)
                        .error(R.mipmap.defualt_img_bg_p)
                        .into((ImageView) activity.prizeShareView.findViewById(R.id.iv_product_logo));

            } else {
                String html = String.format(activity.getResources().getString(R.string.prize_second_title), "<font color='#ED0000'><b>" + bodyBean.getLottery_result().getPrize_name() + "</b></font>");
                ((BaseTextView) activity.prizeShareView.findViewById(R.id.tv_price_text)).setText(Html.fromHtml(html));
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_name)).setEndNum(0);
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_name)).setText(activity.getResources().getString(R.string.prize_tips));
            }
        } else {


            // Same product or non-product split as above, but writing into the prize_02 views.
            if (bodyBean.getLottery_result().getPrize_type() == 1) {
                String old_price = "<font color='#ED0000'><b>" + bodyBean.getPin_price() + "</b></font>";
                String real_price = "<font color='#ED0000'><b>" + bodyBean.getLottery_result().getOrgin_price() + "</b></font>";

                String html = activity.getResources().getString(R.string.prize_first_gift);
                html = String.format(html, " " + old_price, " " + real_price);
                ((BaseTextView) activity.prizeShareView.findViewById(R.id.prize_02_content)).setText(Html.fromHtml(html));


                // Same end count rule as the state 4 branch: quantity digits plus 1 for Chinese,
                // plus 2 otherwise.
                Integer prizeQty = bodyBean.getLottery_result().getPrize_qty();
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_02_tips))
                        .setEndNum(Validator.isAppChineseLocale() ? String.valueOf(prizeQty).length() + 1 : String.valueOf(prizeQty).length() + 2);
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_02_tips)).setText(bodyBean.getLottery_result().getPrize_name() + activity.getResources().getString(R.string.pingo_prize_unit, bodyBean.getLottery_result().getPrize_qty()));


                Glide.with(activity.mContext)
                        .load(PhotoUtils.getCdnServiceImage(bodyBean.getLottery_result().getImage_url(), 0))
                        .placeholder(R.mipmap.defualt_img_bg_p)
                        .error(R.mipmap.defualt_img_bg_p)
                        .into((ImageView) activity.prizeShareView.findViewById(R.id.prize_02_image));
            } else {

                String html = String.format(activity.getResources().getString(R.string.prize_second_title), "<font color='#ED0000'><b>" + bodyBean.getLottery_result().getPrize_name() + "</b></font>");
                ((BaseTextView) activity.prizeShareView.findViewById(R.id.prize_02_content)).setText(Html.fromHtml(html));
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_02_tips)).setEndNum(0);
                ((SymbolTextView) activity.prizeShareView.findViewById(R.id.prize_02_tips)).setText(activity.getResources().getString(R.string.prize_tips));
            }
        }

        //设置分享页面用户信息
        ((BaseTextView) activity.prizeShareView.findViewById(R.id.tv_username)).setText(Y.Auth.getUserData().getName());

        // The avatar URL comes from the "profile.avatar" store entry, with an empty default, and
        // is shown with 20dp rounded corners.
        ImageView userIcon = activity.prizeShareView.findViewById(R.id.iv_user_avatar);

        Glide.with(activity.mContext)
                .load(PhotoUtils.getCdnServiceImage(Y.Store.load("profile.avatar", ""), 4))
                .placeholder(R.mipmap.defualt_img_bg_p)
                .error(R.mipmap.defualt_img_bg_p)
                .transform(new CornersTransform(activity.mContext, UiUtils.dp2px(20)))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Building the share model on failure too means a missing avatar never
                        // blocks sharing. Returning false lets Glide still show the error image.
                        GroupsOrderDetailActivity.triggerPingGoSetShareModel(activity, bodyBean, lotteryId, shareType);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded avatar into userIcon as usual.
                        // The share model is built only after this, so the avatar has already been
                        // set.
                        GroupsOrderDetailActivity.triggerPingGoSetShareModel(activity, bodyBean, lotteryId, shareType);
                        return false;
                    }
                }).into(userIcon);
    }

    @Override
    public void handleFailure(String message) {
        // Nothing is drawn and no share model is built; the user sees only the failure message.
        AFToastView.showToast(activity.mContext, message);
    }
}
