/*
 * Shows a full-screen splash with a countdown skip button, then opens "/app/main" and finishes
 * itself. initialize starts a CountDownTimer whose ticks relabel the button and whose finish
 * launches the main page. onSkipClick launches the main page at once; both it and onDestroy cancel
 * the timer and set mSkipCountDownTimerCanceled, which onFinish checks before launching.
 */
package com.sw.footprint.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.footprint.R;
import com.sw.footprint.databinding.AppActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    private AppActivitySplashBinding mBinding;

    private final int COUNTDOWN_SECOND = 1;
    private CountDownTimer mSkipCountDownTimer;
    private boolean mSkipCountDownTimerCanceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.app_activity_splash);
        mBinding.setHost(this);
        initialize();
    }

    private void initialize() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Runs 1 * 999 = 999 ms with a tick every 200 ms. Keeping the total just under 1000 ms per
        // second makes the label start at COUNTDOWN_SECOND rather than one above it.
        mSkipCountDownTimer = new CountDownTimer(Math.max((COUNTDOWN_SECOND) * 999, 0), 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 799 ms left gives 799 / 1000 + 1
                // = 1.
                String skipText = String.valueOf(millisUntilFinished / 1000 + 1);
                mBinding.btSkip.setText(getString(R.string.app_skip_format, skipText));
            }

            @Override
            public void onFinish() {
                // Keeps a finish that arrives after a skip or destroy has cancelled the timer from
                // opening the main page.
                if(!mSkipCountDownTimerCanceled) {
                    launchMainPage();
                }
            }
        };
        mSkipCountDownTimer.start();
    }

    public void onSkipClick() {
        mSkipCountDownTimer.cancel();
        mSkipCountDownTimerCanceled = true;
        launchMainPage();
    }

    @Override
    protected void onDestroy() {
        mSkipCountDownTimer.cancel();
        mSkipCountDownTimerCanceled = true;
        super.onDestroy();
    }

    private void launchMainPage() {
        ARouter.getInstance().build("/app/main").navigation(this);
        // Finishing removes the splash, so Back from the main page does not return here.
        finish();
    }
}
