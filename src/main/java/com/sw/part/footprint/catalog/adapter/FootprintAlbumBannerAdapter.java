/*
 * Shows each album photo of a footprint cell as one banner page. onCreateHolder inflates the page
 * layout once per holder and gives its title a white 16dp location icon. onBindView then loads the
 * photo and sets the caption for each page. AlbumHolder looks up the photo and title views once,
 * so binding does not repeat findViewById. FootprintAdapter creates this adapter with an empty
 * list and later supplies each item's album through the banner.
 */
package com.sw.part.footprint.catalog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sw.base.model.dto.AlbumPhoto;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.footprint.catalog.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @description: 足迹相册的banner适配器
 */

public class FootprintAlbumBannerAdapter extends BannerAdapter<AlbumPhoto, FootprintAlbumBannerAdapter.AlbumHolder> {

    /**
     * The list is passed straight to the banner base class, which holds the page data.
     */
    public FootprintAlbumBannerAdapter(List<AlbumPhoto> datas) {
        super(datas);
    }

    @Override
    public AlbumHolder onCreateHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        View root = LayoutInflater.from(context)
                .inflate(R.layout.home_cell_footprint_album_banner, parent, false);

        AlbumHolder holder = new AlbumHolder(root);
        // Mutated before tinting so other uses of this resource keep their colour; setBounds is
        // needed for setCompoundDrawables to draw the icon at 16dp.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_location_fill_dark);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            int size = ScreenSizeTools.dpToPx(context, 16f);
            drawable.setTint(ContextCompat.getColor(context, R.color.white));
            drawable.setBounds(0, 0, size, size);
            holder.titleView.setCompoundDrawables(drawable, null, null, null);
        }
        return holder;
    }

    @Override
    public void onBindView(AlbumHolder holder, AlbumPhoto data, int position, int size) {
        // Glide.with(view) ties the request to the view's host. The placeholder shows while
        // loading and the error image if the load fails. Loading into a recycled view replaces its
        // earlier request.
        Glide.with(holder.photoView)
                .load(data.pic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(holder.photoView);
        // A null or empty name hides the caption, and both branches set the visibility, so a
        // recycled page never keeps an old caption.
        if (TextUtils.isEmpty(data.name)) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(data.name);
        }
    }

    /**
     * Holds the page's two views so onBindView can reach them directly.
     */
    static class AlbumHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private TextView titleView;

        public AlbumHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            titleView = itemView.findViewById(R.id.tv_title);
        }

    }
}
