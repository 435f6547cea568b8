/*
 * User profile read by Gson and exposed through IUserInfo, with each getter returning its field
 * unchanged. Because the serialized names repeat the field names, renaming an annotated field
 * keeps its JSON key. name, idCardNo and faceAuth carry no annotation, so they bind to whatever
 * key Gson's field naming produces, and renaming them changes the key.
 */
package com.sw.part.mine.model.dto;

import com.google.gson.annotations.SerializedName;
import com.sw.base.model.enumerate.Gender;
import com.sw.part.mine.catalog.model.IUserInfo;

public class UserInfoDTO implements IUserInfo {

    @SerializedName("id")
    public String id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("gender")
    public Gender gender;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("bgImage")
    public String bgImage;

    @SerializedName("intro")
    public String intro;

    public String  name;

    public String  idCardNo;

    public int  faceAuth;
    
    @Override
    public String getUserId() {
        return id;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getAvatarLink() {
        return avatar;
    }

    @Override
    public Gender getGender() {
        return gender;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getBgLink() {
        return bgImage;
    }

    @Override
    public String getIntro() {
        return intro;
    }

    @Override
    public String getRealName() {
        return name;
    }

    @Override
    public String getIdCardNo() {
        return idCardNo;
    }

    @Override
    public int faceAuth() {
        return faceAuth;
    }
}
