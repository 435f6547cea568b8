package com.sw.base.network.model;

/**
 * Tokens that the server hands out on login and on refresh. A new instance holds none.
 */
public class UserAuthDTO implements IUserAuth {

    public String accessToken;
    public String refreshToken;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }
}
