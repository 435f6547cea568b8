/*
 * Represents one media-store image in a selector list; it can be parcelled between components and
 * reports its own selection through IOption. Identity comes from the uri alone, so a cell rebuilt
 * from a parcel, or one with other metadata or another selection, still matches the original in
 * lists and hash sets. The private selection flag travels in the parcel along with the other
 * fields.
 */
package com.sw.base.scaffold.model.po;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.sw.base.ui.adapter.recyclerviewadapter.selector.IOption;

import java.util.Objects;

/**
 * An image of the phone's media as the image selector lists it. Two cells are the same image when
 * their uris are equal; bundle carries what a caller attaches (e.g. a tag).
 */
public class ImageSelectorCellPo implements Parcelable, IOption {
    public int id;
    public Uri uri;
    public String mimeType;
    public int dateAdded;
    public int dateModified;
    public String displayName;
    public Double latitude;
    public Double longitude;
    public boolean cropped;
    public Bundle bundle;
    private boolean mSelected;

    public ImageSelectorCellPo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. latitude and longitude go through
     * readValue, so a missing coordinate stays null rather than becoming 0.
     */
    protected ImageSelectorCellPo(Parcel in) {
        id = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        mimeType = in.readString();
        dateAdded = in.readInt();
        dateModified = in.readInt();
        displayName = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        cropped = in.readByte() != 0;
        // This class's loader is used so that Parcelables inside the bundle can be resolved.
        bundle = in.readBundle(getClass().getClassLoader());
        mSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(uri, flags);
        dest.writeString(mimeType);
        dest.writeInt(dateAdded);
        dest.writeInt(dateModified);
        dest.writeString(displayName);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeByte((byte) (cropped ? 1 : 0));
        dest.writeBundle(bundle);
        dest.writeByte((byte) (mSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageSelectorCellPo> CREATOR = new Creator<ImageSelectorCellPo>() {
        @Override
        public ImageSelectorCellPo createFromParcel(Parcel in) {
            return new ImageSelectorCellPo(in);
        }

        @Override
        public ImageSelectorCellPo[] newArray(int size) {
            return new ImageSelectorCellPo[size];
        }
    };

    @Override
    public boolean selected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean b) {
        mSelected = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only uri decides equality. For example, two cells with the same uri but different ids or
        // selection are equal, and so are two cells with null uris. A subclass instance never
        // equals a plain cell.
        return Objects.equals(uri, ((ImageSelectorCellPo) o).uri);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: hashed from uri alone, 0 when uri is null, so toggling the
        // selection does not move a cell within a hash set.
        return Objects.hashCode(uri);
    }
}
