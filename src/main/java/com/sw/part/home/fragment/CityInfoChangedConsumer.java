/*
 * Contract for receiving a new CityInfo; AllTravelInCityFragment implements it to reload its list.
 */
package com.sw.part.home.fragment;

import com.sw.base.model.bean.CityInfo;

public
interface CityInfoChangedConsumer {
    void onCityInfoChanged(CityInfo city);
}
