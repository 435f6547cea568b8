/*
 * Stand-in for Baidu's location SDK (not served; a device service): a device stand-in. After
 * start() it reports, on the main thread, the platform's newest last known location
 * (android.location.LocationManager over its providers; under Robolectric a test or the start sets
 * it through ShadowLocationManager) to the registered listeners as a BDLocation. Coordinates pass
 * through unchanged; the address (when asked for) is the nearest place of sdk/baidu_places.tsv
 * within 50 km. With no known location nothing is reported.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    static final double ADDRESS_RANGE_METRES = 50_000;

    private final Context mContext;
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = lastKnown();
            if (location != null) {
                for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    private BDLocation lastKnown() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null) {
            return null;
        }
        BDLocation result = new BDLocation();
        result.latitude = newest.getLatitude();
        // The option's coorType is ignored here, whereas Baidu's SDK returns coordinates in the
        // coordinate system set by coorType.
        result.longitude = newest.getLongitude();
        result.radius = newest.hasAccuracy() ? newest.getAccuracy() : 0F;
        result.direction = newest.hasBearing() ? newest.getBearing() : 0F;
        result.time = newest.getTime();
        if (mOption.isNeedAddress) {
            StandInPlaces.Place place = StandInPlaces.nearest(new LatLng(result.latitude, result.longitude), ADDRESS_RANGE_METRES);
            if (place != null) {
                result.province = place.info.getProvince();
                result.city = place.info.getCity();
                result.cityCode = place.cityCode;
                result.district = place.info.getArea();
                result.addrStr = place.info.getAddress();
            }
        }
        return result;
    }
}
