/*
 * Binds cells of the transaction record list: title, a status label, the creation time and a
 * signed amount. Type and status are compared as strings, so a null or unknown code simply falls
 * through to the defaults.
 */
package com.sw.part.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.mine.R;
import com.sw.part.mine.databinding.MineCellTransactionRecordBinding;
import com.sw.part.mine.model.dto.TransactionRecordDTO;

import java.util.Objects;

/**
 * 交易记录适配器
 */
public class TransactionRecordAdapter extends SimpleDataRecyclerViewAdapter<TransactionRecordDTO, MineCellTransactionRecordBinding> {
    @Override
    protected MineCellTransactionRecordBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return MineCellTransactionRecordBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<TransactionRecordDTO, MineCellTransactionRecordBinding> holder, TransactionRecordDTO data) {
        // A null record leaves the recycled cell's previous contents untouched.
        if (data == null) {
            return;
        }
        
        holder.getBinding().tvTitle.setText(data.title);

        // 初始化颜色
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.tc4);
        // Defaults give an empty status in tc4, used for every type other than "1" and for status
        // codes outside "1" to "3".
        String text = "";

        // 仅类型为 "1" 的记录显示状态
        if (Objects.equals(data.type, "1")) {
            // 入账中
            if (Objects.equals(data.status, "1")) {
                color = ContextCompat.getColor(holder.itemView.getContext(), R.color.c4);
                text = "入账中";
            } else if (Objects.equals(data.status, "2")) {
                // 已完成
                color = ContextCompat.getColor(holder.itemView.getContext(), R.color.tc4);
                text = "已完成";
            } else if (Objects.equals(data.status, "3")) {
                // 审核失败
                color = ContextCompat.getColor(holder.itemView.getContext(), R.color.warn);
                text = "审核失败";
            }
        }

        // 设置状态
        holder.getBinding().tvStatus.setTextColor(color);
        holder.getBinding().tvStatus.setText(text);

        // 设置日期
        holder.getBinding().tvDatetime.setText(data.createTime);

        // 设置交易金额
        String sign = Objects.equals(data.type, "1") ? "-" : "+";
        // Type "1" prints a minus and every other type, including null, a plus; e.g. type "1" with
        // amount "5.00" shows -5.00.
        holder.getBinding().tvAmount.setText(String.format("%s%s", sign, data.amount));
    }
}
