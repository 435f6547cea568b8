/*
 * Gives a plain object its own lifecycle so that lifecycle-aware components can observe it as they
 * would an activity. The registry is built with this object as its owner and begins in its initial
 * state. Outside callers can only call onCreate, which moves the registry to CREATED; the methods
 * for the later events are private to the class.
 */
package com.sw.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 长生不老的对象（一旦生成了就和app共生）
 * <p>
 */
public class Immortal implements LifecycleOwner {

    /**
     * Holds the current lifecycle state and sends each event to the registered observers;
     * getLifecycle hands out this same instance.
     */
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public void onCreate() {
        // Observers added after this call are brought up to CREATED by the registry itself, so the
        // order of addObserver and onCreate does not matter.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    private void onStart() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    private void onResume() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    private void onPause() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    private void onStop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    private void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
