/*
 * Base class for launching an activity and observing its result as an Observable. The convenience
 * overloads build an Intent from a class, an ARouter Postcard or extras. They all funnel into the
 * abstract three-argument method, which subclasses implement.
 */
package com.sw.base.scaffold.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

import io.reactivex.Observable;

public abstract class StartActivityForResultProxy {

    abstract public Observable<ActivityResult> startActivityForResult(Intent intent, int requestCode, Bundle options);

    public Observable<ActivityResult> startActivityForResult(Context context, Postcard postcard, int requestCode) {

        // Completion resolves the postcard's route, so getDestination and getExtras return the
        // target class and its arguments.
        LogisticsCenter.completion(postcard);
        return startActivityForResult(context, postcard.getDestination(), requestCode, postcard.getExtras(), null);
    }

    public Observable<ActivityResult> startActivityForResult(Context context, Class<?> cls, int requestCode) {
        return startActivityForResult(context, cls, requestCode, null, null);
    }


    public Observable<ActivityResult> startActivityForResult(Intent intent, int requestCode) {
        return startActivityForResult(intent, requestCode, null);
    }


    public Observable<ActivityResult> startActivityForResult(Context context, Class<?> cls, int requestCode, Bundle extras, Bundle options) {
        Intent intent = new Intent(context, cls);
        // Null extras are skipped, and the intent then carries only its target component.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return startActivityForResult(intent, requestCode, options);
    }
}
