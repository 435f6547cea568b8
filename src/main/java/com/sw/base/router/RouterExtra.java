/*
 * Route extra values; NEED_LOGIN marks routes that LoginInterceptor gates behind a stored token.
 */
package com.sw.base.router;

public final class RouterExtra {

    public static final int NEED_LOGIN = 1;
}
