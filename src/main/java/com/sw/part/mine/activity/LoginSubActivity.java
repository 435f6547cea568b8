/*
 * Runs the code-entry step for a mobile number and send time passed in the launching intent by
 * LoginActivity. The resend button's cooldown is rebuilt from that time in each onResume, and a
 * resend through LoginSubPresenter restamps it. Every back navigation returns the latest time with
 * SUB_TO_REGISTER_LOGIN, so the first screen can continue the countdown. When the code field
 * reports it is full, the presenter checks the code, and its response ends this screen with
 * CODE_FINISH.
 */
package com.sw.part.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sw.base.constant.RrCode;
import com.sw.base.ui.widget.CodeEditText;
import com.sw.part.mine.R;
import com.sw.part.mine.catalog.Constant;
import com.sw.part.mine.databinding.MineActivityLoginSubBinding;
import com.sw.part.mine.presenter.LoginSubPresenter;

public class LoginSubActivity extends AppCompatActivity implements LoginSubPresenter.UiContract {
    private MineActivityLoginSubBinding mBinding;
    private CountDownTimer mSmsVerifyCd;
    private long mLastSmsSentTime;
    private String mMobile;

    private LoginSubPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_login_sub);
        mBinding.setHost(this);

        mPresenter = new LoginSubPresenter(this, getSupportFragmentManager());

        readExtraData();
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Uses the same wall-clock derivation as the first screen; a missing time extra reads as 0
        // and leaves the button enabled.
        setSmsVerifySendButton(Constant.REGISTER_OR_LOGIN_SMS_CD - (System.currentTimeMillis() - mLastSmsSentTime));
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mSmsVerifyCd != null) {
            mSmsVerifyCd.cancel();
        }
    }

    /**
     * Both the system back key and the top bar's navigation button come here, so the current send
     * time is returned to LoginActivity, including after a resend.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("keyLastRegisterLoginSmsTime", mLastSmsSentTime);
        setResult(Constant.ResultCode.SUB_TO_REGISTER_LOGIN, intent);
        finish();
    }

    private void readExtraData() {
        Intent intent = getIntent();

        // Read before initialize, which needs mMobile for the sent-tips text and for later
        // requests.
        mLastSmsSentTime = intent.getLongExtra("keyLastRegisterLoginSmsTime", 0);
        mMobile = intent.getStringExtra("mobile");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.tvSmsSentTips.setText(getString(R.string.mine_sms_verify_sent_tips_format, mMobile));
        // Verification starts once CodeEditText reports the code complete; no submit button is
        // involved.
        mBinding.cetVerify.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int length) {
                mPresenter.getUserAuth(mMobile, text.toString());
            }
        });
    }

    private void setSmsVerifySendButton(final long time) {
        if (time > 0 && time <= Constant.REGISTER_OR_LOGIN_SMS_CD) {
            if (mSmsVerifyCd != null) {
                mSmsVerifyCd.cancel();
            }
            mBinding.btResend.setEnabled(false);
            mSmsVerifyCd = new CountDownTimer(time, 200) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String leftTime = String.valueOf(millisUntilFinished / 1000 + 1);
                    mBinding.btResend.setText(String.format("%s (%s)", getString(R.string.mine_resend_sms_verify), leftTime));
                }

                @Override
                public void onFinish() {
                    // Unlike on the first screen, the unlocked label stays the resend text.
                    mBinding.btResend.setText(getString(R.string.mine_resend_sms_verify));
                    mBinding.btResend.setEnabled(true);
                }
            };
            mSmsVerifyCd.start();
        } else {
            mBinding.btResend.setText(getString(R.string.mine_resend_sms_verify));
            mBinding.btResend.setEnabled(true);
        }
    }

    public void onResendClick() {
        mPresenter.obtainSmsVerify(mMobile);
    }

    @Override
    public void onObtainSmsVerifyRespond(boolean isOK) {
        if (isOK) {
            // Only a successful resend restamps the time and restarts the full cooldown.
            mLastSmsSentTime = System.currentTimeMillis();
            setSmsVerifySendButton(Constant.REGISTER_OR_LOGIN_SMS_CD);
        }
    }

    @Override
    public void onGetUserAuthRespond(boolean isOK) {
        // LoginActivity treats CODE_FINISH as completion and finishes itself with RESULT_OK.
        setResult(RrCode.Result.CODE_FINISH);
        finish();
    }
}
