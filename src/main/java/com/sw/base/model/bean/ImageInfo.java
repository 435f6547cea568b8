/*
 * Wraps one image address and can be passed between Android components as a Parcelable. The parcel
 * holds only src, written and read as a single string, so a null src survives the trip.
 */
package com.sw.base.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image to display, by its address.
 */
public class ImageInfo implements Parcelable {
    public String src;

    public ImageInfo(String src) {
        this.src = src;
    }

    protected ImageInfo(Parcel in) {
        src = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild instances from a parcel.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
