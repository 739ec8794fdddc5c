/*
 * Shows a list of message entries in a RecyclerView, one inflated row per entry. setNoAttentData
 * hands over the list, onCreateViewHolder inflates a row, and the holder binds its views.
 * onBindViewHolder passes each row to handleData. handleData picks the row's visible views, action
 * text, icon, avatar, name and tags from the message type, then attaches click handlers. Those
 * handlers use the same type to open an essay, a product page, a comment popup, a web page or the
 * sender's home page. Nothing here calls notify, so a new list only appears once the caller
 * refreshes the adapter.
 */
package com.cyteno.yamiapp.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.message.bean.MessageItemData;
import com.cyteno.yamiapp.message.bean.MessageItemDetailData;
import com.cyteno.yamiapp.post.comment.EssayCommentDetailPop;
import com.cyteno.yamiapp.post.user.PostHomePageActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class AD_NewsListAdapter extends RecyclerView.Adapter<AD_NewsListAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, read strings and start activities. skipToCommentDetail casts it to
     * AFActivity, so a type 11 row with postType 3 needs an AFActivity context when clicked.
     */
    private Context mContext;
    /**
     * Backing list, kept by reference. A null list counts as empty in getItemCount.
     */
    private ArrayList<MessageItemData> mNoAttentData;

    public AD_NewsListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached to it (false), because the
        // RecyclerView attaches rows itself.
        return new AD_NewsListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_message_list_item, parent, false));
    }

    /**
     * Binds one row in three steps: read the item's fields, switch on type to set the views, then
     * resolve the avatar and name and set the click listeners. Every value the listeners use is a
     * local captured at bind time, so a click acts on the item that was bound last.
     */
    private void handleData(MyViewHolder holder, int position) {
        MessageItemData itemData = mNoAttentData.get(position);
        // A null item, or a null msg_extra below, returns before any view or listener is touched.
        // A recycled holder then keeps the content and click targets of the previous item it
        // showed.
        if (itemData == null) {
            return;
        }
        //消息类型
        int type = itemData.getType();//类型
        MessageItemDetailData msgDetail = itemData.getMsg_extra();//跳转参数部分
        if (msgDetail == null) {
            return;
        }
        String imgUrl = msgDetail.getAvator();
        // Sender avatar URL. Several cases below replace it with a fixed app resource URI.
        imgUrl = PhotoUtils.getAvatar(imgUrl);
        //图片
        String imgContent = msgDetail.getPrimary_image();
        // Preview image URL. Only the branches that show mIvMsgImg with it read this: types 2, 3,
        // 4, 7 and 18.
        imgContent = PhotoUtils.getCdnServiceImage(imgContent, 2);
        //回复评论
        String reply = msgDetail.getContent();
        //评论
        String content = msgDetail.getSummary();
        // An empty summary becomes "", so the replaceAll below always runs on a non-null string.
        // The else branch only reloads the same value.
        if (Validator.stringIsEmpty(content)) {
            content = "";
        } else {
            content = msgDetail.getSummary();
        }
        //防止两个发言连在一起
        content = content.replaceAll("\\ufffc", " ");
        //用户名
        String user_name = msgDetail.getUserName();
        //时间
        String time = itemData.getEditTime();
        itemData.getIs_read();
        itemData.getReceiver();
        long postId = msgDetail.getPost_id();
        long commentId = msgDetail.getComment_id();
        long productId = msgDetail.getProduct_id();
        int postType = msgDetail.getPost_type();
        int userType = msgDetail.getUser_type();
        // Tag text for the sender. Cases 7, 8, 11, 14 and 15 override it through imgUserTabs.
        String userTags = msgDetail.getResString(0);
        long sender = itemData.getSender();
        msgDetail.getUrl();
        // 推荐类消息会覆盖这里的标签
        String imgUserTabs = userTags;
        // Read once here and captured by the row click listener. Tracking therefore follows the
        // flag as it was at bind time.
        boolean isNeedTrack = msgDetail.isNeed_track();
        // Holders are recycled, so each branch sets the visibility of the image, content, detail,
        // time, name and tag views itself. A branch that skipped one would show whatever the
        // previous item left there.
        switch (type) {
            // Types 2, 6 and 10 share one layout and the like icon. Type 2 shows the preview
            // image, while 6 and 10 show the summary text instead.
            case 2:

            case 6:

            case 10:
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                if (type == 2) {
                    holder.mIvMsgImg.setVisibility(View.VISIBLE);
                    holder.mTvMsgContent.setVisibility(View.GONE);
                    holder.mIvMsgImg.setImageURI(Uri.parse(imgContent));
                    holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.message_like));
                } else {
                    holder.mIvMsgImg.setVisibility(View.GONE);
                    holder.mTvMsgContent.setVisibility(View.VISIBLE);
                    holder.mTvMsgContent.setText(content);
                    holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.message_like_comment));
                }

                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_like_icon), null, null, null);
                break;
            // Favorite message: preview image only, with the favorite text and icon.
            case 3:
                holder.mIvMsgImg.setVisibility(View.VISIBLE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mIvMsgImg.setImageURI(Uri.parse(imgContent));
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.message_favorite));
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_favorite_icon), null, null, null);
                break;
            // Comment message: preview image plus the reply text in the detail line.
            case 4:
                holder.mIvMsgImg.setVisibility(View.VISIBLE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.VISIBLE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mIvMsgImg.setImageURI(Uri.parse(imgContent));
                holder.mTvMsgDetail.setText(reply);
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.message_comment));
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_reply_icon), null, null, null);
                break;
            // Reply message: the summary goes in the content line and the reply in the detail
            // line. Type 9 below renders the same way.
            case 5:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.VISIBLE);
                holder.mTvMsgDetail.setVisibility(View.VISIBLE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.message_reply));
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_reply_icon), null, null, null);
                holder.mTvMsgContent.setText(content);
                holder.mTvMsgDetail.setText(reply);
                break;
            // Type 7 keeps the preview image but replaces the sender identity. The name becomes a
            // fixed string, the avatar becomes a fixed resource URI, and the tags change as shown
            // on the next condition.
            case 7:
                holder.mIvMsgImg.setVisibility(View.VISIBLE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mIvMsgImg.setImageURI(Uri.parse(imgContent));
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.yami_essay_choiceness));
                user_name = UiUtils.getString(mContext, R.string.customer_little2);
                imgUserTabs = "";
                // Only userType values outside 1–3 get the official tag. For example, userType 2
                // leaves imgUserTabs as "", while userType 0 or 4 gets the official_common string.
                if (userType != 1 && userType != 3 && userType != 2) {
                    imgUserTabs = UiUtils.getString(mContext, R.string.official_common);
                }
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_recommand_icon), null, null, null);
                // The avatar is replaced by a fixed resource URI, which still passes through
                // setUserType below like every other case.
                imgUrl = "res://com.cyteno.yamiapp/2131558921";
                break;
            // Same identity override as type 7, but the image view shows a fixed resource instead
            // of the item's preview image.
            case 8:
                holder.mIvMsgImg.setVisibility(View.VISIBLE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mIvMsgImg.setImageURI(Uri.parse("res://com.cyteno.yamiapp/2131558735"));
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.yami_expert));
                user_name = UiUtils.getString(mContext, R.string.customer_little2);
                imgUserTabs = "";
                if (userType != 1 && userType != 3 && userType != 2) {
                    imgUserTabs = UiUtils.getString(mContext, R.string.official_common);
                }
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_recommand_icon), null, null, null);
                imgUrl = "res://com.cyteno.yamiapp/2131558921";
                break;
            case 9:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.VISIBLE);
                holder.mTvMsgDetail.setVisibility(View.VISIBLE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.message_reply));
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_reply_icon), null, null, null);
                holder.mTvMsgContent.setText(content);
                holder.mTvMsgDetail.setText(reply);
                break;
            // No image, content or detail. The action line carries the comment_recommend text,
            // with the same fixed name, avatar and tag rule as type 7.
            case 11:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.comment_recommend));
                user_name = UiUtils.getString(mContext, R.string.customer_little2);
                imgUserTabs = "";
                if (userType != 1 && userType != 3 && userType != 2) {
                    imgUserTabs = UiUtils.getString(mContext, R.string.official_common);
                }
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.msg_recommand_icon), null, null, null);
                imgUrl = "res://com.cyteno.yamiapp/2131558921";
                break;
            // Types 12 and 13 show the reply text itself as the action line.
            case 12:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(reply);
                break;
            case 13:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(reply);
                break;
            // Types 14 and 15 set the image URI first, but hindView then hides the image, content
            // and detail views. The row ends up with the reply as action text, no action icon, and
            // the fixed name, avatar and tag rule.
            case 14:
            case 15:
                holder.mIvMsgImg.setImageURI(Uri.parse("res://com.cyteno.yamiapp/2131558735"));
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.yami_expert));
                user_name = UiUtils.getString(mContext, R.string.customer_little2);
                imgUserTabs = "";
                if (userType != 1 && userType != 3 && userType != 2) {
                    imgUserTabs = UiUtils.getString(mContext, R.string.official_common);
                }
                hindView(holder);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(reply);
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                imgUrl = "res://com.cyteno.yamiapp/2131558921";
                break;
            // Types 16 and 17 show the reply as action text and clear any icon a recycled holder
            // carried.
            case 16:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(reply);
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 17:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mTvMsgAction.setText(reply);
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            // Shows the preview image and uses the reply as the action text. A click on the row
            // follows msgDetail's url.
            case 18:
                holder.mIvMsgImg.setVisibility(View.VISIBLE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.VISIBLE);
                holder.mTvMsgName.setVisibility(View.VISIBLE);
                holder.mLlTags.setVisibility(View.VISIBLE);
                holder.mIvMsgImg.setImageURI(Uri.parse(imgContent));

                holder.mTvMsgAction.setText(reply);
                holder.mTvMsgAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            // Any other type hides everything except the avatar and the action line, which shows
            // the msg_upgrade_vension string with a fixed avatar. A click on the row does nothing,
            // while a click on the avatar still opens the sender's page.
            default:
                holder.mIvMsgImg.setVisibility(View.GONE);
                holder.mTvMsgContent.setVisibility(View.GONE);
                holder.mTvMsgDetail.setVisibility(View.GONE);
                holder.mTvMsgTime.setVisibility(View.GONE);
                holder.mTvMsgName.setVisibility(View.GONE);
                holder.mLlTags.setVisibility(View.GONE);
                holder.mTvMsgAction.setText(UiUtils.getString(mContext, R.string.msg_upgrade_vension));
                imgUrl = "res://com.cyteno.yamiapp/2131558494";
                break;
        }

        // 返回 "头像,用户名"
        String tags[] = SpecialContentUtils.setUserType(userType, holder.mLlTags, imgUrl,
                user_name).split(",");
        // setUserType returns "avatar,name", and split always yields at least one element, so
        // tags[0] is always present. For "u,Ann" the name becomes "Ann". For "u,Ann,B" it is only
        // "Ann". For "u" the name keeps its local value.
        imgUrl = tags[0];
        if (tags.length > 1) {
            user_name = tags[1];
        }

        // Tags are applied after setUserType has already received the same mLlTags, so this call
        // works on the layout in the state that setUserType left it.
        SpecialContentUtils.setUserTags(imgUserTabs, holder.mLlTags);

        holder.mIvMsgAvatar.setImageURI(Uri.parse(imgUrl));
        holder.mTvMsgTime.setText(time);
        holder.mIvMsgAvatar.makeCircular();
        holder.mTvMsgName.setText(user_name);
        // Sender id for the avatar listener. A value of 0 means no sender, and no page is opened.
        final long senderId = sender;
        // A new listener replaces the old one on every full bind, so the row's target follows the
        // current item.
        holder.mLlNewsAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When the item asks for tracking, its track_params object is serialized to JSON
                // and sent before any navigation happens.
                if (isNeedTrack) {
                    MessageItemDetailData.TackParams tackParams = msgDetail.getTrack_params();
                    MixpanelCollectUtils.getInstance(mContext).collectWithParamsStr(GsonUtils.toJson(tackParams));
                }
                // Types with no case here (1, 8, 14, 15 and unknown types) only record the click.
                switch (type) {
                    case 2:

                    case 6:
                        skipToEssayDetail(postId);
                        break;
                    case 3:
                        skipToEssayDetail(postId);
                        break;
                    case 4:
                        skipToEssayDetail(postId);
                        break;
                    case 5:
                        skipToEssayDetail(postId);
                        break;
                    case 7:
                        skipToEssayDetail(postId);
                        break;
                    // Types 9 and 10 open the product page. skipToProductCommentDetail navigates
                    // using productId alone.
                    case 9:

                    case 10:
                        skipToProductCommentDetail(productId, commentId, postType);
                        break;
                    // Routes by postType: 0 opens the product page, 3 opens the comment popup, and
                    // 9 opens a web page. Any other postType does nothing. For example, productId
                    // 12 and commentId 34 build H5 path +
                    // "/ls/shop/comment-details?id=12&comment_id=34".
                    case 11:
                        if (postType == 0) {
                            skipToProductCommentDetail(productId, commentId, postType);
                        } else if (postType == 3) {
                            skipToCommentDetail(postId, commentId, postType);
                        } else if (postType == 9) {
                            String url = Y.Config.getH5ServicePath() + "/ls/shop/comment-details?id=" + productId + "&comment_id=" + commentId;
                            ARouter.getInstance().build("/webview/LocalServiceWebviewActivity").withString("skipUrl",
                                    url).navigation();
                        }
                        break;
                    case 12:
                        skipToEssayDetail(postId);
                        break;
                    case 13:
                        skipToEssayDetail(postId);
                        break;
                    case 16:
                        skipToEssayDetail(postId);
                        break;
                    case 17:
                        skipToEssayDetail(postId);
                        break;
                    // A url that does not start with "http" (a check that also matches "https") is
                    // treated as relative and prefixed with the H5 service path. For example,
                    // "/a/b" becomes H5 path + "/a/b". An empty url skips navigation.
                    case 18: {
                        //跳转链接
                        String url = msgDetail.getUrl();
                        if (!Validator.stringIsEmpty(url)) {
                            if (!url.startsWith("http")) {
                                url = Y.Config.getH5ServicePath() + url;
                            }
                            ARouter.getInstance().build(ArouterUtils.getFormalUri(url)).navigation();
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs for every click, after the switch, including types that navigate nowhere.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.mIvMsgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the sender's home page for every type except 7 and 8, and only when
                // senderId is non-zero. The id is passed as a decimal string under "user_id".
                switch (type) {
                    case 1:
                        if (senderId != 0) {
                            Intent intent = new Intent(mContext, PostHomePageActivity.class);
                            intent.putExtra("user_id", String.valueOf(senderId));
                            mContext.startActivity(intent);
                        }
                        break;
                    case 2:

                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 9:

                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:

                    case 16:
                    case 17:
                        if (senderId != 0) {
                            Intent intent = new Intent(mContext, PostHomePageActivity.class);
                            intent.putExtra("user_id", String.valueOf(senderId));
                            mContext.startActivity(intent);
                        }
                        break;
                    // Types 7 and 8 show a fixed avatar rather than the sender's, so tapping it
                    // does nothing.
                    case 7:

                    case 8:
                        break;
                    default:
                        if (senderId != 0) {
                            Intent intent = new Intent(mContext, PostHomePageActivity.class);
                            intent.putExtra("user_id", String.valueOf(senderId));
                            mContext.startActivity(intent);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Created on the first type 11 / postType 3 click and reused for every later one in this
     * adapter.
     */
    private EssayCommentDetailPop essayCommentDetailPop;

    /**
     * initView runs only when the popup is first created. After that, each call just loads the new
     * commentId into the same popup.
     */
    private void skipToCommentDetail(long essayId, long commentId, int postType) {
        if (essayCommentDetailPop == null) {
            essayCommentDetailPop = new EssayCommentDetailPop((AFActivity) mContext);
            essayCommentDetailPop.initView((AFActivity) mContext);
        }
        essayCommentDetailPop.initData(commentId);
    }

    private void skipToEssayDetail(long essayId) {
        SkipUitils.skipToEssayDetail(mContext, essayId);
    }

    private void skipToEssayDetailComment(long essayId) {
        ARouter.getInstance().build("/cn/share-detail.php").withLong("post_id", essayId).withBoolean(
                "isComment", true).navigation();
    }

    /**
     * Opens the product page with goods_id set to productId. No other value is passed.
     */
    private void skipToProductCommentDetail(long productId, long commentId, int postType) {
        ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", productId).navigation();
    }

    /**
     * Hides the three optional content views. Callers then set the time, name and tag visibility
     * themselves.
     */
    private void hindView(MyViewHolder holder) {
        holder.mIvMsgImg.setVisibility(View.GONE);
        holder.mTvMsgContent.setVisibility(View.GONE);
        holder.mTvMsgDetail.setVisibility(View.GONE);
    }

    /**
     * A null list reports zero rows. Otherwise the count is the list's current size.
     */
    @Override public int getItemCount() {
        int count = 0;
        if (mNoAttentData == null) {
            count = 0;
        } else {
            count = mNoAttentData.size();
        }
        return count;
    }

    /**
     * All binding happens in handleData. position indexes straight into mNoAttentData.
     */
    @Override public void onBindViewHolder(MyViewHolder holder, final int position) {
        handleData(holder, position);
    }

    /**
     * The fields below are filled by ButterKnife.bind in the constructor, so they are set before
     * handleData ever reads them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_msg_avatar) DreamImageView mIvMsgAvatar;
        @BindView(R.id.tv_msg_name) BaseTextView mTvMsgName;
        @BindView(R.id.tv_msg_time) BaseTextView mTvMsgTime;
        @BindView(R.id.ll_user_tags) AutoLinearLayout mLlTags;
        @BindView(R.id.tv_msg_action) BaseTextView mTvMsgAction;
        @BindView(R.id.tv_msg_detail) BaseTextView mTvMsgDetail;
        @BindView(R.id.iv_msg_img) DreamImageView mIvMsgImg;
        @BindView(R.id.tv_msg_content) BaseTextView mTvMsgContent;
        @BindView(R.id.ll_new_all) AutoLinearLayout mLlNewsAll;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are bound before AutoUtils.autoSize adjusts the row's sizes.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Stores the caller's list as given. Later changes to that list show up once the adapter is
     * refreshed.
     */
    public void setNoAttentData(ArrayList<MessageItemData> noAttentData) {
        mNoAttentData = noAttentData;
    }
}
