/*
 * Binds related footprints to cells whose cover height follows the image's aspect ratio, snapped
 * to either 4:3 or 1:1. The ratio is first estimated from width and height query parameters in the
 * cover URL, so the cell can size itself before the image arrives. It is then recomputed from the
 * loaded drawable. The cover's Glide target is kept in the cover view's tag, so rebinding a
 * recycled cell clears the earlier load before starting a new one.
 */
package com.sw.part.home.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellRelatedFootprintBinding;
import com.sw.part.home.model.dto.RelatedFootprintDTO;

public class RelatedFootprintAdapter extends SimpleDataRecyclerViewAdapter<RelatedFootprintDTO, HomeCellRelatedFootprintBinding> {
    @Override
    protected HomeCellRelatedFootprintBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        return HomeCellRelatedFootprintBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<RelatedFootprintDTO, HomeCellRelatedFootprintBinding> holder, RelatedFootprintDTO relatedFootprintDTO) {
        if (relatedFootprintDTO == null) return;
        // A square ratio is the fallback when there is no URL or the URL gives no usable size.
        float whRatio = 1f;
        if (!TextUtils.isEmpty(relatedFootprintDTO.coverPic)) {
            Uri uri = Uri.parse(relatedFootprintDTO.coverPic);
            try {
                // A missing parameter comes back as null and makes parseInt throw, which the catch
                // below absorbs. A URL ending "?width=800&height=600" gives 4:3.
                int imageWidth = Integer.parseInt(uri.getQueryParameter("width"));
                int imageHeight = Integer.parseInt(uri.getQueryParameter("height"));
                whRatio = resolveRatio(imageWidth, imageHeight);
            } catch (Exception e) {
                // missing or invalid size parameters keep the default ratio
            }
        }
        final HomeCellRelatedFootprintBinding binding = holder.getBinding();
        // The estimate is applied before the load starts, so the placeholder is already laid out
        // at the expected size.
        binding.rivCover.setWhRatio(whRatio);
        // A CustomTarget isn't tied to the view the way into(ImageView) is, so Glide won't cancel
        // it when the cell is reused. Without clearing it, a late result from the old record could
        // land in this cell.
        Object previousCoverTarget = binding.rivCover.getTag();
        if (previousCoverTarget instanceof CustomTarget) {
            // Clearing cancels the old request and calls its onLoadCleared.
            Glide.with(binding.civHeader).clear((CustomTarget<?>) previousCoverTarget);
        }
        // into returns the same target it was given, which is what gets stored in the tag.
        binding.rivCover.setTag(Glide.with(binding.civHeader)
                .load(relatedFootprintDTO.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The ratio is recomputed from the real image size, because the URL
                        // parameters may be missing or differ from the image.
                        float whRatio = resolveRatio(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        binding.rivCover.setWhRatio(whRatio);
                        binding.rivCover.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // On clear, the view shows the placeholder (possibly null) and stops
                        // holding the released image.
                        binding.rivCover.setImageDrawable(placeholder);
                    }
                }));
        // The avatar loads straight into its ImageView, where Glide tracks and replaces the
        // request per view.
        Glide.with(binding.civHeader)
                .load(relatedFootprintDTO.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .placeholder(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);
        binding.tvTitle.setText(relatedFootprintDTO.title);
        binding.tvNickname.setText(relatedFootprintDTO.userNickname);
    }

    private float resolveRatio(int imageWidth, int imageHeight) {
        float originalRatio = 1f;
        // A zero width or height keeps 1:1 and avoids dividing by zero.
        if (imageWidth != 0 && imageHeight != 0) {
            // Dividing by 1f forces float division, so 800 and 600 give 1.333 rather than 1.
            float value = (imageWidth / 1f) / imageHeight;
            float reference4to3 = 1.3333334f;
            float reference1to1 = 1f;
            // snap to whichever of 4:3 and 1:1 is closer
            originalRatio = (Math.abs(value - reference4to3) > Math.abs(value - reference1to1)) ? 1.0f : (4f / 3f);
        }
        return originalRatio;
    }
}
