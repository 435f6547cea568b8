/*
 * Base adapter whose holders wrap a ViewDataBinding created by the subclass's onCreateBinding; the
 * binding's root view becomes the row's item view. Subclasses provide onBindViewHolder and reach
 * the bound views through getBinding.
 */
package com.sw.base.ui.adapter.recyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingRecyclerViewAdapter<VB extends ViewDataBinding>
        extends RecyclerView.Adapter<ViewBindingRecyclerViewAdapter.ViewBindingHolder<VB>>{
    @Override
    public ViewBindingHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    protected abstract VB onCreateBinding(LayoutInflater inflater,ViewGroup parent, int viewType);

    public static class ViewBindingHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected VB mViewDataBinding;

        /**
         * Sets no binding, so getBinding returns null for holders built this way.
         */
        public ViewBindingHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Uses binding.getRoot() as the item view and keeps the binding, so getBinding gives
         * access to the row's generated views.
         */
        public ViewBindingHolder(@NonNull VB binding) {
            this(binding.getRoot());
            this.mViewDataBinding = binding;
        }

        public VB getBinding() {
            return mViewDataBinding;
        }
    }
}
