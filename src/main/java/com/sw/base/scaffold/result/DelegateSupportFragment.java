/*
 * Headless retained fragment that launches activities for results on behalf of its host and
 * republishes the outcomes as Rx streams. attachedBehaviorSubject tracks the attach state, so
 * callers can wait until the fragment is attached before starting an activity.
 * resultPublishSubject emits each delivered result. Both subjects complete in onDestroy, which
 * ends the streams built on them.
 */
package com.sw.base.scaffold.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class DelegateSupportFragment extends Fragment {

    /**
     * Hot subject with no replay, so a result that arrives before anyone subscribes is lost.
     */
    public final PublishSubject<ActivityResult> resultPublishSubject = PublishSubject.create();

    /**
     * Starts as false and replays the latest attach state to each new subscriber.
     */
    public final BehaviorSubject<Boolean> attachedBehaviorSubject = BehaviorSubject.createDefault(false);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the same subjects across host configuration changes, so
        // pending subscribers still receive the result.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedBehaviorSubject.onNext(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachedBehaviorSubject.onNext(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultPublishSubject.onNext(new ActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        attachedBehaviorSubject.onComplete();
        resultPublishSubject.onComplete();
    }
}
