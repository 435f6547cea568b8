/*
 * Applied with compose, it subscribes upstream on RxJava's io scheduler and moves items, errors
 * and completion to Android's main thread, so subscribers can touch views.
 */
package com.sw.base.function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 自动线程切换：上游在 io 线程执行，结果在主线程接收
 */
public class AutoIoScheduler<T> implements ObservableTransformer<T, T> {

	@Override
	public ObservableSource<T> apply(Observable<T> upstream) {
		return upstream.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
