/*
 * Shows location search results. A keyword row shows recordAddress through the use_format string,
 * fully colored with c4, and hides the search icon and range. Other rows show recordAddress with
 * address underneath and show both views. Each branch sets every visibility so that recycled
 * holders switching between the two kinds display correctly.
 */
package com.sw.base.scaffold.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sw.base.R;
import com.sw.base.databinding.BaseCellLocationSelectorBinding;
import com.sw.base.model.vo.LocationSelectorVo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;

public class LocationSelectorAdapter extends SimpleDataRecyclerViewAdapter<LocationSelectorVo, BaseCellLocationSelectorBinding> {
    @Override
    protected BaseCellLocationSelectorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return BaseCellLocationSelectorBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<LocationSelectorVo, BaseCellLocationSelectorBinding> holder, @NonNull LocationSelectorVo po) {
        if (po.isKeyword) {
            Context context = holder.itemView.getContext();
            SpannableString content = new SpannableString(context.getString(R.string.use_format, po.recordAddress));
            // The span covers the whole formatted text from 0 to its length, so the entire line
            // takes the color.
            content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c4)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.getBinding().tvLocation.setText(content);

            // INVISIBLE keeps the icon's space so the text stays aligned with other rows, while
            // the range view is removed from the layout with GONE.
            holder.getBinding().ivSearch.setVisibility(View.INVISIBLE);
            holder.getBinding().tvRange.setVisibility(View.GONE);
        } else {
            // Regular rows must restore both views, because a recycled holder may have been a
            // keyword row.
            holder.getBinding().tvLocation.setText(po.recordAddress);
            holder.getBinding().tvRange.setText(po.address);

            holder.getBinding().ivSearch.setVisibility(View.VISIBLE);
            holder.getBinding().tvRange.setVisibility(View.VISIBLE);
        }
    }
}
