/*
 * Stand-in for Tencent's TUIKit chat UI (not served): keeps the app id, the configs and the IM
 * event listeners; no UI of its own.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {

    private static Context sContext;
    private static int sSdkAppId;
    private static TUIKitConfigs sConfigs = new TUIKitConfigs();
    private static final List<IMEventListener> sListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sSdkAppId = sdkAppId;
        if (configs != null) {
            sConfigs = configs;
        }
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }
}
