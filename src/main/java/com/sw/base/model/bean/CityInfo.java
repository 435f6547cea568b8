/*
 * Holds one city record as four strings and lets Android pass it between components as a
 * Parcelable.
 */
package com.sw.base.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfo implements Parcelable {
    public String city;
    public String cityName;
    public String bdCityCode;
    public String administrationCode;

    public CityInfo() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them: city, cityName, bdCityCode,
     * administrationCode. Changing the order on only one side shifts values into the wrong fields.
     */
    protected CityInfo(Parcel in) {
        this.city = in.readString();
        this.cityName = in.readString();
        this.bdCityCode = in.readString();
        this.administrationCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.cityName);
        dest.writeString(this.bdCityCode);
        dest.writeString(this.administrationCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel in) {
            return new CityInfo(in);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

}
