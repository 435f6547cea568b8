/*
 * Contract for a page that reports unsaved changes and saves them asynchronously.
 */
package com.sw.part.attendance.fragment;

import io.reactivex.Observable;

public interface IDataChange {

    boolean dataChanged();

    Observable<Boolean> save();

}
