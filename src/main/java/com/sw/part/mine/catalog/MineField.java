/*
 * Key strings for passing a user id and saving the last SMS time.
 */
package com.sw.part.mine.catalog;

public interface MineField {

    interface Key {
        String USER_ID = "key_user_id";
    }

    String KEY_LAST_REGISTER_LOGIN_SMS_TIME = "keyLastRegisterLoginSmsTime";
}
