/*
 * A RecyclerView that shows live-room comments through a BaseLiveCommentAdapter. History replaces
 * the adapter's rows through updateChatView, while single and batched new messages go into the
 * inner CommentBuffer, which a main-thread Handler drains in one batch, appends and then scrolls
 * to the last row. Both paths read mAdapter rather than the RecyclerView's own adapter, so the
 * adapter has to be set through this class's setAdapter. release drops queued messages and cancels
 * a pending drain.
 */
package com.cyteno.yamiapp.live.comment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's comment list. Messages may arrive from the socket thread; they are queued and
 * drained on the main thread, then the list scrolls to the newest one.
 */
public class LiveCommnetView extends RecyclerView implements ILiveComment<LiveCommentModel> {

    private BaseLiveCommentAdapter<LiveCommentModel> mAdapter;
    private final CommentBuffer mBuffer = new CommentBuffer();

    public LiveCommnetView(@NonNull Context context) {
        super(context);
    }

    public LiveCommnetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCommnetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps a typed reference in mAdapter as well as handing the adapter to RecyclerView, and
     * returns this so setUp can be chained.
     */
    public LiveCommnetView setAdapter(BaseLiveCommentAdapter<LiveCommentModel> adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
        return this;
    }

    /**
     * Lays the list out top to bottom with a small gap between comments. Call after setAdapter.
     */
    public void setUp() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new CommentDecoration(UiUtils.dp2px(4)));
    }

    @Override
    public void updateChatView(List<LiveCommentModel> historyList) {
        // History is applied only when the adapter is the concrete LiveCommentAdapter, because
        // setData is called on that type; with any other adapter the list is left unchanged.
        if (mAdapter instanceof LiveCommentAdapter) {
            ((LiveCommentAdapter) mAdapter).setData(historyList);
            scrollToLast();
        }
    }

    @Override
    public void sendSingleMsg(LiveCommentModel msg) {
        mBuffer.addChat(msg);
        // Each call posts one drain. If several posts pile up before the first runs, the first
        // takes every pending message and the rest find the list empty and return.
        mBuffer.play();
    }

    @Override
    public void sendMultiMsg(List<LiveCommentModel> msgList) {
        mBuffer.addChat(msgList);
        mBuffer.play();
    }

    @Override
    public void release() {
        mBuffer.release();
    }

    /**
     * Does nothing when there is no adapter or it has no rows, since the last position would
     * otherwise be -1.
     */
    private void scrollToLast() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Collects comments from any thread and hands them to the adapter in one batch on the main
     * thread.
     */
    private class CommentBuffer implements IBufferComment<LiveCommentModel> {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final List<LiveCommentModel> mPending = new ArrayList<>();

        @Override
        public void addChat(LiveCommentModel msg) {
            synchronized (mPending) {
                mPending.add(msg);
            }
        }

        @Override
        public void addChat(List<LiveCommentModel> msg) {
            synchronized (mPending) {
                mPending.addAll(msg);
            }
        }

        @Override
        public void play() {
            // Posts the buffer itself as a Runnable to the main looper, so the adapter is only
            // touched on the UI thread.
            mHandler.post(this);
        }

        @Override
        public void release() {
            // Cancels posted drains before clearing, so nothing queued earlier reaches the adapter
            // afterwards.
            mHandler.removeCallbacks(this);
            synchronized (mPending) {
                mPending.clear();
            }
        }

        @Override
        public void run() {
            List<LiveCommentModel> batch;
            synchronized (mPending) {
                if (mPending.isEmpty()) {
                    return;
                }
                // Copies and clears under the lock, then works on the adapter outside it, so
                // producer threads wait only for the copy. With no adapter, the batch taken here
                // is dropped.
                batch = new ArrayList<>(mPending);
                mPending.clear();
            }
            if (mAdapter == null) {
                return;
            }
            mAdapter.addItemList(batch);
            scrollToLast();
        }
    }
}
