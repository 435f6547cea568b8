/*
 * Passes items through unchanged while showing the message of each ResponseDTO as a positive brief
 * notice. Empty messages and the literal "success" are skipped, and other item types are ignored.
 * Notices go to the main thread, either shown directly when already there or re-emitted through
 * the main scheduler first.
 */
package com.sw.base.function;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.Base;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.ui.interactive.BriefInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 打印服务器返回的成功携带信息
 */
public class ResponseSuccessInfoPrinter<T> implements ObservableTransformer<T, T> {
	/**
	 * Optional; when null, notices raised off the main thread are posted with no lifecycle scope.
	 */
	private final LifecycleOwner mLifecycleOwner;

	public ResponseSuccessInfoPrinter(LifecycleOwner lifecycleOwner) {
		mLifecycleOwner = lifecycleOwner;
	}

	@Override
	public ObservableSource<T> apply(Observable<T> upstream) {
		return upstream.doOnNext(new Consumer<T>() {
			@Override
			public void accept(T o) throws Exception {
				if (o instanceof ResponseDTO) {
					ResponseDTO responseDTO = (ResponseDTO) o;
					// The application context is used, so no activity reference is needed to show
					// the notice.
					final Context context = Base.getInstance().getApplicationContext();
					final String message = responseDTO.getMessage();
					if (TextUtils.isEmpty(message)) {
						return;
					}
					// Exact, case-sensitive match: "Success" or "success " would still be shown.
					if (Objects.equals("success", message)) {
						return;
					}
					// Off the main thread, the message is re-emitted on the main scheduler before
					// it is shown.
					if (Looper.getMainLooper() != Looper.myLooper()) {
						Observable<String> stringObservable = Observable.just(message).observeOn(AndroidSchedulers.mainThread());
						// With an owner, the hop is tied to its lifecycle, so a message that
						// arrives after teardown is not shown. Without an owner, it is still
						// shown. The scope is bound on the main thread, as AutoDispose requires of
						// a lifecycle.
						if (mLifecycleOwner != null) {
							AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
								@Override
								public void run() {
									stringObservable
										.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
										.subscribe(new Consumer<String>() {
											@Override
											public void accept(String s) throws Exception {
												BriefInfo.show(context, BriefInfo.Type.POSITIVE, message);
											}
										});
								}
							});
						} else {
							stringObservable.subscribe(new Consumer<String>() {
								@Override
								public void accept(String s) throws Exception {
									BriefInfo.show(context, BriefInfo.Type.POSITIVE, message);
								}
							});
						}
					} else {
						// Already on the main thread, the notice is shown synchronously, before
						// the item continues downstream.
						BriefInfo.show(context, BriefInfo.Type.POSITIVE, message);
					}
				}
			}
		});
	}
}
