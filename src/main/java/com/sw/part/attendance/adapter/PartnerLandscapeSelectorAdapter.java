/*
 * Lists partner sites as selectable options, each showing a type icon and a name. Selection is
 * reflected in the root view's selected state. Options keep their own selected flag through the
 * IOption interface, and the constructor sets the inherited multiple flag. Two options are equal
 * when their site ids match, so the same site held in another option object counts as the same
 * option.
 */
package com.sw.part.attendance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sw.base.ui.adapter.recyclerviewadapter.selector.IOption;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceCellOptionPartnerLandscapeBinding;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.util.Objects;

public class PartnerLandscapeSelectorAdapter extends SelectorRecyclerViewAdapter<PartnerLandscapeSelectorAdapter.PartnerLandscapeOption, AttendanceCellOptionPartnerLandscapeBinding> {
    public PartnerLandscapeSelectorAdapter() {
        multiple = true;
    }

    @Override
    public AttendanceCellOptionPartnerLandscapeBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return AttendanceCellOptionPartnerLandscapeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(OptionHolder<PartnerLandscapeOption, AttendanceCellOptionPartnerLandscapeBinding> holder, int position) {
        AttendanceCellOptionPartnerLandscapeBinding binding = holder.mViewDataBinding;
        // The option is read from getOptions by position, not from holder state.
        PartnerLandscapeOption data = getOptions().get(position);

        // LANDSCAPE, FOOD, HOTEL and PLAY each get their own icon; any other type, or a null
        // mSiteType, shows the placeholder photo.
        if (data.mSiteType == SiteType.LANDSCAPE) {
            binding.ivType.setImageResource(R.drawable.ic_landscape);
        } else if (data.mSiteType == SiteType.FOOD) {
            binding.ivType.setImageResource(R.drawable.ic_food);
        } else if (data.mSiteType == SiteType.HOTEL) {
            binding.ivType.setImageResource(R.drawable.ic_hotel);
        } else if (data.mSiteType == SiteType.PLAY) {
            binding.ivType.setImageResource(R.drawable.ic_play);
        } else {
            binding.ivType.setImageResource(R.drawable.ic_placeholder_photo);
        }

        binding.tvName.setText(data.mName);
        // The selected state comes from the option, so toggling it is seen only after a rebind.
        binding.getRoot().setSelected(data.selected());
    }

    /**
     * A site option with mutable selection state; the name is a CharSequence, so styled text can
     * be shown.
     */
    public static class PartnerLandscapeOption implements IOption {
        public boolean mSelected;
        public String mSiteId;
        public SiteType mSiteType;
        public CharSequence mName;

        public PartnerLandscapeOption(boolean selected, String siteId, SiteType siteType, CharSequence name) {
            mSelected = selected;
            mSiteId = siteId;
            mSiteType = siteType;
            mName = name;
        }

        @Override
        public boolean selected() {
            return mSelected;
        }

        @Override
        public void setSelected(boolean selected) {
            mSelected = selected;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PartnerLandscapeOption that = (PartnerLandscapeOption) object;
            // Only the site id is compared, so selection, type and name are ignored, and two
            // options with null ids are equal.
            return Objects.equals(mSiteId, that.mSiteId);
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, keeping hashCode consistent with
            // equals.
            return Objects.hash(mSiteId);
        }
    }
}
