/*
 * Wraps an Observable so a loading dialog is shown when it is subscribed and dismissed when it
 * completes, errors or is disposed. One dialog fragment is created per transformer and reused by
 * every stream it is applied to.
 */
package com.sw.base.function;

import androidx.fragment.app.FragmentManager;

import com.sw.base.ui.interactive.dialog.LoadingDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 网络加载 对话框
 */
public class NetworkLoadingTransformer<T> implements ObservableTransformer<T, T> {
	private final FragmentManager mFragmentManager;
	private final LoadingDialogFragment mLoadingDialogFragment;

	public NetworkLoadingTransformer(FragmentManager fragmentManager) {
		this.mFragmentManager = fragmentManager;
		// Created once here, so each subscription through this transformer shows and dismisses
		// this same fragment instance.
		this.mLoadingDialogFragment = LoadingDialogFragment.create(false);
	}

	@Override
	public ObservableSource<T> apply(Observable<T> upstream) {
		return upstream.doOnSubscribe(new Consumer<Disposable>() {
			@Override
			public void accept(Disposable disposable) throws Exception {
				// With a null FragmentManager the stream runs without any dialog, and the same
				// check guards the dismissal below.
				if (mFragmentManager != null) {
					mLoadingDialogFragment.show(
						mFragmentManager,
						LoadingDialogFragment.class.toString()
					);
				}
			}
		}).doFinally(new Action() {
			@Override
			public void run() throws Exception {
				if (mFragmentManager != null) {
					mLoadingDialogFragment.dismiss();
				}
			}
		});
	}
}
