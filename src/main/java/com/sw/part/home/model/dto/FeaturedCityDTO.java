/*
 * Holds a featured city's id, name, cover, tag and py strings, and implements Parcelable so it can
 * be put in an Intent or Bundle and rebuilt from it.
 */
package com.sw.part.home.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class FeaturedCityDTO implements Parcelable {
    public String id;
    public String city;
    public String coverPic;
    public String tag;
    public String py;

    /**
     * Must read the five strings in exactly the order writeToParcel writes them, or fields come
     * back swapped.
     */
    protected FeaturedCityDTO(Parcel in) {
        id = in.readString();
        city = in.readString();
        coverPic = in.readString();
        tag = in.readString();
        py = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(city);
        dest.writeString(coverPic);
        dest.writeString(tag);
        dest.writeString(py);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays.
     */
    public static final Creator<FeaturedCityDTO> CREATOR = new Creator<FeaturedCityDTO>() {
        @Override
        public FeaturedCityDTO createFromParcel(Parcel in) {
            return new FeaturedCityDTO(in);
        }

        @Override
        public FeaturedCityDTO[] newArray(int size) {
            return new FeaturedCityDTO[size];
        }
    };
}
