/*
 * Holds one destination in the user's own release list and implements Parcelable so it can be put
 * into a Bundle or Intent. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with the same types.
 */
package com.sw.part.footprint.catalog.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我发布的目的地详情
 * destination类型目的地接口返回存储对象
 */
public class MyReleaseDissociateSiteDTO implements Parcelable {
    /**
     * 目的地ID
     */
    public String id;
    /**
     * 目的地标题
     */
    public String title;
    /**
     * 陪游状态（0：关闭，1：开启）
     */
    public int escortStatus;
    /**
     * 目的地封面地址
     */
    public String coverPic;
    /**
     * 目的地所处城市
     */
    public String city;
    /**
     * 目的地地址
     */
    public String recordAddress;
    /**
     * 目的地热度
     */
    public int hot;

    protected MyReleaseDissociateSiteDTO(Parcel in) {
        id = in.readString();
        title = in.readString();
        escortStatus = in.readInt();
        coverPic = in.readString();
        city = in.readString();
        recordAddress = in.readString();
        hot = in.readInt();
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a parcel and to make typed
     * arrays.
     */
    public static final Creator<MyReleaseDissociateSiteDTO> CREATOR = new Creator<MyReleaseDissociateSiteDTO>() {
        @Override
        public MyReleaseDissociateSiteDTO createFromParcel(Parcel in) {
            return new MyReleaseDissociateSiteDTO(in);
        }

        @Override
        public MyReleaseDissociateSiteDTO[] newArray(int size) {
            return new MyReleaseDissociateSiteDTO[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, title, escortStatus, coverPic, city, recordAddress, hot; a field added
        // here must be read at the same position in the constructor.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(escortStatus);
        dest.writeString(coverPic);
        dest.writeString(city);
        dest.writeString(recordAddress);
        dest.writeInt(hot);
    }
}
