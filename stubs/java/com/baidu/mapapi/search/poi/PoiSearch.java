/*
 * Stand-in for Baidu's map search SDK (not served; a map server): a nearby search answers, on the
 * main thread after searchNearby returns (as from a server), to the listener, from the stand-in's
 * data file (sdk/baidu_places.tsv): the places within the radius whose name, tags or address hold a
 * word of the tag and a word of the keyword, nearest first, one page.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.StandInPlaces;

public class PoiSearch {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /** False when the search can't be made (no centre, or destroyed). */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (mDestroyed || option == null || option.mLocation == null) {
            return false;
        }
        final PoiResult result = new PoiResult(StandInPlaces.nearby(option.mLocation, option.mRadius,
                StandInPlaces.words(option.mTag), StandInPlaces.words(option.mKeyword), option.mPageCapacity));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /** Drops answers not yet given. */
    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
