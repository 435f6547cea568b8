/*
 * A StatusView that watches one RecyclerView adapter at a time and switches itself between EMPTY
 * and NORMAL based on the adapter's item count. One observer is created lazily, kept for the
 * view's life and moved between adapters. Registering a new adapter always unregisters the
 * previous one first, so only one adapter is observed at a time.
 */
package com.sw.base.ui.widget.statusview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听{@link RecyclerView.Adapter},内容为空时会自动切换为空状态View
 */

public class AutoEmptyStatusView extends StatusView {
    /**
     * The adapter currently observed. It is null when there is none, and the observer's callback
     * then does nothing.
     */
    private RecyclerView.Adapter<?> mRecyclerViewAdapter;
    private RecyclerView.AdapterDataObserver mRecycleViewAdapterObserver;

    public AutoEmptyStatusView(Context context) {
        super(context);
    }

    public AutoEmptyStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoEmptyStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoEmptyStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 注册{@link RecyclerView.AdapterDataObserver} 到目标{@link RecyclerView.Adapter},当adapter的数据改变时会自动切换空内容View
     *
     * @param adapter adapter
     */
    public void registerObserverToAdapter(RecyclerView.Adapter<?> adapter) {
        // Detaching first keeps at most one adapter observed. The status is not recomputed here,
        // so it stays as it is until the adapter's next full change notification.
        unregisterObserverFromAllAdapter();
        registerObserverToRecycleAdapter(adapter);
    }

    /**
     * 取消对adapter注册的{@link RecyclerView.AdapterDataObserver}
     */
    public void unregisterObserverFromAdapter() {
        unregisterObserverFromAllAdapter();
    }

    private void unregisterObserverFromAllAdapter() {
        // Only the adapter reference is cleared; the observer object is kept for reuse by the next
        // registration.
        if (null != mRecyclerViewAdapter && null != mRecycleViewAdapterObserver) {
            mRecyclerViewAdapter.unregisterAdapterDataObserver(mRecycleViewAdapterObserver);
            // 避免再次取消注册时抛出异常
            mRecyclerViewAdapter = null;
        }
    }


    private void registerObserverToRecycleAdapter(RecyclerView.Adapter<?> recyclerViewAdapter) {
        if (null == mRecycleViewAdapterObserver) {
            mRecycleViewAdapterObserver = new RecyclerView.AdapterDataObserver() {
                // Only onChanged (notifyDataSetChanged) is overridden, so range insert and remove
                // notifications use the base class's empty methods and leave the status as it is.
                // Example: getItemCount() 0 gives EMPTY, 3 gives NORMAL.
                @Override
                public void onChanged() {
                    if (null != mRecyclerViewAdapter) {
                        setStatus(mRecyclerViewAdapter.getItemCount() == 0 ? Status.EMPTY : Status.NORMAL);
                    }
                }
            };
        }
        // A null adapter just clears the reference and leaves nothing registered.
        mRecyclerViewAdapter = recyclerViewAdapter;
        if (null != mRecyclerViewAdapter) {
            mRecyclerViewAdapter.registerAdapterDataObserver(mRecycleViewAdapterObserver);
        }
    }
}
