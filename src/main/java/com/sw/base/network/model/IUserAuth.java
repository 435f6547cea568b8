/*
 * Contract for any object that supplies an access token and a refresh token.
 */
package com.sw.base.network.model;

public interface IUserAuth {
    String getAccessToken();

    String getRefreshToken();
}
