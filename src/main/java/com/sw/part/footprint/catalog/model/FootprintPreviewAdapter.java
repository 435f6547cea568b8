/*
 * Binds FootprintPreviewDTO items into inflated cell bindings for a list: it loads the cover and
 * avatar images through Glide, toggles the escort tag and fills the text fields. Each Glide
 * request is scoped to the host the adapter was built with, activity first, then fragment, and the
 * target image view itself when neither is set. The city route text is shortened by
 * getFootprintLineByArray, so long lists keep only their first two cities and their last one.
 */
package com.sw.part.footprint.catalog.model;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.databinding.FootprintCellFootprintPreviewBinding;
import com.sw.part.footprint.catalog.model.dto.FootprintPreviewDTO;

import java.util.List;

/**
 * 足迹预览Adapter
 */
public class FootprintPreviewAdapter extends SimpleDataRecyclerViewAdapter<FootprintPreviewDTO, FootprintCellFootprintPreviewBinding> {

    private Activity mActivity;

    private Fragment mFragment;

    /**
     * Builds an adapter whose image loads follow the fragment's lifecycle; mActivity stays null.
     */
    public FootprintPreviewAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    public FootprintPreviewAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected FootprintCellFootprintPreviewBinding onCreateBinding(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the parent only supplies layout params and the cell is not
        // attached here.
        return FootprintCellFootprintPreviewBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<FootprintPreviewDTO, FootprintCellFootprintPreviewBinding> holder, FootprintPreviewDTO footprintPreviewDTO) {
        FootprintCellFootprintPreviewBinding dataBinding = holder.getBinding();

        // A null item binds nothing, so the cell views are left untouched.
        if (footprintPreviewDTO != null) {
            RequestBuilder<Drawable> builder;
            if (mActivity != null) {
                builder = Glide.with(mActivity).load(footprintPreviewDTO.coverPic);
            } else if (mFragment != null) {
                builder = Glide.with(mFragment).load(footprintPreviewDTO.coverPic);
            } else {
                builder = Glide.with(dataBinding.rivCover).load(footprintPreviewDTO.coverPic);
            }
            builder.placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_placeholder_photo_error)
                    .into(dataBinding.rivCover);


            // Any escortStatus above zero shows the together tag; zero or a negative value hides
            // it without keeping its space.
            dataBinding.ivTogetherTag.setVisibility(footprintPreviewDTO.escortStatus > 0 ? View.VISIBLE : View.GONE);

            dataBinding.tvFootprintLine.setText(getFootprintLineByArray(footprintPreviewDTO.cities));

            dataBinding.tvTitle.setText(footprintPreviewDTO.title);

            dataBinding.tvViewpointCount.setText(footprintPreviewDTO.totalPoint + "个景点");

            dataBinding.tvDuration.setText(footprintPreviewDTO.days + " DAYS");

            // The avatar request repeats the cover's host choice, so both loads share one
            // lifecycle scope.
            if (mActivity != null) {
                builder = Glide.with(mActivity).load(footprintPreviewDTO.userAvatar);
            } else if (mFragment != null) {
                builder = Glide.with(mFragment).load(footprintPreviewDTO.userAvatar);
            } else {
                builder = Glide.with(dataBinding.civHeader).load(footprintPreviewDTO.userAvatar);
            }
            builder.placeholder(R.drawable.ic_placeholder_header)
                    .error(R.drawable.ic_placeholder_header)
                    .into(dataBinding.civHeader);

            dataBinding.tvNickname.setText(footprintPreviewDTO.userNickname);
        }
    }

    /**
     * 足迹预览的路线文本设置
     *
     * @param cities 行驶线地点
     * @return 显示路线数据
     */
    private String getFootprintLineByArray(List<String> cities) {
        final String splitString = "-";
        // A null or empty list shows a single dash.
        if (cities == null || cities.isEmpty()) {
            return "-";
        }
        // Up to three cities are joined with dashes, for example A, B, C gives A-B-C.
        if (cities.size() <= 3) {
            StringBuilder sb = new StringBuilder();

            for (String city : cities) {
                if (sb.length() > 0) {
                    sb.append(splitString);
                }
                sb.append(city);
            }

            return sb.toString();
        } else {
            // Longer lists keep the first two and the last city, so A, B, C, D, E gives A-B-...-E.
            return String.format("%s-%s-...-%s", cities.get(0), cities.get(1), cities.get(cities.size() - 1));
        }
    }
}
