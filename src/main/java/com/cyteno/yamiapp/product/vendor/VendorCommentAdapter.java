/*
 * Shows a vendor's rating header followed by its user comments in one RecyclerView list and
 * handles every tap inside those rows. setData puts the vendor model at index 0 and the comments
 * after it. Position 0 is bound as the header; every other position is bound as a comment, and
 * each clickable view is tagged with its position or its item. onClick reads the tapped view's id
 * and tag to like or unlike, open the detail or edit screen, show the more-options dialog, or open
 * the seller protection page. Like and delete requests update mDataList in their success callbacks
 * and refresh the affected rows, with a loading dialog shown while a like request is pending.
 */
package com.cyteno.yamiapp.product.vendor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.comment.CommentListInteractor;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.ExpandableTextView;
import com.cyteno.yamiapp.post.comment.EssayCommentInteractor;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.product.vendor.bean.VendorCommentItem;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商家评论Adapter
 */
public class VendorCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used for inflating, resources, starting activities and the dialogs; several paths also cast
     * it to Activity, AFActivity or VendorActivity, so it must be an activity of those types.
     */
    private Context mContext;
    /**
     * Holds mixed types, which is why it is typed as Object: index 0 is the VendorModel and every
     * later index is a VendorCommentItem. For example, setData with 3 comments gives a size of 4,
     * and the comment at position 2 is data.get(1).
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    /**
     * The same map is handed to every comment row's ExpandableTextView, so the collapsed or
     * expanded state outlives recycled holders.
     */
    private HashMap<Integer,Integer> collapsedStatusMap = new HashMap<>();
    /**
     * The view types are the layout resource ids, so onCreateViewHolder can pass viewType straight
     * to inflate.
     */
    private static final int TYPE_HEAD = R.layout.vendor_header_item;
    private static final int TYPE_COMMENT = R.layout.vendor_comment_item;
    /**
     * Created on first use by showLoading and reused for every later request.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Remembers the header holder so getHeader can return its view.
     */
    private RecyclerView.ViewHolder headViewHolder;

    public VendorCommentAdapter(Context context){
        mContext = context;
    }

    /**
     * Only position 0 is the header; all other positions are comments, which matches the order
     * setData builds.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_HEAD;
        }else{
            return TYPE_COMMENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is a layout id, so this inflates either the header or the comment layout
        // directly.
        View item = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType){
            case TYPE_COMMENT:{
                viewHolder = new ItemViewHolder(item);
                break;
            }
            case TYPE_HEAD:{
                viewHolder = new HeadViewHolder(item);
                // Overwritten each time a header holder is created.
                headViewHolder = viewHolder;
                break;
            }
        }

        return viewHolder;
    }

    /**
     * The header model is inserted before the comments so that the position-0 checks in
     * getItemViewType, onBindViewHolder and onClick stay correct. The full refresh rebinds every
     * row, including the header.
     */
    public void setData(ArrayList<VendorCommentItem> data,VendorModel vendorModel){
        mDataList.clear();
        mDataList.add(vendorModel);
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder type getItemViewType chose for the same position.
        if (position == 0){
            bindHead((HeadViewHolder)holder);
        }else{
            bindItem(position,(ItemViewHolder)holder);
        }

    }

    private void bindHead(HeadViewHolder holder){
        // Index 0 always holds the value passed as vendorModel to setData, so a null model leaves
        // the header's views as they were.
        VendorModel vendorModel = (VendorModel) mDataList.get(0);
        if (vendorModel == null) return;
        if (null != vendorModel) {
            // The score text is the localized label, a space, then the model's rating string.
            holder.tvContent.setText(mContext.getResources().getString(R.string.seller_score) + " " + vendorModel.getMultiple_rate_Str());
        }
        String name = vendorModel.getSeller_name();
        holder.tvName.setText(name);
        // These four views all open the same seller protection page in onClick.
        holder.tvName.setOnClickListener(this);
        holder.tvContent.setOnClickListener(this);
        holder.rlIcon.setOnClickListener(this);
        holder.idServiceButton.setOnClickListener(this);
        holder.ivIcon.setMyScaleType(3);
        // The logo goes through the CDN helper before it is loaded as a thumbnail.
        FrescoUtils.showThumb(holder.ivIcon, PhotoUtils.getCdnServiceImage(vendorModel.getLogo(), 2), 9);

        List<VendorModel.ServicesBean> services = vendorModel.getServices();
        if (null != services) {
            //动态设置服务保障(最多三项)
            holder.llServices.removeAllViews();
            // Counts the services added so far. For example, with 5 services it reaches 3 after
            // the third view is added and the loop breaks, so 2 are never shown.
            int serviceFeedType = 0 ;
            for (VendorModel.ServicesBean serviceBean: services) {
                serviceFeedType++;
                BaseTextView tv = new BaseTextView(mContext);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Every service label gets a 10dp left margin and 4dp of padding next to its icon,
                // and it is cut to one line with an ellipsis at the end.
                params.setMargins(UiUtils.dp2px(10),0,0,0);
                tv.setLayoutParams(params);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
                tv.setText(serviceBean.getService_name());
                //设置drawableLeft
                tv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.category_focus_icon),null,null,null);
                tv.setCompoundDrawablePadding(UiUtils.dp2px(4));
                holder.llServices.addView(tv);
                if (serviceFeedType >= 3){ break; }
            }

        }
    }


    private void bindItem(int position,ItemViewHolder viewHolder){
        // Position is at least 1 here, and mDataList holds comments from index 1, so the cast
        // matches.
        VendorCommentItem item = (VendorCommentItem) mDataList.get(position);
        int textRes = 0;
        // The avatar falls back to the default image both while it loads and if loading fails. It
        // is center-cropped, then given 20dp rounded corners.
        Glide.with(mContext)
                .load(PhotoUtils.getCdnServiceImage(item.getAvatar(), 4))
                .placeholder(R.mipmap.user_avatar_default)
                .error(R.mipmap.user_avatar_default)
                .transform(new CenterCrop(),new CornersTransform(mContext,UiUtils.dp2px(20)))
                .into(viewHolder.ivAvatar);
        viewHolder.tvUserName.setText(item.getUser_name());
        viewHolder.tvTime.setText( item.getCreateTime() );


        // Ratings 1 to 5 each choose both a label and an icon; any other value leaves textRes at
        // 0.
        switch (item.getRating()){
            case 5:{
                textRes = R.string.rating_like;
                viewHolder.rbPublish.setImageResource(R.mipmap.rating_icon_like);
                break;
            }
            case 4:{
                textRes = R.string.rating_not_bad;
                viewHolder.rbPublish.setImageResource(R.mipmap.rating_icon_hbc);
                break;
            }
            case 3:{
                textRes = R.string.rating_commonly;
                viewHolder.rbPublish.setImageResource(R.mipmap.rating_icon_ybb);
                break;
            }
            case 2:{
                textRes = R.string.rating_lose;
                viewHolder.rbPublish.setImageResource(R.mipmap.rating_icon_disappointed);
                break;
            }
            case 1:{
                textRes = R.string.rating_angry;
                viewHolder.rbPublish.setImageResource(R.mipmap.rating_icon_angry);
                break;
            }
        }
        // The like icon is set on every bind, so a recycled row never keeps the previous comment's
        // like state.
        if (item.is_liked()){
            viewHolder.ivLike.setImageResource(R.mipmap.post_large_like);
        }else{
            viewHolder.ivLike.setImageResource(R.mipmap.post_large_like_normal);
        }
        // When textRes is 0, the rating text is left empty.
        viewHolder.tvPublish.setText(textRes != 0 ? mContext.getResources().getString(textRes) : "");

        // The position is passed with the text; the shared collapsedStatusMap is stored in the
        // view, so this is how each comment's own expanded state is looked up.
        viewHolder.tvContent.setText(item.getContent(),position);
        // Concatenating with an empty string turns the numeric counts into text rather than a
        // resource id.
        viewHolder.tvCommentLike.setText(""+item.getLikes_count());
        viewHolder.tvCommentReply.setText(""+item.getReply_count());
        viewHolder.ivCommentMore.setOnClickListener(this);
        viewHolder.llCommentLike.setOnClickListener(this);
        viewHolder.llCommentReply.setOnClickListener(this);
        viewHolder.tvContent.setOnClickListener(this);
        // onClick reads these tags back as int positions to find the comment in mDataList.
        viewHolder.tvContent.setTag(position);
        viewHolder.ivCommentMore.setTag(position);
        viewHolder.llCommentLike.setTag(position);
        viewHolder.llCommentReply.setTag(position);
        // The edit button is tagged with the item itself rather than its position, and it is shown
        // only when the is_edit flag is 1.
        if (item.getIs_edit() == 1){
            viewHolder.ivEditComment.setVisibility(View.VISIBLE);
            viewHolder.ivEditComment.setOnClickListener(this);
            viewHolder.ivEditComment.setTag(item);
        }else {
            viewHolder.ivEditComment.setVisibility(View.GONE);
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Header and comment views share this single listener, so the view id decides the action
        // and the tag supplies the row.
        final int id = v.getId();
        switch (id){
            case R.id.ll_comment_like:{
                // The tag is the adapter position stored at bind time.
                int position = (int) v.getTag();
                likeComment(position);
                break;
            }
            case R.id.ll_comment_reply:
            // Tapping the reply area or the comment text opens the same detail screen, passing the
            // comment's post id and its list position.
            case R.id.tv_item_content:{
                int position = (int) v.getTag();
                VendorCommentItem item = (VendorCommentItem) mDataList.get( position) ;
                ARouter.getInstance()
                        .build("/comment/VendorCommentDetailActivity")
                        .withLong("comments_id",item.getPost_id())
                        .withInt("position",position)
                        .navigation();
                break;
            }
            case R.id.iv_comment_more:{
                int position = (int)v.getTag();

                getMoreDialog(position);
                break;
            }
            case R.id.iv_edit_comment:{
                // This tag holds the comment item, not a position; the vendor's id and name come
                // from the header model at index 0.
                VendorCommentItem item = (VendorCommentItem) v.getTag();
                VendorModel vendorModel = (VendorModel) mDataList.get(0);
                ARouter.getInstance().build("/cn/vendor-comment.php")
                        .withLong("sellers",vendorModel.getSeller_id())
                        .withString("seller_name",vendorModel.getSeller_name())
                        .withLong("comment_id",item.getPost_id())
                        .withString("content",item.getContent())
                        .withInt("rating",item.getRating())
                        .navigation((VendorActivity) mContext, 1);
                break;
            }
            case R.id.rl_icon:
            case R.id.tv_content:
            case R.id.id_service_button:
            case R.id.tv_name:{
                VendorModel vendorModel = (VendorModel) mDataList.get(0);
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("title", "");
                // The URL is the H5 service path, then /seller/protection/, then the seller id,
                // then a language query. For seller id 42 it ends with
                // /seller/protection/42?language= followed by the current language string.
                intent.putExtra("content_url", Y.Config.getH5ServicePath()+"/seller/protection/"+vendorModel.getSeller_id()+"?language="+ UiUtils.languageStr());
                intent.putExtra("show_share_action", false);
                intent.putExtra("show_cart_menu", false);
                mContext.startActivity(intent);
                break;
            }
        }
        // Every click is reported to analytics after the action, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Holds one comment row; the header's tv_content is a different id from this row's
     * tv_item_content.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        BaseTextView tvUserName;
        @BindView(R.id.tv_time)
        BaseTextView tvTime;
        @BindView(R.id.tv_publish)
        BaseTextView tvPublish;
        @BindView(R.id.rb_publish)
        ImageView rbPublish;
        @BindView(R.id.tv_item_content)
        ExpandableTextView tvContent;
        @BindView(R.id.tv_comment_like)
        BaseTextView tvCommentLike;
        @BindView(R.id.ll_comment_like)
        LinearLayout llCommentLike;
        @BindView(R.id.tv_comment_reply)
        BaseTextView tvCommentReply;
        @BindView(R.id.ll_comment_reply)
        LinearLayout llCommentReply;
        @BindView(R.id.iv_comment_more)
        IconFontTextView ivCommentMore;
        @BindView(R.id.iv_edit_comment)
        IconFontTextView ivEditComment;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_show_more)
        BaseTextView tv_show_more;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Layout sizes are scaled before the views are bound to the fields.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
            // The full screen width in pixels is given to the expandable text, and it is read once
            // per holder, not on every bind.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            tvContent.setTextViewWidthPx(point.x);
            // Hands every comment holder the adapter's one shared state map.
            tvContent.setCollapsedStatus(collapsedStatusMap);
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_zoom)
        FrameLayout flZoom;
        @BindView(R.id.iv_icon)
        DreamImageView ivIcon;
        @BindView(R.id.rl_icon)
        AutoRelativeLayout rlIcon;
        @BindView(R.id.tv_name)
        BaseTextView tvName;
        @BindView(R.id.tv_content)
        BaseTextView tvContent;
        @BindView(R.id.ll_services)
        AutoLinearLayout llServices;
        @BindView(R.id.iv_detail_line_gift_arrow)
        IconFontTextView ivDetailLineGiftArrow;
        @BindView(R.id.id_service_button)
        AutoLinearLayout idServiceButton;
        @BindView(R.id.rl_title_content)
        RelativeLayout rlTitleContent;

        /**
         * Binds the header's views; the header's content is set later by bindHead.
         */
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);

        }

    }

    /**
     * 删除
     */
    private void deleteComment(VendorCommentItem item) {
        // The delete request needs only the comment's post id and the activity context.
        long comment_id = item.getPost_id();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),  "{}");
        EssayCommentInteractor.getInstance().deleteEssayComment(comment_id, (AFActivity)mContext, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleFailure(String s) {
                AFToastView.make(false, s );
            }

            @Override
            public void handleSuccess(RestActionResult response) {
                if (mDataList!=null) {
                    mDataList.remove(item);
                    notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 删除弹框
     */
    private void fetchDelete(VendorCommentItem item,int position) {
        // Reuses the more-options layout as a confirmation sheet: the share and report slots are
        // hidden, the title shows the delete prompt in small grey text, and the dialog_delete
        // button is shown as the confirm action.
        View contentView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        BaseTextView moreDialogTitle = contentView.findViewById(R.id.more_dialog_title);
        DrawableCenterText dialogDelete = contentView.findViewById(R.id.dialog_report);
        BaseTextView dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
        DrawableCenterText dialog_share = contentView.findViewById(R.id.dialog_share);
        BaseTextView tvSure = contentView.findViewById(R.id.dialog_delete);
        dialog_share.setVisibility(View.GONE);
        moreDialogTitle.setVisibility(View.VISIBLE);
        moreDialogTitle.setText(mContext.getResources().getString(R.string.sure_to_delete));
        moreDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
        moreDialogTitle.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        dialogDelete.setVisibility(View.GONE);
        tvSure.setVisibility(View.VISIBLE);

        BottomAlertDialog dialog = new BottomAlertDialog((Activity) mContext);
        dialog.showDialog(contentView);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The dialog is dismissed before the request starts; the comment disappears only when
        // deleteComment's success callback removes it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                deleteComment(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 评论举报
     */
    private void fetchReport(VendorCommentItem item) {
        // Reporting is keyed only by the comment id; the product id is sent as 0 and the caller
        // extra marks this as a comment report.
        Intent intent = new Intent(mContext, ReportEssayActivity.class);
        intent.putExtra("caller", "comment_report");
        intent.putExtra("report_comment_id",item.getPost_id() );
        intent.putExtra("report_product_id",0 );
        mContext.startActivity(intent);
    }

    /**
     * 获取点击弹框
     * @param position 点击的位置
     */
    private void getMoreDialog(final int position){
        // The same dialog slot becomes Delete or Report depending on who wrote the comment.
        final VendorCommentItem item = (VendorCommentItem) mDataList.get( position);
        View contentView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        DrawableCenterText dialogDelete = contentView.findViewById(R.id.dialog_report);
        BaseTextView dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
        DrawableCenterText dialog_share = contentView.findViewById(R.id.dialog_share);
        BaseTextView moreDialogTitle = contentView.findViewById(R.id.more_dialog_title);
        dialog_share.setVisibility(View.GONE);
        moreDialogTitle.setText(mContext.getResources().getString(R.string.more_operations));
        moreDialogTitle.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        moreDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
        Drawable drawable;
        // Ownership is a string comparison: the comment's numeric in_user is turned into a string
        // first. For example, uid "15" and in_user 15 give "15" on both sides, so the user sees
        // Delete.
        final String userId = Y.Auth.getUserData().getUid();
        final String inUserId = String.valueOf(item.getIn_user());
        if (userId.equals(inUserId))  {

            drawable = UiUtils.getDrawable(R.mipmap.common_delete);
            dialogDelete.setText(mContext.getResources().getString(R.string.common_delete));
            dialogDelete.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        }else{

            drawable = UiUtils.getDrawable(R.mipmap.common_report);
            dialogDelete.setText(mContext.getResources().getString(R.string.comment_report));
            dialogDelete.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        }

        // The dialog needs an Activity, so mContext is cast here.
        final BottomAlertDialog dialog = new BottomAlertDialog((Activity) mContext);
        dialog.showDialog(contentView);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialogDelete.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //未登录直接去登录
                if (Validator.stringIsEmpty(userId)){
                    Intent intent = new Intent(UiUtils.getContext(), SignInActivity.class);
                    mContext.startActivity(intent);
                }else{
                    // Owners get the delete confirmation; everyone else is taken to the report
                    // screen.
                    if (userId.equals(inUserId) ) {
                        fetchDelete(item,position);
                    }else{
                        fetchReport(item);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 点赞
     */
    private void likeComment(int position){
        // The loading dialog is shown before the request, and both callbacks in each branch hide
        // it again.
        showLoading();
        final VendorCommentItem item = (VendorCommentItem) mDataList.get(position);
        // The current is_liked flag decides which request is sent, so the same tap both likes and
        // unlikes.
        if (!item.is_liked()){
            CommentListInteractor.getInstance().getEssayCommentLike(item.getPost_id(), (AFActivity) mContext, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String s) {
                    hideLoading();
                    AFToastView.make(false, s);
                }

                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    hideLoading();
                    // The local item is updated only after the server succeeds. For example, a
                    // count of 7 becomes 8 on like, and 8 becomes 7 again on unlike.
                    item.set_liked(true);
                    item.setLikes_count(item.getLikes_count() + 1);
                    // notifyItemChanged rebinds just this row, which redraws the like icon and the
                    // count from the updated item.
                    mDataList.set(position, item);
                    notifyItemChanged(position);
                }
            });
        }else {
            CommentListInteractor.getInstance().getEssayCommentUnlike(item.getPost_id(), (AFActivity) mContext, new BusinessCallback<RestActionResult>() {

                @Override
                public void handleFailure(String s) {
                    hideLoading();
                    AFToastView.make(false, s);
                }

                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    hideLoading();
                    item.set_liked(false);
                    item.setLikes_count(item.getLikes_count() - 1);
                    mDataList.set(position, item);
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        // Passes an empty message, and the false argument is handed on to the loading dialog as
        // given.
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        // Does nothing if showLoading has never been called.
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Returns the view of the header holder most recently created by onCreateViewHolder.
     */
    public View getHeader() {
        return headViewHolder.itemView;
    }



}
