package com.sw.base.function;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.Base;
import com.sw.base.exception.RespondFailException;
import com.sw.base.ui.interactive.BriefInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 打印服务器返回的失败信息
 * <p>
 * The error is shown and then ends the stream quietly (it completes without items), so a
 * subscriber only ever sees successful items.
 */
public class ResponseFailInfoPrinter<T> implements ObservableTransformer<T, T> {
	private final LifecycleOwner mLifecycleOwner;

	public ResponseFailInfoPrinter(LifecycleOwner lifecycleOwner) {
		mLifecycleOwner = lifecycleOwner;
	}

	@Override
	public ObservableSource<T> apply(Observable<T> upstream) {
		return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
			@Override
			public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
				// The server's own message for a failed response; any other failure (no network,
				// a bad body) gets the general text.
				String message = throwable instanceof RespondFailException ? throwable.getMessage() : null;
				show(TextUtils.isEmpty(message) ? "网络异常，请稍后重试" : message);
				return Observable.empty();
			}
		});
	}

	private void show(final String message) {
		final Context context = Base.getInstance().getApplicationContext();
		if (Looper.getMainLooper() == Looper.myLooper()) {
			BriefInfo.show(context, BriefInfo.Type.NEGATIVE, message);
			return;
		}
		Observable<String> stringObservable = Observable.just(message).observeOn(AndroidSchedulers.mainThread());
		Consumer<String> consumer = new Consumer<String>() {
			@Override
			public void accept(String s) throws Exception {
				BriefInfo.show(context, BriefInfo.Type.NEGATIVE, s);
			}
		};
		// With an owner, a message that arrives after its teardown is not shown. The scope is bound
		// on the main thread, as AutoDispose requires of a lifecycle.
		if (mLifecycleOwner != null) {
			AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
				@Override
				public void run() {
					stringObservable
						.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
						.subscribe(consumer);
				}
			});
		} else {
			stringObservable.subscribe(consumer);
		}
	}
}
