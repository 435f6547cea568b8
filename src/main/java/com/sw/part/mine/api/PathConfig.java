/*
 * Holds the relative server paths of the mine module as interface constants, which are implicitly
 * public static final compile-time Strings and so may appear inside Retrofit annotations. In these
 * files OBTAIN_SMS_VERIFY and USER_AUTH feed UserAuthApiService and every other path feeds
 * MineApiService.
 */
package com.sw.part.mine.api;

public interface PathConfig {
    // 获取登录\注册短信验证码
    @SuppressWarnings("SpellCheckingInspection")
    String OBTAIN_SMS_VERIFY = "user/sendMessage";

    // 用户信息
    String USER_INFO = "user/about";

    // 查询他人信息
    String USER_INFO_OTHER = "user/about/other";

    // 通过身份证照片获取身份信息
    String GET_IDENTITY_BY_ID_CARD = "user/real/auth/create";

    // 刷脸认证
    String FACE_CERTIFICATE = "user/real/auth/face";

    // 设置用户信息
    String SET_USER_PROFILE = "user/set/info";

    // 查询账户余额
    String WALLET_AMOUNT = "user/account/get/amount";

    /**
     * This annotation belongs to WITHDRAW, the next declaration, not to the comment between them.
     */
    @SuppressWarnings("SpellCheckingInspection")
    // 提现
    String WITHDRAW = "user/withdrawal/withdrawal";

    // 查询收益记录（交易记录）的分页列表
    String TRANSACTION_RECORD = "user/account/record/page/records";

    // 意见反馈
    String SUBMIT_FEEDBACK = "sys/feedback/add";

    // 用户关注或取消关注
    String ATTENTION_USER = "user/follow/action";

    // 关注或粉丝列表
    String ATTENTION_OR_FANS = "user/follow/page";

    // 获取关注和粉丝数目
    String GET_ATTENDANCE_FANS = "user/count/get/follow";

    // 实名认证信息
    String REAL_NAME_INFO = "user/real/auth/get";

    // 用户认证
    String USER_AUTH = "user/authentic";
}
