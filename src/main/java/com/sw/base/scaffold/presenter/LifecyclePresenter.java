/*
 * Holds the lifecycle owner and UI object given at construction, so subclasses can scope their
 * subscriptions and deliver results through getUi.
 */
package com.sw.base.scaffold.presenter;

import androidx.lifecycle.LifecycleOwner;

public class LifecyclePresenter<UI> {
    private LifecycleOwner mLifecycleOwner;
    private UI mUi;

    public LifecyclePresenter(LifecycleOwner lifecycleOwner, UI ui) {
        mLifecycleOwner = lifecycleOwner;
        mUi = ui;
    }

    public UI getUi() {
        return mUi;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }
}
