/*
 * Shows a looping Lottie loading animation in a small, undimmed dialog that can optionally be
 * cancelled. create stores the cancel flag in the arguments. onCreateDialog and onCreateView each
 * read it through readExtra, and both back-key and outside-touch cancelling follow it. onResume
 * starts the animation and sizes the window, and onPause pauses it, so playback runs only while
 * the fragment is resumed.
 */
package com.sw.base.ui.interactive.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.base.tools.ScreenSizeTools;

public class LoadingDialogFragment extends BaseCenterDialog {

    public static LoadingDialogFragment create(boolean cancelable) {
        Bundle arg = new Bundle();
        arg.putBoolean("cancelable", cancelable);
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        dialog.setArguments(arg);
        return dialog;
    }

    /**
     * False unless the arguments say otherwise, so a fragment built without create cannot be
     * cancelled.
     */
    private boolean mCancelable = false;
    private LottieAnimationView animationView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readExtra(getArguments());
        return createLoadingView(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // animationView is created in onCreateView, which must have run before this point.
        animationView.playAnimation();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        Context context = getContext();
        if (window != null && context != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // A dim amount of zero leaves the screen behind the dialog fully visible.
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            // Makes the window a 96dp square; the animation fills it inside 16dp of padding on
            // each side.
            int size = ScreenSizeTools.dpToPx(context, 96);
            window.setLayout(size, size);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        animationView.pauseAnimation();
    }

    private void readExtra(Bundle data) {
        if (data == null) {
            return;
        }
        mCancelable = data.getBoolean("cancelable", false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is created before the view, so the flag has to be read here as well.
        readExtra(getArguments());
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        return dialog;
    }

    private View createLoadingView(Context context) {
        int padding = ScreenSizeTools.dpToPx(context, 16);
        animationView = new LottieAnimationView(context);
        animationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animationView.setPadding(padding, padding, padding, padding);
        animationView.setAnimation("animation/loading.json");
        // Repeats without end until pauseAnimation in onPause stops it.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        return animationView;
    }
}
