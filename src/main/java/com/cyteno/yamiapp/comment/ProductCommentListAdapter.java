/*
 * Drives a RecyclerView of product comments whose row content depends on an integer mode set by
 * setCommentType. Mode 0 shows full comments with avatar, reply preview and collapsible text. Mode
 * 1 shows a dated entry with a product strip, mode 2 a compact product strip only, and mode 4 caps
 * the list at two rows. onBindViewHolder reads each CommentListBodyData, fills the shared row
 * layout and wires taps into private flows: like/unlike, replying, the more sheet (report, delete,
 * share) and navigation to detail or goods screens. Server calls go through the
 * CommentListInteractor singleton after its product id is set, and results return through
 * BusinessCallback. The mode, the row list, the context and the like guard are instance state
 * shared by every row and pending callback.
 */
package com.cyteno.yamiapp.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.cyteno.yamiapp.post.comment.EssayCommentDetailPop;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.post.user.PostHomePageActivity;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * One adapter instance serves one list. Every row uses the same holder type and layout, so the
 * mode decides what is visible.
 */
public class ProductCommentListAdapter extends RecyclerView.Adapter<ProductCommentListAdapter.CommentItemViewHolder> {
    private Context mContext;
    /**
     * Backing rows. setData appends to or replaces it, a mode 0 delete removes from it, and
     * getItemCount and onBindViewHolder read it.
     */
    private ArrayList<CommentListBodyData> mData = new ArrayList<>();
    /**
     * Display mode. It is read at bind time and again inside request callbacks, so it decides
     * which refresh event a finished reply or delete posts.
     */
    private int type = 0;
    /**
     * A new grid adapter replaces this one on each bind of a row that has images, so only the most
     * recent one is held here.
     */
    private CommentNineImageAdapter mCommentNineImageAdapter;
    /**
     * One list instance reused for every row. Each bind that has images clears it and copies that
     * row's images in before handing it to the new grid adapter.
     */
    private ArrayList<CommentListBodyImages> mImages = new ArrayList<>();
    private String mGoodsImage = "";
    /**
     * Created on the first detail request for a non-product post and reused afterwards, so
     * initView runs only once per adapter.
     */
    private EssayCommentDetailPop essayCommentDetailPop;
    /**
     * Progress dialog for delete and reply requests. setMyContext creates it, and each
     * deleteComment replaces it with a fresh one.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Sent as the source extra when a mode 2 product strip is tapped. Every setData call replaces
     * it.
     */
    private String source = "";
    /**
     * Share progress dialog. showLoading creates it lazily, and the share helper's Show callback
     * dismisses it.
     */
    private LoadingAlertDialog mLoadingShareAlertDialog;

    private AlertDialog draftDialog;
    /**
     * Guard against overlapping like/unlike requests. It is shared by all rows, so a tap on any
     * row is ignored while another toggle is in flight. It is cleared on failure or by
     * setLikeData/setUnlikeData.
     */
    private boolean isLiking;

    /**
     * One row's views, filled by Butter Knife from the row layout. Each mode hides the sections it
     * does not use.
     */
    class CommentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar_image)//头像
                DreamImageView mUserAvatarImage;
        @BindView(R.id.tv_comment_complex_data)//日期
                BaseTextView mTvCommentComplexData;
        @BindView(R.id.user_nickname)//用户昵称
                BaseTextView mUserNickname;
        @BindView(R.id.tv_user_purchase_status)//用户购买状态
                BaseTextView mTvUserPurchaseStatus;
        @BindView(R.id.comment_timestamp)//用户时间
                BaseTextView mCommentTimestamp;
        @BindView(R.id.iv_comment_more)//用户更多
                ImageView mIvCommentMore;
        @BindView(R.id.comment_rating)//用户评分
                RatingBar mCommentRating;
        @BindView(R.id.comment_content)//内容
                BaseTextView mCommentContent;
        @BindView(R.id.gridview_ns_image)
                NonScrollGridView mGridviewNsImage;
        @BindView(R.id.ll_comment_list_reply_list)
        //回复列表
                AutoLinearLayout mLlCommentListReplyList;
        @BindView(R.id.tv_comment_like)//点赞
                DrawableCenterText mTvCommentLike;
        @BindView(R.id.tv_comment_reply) //回复
                DrawableCenterText mTvCommentReply;
        @BindView(R.id.ll_comment_item) //item
                AutoLinearLayout mLlCommentItem;
        @BindView(R.id.iv_comment_simple_list_icon)
                DreamImageView mIvCommentSimpleListIcon;
        @BindView(R.id.tv_comment_simple_list_title)
                BaseTextView mTvCommentSimpleListTitle;
        @BindView(R.id.ll_comment_simple_list_horizotal)
                AutoLinearLayout mLlCommentSimpleListHorizotal;
        @BindView(R.id.comment_content_all)
                BaseTextView mCommentContentAll;
        @BindView(R.id.comment_top)
                AutoLinearLayout mCommentTop;
        @BindView(R.id.ll_comment_bottom_handle)
                AutoLinearLayout mLlCommentBottomHandle;
        @BindView(R.id.ll_user_tags)
                AutoLinearLayout mLlUserTags;
        @BindView(R.id.my_line)
        View mLine;

        public CommentItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. A view id missing
            // from the layout throws at this point.
            ButterKnife.bind(this, itemView);
            //让此布局支持autolayout
            AutoUtils.autoSize(itemView);
        }
    }


    /**
     * Only stores the context. The loading dialog needed by replies is created by setMyContext,
     * not here.
     */
    public ProductCommentListAdapter(Context context) {
        //在对象初始化阶段获取上下文
        this.mContext = context;


    }

    /**
     * Thumbnail sizes for the product strip: 55dp square in mode 1 and 75dp square in mode 2. The
     * same params instances are applied to every row that uses them.
     */
    private final AutoLinearLayout.LayoutParams mLayoutParams = new AutoLinearLayout.LayoutParams(UiUtils.dp2px(55),UiUtils.dp2px(55));
    private final AutoLinearLayout.LayoutParams mLayoutParams2= new AutoLinearLayout.LayoutParams(UiUtils.dp2px(75),UiUtils.dp2px(75));
    /**
     * Fixed 95dp full-width row height for mode 2. Modes 0 and 1 reapply the wrap-content params
     * so that a row bound earlier under mode 2 does not keep the fixed height.
     */
    private final ViewGroup.LayoutParams mLayoutParams3= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,UiUtils.dp2px(95));
    private final ViewGroup.LayoutParams mLayoutParams4= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Last choice made in the drafts dialog, copied into the route extras.
     */
    private boolean draft;
    /**
     * Builds and shows a two-button dialog. Both buttons navigate to the same route with the same
     * goods extras and differ only in the draft flag: false for cancel, true for ok.
     */
    private void UseDraftsDialog(long goodsId, String goodsImage, String goodsTitle) {

        draftDialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.dialog_usedrafts, null);
        BaseTextView btnCancel = (BaseTextView) view.findViewById(R.id.btn_cancel);

        BaseTextView btnOk = (BaseTextView) view.findViewById(R.id.btn_ok);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draft = false;
                ARouter.getInstance()
                        .build("/aa/aaa")
                        .withLong("goods_id", goodsId)
                        .withBoolean("draft", draft)
                        .withString("goods_image", goodsImage)
                        .withString("goods_title", goodsTitle)
                        .withString("source", "center_goods_list")
                        .navigation();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draft = true;
                ARouter.getInstance()
                        .build("/aa/aaa")
                        .withLong("goods_id", goodsId)
                        .withBoolean("draft", draft)
                        .withString("goods_image", goodsImage)
                        .withString("goods_title", goodsTitle)
                        .withString("source", "center_goods_list")
                        .navigation();
            }
        });
        draftDialog.setCancelable(true);
        draftDialog.setView(view,0,0,0,0);//这里去掉系统默认的padding/
        draftDialog.show();
    }

    /**
     * Deletes the comment on the server behind a blocking progress dialog. On success a type 1
     * list posts a refresh event and a type 0 list drops the row itself.
     */
    private void deleteComment(CommentListBodyData itemData) {


        long comment_id = itemData.getComment_id();
        long product_id = itemData.getProduct_id();
        // The interactor singleton keeps the product id as state, so it is set before each request
        // that depends on it.
        CommentListInteractor.getInstance().setProduct_id(product_id);
        // A new progress dialog is shown before the request, and both callbacks hide it.
        mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        mLoadingAlertDialog.showProgess("",false);
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"{}");
        // mContext must be an AFActivity here or the cast throws.
        CommentListInteractor.getInstance().deleteComment(comment_id,(AFActivity)mContext,new BusinessCallback<RestActionResult>(){

            @Override
            public void handleFailure(String msg) {
                //失败
                mLoadingAlertDialog.hideProgressDialog();
                AFToastView.make(false, msg);
            }

            @Override
            public void handleSuccess(RestActionResult body) {
                //成功处理
                if(type == 1){
                    EventBus.getDefault().post(new ProductCommentUpdateEvent("account_comment_sucess"));
                }else if(type == 0){
                    // Removal is by equality with the bound item, not by position, so the right
                    // row goes even if positions have shifted since the sheet opened. A full
                    // notifyDataSetChanged then rebinds all rows.
                    mData.remove(itemData);
                    notifyDataSetChanged();
                }
                mLoadingAlertDialog.hideProgressDialog();
            }
        });

    }

    /**
     * Reuses the more-sheet layout as a delete confirmation. Share and report are hidden, the
     * title becomes a small grey prompt, and the delete button is shown. Confirming dismisses the
     * sheet before the delete request starts.
     */
    private void fetchDelete(CommentListBodyData data, int position) {
        View dialogView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        BaseTextView title = (BaseTextView) dialogView.findViewById(R.id.more_dialog_title);
        DrawableCenterText report = (DrawableCenterText) dialogView.findViewById(R.id.dialog_report);
        BaseTextView cancel = (BaseTextView) dialogView.findViewById(R.id.dialog_cancel);
        DrawableCenterText share = (DrawableCenterText) dialogView.findViewById(R.id.dialog_share);
        BaseTextView delete = (BaseTextView) dialogView.findViewById(R.id.dialog_delete);

        share.setVisibility(View.GONE);

        title.setVisibility(View.VISIBLE);
        title.setText(mContext.getResources().getString(R.string.sure_to_delete));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        report.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        // The bottom dialog needs an Activity, so mContext must be one.
        BottomAlertDialog bottomAlertDialog = new BottomAlertDialog((Activity)mContext);
        bottomAlertDialog.showDialog(dialogView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
                deleteComment(data);
            }
        });
    }

    /**
     * Toggles the like on the server according to the item's current is_liked flag. On success it
     * updates the item and the given button in place, without rebinding the row. Only one toggle
     * runs at a time across the whole list because isLiking is shared. The success path clears it
     * through setLikeData/setUnlikeData and the failure path clears it directly.
     */
    private void fetchLikeStatus(CommentListBodyData mCommentData, int position, DrawableCenterText tvCommentLike) {
        if(!isLiking){
            isLiking = true;
            long comment_id = mCommentData.getComment_id();
            long product_id = mCommentData.getProduct_id();
            boolean is_liked = mCommentData.is_liked();
            CommentListInteractor.getInstance().setProduct_id(product_id);
            RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"{}");
            // An item not yet liked sends a like request, and a liked one sends an unlike request.
            if(!is_liked){
                CommentListInteractor.getInstance().getCommentLike(comment_id,(AFActivity)mContext,new BusinessCallback<RestActionResult>(){
                    @Override
                    public void handleFailure(String msg) {
                        //失败
                        AFToastView.make(false, msg);
                        isLiking = false;
                    }
                    @Override
                    public void handleSuccess(RestActionResult body) {
                        //成功处理
                        setLikeData(mCommentData, tvCommentLike);
                    }
                });
            }else{
                CommentListInteractor.getInstance().getCommentUnlike(comment_id,(AFActivity)mContext,new BusinessCallback<RestActionResult>(){
                    @Override
                    public void handleFailure(String msg) {
                        //失败
                        AFToastView.make(false, msg);
                        isLiking = false;
                    }
                    @Override
                    public void handleSuccess(RestActionResult body) {
                        //成功处理
                        setUnlikeData(mCommentData, tvCommentLike);
                    }
                });
            }

        }

    }

    /**
     * Bottom dialog with reply, show-all and cancel. It is reached by tapping a row whose text
     * runs past three lines. Reply needs a non-empty uid: otherwise it routes to sign-in and
     * leaves this dialog open. Show-all dismisses and opens the comment detail.
     */
    final void fetchReply(CommentListBodyData mCommentData, int position) {
        View dialogView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_layout);
        BaseTextView reply = (BaseTextView) dialogView.findViewById(R.id.dialog_reply);
        BaseTextView cancel = (BaseTextView) dialogView.findViewById(R.id.dialog_cancel);
        BaseTextView replyAll = (BaseTextView) dialogView.findViewById(R.id.dialog_all);
        final  AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        // The window is captured now so that bottom gravity can be set before show.
        final  Window   dialogWindow = dialog.getWindow();


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }else{
                    dialog.dismiss();
                    replyDialog(mCommentData, position);
                }
            }
        });
        replyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                skipToCommentDetail(mCommentData, position);
            }
        });
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Opens the report screen for this comment, passing a caller tag and the comment and product
     * ids as extras.
     */
    private void fetchReport(CommentListBodyData itemData) {
        //文章评论 举报
        Intent intent = new Intent(mContext, ReportEssayActivity.class);
        intent.putExtra("caller","comment_report");
        intent.putExtra("report_comment_id", itemData.getComment_id());
        intent.putExtra("report_product_id", itemData.getProduct_id());
        mContext.startActivity(intent);
    }

    /**
     * Shows the more sheet with share, cancel and one action button. The action button becomes
     * delete when the signed-in uid equals the comment author's id, and report otherwise. The same
     * comparison is made again when the button is tapped.
     */
    private void getMoreDialog(CommentListBodyData itemData,int position) {
        //点击更多
        View dialogView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        DrawableCenterText report = (DrawableCenterText) dialogView.findViewById(R.id.dialog_report);
        BaseTextView cancel = (BaseTextView) dialogView.findViewById(R.id.dialog_cancel);
        DrawableCenterText share = (DrawableCenterText) dialogView.findViewById(R.id.dialog_share);
        BaseTextView title = (BaseTextView) dialogView.findViewById(R.id.more_dialog_title);
        share.setVisibility(View.VISIBLE);

        title.setText(mContext.getResources().getString(R.string.more_operations));
        title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final String userId = Y.Auth.getUserData().getUid();
        // The author id is a long and is compared as its decimal string. An empty uid can never
        // equal it, so signed-out users see report, and tapping it sends them to sign-in.
        final String inUserId = String.valueOf(itemData.getIn_user());
        if(userId.equals(inUserId)){
            Drawable drawable = UiUtils.getDrawable(R.mipmap.common_delete);

            report.setText(mContext.getResources().getString(R.string.common_delete));
            report.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }else{
            Drawable drawable = UiUtils.getDrawable(R.mipmap.common_report);

            report.setText(mContext.getResources().getString(R.string.comment_report));
            report.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }


        final BottomAlertDialog bottomAlertDialog = new BottomAlertDialog((Activity)mContext);
        bottomAlertDialog.showDialog(dialogView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();

                // The tap checks sign-in first, then ownership: an empty uid routes to sign-in,
                // the author gets the delete confirmation, and anyone else gets the report screen.
                if(Validator.stringIsEmpty(userId)){
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }else if(userId.equals(inUserId)) {
                    fetchDelete(itemData, position);
                }else{
                    fetchReport(itemData);
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
                // The share progress dialog stays up until the share helper calls Show.
                showLoading();
                View shareView = LayoutInflater.from(mContext).inflate(R.layout.activity_share_goods,null,false);
                ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, shareView, 2, new ShareCommonUtils.ShowCallBack() {
                    @Override
                    public void Show() {
                        mLoadingShareAlertDialog.dismissProgressDialog();
                    }
                });
                ShareModel shareModel = new ShareModel();
                shareModel.setShareCaller(10017);
                String language = LanguageUtils.languageInUrlParams();
                // The share link joins the configured share base, item/, the item number and a
                // language query. For item number 123 this gives <base>item/123?language=<code>.
                String shareAddress = Y.Config.getShareBaseUrl()+"item/"+itemData.getItem_number() +"?language=" + language;
                shareModel.setShareAddress(shareAddress);//分享地址

                shareModel.setGoods_id(itemData.getProduct_id());
                shareModel.setComment_id(itemData.getComment_id());
                String goodsIcon = PhotoUtils.getCdnServiceImage(itemData.getRef_img(),0);
                shareModel.setGoodsIcon(goodsIcon); //分享图片

                shareModel.setRating(itemData.getRating());
                shareModel.setTitle(itemData.getSummary());
                shareModel.setContent(itemData.getContent());
                shareModel.setUser_name(itemData.getUser_name());
                shareModel.setIs_bought(itemData.is_bought());
                String avatar = PhotoUtils.getCdnServiceImage(itemData.getAvatar(),4);
                shareModel.setAvatar(avatar);

                // The share dialog opens only after the helper reports that the short URL is
                // ready.
                shareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {// 设置分享信息
                    @Override
                    public void IsReady(String string) {
                        shareCommonUtils.InitShareDialog();

                    }
                });
            }
        });
    }

    /**
     * Opens a bottom edit dialog and sends a reply when the keyboard's send action fires.
     * Signed-out users are routed to sign-in instead. Success is shown by posting a refresh event
     * rather than by changing mData.
     */
    final void replyDialog(CommentListBodyData mCommentData, int position) {
        if(Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
        }else{

            View dialogView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_edittext_layout);
            final BaseEditText replyText = (BaseEditText) dialogView.findViewById(R.id.dialog_et_reply);
            replyText.setHint(mContext.getResources().getString(R.string.reply_hint));
            UiUtils.showKeyBoard(mContext);
            final  AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
            final  Window   dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            replyText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    //点击软键盘发送键提交回复
                    if(actionId == EditorInfo.IME_ACTION_SEND){
                        // Input is trimmed, so whitespace-only text counts as empty. It triggers a
                        // toast and leaves the dialog open.
                        String content = replyText.getText().toString().trim();
                        if(Validator.stringIsEmpty(content)){
                            AFToastView.make(false, mContext.getResources().getString(R.string.null_data_not_allowed));
                            return false;
                        }
                        dialog.dismiss();
                        long product_id = mCommentData.getProduct_id();
                        long comment_id = mCommentData.getComment_id();
                        ReuqestCommentListData requestData = new ReuqestCommentListData();
                        requestData.setContent(content);
                        // Each reply sent here targets the root comment: parent id 0 and root id
                        // equal to this comment's id.
                        requestData.setParent_id(0L);
                        requestData.setRoot_id(comment_id);
                        // Relies on mLoadingAlertDialog already existing, created by setMyContext
                        // or an earlier delete.
                        mLoadingAlertDialog.showProgess("",false);
                        CommentListInteractor.getInstance().setProduct_id(product_id);
                        CommentListInteractor.getInstance().getCommentReply(requestData,(AFActivity)mContext,new BusinessCallback<Boolean>(){
                            @Override
                            public void handleFailure(String msg) {
                                //失败
                                mLoadingAlertDialog.hideProgressDialog();
                                AFToastView.make(false, msg);
                            }
                            @Override
                            public void handleSuccess(Boolean result) {
                                //成功处理
                                mLoadingAlertDialog.hideProgressDialog();
                                // After success, mode 0 and mode 1 each post a different event key
                                // after a 300 ms delay. The delay runs on the looper of the thread
                                // running this callback, through a new Handler. Other modes post
                                // nothing.
                                if(type == 0){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new ProductCommentUpdateEvent("comment_list_sucess"));
                                        }
                                    }, 300L);
                                }else if(type == 1){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new ProductCommentUpdateEvent("account_comment_sucess"));
                                        }
                                    }, 300L);
                                }
                            }
                        });
                    }
                    // Returns false on every path, including after a send was handled, so the
                    // action is not reported as consumed.
                    return false;
                }
            });
            dialog.show();

        }


    }
    /**
     * Applies a confirmed like locally. It sets is_liked, increments the cached count, shows the
     * selected icon and formats the count with Converter.bigNumDisplay; for example, 9 becomes 10.
     * The like label appears only if the incremented count is 0. Clearing isLiking last re-enables
     * toggling.
     */
    private void setLikeData(CommentListBodyData mCommentData, DrawableCenterText tvCommentLike){
        //看自己设置假数据
        long likes_count = mCommentData.getLikes_count();
        mCommentData.setIs_liked(true);
        likes_count++;

        mCommentData.setLikes_count(likes_count);


        Drawable drawable = UiUtils.getDrawable(R.mipmap.like_icon_select);
        tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        if(likes_count != 0){
            tvCommentLike.setText(Converter.bigNumDisplay(likes_count));
        }else{
            tvCommentLike.setText(mContext.getResources().getString(R.string.common_like));
        }
        isLiking = false;
    }

    /**
     * Applies a confirmed unlike locally. The count is decremented, and the stored value is
     * clamped at 0. For example, 1 stores 0 and shows the like label, and 0 computes -1 but stores
     * 0 and also shows the label. Clearing isLiking last re-enables toggling.
     */
    private void setUnlikeData(CommentListBodyData mCommentData, DrawableCenterText tvCommentLike){
        long likes_count = mCommentData.getLikes_count();
        mCommentData.setIs_liked(false);
        likes_count--;


        mCommentData.setLikes_count(likes_count >0 ? likes_count : 0);

        Drawable drawable = UiUtils.getDrawable(R.mipmap.like_icon);
        tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if(likes_count > 0){
            tvCommentLike.setText(Converter.bigNumDisplay(likes_count <=0?0:likes_count));
        }else{
            tvCommentLike.setText(mContext.getResources().getString(R.string.common_like));
        }
        isLiking = false;
    }
    /**
     * Creates the share progress dialog once and reuses it on later shares.
     */
    private void showLoading() {
        if (mLoadingShareAlertDialog == null)
            mLoadingShareAlertDialog = new LoadingAlertDialog(mContext);
        mLoadingShareAlertDialog.showProgess("",false);
    }
    /**
     * Opens the detail view for a comment, chosen by post type.
     */
    private void skipToCommentDetail(CommentListBodyData itemData, int position) {
        long comment_id = itemData.getComment_id();
        long product_id = itemData.getProduct_id();
        int post_type = itemData.getPost_type();
        long parent_comment_id = itemData.getParent_comment_id();
        // Post type 0 opens the product comment detail screen with the comment id, product id and
        // row position. Any other post type shows the essay comment popup for the comment id.
        if(post_type == 0){
            ARouter.getInstance().build("/comment/ProductCommentDetailActivity")
                    .withLong("comments_id",comment_id)
                    .withLong("product_id",product_id)
                    .withInt("position",position)
                    .navigation();
        }else{
            if (essayCommentDetailPop == null) {
                essayCommentDetailPop = new EssayCommentDetailPop((AFActivity) mContext);
                essayCommentDetailPop.initView((AFActivity) mContext);
            }
            essayCommentDetailPop.initData(comment_id);

        }

    }


    /**
     * Every mode inflates the same row layout. onBindViewHolder decides which sections show.
     */
    @Override
    public CommentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_product_comment_list_item, parent, false);
        return new CommentItemViewHolder(view);
    }

    /**
     * Returns 0 when mData is null.
     */
    @Override
    public int getItemCount() {
        if(mData == null){
            return 0;
        }
        // Mode 4 caps the list at two rows: 5 items give 2, and 1 item gives 1.
        if(type == 4 && mData.size()>2){
            return 2;
        }
        return mData.size();
    }

    /**
     * Only stores the mode. Rows already on screen keep their look until they are rebound.
     */
    public void setCommentType(int type) {
        this.type = type;
    }

    /**
     * Stores the source for mode 2 navigation. No notify call is made here, so the caller
     * refreshes the view afterwards.
     */
    public void setData(ArrayList<CommentListBodyData> comments, int start, String source) {
        this.source = source;
        // A start above 0 appends the next page. Zero or less replaces the whole list.
        if(start > 0) {
            mData.addAll(comments);
        }else {
            mData.clear();
            mData.addAll(comments);
        }
    }

    public void setGoodsImage(String goodsImage) {
        this.mGoodsImage = goodsImage;
    }

    /**
     * Replaces the context and creates the loading dialog that the reply path relies on.
     */
    public void setMyContext(Context mContext) {
        this.mContext = mContext;
        mLoadingAlertDialog = new LoadingAlertDialog(mContext);
    }

    /**
     * Reads the row's fields once, then switches on the mode to set visibility, text and
     * mode-specific taps. Modes 0 and 1 then share a block for rating, like/reply labels, images
     * and the common tap targets. The listeners capture the bind-time position i.
     */
    @Override
    public void onBindViewHolder(final CommentItemViewHolder holder, final int i) {

        final CommentListBodyData data = mData.get(i);
        String avatar = data.getAvatar();
        avatar = PhotoUtils.getAvatar(avatar);
        // A null or empty summary becomes an empty string.
        String content = Validator.stringIsEmpty(data.getSummary()) ? "" :data.getSummary();
        // Object replacement characters (U+FFFC) are stripped from the text. Replies get the same
        // treatment below.
        content = content.replaceAll("\ufffc","");
        long in_dtm = data.getIn_dtm();
        long likes_count = data.getLikes_count();
        long parent_id = data.getParent_id();
        float rating = data.getRating();
        long reply_count = data.getReply_count();
        String user_name = Validator.stringIsEmpty(data.getUser_name()) ? "" : data.getUser_name();
        long comment_id = data.getComment_id();
        boolean is_liked = data.is_liked();
        boolean is_bought = data.is_bought();
        // Falls back to the goods id when the product id is 0. Only mode 2 navigation uses this
        // value.
        long product_id = data.getProduct_id() == 0 ? data.getGoods_id(): data.getProduct_id();
        String goods_thumb = data.getGoods_thumb();
        String ref_img = data.getRef_img();
        // An empty ref_img falls back to the goods image. Only mode 2 uses the result.
        if(Validator.stringIsEmpty(ref_img)){
            ref_img = data.getGoods_img();
        }
        String resString = data.getResString(0);
        int user_type = data.getUser_type();
        long in_user = data.getIn_user();
        String tags = data.getResString(1);
        ArrayList<CommentListBodyImages> product_comment_images = data.getProduct_comment_images();
        ArrayList<CommentListBodyReplyList> replyList = data.getReplyList();
        // Reset before the switch because holders are reused between rows: the thumbnail scale
        // type is restored and old user tags are removed.
        holder.mIvCommentSimpleListIcon.setMyScaleType(4);
        holder.mLlUserTags.removeAllViews();
        switch (type) {
            case 0:{
                // The returned string is split on commas. Part 0 becomes the avatar, and part 1,
                // if present, replaces the user name. For example, "a.png,Bob" gives avatar a.png
                // and name Bob, while "a.png" alone keeps the original name.
                String[] split = SpecialContentUtils.setUserType(user_type,holder.mLlUserTags,avatar,user_name).split(",");
                user_name = split.length > 1 ? split[1] :user_name;
                avatar = split[0];
                SpecialContentUtils.setUserTags(tags,holder.mLlUserTags);
                holder.mUserAvatarImage.setImageURI(Uri.parse(avatar));
                holder.mUserNickname.setText(user_name);

                holder.mLine.setVisibility(View.GONE);
                holder.mCommentTop.setVisibility(View.VISIBLE);
                holder.mLlCommentBottomHandle.setVisibility(View.VISIBLE);
                holder.mTvCommentComplexData.setVisibility(View.GONE);
                holder.mLlCommentSimpleListHorizotal.setVisibility(View.GONE);
                holder.mUserAvatarImage.makeCircular();
                holder.mUserAvatarImage.setMyScaleType(1);
                // in_dtm is scaled by 1000 before formatting, so it is held in seconds.
                holder.mCommentTimestamp.setText(DataUtils.getSimpleNoMillTime(in_dtm * 1000));
                holder.mUserNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.mCommentTimestamp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.mCommentTimestamp.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                if(is_bought){
                    holder.mTvUserPurchaseStatus.setVisibility(View.VISIBLE);
                }else{
                    holder.mTvUserPurchaseStatus.setVisibility(View.GONE);
                }


                // Cleared first so a recycled row does not keep another comment's replies.
                holder.mLlCommentListReplyList.removeAllViews();
                if(replyList != null && replyList.size() > 0){
                    holder.mLlCommentListReplyList.setVisibility(View.VISIBLE);
                    holder.mLlCommentListReplyList.setPadding(0,UiUtils.dp2px(5),0, 0);
                    // Shows at most the first two replies, j = 0 and 1. Five replies show two rows
                    // plus the count footer below.
                    for (int j =0;  j < replyList.size() && j <=1; j++){
                        CommentListBodyReplyList bodyReplyList = replyList.get(j);
                        // Each reply's text gets the same U+FFFC stripping, and its user name gets
                        // the same comma-split treatment as the author's.
                        String summary = bodyReplyList.getReply_summary().replaceAll("\ufffc","");
                        String reply_user_name = bodyReplyList.getReply_user_name();
                        if(!Validator.stringIsEmpty(bodyReplyList.getParent_user_name())){
                            bodyReplyList.getParent_user_name();
                        }
                        int reply_user_type = bodyReplyList.getReply_user_type();
                        String replyTags = bodyReplyList.getResString(0);

                        View view = UiUtils.inflate(mContext, R.layout.layout_reply_list_view);
                        BaseTextView userNameView = (BaseTextView) view.findViewById(R.id.tv_username);
                        BaseTextView contentView = (BaseTextView) view.findViewById(R.id.tv_content);
                        AutoLinearLayout ll_reply_user_tags = (AutoLinearLayout) view.findViewById(R.id.ll_reply_user_tags);
                        String tagUserName = SpecialContentUtils.setUserType(reply_user_type, ll_reply_user_tags, "", reply_user_name);
                        String[] split2 = tagUserName.split(",");
                        reply_user_name = split2.length >1 ? split2[1] : reply_user_name;
                        SpecialContentUtils.setUserTags(replyTags,ll_reply_user_tags);
                        userNameView.setText(reply_user_name);
                        contentView.setText(" : " + summary);

                        holder.mLlCommentListReplyList.addView(view);
                    }
                    // The footer tests the server's reply_count, not the list size. It appears
                    // whenever the total exceeds 2, even if fewer replies came back.
                    if(reply_count > 2){
                        BaseTextView textView = new BaseTextView(mContext);
                        textView.setTextSize(UiUtils.getDimen(R.dimen.text_normal));
                        textView.setPadding(0,0,UiUtils.dp2px(10), UiUtils.dp2px(5));
                        textView.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                        textView.setText(String.format(mContext.getResources().getString(R.string.comment_reply_num), reply_count));
                        holder.mLlCommentListReplyList.addView(textView);
                    }
                }else {
                    holder.mLlCommentListReplyList.setVisibility(View.GONE);
                }

                holder.mCommentContent.setText(content);
                // The line count is cached on the item, and 0 means not measured yet.
                final int lineNum = data.getLineNum();
                if(lineNum == 0){
                    // Lifts the line limit so the text lays out in full. The posted runnable runs
                    // after layout, so getLineCount gives the real count.
                    holder.mCommentContent.setMaxLines(3000);
                    // The runnable stores the measured count on the item, so later binds of the
                    // same item take the cached branch and skip measuring.
                    holder.mCommentContent.post(new Runnable() {
                        @Override
                        public void run() {
                            int live_num =holder.mCommentContent.getLineCount();
                            int lineNum = data.getLineNum();
                            if(lineNum == 0){
                                lineNum = live_num;
                                data.setLineNum(lineNum);

                            }
                            // 判断文字行数,决定后面是否添加展开全文
                            if (lineNum <= 3) {
                                holder.mCommentContentAll.setVisibility(View.GONE);
                                holder.mCommentContent.setMaxLines(3000);
                            } else {
                                holder.mCommentContentAll.setVisibility(View.VISIBLE);
                                holder.mCommentContent.setMaxLines(3);
                                holder.mCommentContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                            }
                            // A long comment's row tap opens the reply/show-all sheet. A short
                            // comment opens the reply editor directly, and does nothing for
                            // signed-out users.
                            holder.mLlCommentItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(data.getLineNum() >3){
                                        fetchReply(data,i);
                                    }else{
                                        if(!Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
                                            replyDialog(data, i);
                                        }
                                    }
                                }
                            });
                        }
                    });
                }else{
                    // 判断文字行数,决定后面是否添加展开全文
                    if (lineNum <= 3) {
                        holder.mCommentContentAll.setVisibility(View.GONE);
                        holder.mCommentContent.setMaxLines(3000);
                    } else {
                        holder.mCommentContentAll.setVisibility(View.VISIBLE);
                        holder.mCommentContent.setMaxLines(3);
                        holder.mCommentContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    }
                    // Same tap rule as the measured path, applied at once because the count is
                    // already known.
                    holder.mLlCommentItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(data.getLineNum() >3){
                                fetchReply(data,i);
                            }else{
                                if(!Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
                                    replyDialog(data, i);
                                }

                            }
                        }
                    });
                }
                final int clickUserType = user_type;
                holder.mUserAvatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // User types 1 to 4 make the avatar tap do nothing. Any other type opens
                        // the author's home page with in_user as a string id.
                        if(clickUserType == 1 || clickUserType == 2 ||clickUserType == 3 ||clickUserType == 4){
                        }else{
                            Intent intent = new Intent(mContext, PostHomePageActivity.class);
                            intent.putExtra("user_id",String.valueOf(in_user));
                            mContext.startActivity(intent);
                        }

                    }
                });
                break;
            }
            // Mode 1 hides the avatar, reply preview and purchase badge, and turns the nickname
            // and timestamp views into date parts next to a product strip.
            case 1:{
                holder.mLlCommentListReplyList.setVisibility(View.GONE);
                holder.mTvCommentComplexData.setVisibility(View.VISIBLE);
                holder.mLlCommentSimpleListHorizotal.setVisibility(View.VISIBLE);
                holder.mTvUserPurchaseStatus.setVisibility(View.GONE);
                holder.mUserAvatarImage.setVisibility(View.GONE);
                holder.mCommentTop.setVisibility(View.VISIBLE);
                holder.mLlCommentBottomHandle.setVisibility(View.VISIBLE);
                holder.mLine.setVisibility(View.VISIBLE);
                holder.mCommentContent.setText(content);
                /*时间进行处理*/
                String todayOrYesterday = DataUtils.getTodayOrYesterday(in_dtm * 1000);
                String week = DataUtils.timeToWeek(in_dtm);
                String standardTime = DataUtils.getStandardDate(Long.toString(in_dtm));
                String[] timestamps = DataUtils.timestamp(Long.toString(in_dtm));


                holder.mCommentTimestamp.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                // For dates other than today and yesterday, the three views show timestamp part 2,
                // then parts 1 and 0 joined by " , ", then the weekday. For today or yesterday
                // they show that label, the weekday and the standard time.
                if("otherDay".equalsIgnoreCase(todayOrYesterday)){
                    holder.mTvCommentComplexData.setText(timestamps[2]);
                    holder.mUserNickname.setText(timestamps[1] +" , "+timestamps[0]);
                    holder.mCommentTimestamp.setText(week);
                }else{
                    holder.mTvCommentComplexData.setText(todayOrYesterday);
                    holder.mUserNickname.setText(week);
                    holder.mCommentTimestamp.setText(standardTime);
                }


                holder.mIvCommentSimpleListIcon.setImageURI(Uri.parse(PhotoUtils.getNewsPic(goods_thumb)));
                holder.mTvCommentSimpleListTitle.setText(resString);
                holder.mUserNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                holder.mCommentTimestamp.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                // Applies the shared 55dp thumbnail params.
                holder.mIvCommentSimpleListIcon.setLayoutParams(mLayoutParams);
                holder.mLlCommentSimpleListHorizotal.setBackground(UiUtils.getDrawable(R.drawable.shape_edittext_bg));
                // In mode 1 the whole entry opens the comment detail.
                holder.mLlCommentItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        skipToCommentDetail(data, i);
                    }
                });
                break;

            }
            // Mode 2 hides the top and bottom sections. It shows only a fixed 95dp product strip
            // with a 75dp thumbnail and a title of at most two lines.
            case 2: {
                holder.mLine.setVisibility(View.GONE);
                holder.mUserAvatarImage.setVisibility(View.GONE);
                holder.mLlCommentSimpleListHorizotal.setVisibility(View.VISIBLE);
                holder.mLlCommentSimpleListHorizotal.setBackgroundColor(UiUtils.getColor(R.color.white));
                holder.mIvCommentSimpleListIcon.setLayoutParams(mLayoutParams2);
                holder.mCommentTop.setVisibility(View.GONE);
                holder.mLlCommentBottomHandle.setVisibility(View.GONE);
                holder.mLlCommentItem.setLayoutParams(mLayoutParams3);
                holder.mLlCommentSimpleListHorizotal.setPadding(0,0,0,0);
                holder.mIvCommentSimpleListIcon.setImageURI(Uri.parse(PhotoUtils.getNewsPic(goods_thumb)));
                holder.mTvCommentSimpleListTitle.setText(resString);
                holder.mTvCommentSimpleListTitle.setMaxLines(2);
                holder.mTvCommentSimpleListTitle.setEllipsize(TextUtils.TruncateAt.END);
                final long finalProduct_id = product_id;
                final String finalRef_img = ref_img;
                // Opens the goods route with the list's source. In modes 0 and 1 the shared block
                // below replaces this listener on the same view, but mode 2 skips that block, so
                // this one stays.
                holder.mLlCommentSimpleListHorizotal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/aa/aaa")
                                .withLong("goods_id", finalProduct_id)
                                .withString("goods_image", finalRef_img)
                                .withString("goods_title", resString)
                                .withString("item_number", data.getItem_number())
                                .withString("source", source)
                                .navigation();
                    }
                });
                break;
            }
            default:
                break;

        }
        // Shared block for modes 0 and 1. It resets the row to wrap content and pads the product
        // strip by 10dp, undoing mode 2's fixed height and zero padding on recycled holders.
        if(type == 0 || type == 1){
            int padding = UiUtils.dp2px(10);
            holder.mLlCommentItem.setLayoutParams(mLayoutParams4);
            holder.mLlCommentSimpleListHorizotal.setPadding(padding,padding,padding,padding);
            if(type == 3|| type == 4){
                holder.mCommentRating.setVisibility(View.GONE);
            }else{
                // The star rating shows only on comments from buyers.
                if(is_bought){
                    holder.mCommentRating.setVisibility(View.VISIBLE);
                    holder.mCommentRating.setRating( rating);
                }else{
                    holder.mCommentRating.setVisibility(View.GONE);
                }


            }


            // The icon follows the item's is_liked flag. fetchLikeStatus updates the icon and text
            // in place later without a rebind.
            Drawable drawable = UiUtils.getDrawable(R.mipmap.like_icon);
            Drawable drawable2 = UiUtils.getDrawable(R.mipmap.like_icon_select);
            if(is_liked){
                holder.mTvCommentLike.setCompoundDrawablesWithIntrinsicBounds( drawable2,null,null,null);
            }else{
                holder.mTvCommentLike.setCompoundDrawablesWithIntrinsicBounds(drawable ,null,null,null);
            }
            // Zero likes or zero replies show the plain like or reply label. Otherwise the label
            // comes from the item's getLikeCount/getReplyCount.
            if(likes_count != 0){
                holder.mTvCommentLike.setText(data.getLikeCount());
            }else{
                holder.mTvCommentLike.setText(mContext.getResources().getString(R.string.common_like));

            }
            if(reply_count != 0){
                holder.mTvCommentReply.setText(data.getReplyCount());
            }else{
                holder.mTvCommentReply.setText(mContext.getResources().getString(R.string.common_reply));
            }




            // Rows with images get a new grid adapter fed from the shared mImages list. Rows
            // without images hide the grid.
            if(product_comment_images != null && product_comment_images.size()>0){
                holder.mGridviewNsImage.setVisibility(View.VISIBLE);
                mCommentNineImageAdapter = new CommentNineImageAdapter(mContext,holder.mGridviewNsImage);
                mImages.clear();
                mImages.addAll(product_comment_images);
                mCommentNineImageAdapter.setData(mImages);
                holder.mGridviewNsImage.setAdapter(mCommentNineImageAdapter);


            }else{
                holder.mGridviewNsImage.setVisibility(View.GONE);
            }

            // The rating, the expand view and the reply preview all open the comment detail for
            // this row.
            holder.mCommentRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToCommentDetail(data, i);
                }
            });

            holder.mCommentContentAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToCommentDetail(data, i);
                }
            });

            holder. mLlCommentListReplyList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToCommentDetail(data, i);
                }
            });
            /*点赞数*/
            holder.mTvCommentLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Signed-out users go to sign-in. Otherwise the toggle runs against this row's
                    // item and like button.
                    if(Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
                        ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                    }else{
                        fetchLikeStatus(data, i,holder.mTvCommentLike);
                    }

                }
            });
            /*回复数*/
            holder.mTvCommentReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks sign-in before opening the editor, and replyDialog checks again.
                    if(Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
                        ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                    }else{
                        replyDialog(data, i);
                    }

                }
            });
            /*右边更多*/
            holder.mIvCommentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the more sheet for this row's comment.
                    getMoreDialog(data, i);
                }
            });

            /*进入商品详情*/
            holder.mLlCommentSimpleListHorizotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tracking origin with the 1-based position and a flag of 1 in
                    // mode 1 and 0 otherwise, then opens goods details by goods id. For the third
                    // row in mode 1 this passes 3 and 1.
                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("user_comment", "comment", i+1, type== 1?1:0, data.getItem_number());
                    AnalyticTools.getInstance(mContext).updateScene("user_comment");
                    ARouter.getInstance()
                            .build("/cn/goods.php")
                            .withLong("goods_id", data.getGoods_id())
                            .withString("item_number", data.getItem_number())
                            .navigation();
                }
            });
        }




    }

}
