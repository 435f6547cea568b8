/*
 * Shows TextOptionImpl options as single-text rows. Selection and click handling come from the
 * base adapter; this class only inflates the row and copies the text and selected flag into it.
 */
package com.sw.base.ui.adapter.recyclerviewadapter.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.base.databinding.CellTextSelectorBinding;

public class TextSelectorRecyclerAdapter<C>
        extends SelectorRecyclerViewAdapter<TextOptionImpl<C>, CellTextSelectorBinding> {

    @Override
    public CellTextSelectorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return CellTextSelectorBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder<TextOptionImpl<C>, CellTextSelectorBinding> holder, int position) {
        // Reads the public fields directly instead of using the getters; the result is the same.
        holder.mViewDataBinding.btText.setText(mIOptions.get(position).displayText);
        // Puts the selected state on the root view, so its appearance must come from root-level
        // styling.
        holder.mViewDataBinding.getRoot().setSelected(mIOptions.get(position).selected);
    }



}
