/*
 * Another user's profile fields, fan and follow counts, and a follow-status flag.
 */
package com.sw.part.mine.model;

public class OtherUserInfo {
    public String id;

    public String nickname;

    public String avatar;

    public String bgImage;

    public String intro;

    public int fansNum;

    public int followNum;

    public boolean followStatus;
}
