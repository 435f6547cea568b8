/*
 * Implements the proxy by finding or adding a tagged DelegateSupportFragment in the given
 * FragmentManager. It then waits until that fragment is attached, launches the intent from it and
 * returns the first result whose request code matches. After each delivered result the delegate is
 * detached again, so later calls reattach the same fragment instead of adding another.
 */
package com.sw.base.scaffold.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class SupportFragmentManagerStartActivityForResult extends StartActivityForResultProxy {

    /**
     * This tag lets repeated calls on the same manager reuse one delegate fragment.
     */
    private static final String DELEGATE_SUPPORT_FRAGMENT = "START_ACTIVITY_FOR_RESULT_DELEGATE_SUPPORT_FRAGMENT";
    private final FragmentManager mFm;

    public SupportFragmentManagerStartActivityForResult(FragmentManager fm) {
        this.mFm = fm;
    }


    @Override
    public Observable<ActivityResult> startActivityForResult(Intent intent, int requestCode) {
        return startActivityForResult(intent, requestCode, null);
    }


    @Override
    public Observable<ActivityResult> startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Fragment existing = mFm.findFragmentByTag(DELEGATE_SUPPORT_FRAGMENT);
        FragmentTransaction transaction = mFm.beginTransaction();
        DelegateSupportFragment delegateSupportFragment;
        if (existing instanceof DelegateSupportFragment) {
            delegateSupportFragment = (DelegateSupportFragment) existing;
            // A fragment detached after an earlier result must be reattached, or onAttach never
            // fires and the stream below keeps waiting.
            if (delegateSupportFragment.isDetached()) {
                transaction.attach(delegateSupportFragment);
            }
        } else {
            delegateSupportFragment = new DelegateSupportFragment();
            transaction.add(delegateSupportFragment, DELEGATE_SUPPORT_FRAGMENT);

        }
        // commit is asynchronous, so the fragment may not be attached yet when this method
        // returns. The attach filter below covers that gap.
        transaction.commit();

        // Nothing launches until the returned Observable is subscribed. The replayed attach state
        // lets an already attached delegate proceed at once, while a fresh one waits for onAttach
        // to emit true.
        return delegateSupportFragment.attachedBehaviorSubject.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).take(1).flatMap(new Function<Boolean, ObservableSource<ActivityResult>>() {
            @Override
            public ObservableSource<ActivityResult> apply(Boolean aBoolean) throws Exception {
                // Launched once per subscription and only after attachment, because take(1) lets a
                // single true through.
                delegateSupportFragment.startActivityForResult(intent, requestCode, options);
                return delegateSupportFragment.resultPublishSubject.doAfterNext(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        FragmentTransaction transaction = mFm.beginTransaction();
                        // Detaching fires onDetach, which emits false and returns the delegate to
                        // the waiting state for the next call.
                        transaction.detach(delegateSupportFragment);
                        transaction.commit();
                    }
                });
            }
        }).filter(new Predicate<ActivityResult>() {
            @Override
            public boolean test(ActivityResult activityResult) throws Exception {
                // Results for other request codes, for example 2 while waiting for 1, are dropped.
                // take(1) then completes on the first match.
                return activityResult.getRequestCode() == requestCode;
            }
        }).take(1);

    }

}
