/*
 * Starts the app process. It installs a global Rx error handler, initialises the base module and
 * ARouter, and injects two service interfaces. It then sets up the Baidu map SDK, the Tencent IM
 * UI kit with its event callbacks, the WeChat SDK, pinyin conversion and OSS logging. The injected
 * services run IM login at start and again when the IM signature expires. A static block sets
 * SmartRefreshLayout's default header before any layout is built.
 */
package com.sw.footprint;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.sw.base.Base;
import com.sw.base.ui.widget.headerfooter.SmartRefresherHeaderDefault;
import com.sw.base.wechat.WeChatSdkManager;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.catalog.IMineFunction;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

public class ApplicationFootprint extends Application {

    @Autowired
    IMessageFunction mMessageFunction;

    @Autowired
    IMineFunction mMineFunction;

    @Override
    public void onCreate() {
        super.onCreate();

        // 忽略未被处理的 Rx 异常
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            // The bare subscribe() calls below pass no error callback. Their failures reach this
            // empty handler and are dropped, instead of going to the thread's uncaught-exception
            // handler.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

        Base.getInstance().init(this, BuildConfig.DEBUG);

        // debug() is read after init, so Base must be initialised before this check.
        if (Base.getInstance().debug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter must be initialised before inject. inject must run before anything below touches
        // mMessageFunction or mMineFunction, which stay null until then.
        ARouter.init(this);
        ARouter.getInstance().inject(this);

        SDKInitializer.initialize(this);
        // Map coordinates are handled in the GCJ-02 system.
        SDKInitializer.setCoordType(CoordType.GCJ02);

        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        v2TIMSDKConfig.setLogLevel(4);

        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(v2TIMSDKConfig);
        // The kit gets the IM SDK config built above and the app id from BuildConfig.
        TUIKit.init(this, BuildConfig.TIM_ID, configs);

        // These callbacks use the injected services, which is why injection happens earlier.
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onUserSigExpired() {
                //用户签名过期了，需要刷新 userSig 重新登录 IM SDK
                mMessageFunction.loginTim(false,true)
                        .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                return mMessageFunction.updateUserInfoToIm();
                            }
                        })
                        .subscribe();
            }

            @Override
            public void onForceOffline() {
                //被踢下线，登出
                mMineFunction.logout();
            }
        });

        // Startup login: updateUserInfoToIm runs only after loginTim emits. An error from either
        // step ends the chain and goes to the Rx handler set above.
        mMessageFunction.loginTim(false,true)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return mMessageFunction.updateUserInfoToIm();
                    }
                })
                .subscribe();

        // Registered here so that later getIWXAPI calls find the API object.
        WeChatSdkManager.getInstance().register(getApplicationContext(), "YOUR_WECHAT_APP_ID");

        // Adds the Chinese city-name lexicon to the pinyin converter's dictionary.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));

        OSSLog.enableLog();
    }

    static {
        // Runs when the class loads, before onCreate, so every SmartRefreshLayout created later
        // gets this header at a height of 32 dp.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setRefreshHeader(new SmartRefresherHeaderDefault(context));
                layout.setHeaderHeight(32f);
            }
        });
    }

}
