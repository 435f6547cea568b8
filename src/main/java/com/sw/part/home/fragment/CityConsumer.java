/*
 * Callback contract whose single method receives a CityInfo on a city change.
 */
package com.sw.part.home.fragment;

import com.sw.base.model.bean.CityInfo;

public
interface CityConsumer {
    void onCityChanged(CityInfo city);
}
