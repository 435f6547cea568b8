/*
 * Binds footprint cover and album cells, each showing an image loaded by Glide and an optional tag
 * label with a white location icon. The tag's text and visibility come from the cell's bundle
 * under the keys "tag" and "show_tag". A partial update carrying the payload "show_tag_changed"
 * refreshes only that label.
 */
package com.sw.part.attendance.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceCellFootprintCoverAndAlbumBinding;

import java.util.List;

public class FootprintCoverAndAlbumAdapter extends SimpleDataRecyclerViewAdapter<ImageSelectorCellPo, AttendanceCellFootprintCoverAndAlbumBinding> {
    @Override
    protected AttendanceCellFootprintCoverAndAlbumBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        AttendanceCellFootprintCoverAndAlbumBinding binding = AttendanceCellFootprintCoverAndAlbumBinding.inflate(inflater, parent, false);

        // The icon is prepared once for each created cell, not on every bind.
        Drawable tagDrawable = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_location_fill_dark);
        // Skipped when the resource cannot be loaded, which leaves the label without an icon.
        if (tagDrawable != null) {
            // mutate() gives this cell its own drawable state, so the white tint does not change
            // other users of the same resource.
            tagDrawable = DrawableCompat.wrap(tagDrawable.mutate());
            int length = ScreenSizeTools.dpToPx(inflater.getContext(), 16);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to a
            // 16dp square.
            tagDrawable.setBounds(0, 0, length, length);
            tagDrawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.white));
            binding.tvTag.setCompoundDrawables(tagDrawable, null, null, null);
        }

        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<ImageSelectorCellPo, AttendanceCellFootprintCoverAndAlbumBinding> holder, ImageSelectorCellPo data) {
        // Null data leaves the recycled cell as it was.
        if (data == null) {
            return;
        }

        Glide.with(holder.getBinding().ivImage)
            .load(data.uri)
            .placeholder(R.drawable.ic_placeholder_photo)
            .error(R.drawable.ic_placeholder_photo_error)
            .into(holder.getBinding().ivImage);

        if (null != data.bundle) {
            holder.getBinding().tvTag.setText(data.bundle.getString("tag"));
            holder.getBinding().tvTag.setVisibility(data.bundle.getBoolean("show_tag", false) ? View.VISIBLE : View.GONE);
        } else {
            // Clearing the text and hiding the label keep a recycled cell from showing another
            // item's tag.
            holder.getBinding().tvTag.setText(null);
            holder.getBinding().tvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<ImageSelectorCellPo, AttendanceCellFootprintCoverAndAlbumBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Reads the item for this adapter position straight from the data list.
        ImageSelectorCellPo data = getDataList().get(position);

        // Only this payload refreshes the tag; when the bundle is null, the label is left
        // unchanged here.
        if (payloads.contains("show_tag_changed")) {
            if (null != data.bundle) {
                holder.getBinding().tvTag.setText(data.bundle.getString("tag"));
                holder.getBinding().tvTag.setVisibility(data.bundle.getBoolean("show_tag", false) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
