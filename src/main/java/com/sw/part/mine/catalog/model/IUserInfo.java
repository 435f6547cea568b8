/*
 * Read-only contract for a user's profile, contact and identity fields; IMineFunction.getUserInfo
 * emits an implementation of it.
 */
package com.sw.part.mine.catalog.model;

import com.sw.base.model.enumerate.Gender;

public interface IUserInfo {

    String getUserId();

    String getAvatarLink();

    String getNickName();

    /***
     * 直播间背景封面图
     */
    @SuppressWarnings("SpellCheckingInspection")
    String getBgLink();

    Gender getGender();

    String getIntro();

    String getMobile();

    String getRealName();

    String getIdCardNo();

    /**
     * 判断是否进行过实名认证
     *
     * @return 0--未实名,其余-实名
     */
    int faceAuth();
}
