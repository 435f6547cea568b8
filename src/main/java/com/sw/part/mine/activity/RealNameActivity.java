/*
 * Shows the user's verified name and ID number, sending the user to the certificate screen first
 * when the server reports no face verification. requestRealNameInfo is gated by mRetry. initialize
 * sets it before the first request, and a successful certificate result triggers one more request
 * and then clears it, so later results no longer reload.
 */
package com.sw.part.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.part.mine.R;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineActivityRealNameBinding;
import com.sw.part.mine.model.RealNameInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

public class RealNameActivity extends AppCompatActivity
{

    private MineActivityRealNameBinding mBinding;
    /**
     * Gate for requestRealNameInfo; true from initialize until the first successful certificate
     * result has triggered its reload.
     */
    private boolean mRetry;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_real_name);
        initialize();
    }

    private void initialize()
    {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        mRetry = true;
        requestRealNameInfo();
    }

    private void requestRealNameInfo()
    {
        if (!mRetry)
        {
            return;
        }
        ApiManager.getInstance().getApiService(MineApiService.class)
                .requestRealNameInfo()
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<RealNameInfo>()
                {
                    @Override
                    public void accept(RealNameInfo realNameInfo) throws Exception
                    {
                        // A faceAuth of zero or below starts the certificate route for a result
                        // instead of filling the fields.
                        if (realNameInfo.faceAuth <= 0)
                        {
                            RxStartActivityForResult
                                    .from(RealNameActivity.this)
                                    .startActivityForResult(RealNameActivity.this,
                                            ARouter.getInstance().build("/mine/real_name_certificate"), 1001)
                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RealNameActivity.this, Lifecycle.Event.ON_DESTROY)))
                                    .subscribe(new Consumer<ActivityResult>()
                                    {
                                        @Override
                                        public void accept(ActivityResult activityResult) throws Exception
                                        {
                                            if (activityResult.getResultCode() == Activity.RESULT_OK)
                                            {
                                                // The reload runs before mRetry is cleared, so this
                                                // call still passes the gate. Trace: the first
                                                // response has faceAuth 0 and the certificate
                                                // returns RESULT_OK, so a second request runs and
                                                // mRetry becomes false. If that response is again 0
                                                // and the next certificate also returns OK, the call
                                                // here returns at once.
                                                requestRealNameInfo();
                                                mRetry = false;
                                            }
                                        }
                                    });
                        }
                        else
                        {
                            // The fields are filled only from a response whose faceAuth is above
                            // zero.
                            mBinding.tvRealName.setText(realNameInfo.name);
                            mBinding.tvIdNo.setText(realNameInfo.idCardNo);
                        }
                    }
                });
    }
}
