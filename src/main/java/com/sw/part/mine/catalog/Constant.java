/*
 * Groups request and result codes and one timing value for the register-or-login flow.
 */
package com.sw.part.mine.catalog;

public interface Constant {

    interface ResultCode {

        /***
         * 从登录页面跳转到我的模块而是刚注册或者登录成功
         */
        int SUB_TO_REGISTER_LOGIN = 6001;
    }

    interface RequestCode {

        /***
         * 从我的模块登录或者注册
         */
        int REGISTER_LOGIN_TO_SUB = 6000;
    }

    /**
     * 1000 * 60 is computed as an int and widened to long, giving 60000.
     */
    long REGISTER_OR_LOGIN_SMS_CD = 1000 * 60;
}
