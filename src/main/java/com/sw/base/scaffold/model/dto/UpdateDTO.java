/*
 * Carries one app update's version, tips text, download link and force flag, and can travel
 * between Android components as a Parcelable.
 */
package com.sw.base.scaffold.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本更新信息。isForce above 0 means the update cannot be put off.
 */
public class UpdateDTO implements Parcelable {
    public String version;
    public String tips;
    public String linkUrl;
    public int isForce;

    /**
     * Leaves the strings null and isForce at 0, which reads as an optional update.
     */
    public UpdateDTO() {
    }

    protected UpdateDTO(Parcel in) {
        // Fields are read in the order writeToParcel writes them; changing one order without the
        // other scrambles every field after the change.
        version = in.readString();
        tips = in.readString();
        linkUrl = in.readString();
        isForce = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(tips);
        dest.writeString(linkUrl);
        dest.writeInt(isForce);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateDTO> CREATOR = new Creator<UpdateDTO>() {
        @Override
        public UpdateDTO createFromParcel(Parcel in) {
            return new UpdateDTO(in);
        }

        @Override
        public UpdateDTO[] newArray(int size) {
            return new UpdateDTO[size];
        }
    };
}
