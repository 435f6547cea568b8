/*
 * Shows payment options in a selector list. Each row binds the option's icon, label and selection
 * mark, and the constructor clears the base class's multiple flag so the list runs in its
 * non-multiple mode.
 */
package com.sw.part.footprint.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.part.footprint.databinding.FootprintCellPayWayBinding;
import com.sw.part.footprint.model.PayWayBean;

public class PayWayAdapter extends SelectorRecyclerViewAdapter<PayWayBean, FootprintCellPayWayBinding> {
    public PayWayAdapter() {
        multiple = false;
    }

    @Override
    public FootprintCellPayWayBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int type) {
        return FootprintCellPayWayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(OptionHolder<PayWayBean, FootprintCellPayWayBinding> holder, int position) {
        // Rows read their option by position from getOptions(). ivMark's selected state mirrors
        // pay.selected(), so rebinding after the choice changes refreshes the mark.
        PayWayBean pay = getOptions().get(position);

        // 支付方式图标
        holder.mViewDataBinding.ivPayWay.setImageDrawable(pay.getIcon());
        // 支付方式名称
        holder.mViewDataBinding.tvPayWay.setText(pay.getText());
        // 选中状态
        holder.mViewDataBinding.ivMark.setSelected(pay.selected());
    }
}
