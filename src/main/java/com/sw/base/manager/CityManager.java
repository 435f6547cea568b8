/*
 * Loads the JSON city list from the app's "cities" asset once, when the lazily created singleton
 * is first built. It keeps the entries both as an ordered list and as a map keyed by each entry's
 * city field, and getCityInfoByCity only reads that map.
 */
package com.sw.base.manager;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sw.base.Base;
import com.sw.base.model.bean.CityInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityManager {
    /**
     * Volatile, so the double-checked lock in getInstance only ever sees a fully built instance,
     * and the second null check stops two threads from each creating one.
     */
    private static volatile CityManager sInstance;

    private final ArrayList<CityInfo> mCityInfoList = new ArrayList<>();
    private final HashMap<String, CityInfo> mCityKeyMap = new HashMap<>();

    public static CityManager getInstance() {
        if (sInstance == null) {
            synchronized (CityManager.class) {
                if (sInstance == null) {
                    sInstance = new CityManager();
                }
            }
        }
        return sInstance;
    }

    private CityManager() {
        initialize();
    }

    private void initialize() {
        AssetManager assetManager = Base.getInstance().getApplicationContext().getAssets();
        try (InputStream inContainer = assetManager.open("cities")) {
            Type tList = new TypeToken<ArrayList<CityInfo>>() {}.getType();
            List<CityInfo> list = new Gson().fromJson(new InputStreamReader(inContainer), tList);
            for (CityInfo cityInfo : list) {
                mCityInfoList.add(cityInfo);
                // A duplicate city key replaces the earlier map entry while the list keeps both.
                // On an IOException the collections keep whatever was added before it.
                mCityKeyMap.put(cityInfo.city, cityInfo);
            }
        } catch (IOException ignored) {}
    }

    public CityInfo getCityInfoByCity(String city) {
        return mCityKeyMap.get(city);
    }

}
