/*
 * Bottom sheet that lists options of any IOption type and reports taps to listeners. Callers set
 * the options, title, cancel text and listeners on the fragment. initialize copies these into the
 * views when the view is created, so values set afterwards are not shown until the view is built
 * again. Each row tap goes first to the deprecated OnOptionSelectedListener and then to
 * OnUiClickListener. The sheet does not dismiss itself on a tap or on cancel.
 */
package com.sw.base.ui.interactive.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.databinding.BaseCellBottomSelectorBinding;
import com.sw.base.databinding.BaseDialogBottomSelectorBinding;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 经典的底部选择器dialog
 *
 */
public class BottomSelectorDialog<O extends BottomSelectorDialog.IOption> extends BaseBottomDialog {

    /**
     * Own copy of the options, filled by setData. It is null until setData is first called.
     */
    private List<O> mOptions;

    private @Nullable
    CharSequence mTitleText;
    private @Nullable
    CharSequence mCancelText;
    private @Nullable
    OnOptionSelectedListener<O> mOnOptionSelectedListener;
    private @Nullable
    OnUiClickListener<O> mOnUiClickListener;

    private BaseDialogBottomSelectorBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogBottomSelectorBinding.inflate(inflater, container, false);
        // Hands the dialog to the binding as its host variable.
        mBinding.setHost(this);
        initialize();
        return mBinding.getRoot();
    }

    /**
     * 初始化数据
     * 1.进入就更新UI
     */
    private void initialize() {
        // A new adapter is made each time the view is created. Only taps on each row's btOption
        // button are reported.
        OptionAdapter<O> bottomSelectorDialogAdapter = new OptionAdapter<>();
        bottomSelectorDialogAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellBottomSelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, BaseCellBottomSelectorBinding binding) {
                itemViewMonitor.monitorView(binding.btOption);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellBottomSelectorBinding, O>() {
            @Override
            public void onItemChildClick(BaseCellBottomSelectorBinding binding, View view, O option) {
                // Either listener may be null. A tap with neither set does nothing.
                if (mOnOptionSelectedListener != null) {
                    mOnOptionSelectedListener.onOptionSelectListener(option);
                }
                if (mOnUiClickListener != null) {
                    mOnUiClickListener.onOptionSelected(BottomSelectorDialog.this, option);
                }
            }
        });
        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(mBinding.rvOptions.getContext(), RecyclerView.VERTICAL, false));
        mBinding.rvOptions.setAdapter(bottomSelectorDialogAdapter);
        bottomSelectorDialogAdapter.putData(true, mOptions);
        // The title stays hidden until setTitleText gives it a text.
        mBinding.tvTitle.setText(mTitleText);
        mBinding.tvTitle.setVisibility(mTitleText == null ? View.GONE : View.VISIBLE);
        // The cancel button is shown only when setCancelText has given it a text.
        if (mCancelText == null) {
            mBinding.btCancel.setVisibility(View.GONE);
        } else {
            mBinding.btCancel.setText(mCancelText);
            mBinding.btCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only notifies OnUiClickListener. Closing the sheet is left to that listener.
     */
    public void onCancelClick() {
        if (this.mOnUiClickListener != null) {
            this.mOnUiClickListener.onCancelClick(this);
        }
    }

    public BottomSelectorDialog<O> setData(List<O> options) {
        // The existing list is cleared and refilled rather than replaced, and a null argument
        // leaves it empty. For example, setData([A, B]) followed by setData(null) leaves no
        // options.
        if (mOptions != null) {
            mOptions.clear();
        } else {
            mOptions = new ArrayList<>();
        }
        if (options != null) {
            mOptions.addAll(options);
        }
        return this;
    }

    public BottomSelectorDialog<O> setTitleText(CharSequence titleText) {
        mTitleText = titleText;
        return this;
    }

    public BottomSelectorDialog<O> setCancelText(CharSequence cancelText) {
        mCancelText = cancelText;
        return this;
    }

    /**
     * 设置选项选中监听
     *
     * @param onOptionSelectedListener 回调
     * @return chain
     * @deprecated 使用{@link #setOnUiClickListener(OnUiClickListener)}
     */
    @Deprecated
    public BottomSelectorDialog<O> setOnOptionSelectedListener(OnOptionSelectedListener<O> onOptionSelectedListener) {
        mOnOptionSelectedListener = onOptionSelectedListener;
        return this;
    }

    /**
     * Passing null removes the listener.
     */
    public BottomSelectorDialog<O> setOnUiClickListener(@Nullable OnUiClickListener<O> uiClickListener) {
        this.mOnUiClickListener = uiClickListener;
        return this;
    }

    /**
     * 选择选项事件监听，提供数据出口
     *
     * @param <O> 选择回调任意类型
     */
    @Deprecated
    public interface OnOptionSelectedListener<O> {
        void onOptionSelectListener(O option);
    }

    /**
     * Receives the dialog with each event, so the listener can dismiss it or read its state.
     */
    public interface OnUiClickListener<O extends IOption> {
        void onOptionSelected(BottomSelectorDialog<O> dialog, O option);

        void onCancelClick(BottomSelectorDialog<O> dialog);
    }

    /**
     * 选项的适配器
     */
    public static class OptionAdapter<O extends IOption> extends SimpleDataRecyclerViewAdapter<O, BaseCellBottomSelectorBinding> {

        @NonNull
        @Override
        protected BaseCellBottomSelectorBinding onCreateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, int viewType) {
            return BaseCellBottomSelectorBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleDataHolder<O, BaseCellBottomSelectorBinding> holder, O data) {
            holder.getBinding().btOption.setText(data.getOptionText());
        }
    }

    /**
     * Plain text option. Two Options are equal when their texts are equal, so a tapped row can be
     * matched against a stored Option or against a new Option with the same text.
     */
    public static class Option implements IOption {
        private CharSequence text;

        public Option(CharSequence text) {
            this.text = text;
        }

        @Override
        public CharSequence getOptionText() {
            return text;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Requires an exact class match, so a subclass of Option never equals an Option.
            if (o == null || getClass() != o.getClass()) return false;
            Option option = (Option) o;
            return Objects.equals(text, option.text);
        }

        @Override
        public int hashCode() {
            // Hashes the same field that equals compares, keeping the two consistent for
            // hash-based collections.
            return Objects.hash(text);
        }
    }

    /**
     * 选项基类
     */
    public interface IOption {
        CharSequence getOptionText();
    }
}
