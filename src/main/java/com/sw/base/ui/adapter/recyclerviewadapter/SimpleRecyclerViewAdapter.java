/*
 * Adds position-based child clicks to ViewBindingRecyclerViewAdapter. Each new holder is handed to
 * the collector, which calls monitorView on the child views to watch, and a click reports the view
 * and the holder's adapter position. Subclasses still supply onCreateBinding and onBindViewHolder.
 */
package com.sw.base.ui.adapter.recyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRecyclerViewAdapter<VB extends ViewDataBinding>
        extends ViewBindingRecyclerViewAdapter <VB> {
    private OnItemChildClickListener mOnItemChildClickListener;
    private MonitorViewCollector<VB> mMonitorViewCollector;

    /**
     * The collector and listener are read only while a holder is being created, so they must be
     * set before rows are created to reach them.
     */
    @Override
    public SimpleHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        VB vb = onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType);
        SimpleHolder<VB> holder = new SimpleHolder<>(vb);
        holder.setOnItemChildClickListener(mOnItemChildClickListener);
        if (mMonitorViewCollector != null) {
            // This collector takes the binding first and the holder second, the reverse of the one
            // in SimpleDataRecyclerViewAdapter.
            mMonitorViewCollector.collectorMonitorView(vb, holder);
        }
        return holder;
    }

    public static class SimpleHolder<VB extends ViewDataBinding> extends ViewBindingHolder <VB> implements ItemViewMonitor, View.OnClickListener{
        private OnItemChildClickListener mOnItemChildClickListener;

        public SimpleHolder(VB binding) {
            super(binding);
        }

        void setOnItemChildClickListener(OnItemChildClickListener l) {
            mOnItemChildClickListener = l;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemChildClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has been
                // removed or an adapter change is not yet laid out, so listeners should check for
                // it.
                mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
            }
        }

        @Override
        public void monitorView(View view) {
            view.setOnClickListener(this);
        }
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View childView, int position);
    }

    public void setItemChildClickListener(MonitorViewCollector<VB> monitorViewCollector,
                                   OnItemChildClickListener listener) {
        this.mMonitorViewCollector = monitorViewCollector;
        this.mOnItemChildClickListener = listener;
    }

    /**
     * Called once per new holder to choose which views in the binding report clicks.
     */
    interface MonitorViewCollector<VB> {
        void collectorMonitorView(VB binding, ItemViewMonitor viewMonitor);
    }

     interface ItemViewMonitor {
        void monitorView(View view);
    }
}
