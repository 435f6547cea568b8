/*
 * Base RecyclerView adapter that keeps a list of IOption items and lets the user pick one or
 * several of them. Subclasses supply the row binding and the binding of data; each holder created
 * here forwards root-view clicks to selectInternal. selectInternal updates the options' flags,
 * reports the picked option to the optional listener and redraws the whole list. Data comes in
 * through putData, and the selection can be read back with getSelected or changed in code with
 * select.
 */
package com.sw.base.ui.adapter.recyclerviewadapter.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class SelectorRecyclerViewAdapter<O extends IOption, VB extends ViewDataBinding>
        extends RecyclerView.Adapter<SelectorRecyclerViewAdapter.OptionHolder<O, VB>> {

    /**
     * Shared with subclasses, which index it directly in onBindViewHolder, so the list order is
     * the display order.
     */
    protected List<O> mIOptions = new ArrayList<>();
    /**
     * False by default, meaning single choice; it can only be changed by a subclass, because there
     * is no setter.
     */
    protected boolean multiple;

    @NonNull
    @Override
    public OptionHolder<O, VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB vb = onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType);
        OptionHolder<O, VB> optionHolder = new OptionHolder<>(vb);
        // Every holder gets the same routing, so a tap on any row ends in selectInternal with that
        // row's adapter position.
        optionHolder.setOnOptionClickListener(new OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                selectInternal(position);
            }
        });
        return optionHolder;
    }

    public abstract VB onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return mIOptions.size();
    }

    public List<O> getOptions() {
        return mIOptions;
    }

    private void selectInternal(int position) {
        // An out-of-range position, such as the -1 that indexOf returns for an unknown option,
        // gives null. In single mode that leaves no option matching, so the loop clears every
        // flag.
        final IOption iOption = (position >= 0 && position < mIOptions.size()) ? mIOptions.get(position) : null;
        for (O option : mIOptions) {
            // Matching uses equals, not identity, so an option equal to the one at position also
            // counts as a match.
            if (Objects.equals(option,iOption)) {
                // Multiple mode flips the tapped option each time; single mode only ever sets it,
                // so tapping the selected row again keeps it selected.
                if (multiple) {
                    iOption.setSelected(!iOption.selected());
                } else {
                    iOption.setSelected(true);
                }
                if (mOnSelectedChange != null) {
                    // The listener is called for each matching option, both when it becomes
                    // selected and when it becomes unselected.
                    mOnSelectedChange.onSelectChange(option);
                }
            } else {
                if (!multiple) {
                    option.setSelected(false);
                }
            }


        }
        // A full refresh is needed because in single mode any other row may have lost its
        // selection.
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in display order; it is empty when nothing is selected.
     */
    public List<O> getSelected() {
        List<O> selectedOptions = new ArrayList<>();
        for (O o : mIOptions) {
            if (o.selected()) {
                selectedOptions.add(o);
            }
        }
        return selectedOptions;
    }

    public void select(int position) {
        selectInternal(position);
    }

    public void select(O option) {
        // indexOf relies on equals and takes the first equal entry, so an option that is not in
        // the list reaches selectInternal as -1.
        select(mIOptions.indexOf(option));
    }

    /**
     * With clear false, the data is appended after the existing options; a null list adds nothing
     * but still refreshes the view.
     */
    public void putData(boolean clear, List<O> data) {
        if (clear)
            mIOptions.clear();
        if (data == null)
            data = new ArrayList<>();
        mIOptions.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnSelectedChange(OnSelectedChange<O> onSelectedChange) {
        mOnSelectedChange = onSelectedChange;
    }

    protected OnSelectedChange<O> mOnSelectedChange;

    public interface OnSelectedChange<O> {
        void onSelectChange(O option);
    }

    /**
     * Wraps one row binding and reports clicks on its root view as an adapter position through the
     * listener.
     */
    public static class OptionHolder<O, VB extends ViewDataBinding> extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public VB mViewDataBinding;
        private OnOptionClickListener mOnOptionClickListener;

        public OptionHolder(VB viewDataBinding) {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
        }

        public void setOnOptionClickListener(OnOptionClickListener listener) {
            mOnOptionClickListener = listener;
            // The click listener is set only here, so a holder whose listener was never set does
            // not react to taps.
            mViewDataBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnOptionClickListener != null ) {
                // getAdapterPosition can be NO_POSITION (-1) during layout changes, and
                // selectInternal treats that as out of range.
                mOnOptionClickListener.onOptionClick(getAdapterPosition());
            }
        }
    }

    /**
     * Package-private, so only code in this package can supply click routing to a holder.
     */
    interface OnOptionClickListener {
        void onOptionClick(int position);
    }

}
