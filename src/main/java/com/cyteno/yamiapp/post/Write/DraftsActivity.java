/*
 * Each time the screen resumes, the current user's draft rows are read from the local database and
 * turned into DraftShowModel rows for a RecyclerView. Each row holds a summary, a first photo and
 * a formatted time. mDrafts is the single list the adapter reads by position, so loadDrafts and
 * deleteDraft both change it and then notify the adapter. A row click passes the draft's id and
 * type to ShareOrderActivity. A delete removes the database row first, then the list entry at the
 * holder's current position.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.databinding.ActivityDraftsBinding;
import com.cyteno.yamiapp.databinding.ItemDraftsBinding;
import com.cyteno.yamiapp.editphoto.dao.DBDraftModelDao;
import com.cyteno.yamiapp.editphoto.model.draft.DBDraftContentModel;
import com.cyteno.yamiapp.editphoto.model.draft.DBDraftModel;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.post.Write.bean.DraftShowModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Routed at "/Write/DraftsActivity": the signed-in user's saved post drafts, newest first.
 * Tapping one reopens it in ShareOrderActivity (draft type 0 share post, 1 essay); swiping shows
 * delete. Rows saved without any content are not listed.
 */
@Route(path = "/Write/DraftsActivity")
public class DraftsActivity extends AFActivity {

    private ActivityDraftsBinding mBinding;
    private DBDraftModelDao mDraftDao;
    /**
     * Shared by the adapter and both loaders; it must be changed only together with a matching
     * notify call.
     */
    private final List<DraftShowModel> mDrafts = new ArrayList<>();
    private DraftAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDraftsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mDraftDao = YMApp.getInstances().getDaoSession().getDBDraftModelDao();
        mAdapter = new DraftAdapter();
        mBinding.rvDraft.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDraft.setAdapter(mAdapter);
    }

    /**
     * The list is rebuilt here rather than in onCreate, so drafts saved or changed in
     * ShareOrderActivity appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDrafts();
    }

    private void loadDrafts() {
        mDrafts.clear();
        // Only rows whose USER_ID equals the signed-in uid are read, newest USER_TIME first; that
        // order is the display order.
        List<DBDraftModel> rows = mDraftDao.queryBuilder()
                .where(DBDraftModelDao.Properties.USER_ID.eq(Y.Auth.getUserData().getUid()))
                .orderDesc(DBDraftModelDao.Properties.USER_TIME)
                .list();
        // One formatter serves the whole loop; USER_TIME is read as epoch milliseconds, so a row
        // saved at 14:05 shows as "yyyy-MM-dd 14:05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (DBDraftModel row : rows) {
            // An empty DRAFT_CONTENT is not parsed; both that and JSON that parses to null make
            // content null, and the row is skipped.
            DBDraftContentModel content = Validator.stringIsEmpty(row.getDRAFT_CONTENT()) ? null
                    : GsonUtils.fromJson(row.getDRAFT_CONTENT(), DBDraftContentModel.class);
            if (content == null) {
                continue;
            }
            DraftShowModel show = new DraftShowModel();
            show.setDraftID(row.getID());
            show.setType(row.getDRAFT_TYPE());
            show.setSummery(summaryOf(content));
            show.setPhoto(photoOf(content));
            show.setTime(format.format(new Date(row.getUSER_TIME())));
            mDrafts.add(show);
        }
        // The empty-state view is shown only when no row survived the filtering above, not when
        // the query itself returned nothing.
        mBinding.tvNull.setVisibility(mDrafts.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The title when there is one, else the text; an essay's text is HTML and is shown as plain
     * text.
     */
    private String summaryOf(DBDraftContentModel content) {
        if (!Validator.stringIsEmpty(content.getTitle())) {
            return content.getTitle();
        }
        String describe = content.getDescribe();
        if (Validator.stringIsEmpty(describe)) {
            return "";
        }
        // Example: no title and describe "<p> Nice </p>" gives "Nice", because the markup is
        // dropped and the text trimmed.
        return Html.fromHtml(describe).toString().trim();
    }

    /**
     * The cover image wins. Otherwise the first non-add-button photo is used, preferring its local
     * path over the remote one. For example, a blank cover with models [add button, {localPath "",
     * imgPath "a.jpg"}] gives "a.jpg". Null means the row shows no icon.
     */
    private String photoOf(DBDraftContentModel content) {
        if (!Validator.stringIsEmpty(content.getCoverImage())) {
            return content.getCoverImage();
        }
        if (content.getDfModels() != null) {
            for (DFModel df : content.getDfModels()) {
                if (df.isAddButton) {
                    continue;
                }
                String path = !Validator.stringIsEmpty(df.localPath) ? df.localPath : df.imgPath;
                if (!Validator.stringIsEmpty(path)) {
                    return path;
                }
            }
        }
        return null;
    }

    private void openDraft(DraftShowModel draft) {
        Intent intent = new Intent(this, ShareOrderActivity.class);
        // Extra names "dbDraftID" and "PostType" are what ShareOrderActivity reads back; the id
        // goes as a primitive long.
        intent.putExtra("dbDraftID", draft.getDraftID().longValue());
        intent.putExtra("PostType", draft.getType());
        startActivity(intent);
    }

    /**
     * The database delete comes first, then the list removal, and notifyItemRemoved runs after
     * that so the adapter sees the new size.
     */
    private void deleteDraft(int position) {
        DraftShowModel draft = mDrafts.get(position);
        mDraftDao.deleteByKey(draft.getDraftID());
        mDrafts.remove(position);
        mAdapter.notifyItemRemoved(position);
        mBinding.tvNull.setVisibility(mDrafts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class DraftAdapter extends RecyclerView.Adapter<DraftHolder> {
        @NonNull
        @Override
        public DraftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DraftHolder(ItemDraftsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final DraftHolder holder, int position) {
            final DraftShowModel draft = mDrafts.get(position);
            ItemDraftsBinding binding = holder.binding;
            binding.tvSummary.setText(draft.getSummery());
            binding.tvTime.setText(draft.getTime());
            // The icon is hidden explicitly because holders are recycled and would otherwise keep
            // a previous draft's image visible.
            if (Validator.stringIsEmpty(draft.getPhoto())) {
                binding.ivIcon.setVisibility(View.GONE);
            } else {
                binding.ivIcon.setVisibility(View.VISIBLE);
                Glide.with(DraftsActivity.this).load(draft.getPhoto()).into(binding.ivIcon);
            }
            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDraft(draft);
                }
            });
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, since earlier
                    // deletions shift rows. NO_POSITION, for a holder being removed, is ignored.
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    deleteDraft(current);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDrafts.size();
        }
    }

    static class DraftHolder extends RecyclerView.ViewHolder {
        final ItemDraftsBinding binding;

        DraftHolder(ItemDraftsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
