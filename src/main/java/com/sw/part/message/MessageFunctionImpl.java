package com.sw.part.message;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.message.fragment.MessageMainFragment;
import com.sw.part.message.repo.MessageRepository;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Bridges the user module and the IM SDK: login, logout, profile sync and the shared unread-count
 * stream.
 */
public class MessageFunctionImpl implements IMessageFunction {
    private final static String TAG = "1111111111111";

    /**
     * The field is package-private because the ARouter injector assigns it directly. It stays null
     * until init runs, so every other method depends on init having been called first.
     */
    @Autowired(name = "/mine/function")
    IMineFunction mMineFunction;

    /**
     * BehaviorSubject replays the latest unread count to each new subscriber. Both getters below
     * hand out this same instance.
     */
    private final BehaviorSubject<Integer> mConversationUnreadCountObservable = BehaviorSubject.create();

    /**
     * The field is static, so all instances share one pending login; a new call cancels the fetch
     * started by any earlier call.
     */
    private static Disposable mLoginTimDisposable;

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public Fragment getMainPage() {
        return new MessageMainFragment();
    }

    @Override
    public Observable<Boolean> loginTim(boolean refreshUserInfo, boolean refreshSig) {
        // A logged-out user gets false at once, without contacting the IM service.
        if (!mMineFunction.isLogin()) {
            return Observable.just(false);
        }

        Log.i(TAG, "apply: loginTim");
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();

        if (mLoginTimDisposable != null) {
            mLoginTimDisposable.dispose();
        }

        // The user info and the signature are fetched in parallel on io threads. zipWith emits one
        // pair only after both have emitted, and the IM login then runs on the main thread.
        mLoginTimDisposable = mMineFunction
                .getUserInfo(refreshUserInfo).subscribeOn(Schedulers.io())
                .zipWith(new MessageRepository().getTimSig(refreshSig).subscribeOn(Schedulers.io()), new BiFunction<IUserInfo, String, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(IUserInfo iUserInfo, String imSig) throws Exception {
                        Log.i(TAG, "apply: id =  " + iUserInfo.getUserId());
                        return new Pair<>(iUserInfo.getUserId(), imSig);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "apply: err = " + throwable );
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> pair) throws Exception {
                        V2TIMManager.getInstance().login(pair.first, pair.second, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                subject.onNext(true);
                                subject.onComplete();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // A failed IM login reaches the caller as an error carrying the
                                // SDK description; the error code is dropped.
                                subject.onError(new Exception(desc));
                                subject.onComplete();
                            }
                        });
                    }
                });

        return subject;
    }

    @Override
    public Observable<Integer> getConversationUnreadCountObservable() {
        return mConversationUnreadCountObservable;
    }

    @Override
    public BehaviorSubject<Integer> getConversationUnreadCountSubject() {
        return mConversationUnreadCountObservable;
    }

    @Override
    public Observable<Boolean> updateUserInfoToIm() {
        // Only a logged-in user's nickname and avatar are pushed to IM; otherwise the result is
        // false.
        if (mMineFunction.isLogin())
            return mMineFunction
                    .getUserInfo(false)
                    .compose(new AutoIoScheduler<>())
                    .flatMap(new Function<IUserInfo, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(IUserInfo iUserInfo) throws Exception {
                            return setUserInfoToIm(iUserInfo);
                        }
                    });

        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> logoutIm() {
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();

        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                subject.onNext(true);
                subject.onComplete();
            }

            @Override
            public void onError(int code, String desc) {
                // Unlike loginTim, a logout failure is reported as false rather than as an error,
                // so subscribers need no error handler.
                subject.onNext(false);
                subject.onComplete();
            }
        });

        return subject;
    }

    private Observable<Boolean> setUserInfoToIm(IUserInfo iUserInfo) {
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();

        V2TIMUserFullInfo information = new V2TIMUserFullInfo();
        information.setNickname(iUserInfo.getNickName());
        information.setFaceUrl(iUserInfo.getAvatarLink());

        V2TIMManager.getInstance().setSelfInfo(information, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                subject.onNext(true);
                subject.onComplete();
            }

            @Override
            public void onError(int code, String desc) {
                // A failed profile update also yields false instead of an error.
                subject.onNext(false);
                subject.onComplete();
            }
        });

        return subject;
    }
}
