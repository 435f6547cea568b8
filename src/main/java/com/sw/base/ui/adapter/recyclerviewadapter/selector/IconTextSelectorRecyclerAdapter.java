/*
 * Shows IconTextOptionExtra options as icon-plus-text rows. The base adapter owns the option list,
 * click handling and selection, and this subclass only inflates the row binding and copies one
 * option's icon, text and selected flag into it.
 */
package com.sw.base.ui.adapter.recyclerviewadapter.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.base.databinding.BaseCellIconTextSelectorBinding;

public class IconTextSelectorRecyclerAdapter<C>
        extends SelectorRecyclerViewAdapter<IconTextOptionExtra<C>, BaseCellIconTextSelectorBinding> {
    @Override
    public BaseCellIconTextSelectorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds the holder view
        // itself.
        return BaseCellIconTextSelectorBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder<IconTextOptionExtra<C>, BaseCellIconTextSelectorBinding> holder, int position) {
        IconTextOptionExtra<C> option = mIOptions.get(position);
        holder.mViewDataBinding.ivImage.setImageDrawable(option.getIcon());
        holder.mViewDataBinding.tvText.setText(option.getText());
        // The selected flag goes on the row's root view, so any selected-state styling must be
        // keyed to that root rather than to the image or text.
        holder.mViewDataBinding.getRoot().setSelected(option.selected());

    }
}
