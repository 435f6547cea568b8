/*
 * Collects the ARouter path strings of the mine module: Activity holds the page routes and
 * Function holds one service route.
 */
package com.sw.part.mine.catalog;

public interface MineRouter {

    /**
     * Every route starts with /mine; ARouter takes the first path segment as the group, so a new
     * route added here should keep that prefix.
     */
    interface Activity {

        /***
         * 我的登录页面
         */
        @SuppressWarnings("SpellCheckingInspection")
        String MINE_LOGIN = "/mine/login";

        /***
         * 我的==>注册登录页面
         */
        String MINE_LOGIN_SUB = "/mine/login_sub";

        /***
         * 我的==>设置页面
         */
        String SETTING = "/mine/setting";

        /***
         * 实名认证页面
         */
        @SuppressWarnings("SpellCheckingInspection")
        String REAL_NAME = "/mine/real_name";

        /***
         * 直播前检测页面
         */
        String MINE_LIVE_CHECK = "/mine/live_check";

        /***
         * 意见反馈
         */
        String FEEDBACK = "/mine/feedback";

        /***
         * 我的收藏
         */
        String MY_FAVORITES = "/mine/my_favorites";

        /***
         * 我的钱包
         */
        String MY_WALLET = "/mine/my_wallet";

        /***
         * 编辑用户信息
         */
        String USER_PROFILE_EDIT = "/mine/user_profile_edit";

        /***
         * 实名认证填写身份证消息
         */
        String MINE_REAL_NAME_CERTIFICATE = "/mine/real_name_certificate";

        /***
         * 我的==>用户信息预览
         */
        String MINE_USER_INFO_PREVIEW = "/mine/user_info_preview";

        /***
         * 我的==>关注或者粉丝页面
         */
        String ATTENTION_OR_FANS = "/mine/attention_or_fans";
    }

    /**
     * MINE_FUNCTION sits in the same /mine group as the pages, so it is registered and looked up
     * under that group.
     */
    interface Function {

        String MINE_FUNCTION = "/mine/function";
    }
}
