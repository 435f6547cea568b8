/*
 * RecyclerView adapter that keeps its items in an ObservableArrayList and shows each through a
 * data-binding holder from the subclass's onCreateBinding. For child clicks, the caller registers
 * a collector and a listener; each new holder is handed to the collector, which calls monitorView
 * or monitorLongClickView on the chosen child views, making the holder their listener. A click
 * then reports the holder's binding, the clicked view and the item last bound to that holder.
 * Listeners are copied into holders when they are created, so they should be set before the list
 * is shown.
 */
package com.sw.base.ui.adapter.recyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SimpleDataRecyclerViewAdapter<D, VB extends ViewDataBinding> extends RecyclerView.Adapter<SimpleDataRecyclerViewAdapter.SimpleDataHolder<D, VB>> {
    /**
     * Listeners and collectors are copied into each holder as it is created; changing them later
     * does not reach holders that already exist.
     */
    protected OnItemChildClickListener<VB, D> mOnItemChildClickListener;
    protected OnItemChildLongClickListener<VB, D> mOnItemChildLongClickListener;

    protected MonitorViewCollector<VB> mMonitorViewCollector;
    protected LongClickViewCollector<VB> mLongClickViewCollector;

    protected ObservableArrayList<D> mDataList;

    public SimpleDataRecyclerViewAdapter() {
        mDataList = new ObservableArrayList<>();
    }

    /**
     * With isRefresh true, the list is replaced; with false, items are appended. A null data list
     * only clears (on refresh) and then notifies.
     */
    public void putData(boolean isRefresh, List<D> data) {
        if (isRefresh) mDataList.clear();
        if (data != null) mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public SimpleDataHolder<D, VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only holders created after the collectors are set get click wiring, because the
        // collectors run once here per holder.
        VB vb = onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType);
        SimpleDataHolder<D, VB> holder = new SimpleDataHolder<>(vb);
        holder.setOnItemChildClickListener(mOnItemChildClickListener);
        holder.setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        if (mMonitorViewCollector != null) {
            mMonitorViewCollector.collectorMonitorView(holder, vb);
        }
        if (mLongClickViewCollector != null) {
            mLongClickViewCollector.collectorView(holder, vb);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Stores the item in the holder before calling the subclass overload, so later clicks on this
     * row report the item now shown.
     */
    @Override
    public void onBindViewHolder(SimpleDataHolder<D, VB> holder, int position) {
        D data = mDataList.get(position);
        holder.bindData(data);
        onBindViewHolder(holder, data);
    }

    public abstract void onBindViewHolder(SimpleDataHolder<D, VB> holder, D data);
    protected abstract VB onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * Returns the live list. This class adds no callback to it, so after changing it directly the
     * caller must notify the adapter itself.
     */
    public List<D> getDataList() {
        return mDataList;
    }

    /**
     * Implements the monitor interfaces so collectors can register it as the click and long-click
     * listener of any child view.
     */
    public static class SimpleDataHolder<D, VB extends ViewDataBinding>
            extends RecyclerView.ViewHolder
            implements ItemViewMonitor, View.OnClickListener, ItemViewLongClickMonitor,View.OnLongClickListener {
        private VB mViewDataBinding;
        private OnItemChildClickListener<VB, D> mOnItemChildClickListener;
        private OnItemChildLongClickListener<VB, D> mOnItemChildLongClickListener;
        private D mData;

        public SimpleDataHolder(VB vb) {
            super(vb.getRoot());
            this.mViewDataBinding = vb;
        }

        protected void setOnItemChildClickListener(OnItemChildClickListener<VB, D> listener) {
            this.mOnItemChildClickListener = listener;
        }

        protected void setOnItemChildLongClickListener(OnItemChildLongClickListener<VB, D> listener) {
            this.mOnItemChildLongClickListener = listener;
        }

        public void bindData(D data) {
            this.mData = data;
        }

        public VB getBinding() {
            return mViewDataBinding;
        }


        @Override
        public void onClick(View v) {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onItemChildClick(mViewDataBinding, v, mData);
            }
        }

        @Override
        public void monitorView(View view) {
            view.setOnClickListener(this);
        }

        @Override
        public void monitorLongClickView(View view) {
            view.setOnLongClickListener(this);
        }

        /**
         * Returns the listener's result; with no listener it returns false, so the long click
         * counts as not consumed.
         */
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemChildLongClickListener != null) {
                return mOnItemChildLongClickListener.onItemChildClick(mViewDataBinding, v, mData);
            }
            return false;
        }
    }

    public interface OnItemChildClickListener<VB, D> {
        void onItemChildClick(VB binding, View childView, D data);
    }

    /**
     * The method shares its name with the click listener but is invoked only for long clicks.
     */
    public interface OnItemChildLongClickListener<VB, D> {
        /**
         *
         * Callback method to be invoked when an item in this view has been
         * clicked and held.
         *
         * @return true if the callback consumed the long click, false otherwise.
         */
        boolean onItemChildClick(VB binding, View childView, D data);
    }

    /**
     * Takes the collector that picks which child views to watch and the listener that receives
     * their clicks.
     */
    public void setItemChildClickListener(MonitorViewCollector<VB> monitorViewCollector,
                                             OnItemChildClickListener<VB, D> listener) {
        this.mMonitorViewCollector = monitorViewCollector;
        this.mOnItemChildClickListener = listener;
    }

    public void setItemLongClickListener(LongClickViewCollector<VB> longClickViewCollector,
                                             OnItemChildLongClickListener<VB, D> listener) {
        this.mLongClickViewCollector = longClickViewCollector;
        this.mOnItemChildLongClickListener = listener;
    }

    /**
     * Called once per new holder with that holder and its binding, to pick the views that should
     * report clicks.
     */
    public interface MonitorViewCollector<VB> {
        void collectorMonitorView(ItemViewMonitor viewMonitor, VB binding);
    }

    public interface LongClickViewCollector<VB> {
        void collectorView(ItemViewLongClickMonitor viewMonitor, VB binding);
    }

    public interface ItemViewLongClickMonitor {
        void monitorLongClickView(View view);
    }

    /**
     * monitorView makes the holder the click listener of the given view.
     */
    public interface ItemViewMonitor {
        void monitorView(View view);
    }
}
