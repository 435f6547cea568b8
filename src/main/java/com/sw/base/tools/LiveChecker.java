/*
 * Singleton that starts face SDK initialization when needed and exposes its status as a
 * BehaviorSubject. The subject holds true after success, false after failure, and no value while
 * initialization is pending.
 */
package com.sw.base.tools;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.sw.base.Base;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LiveChecker {

    private static volatile LiveChecker sInstance;

    private static String TAG = "LiveChecker";

    private BehaviorSubject<Boolean> mSdkInitStatusObservable = BehaviorSubject.createDefault(false);

    public static LiveChecker getInstance() {
        if (sInstance == null) {
            synchronized (LiveChecker.class) {
                if (sInstance == null) {
                    sInstance = new LiveChecker();
                }
            }
        }
        return sInstance;
    }

    private LiveChecker() {
    }


    public Observable<Boolean> initialize() {
        // Only a false value starts initialization. The default state and a failed attempt both
        // trigger a call, while a pending attempt with no value, or a success, is not restarted.
        if (mSdkInitStatusObservable.getValue() != null && !mSdkInitStatusObservable.getValue()) {
            // The new subject has no value, so liveCheckReady reports false until a callback
            // arrives. Callers observe the outcome through the subject returned below.
            mSdkInitStatusObservable = BehaviorSubject.create();
            FaceSDKManager.getInstance().initialize(
                    Base.getInstance().getApplicationContext(),
                    "YOUR_FACE_LICENSE_ID",
                    "idl-license.face-android",
                    new IInitCallback() {
                        @Override
                        public void initSuccess() {
                            mSdkInitStatusObservable.onNext(true);
                        }

                        @Override
                        public void initFailure(int errCode, String errMsg) {
                            // Failure emits false, which lets the next initialize call retry.
                            mSdkInitStatusObservable.onNext(false);
                        }
                    }
            );
        }


        return mSdkInitStatusObservable;
    }


    public boolean liveCheckReady() {
        return mSdkInitStatusObservable.getValue() != null && mSdkInitStatusObservable.getValue();
    }
}
