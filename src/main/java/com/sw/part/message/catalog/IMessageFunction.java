/*
 * Contract for a provider service, extending ARouter's IProvider, that supplies the message
 * module's main Fragment and a BehaviorSubject and Observable of conversation unread counts. It
 * also offers Observable-returning IM login, logout and profile push.
 */
package com.sw.part.message.catalog;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public interface IMessageFunction extends IProvider {

    /**
     * 获取页面
     */
    Fragment getMainPage();

    /**
     * 获取会话未读数量
     */
    BehaviorSubject<Integer> getConversationUnreadCountSubject();

    Observable<Integer> getConversationUnreadCountObservable();

    /**
     * 登录TIM，得到签名后登录到TIM
     */
    Observable<Boolean> loginTim(boolean refreshUserInfo, boolean refreshSig);

    Observable<Boolean> logoutIm();

    /**
     * 往IM推送个人信息
     */
    Observable<Boolean> updateUserInfoToIm();
}
