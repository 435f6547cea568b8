/*
 * Shows a grid of images to pick from, loaded by Glide into each cell. In multiple mode each cell
 * shows a badge and mask, and a selected cell shows its 1-based position in mSelectedImage.
 * Callers change the selection through getSelectedImage and then rebind, fully or with a TextView
 * payload that renumbers only the badge. Rows are matched to the selection with indexOf, so
 * ImageSelectorCellPo's equals decides what counts as selected.
 */
package com.sw.base.scaffold.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.sw.base.R;
import com.sw.base.databinding.BaseCellImageSelectorBinding;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;

import java.util.List;

public class ImageSelectorAdapter extends SimpleDataRecyclerViewAdapter<ImageSelectorCellPo, BaseCellImageSelectorBinding> {
    // 宿主Activity，用于加载图片
    private Activity mHost;
    // 是否多选
    private boolean mMultiple;
    // 已选择的图片
    private final ObservableList<ImageSelectorCellPo> mSelectedImage = new ObservableArrayList<>();

    /**
     * The mode is fixed here, because badge and mask visibility is set only when a binding is
     * first inflated.
     */
    public ImageSelectorAdapter(Activity host, boolean isMultiple) {
        mHost = host;
        mMultiple = isMultiple;
    }

    @Override
    protected BaseCellImageSelectorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        BaseCellImageSelectorBinding binding = BaseCellImageSelectorBinding.inflate(inflater, parent, false);
        binding.tvSelect.setVisibility(mMultiple ? View.VISIBLE : View.GONE);
        binding.vMask.setVisibility(mMultiple ? View.VISIBLE : View.GONE);

        return binding;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<ImageSelectorCellPo, BaseCellImageSelectorBinding> holder, @NonNull ImageSelectorCellPo po) {
        // Example: with selection [p3, p1], binding p1 finds index 1 and shows "2"; an unselected
        // row clears the badge text.
        int index = mSelectedImage.indexOf(po);
        if (index < 0) {
            holder.getBinding().getRoot().setSelected(false);
            holder.getBinding().tvSelect.setText(null);
        } else {
            holder.getBinding().getRoot().setSelected(true);
            holder.getBinding().tvSelect.setText(String.valueOf(index + 1));
        }

        // Glide.with(mHost) ties the load to the host Activity's lifecycle rather than to the cell
        // view.
        Glide.with(mHost)
                .load(po.uri)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(holder.getBinding().rivImage);
    }

    /**
     * A partial bind whose first payload is a TextView writes the row's current selection number
     * into that view without reloading the image. Only payloads.get(0) is examined, and an
     * unselected row leaves the text unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<ImageSelectorCellPo, BaseCellImageSelectorBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }

        Object payload = payloads.get(0);

        if (payload instanceof TextView) {
            ImageSelectorCellPo data = getDataList().get(position);
            int selectedIndex = mSelectedImage.indexOf(data);
            if (selectedIndex >= 0) {
                ((TextView) payload).setText(String.valueOf(selectedIndex + 1));
            }
        }
    }

    public ObservableList<ImageSelectorCellPo> getSelectedImage() {
        return mSelectedImage;
    }
}
