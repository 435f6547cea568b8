/*
 * Keeps the signed-in user's profile in the "user_info" SharedPreferences file and returns it
 * either from there or from the server. getUserInfo checks the VALID flag to choose. A network
 * reply is written back through saveUserInfoToLocal before its payload is mapped out, so a later
 * call without refresh can read the cache. loadUserInfoFormLocal reads the same keys back, and
 * invalidateUserInfo resets the flag and the main fields. Every method uses the one preferences
 * file, and writes go through apply, which updates the in-memory values at once and saves them to
 * disk in the background.
 */
package com.sw.part.mine.repo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sw.base.Base;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.model.enumerate.Gender;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.model.dto.UserInfoDTO;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MineRepository {

    /**
     * Holds the preference file name and key names. The keys for real name, ID number and face
     * auth are written as literals inside the methods rather than listed here.
     */
    interface SpUserInfo {
        String NAME = "user_info";

        interface Key {
            /**
             * VALID gates both cache reads. When it is false, the other keys are ignored even if
             * they still hold data.
             */
            String VALID = "valid";
            String USER_ID = "user_id";
            String NICK_NAME = "nick_name";
            String AVATAR_LINK = "avatar";
            String GENDER = "gender";
            String BG_LINK = "bg_link";
            String INTRO = "intro";
        }
    }

    /**
     * With refresh false and a valid cache, the profile comes from the cache and no request is
     * made. Otherwise the server is always asked.
     */
    public Observable<UserInfoDTO> getUserInfo(boolean refresh) {
        boolean cacheValid = Base.getInstance().getApplicationContext().getSharedPreferences(SpUserInfo.NAME, Context.MODE_PRIVATE)
                .getBoolean(SpUserInfo.Key.VALID, false);
        if (cacheValid && !refresh) {
            // Observable.just takes a value that is already built, so the preferences are read
            // here at call time, not on subscription.
            return Observable.just(loadUserInfoFormLocal());
        }
        return ApiManager.getInstance().getApiService(MineApiService.class)
                .getUserInfo()
                .doOnNext(new Consumer<ResponseDTO<UserInfoDTO>>() {
                    @Override
                    public void accept(ResponseDTO<UserInfoDTO> userInfoDTOResponseDTO) throws Exception {
                        MineRepository.this.saveUserInfoToLocal(userInfoDTOResponseDTO.data);
                    }
                })
                .map(new ResponseDTOFunction<UserInfoDTO>());
    }

    public void saveUserInfoToLocal(UserInfoDTO userInfoDTO) {
        SharedPreferences.Editor sp = Base.getInstance().getApplicationContext().getSharedPreferences(SpUserInfo.NAME, Context.MODE_PRIVATE).edit();
        // Null input clears the flag and the main fields. The realName, idNo and faceAuth keys
        // keep their values, but they are not read while VALID is false.
        if (userInfoDTO == null) {
            sp.putBoolean(SpUserInfo.Key.VALID, false);
            sp.putString(SpUserInfo.Key.USER_ID, null);
            sp.putString(SpUserInfo.Key.NICK_NAME, null);
            sp.putString(SpUserInfo.Key.AVATAR_LINK, null);
            sp.putInt(SpUserInfo.Key.GENDER, -1);
            sp.putString(SpUserInfo.Key.BG_LINK, null);
            sp.putString(SpUserInfo.Key.INTRO, null);
        } else {
            sp.putBoolean(SpUserInfo.Key.VALID, true);
            sp.putString(SpUserInfo.Key.USER_ID, userInfoDTO.id);
            sp.putString(SpUserInfo.Key.NICK_NAME, userInfoDTO.nickname);
            sp.putString(SpUserInfo.Key.AVATAR_LINK, userInfoDTO.avatar);
            // Gender is stored as an int: MALE is 1, FEMALE is 0, and any other value, including
            // null, is -1. loadUserInfoFormLocal maps these codes back, so both mappings must
            // change together.
            if (userInfoDTO.gender == Gender.MALE) {
                sp.putInt(SpUserInfo.Key.GENDER, 1);
            } else if (userInfoDTO.gender == Gender.FEMALE) {
                sp.putInt(SpUserInfo.Key.GENDER, 0);
            } else {
                sp.putInt(SpUserInfo.Key.GENDER, -1);
            }
            sp.putString(SpUserInfo.Key.BG_LINK, userInfoDTO.bgImage);
            sp.putString(SpUserInfo.Key.INTRO, userInfoDTO.intro);
            sp.putString("realName", userInfoDTO.name);
            sp.putString("idNo", userInfoDTO.idCardNo);
            sp.putInt("faceAuth",userInfoDTO.faceAuth);
        }
        sp.apply();
    }

    private UserInfoDTO loadUserInfoFormLocal() {
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        SharedPreferences preferences = Base.getInstance().getApplicationContext().getSharedPreferences(SpUserInfo.NAME, Context.MODE_PRIVATE);
        // Without a valid cache, the caller gets an empty DTO with default fields, not null.
        if (!preferences.getBoolean(SpUserInfo.Key.VALID, false)) {
            return userInfoDTO;
        }
        userInfoDTO.id = preferences.getString(SpUserInfo.Key.USER_ID, null);
        userInfoDTO.nickname = preferences.getString(SpUserInfo.Key.NICK_NAME, null);
        userInfoDTO.avatar = preferences.getString(SpUserInfo.Key.AVATAR_LINK, null);
        // -1, or any code other than 0 and 1, reads back as a null gender.
        int genderCode = preferences.getInt(SpUserInfo.Key.GENDER, -1);
        if (genderCode == 0) {
            userInfoDTO.gender = Gender.FEMALE;
        } else if (genderCode == 1) {
            userInfoDTO.gender = Gender.MALE;
        } else {
            userInfoDTO.gender = null;
        }
        userInfoDTO.bgImage = preferences.getString(SpUserInfo.Key.BG_LINK, null);
        userInfoDTO.intro = preferences.getString(SpUserInfo.Key.INTRO, null);
        userInfoDTO.name = preferences.getString("realName", null);
        userInfoDTO.idCardNo = preferences.getString("idNo", null);
        // faceAuth reads as 0 when the key was never written.
        userInfoDTO.faceAuth = preferences.getInt("faceAuth", 0);
        return userInfoDTO;
    }

    /**
     * Clears the flag and the main profile keys, so the next getUserInfo goes to the server
     * whatever refresh is. The realName, idNo and faceAuth keys are not touched.
     */
    public void invalidateUserInfo() {
        SharedPreferences.Editor sp = Base.getInstance().getApplicationContext().getSharedPreferences(SpUserInfo.NAME, Context.MODE_PRIVATE).edit();
        sp.putBoolean(SpUserInfo.Key.VALID, false);
        sp.putBoolean(SpUserInfo.Key.VALID, false);
        sp.putString(SpUserInfo.Key.USER_ID, null);
        sp.putString(SpUserInfo.Key.NICK_NAME, null);
        sp.putString(SpUserInfo.Key.AVATAR_LINK, null);
        sp.putInt(SpUserInfo.Key.GENDER, -1);
        sp.putString(SpUserInfo.Key.BG_LINK, null);
        sp.putString(SpUserInfo.Key.INTRO, null);
        sp.apply();
    }
}
