/*
 * Wraps a click so that it reaches a shared listener together with a fixed source id, letting one
 * listener serve many views and tell them apart.
 */
package com.sw.part.attendance.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Every click forwards the id given at construction, never one derived from the clicked
        // view.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        return;
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
