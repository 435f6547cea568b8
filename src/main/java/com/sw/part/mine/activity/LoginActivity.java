/*
 * Runs the first login screen. The user accepts the agreement and privacy texts, enters a mobile
 * number and asks LoginPresenter for an SMS code, whose answer comes back in
 * onObtainSmsVerifyRespond. On success the send time is stored in mLastSmsSentTime, the send
 * button is locked for the cooldown, and the code-entry screen is opened for a result. That screen
 * hands back either an updated send time or a finish code. The time feeds the countdown that each
 * onResume rebuilds, while the finish code closes this screen with RESULT_OK.
 */
package com.sw.part.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.Base;
import com.sw.base.constant.RrCode;
import com.sw.base.network.config.UrlConfig;
import com.sw.base.tools.TextPatternChecker;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.mine.R;
import com.sw.part.mine.catalog.Constant;
import com.sw.part.mine.databinding.MineActivityLoginBinding;
import com.sw.part.mine.presenter.LoginPresenter;

public class LoginActivity extends AppCompatActivity implements LoginPresenter.UiContract {
    private MineActivityLoginBinding mBinding;

    private LoginPresenter mPresenter;

    private CountDownTimer mSmsVerifyCd;
    /**
     * Wall-clock millis of the last successful SMS request. It stays 0 until one succeeds, which
     * makes the computed remaining time negative and leaves the button enabled.
     */
    private long mLastSmsSentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_login);
        mBinding.setHost(this);

        mPresenter = new LoginPresenter(this);

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The remaining cooldown is derived from the wall clock rather than kept in the timer, so
        // a countdown cancelled in onPause carries on correctly here; e.g. with a cooldown of,
        // say, 60000 ms and a send 15000 ms ago, the timer restarts at 45000.
        setSmsVerifySendButton(Constant.REGISTER_OR_LOGIN_SMS_CD - (System.currentTimeMillis() - mLastSmsSentTime));
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mSmsVerifyCd != null) {
            mSmsVerifyCd.cancel();
        }
    }

    private void initialize() {
        // Only debug builds prefill the mobile field.
        if (Base.getInstance().debug()) {
            mBinding.etMobileNumber.setText("12345678901");
        }

        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String userAgreement = getString(R.string.mine_user_agreement);
        String privacyPolicy = getString(R.string.mine_privacy_policy);
        // Both clickable ranges are located with indexOf in the combined text, so each span covers
        // the first occurrence of its string.
        String agreementAndPrivacy = String.format("%s 和 %s", userAgreement, privacyPolicy);
        SpannableString spannableString = new SpannableString(agreementAndPrivacy);
        int indexUser = agreementAndPrivacy.indexOf(userAgreement);
        int indexPrivacy = agreementAndPrivacy.indexOf(privacyPolicy);
        // Bounds are checked before setSpan, which throws for a range outside the text; a string
        // that is not found yields -1 and gets no span.
        if (indexUser >= 0 && indexUser + userAgreement.length() <= spannableString.length()) {
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.warn));
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onUserAgreementClick();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the colour from the ForegroundColorSpan but drops the default link
                    // underline.
                    ds.setUnderlineText(false);
                }
            }, indexUser, indexUser + userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(yellowSpan, indexUser, indexUser + userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (indexPrivacy >= 0 && indexPrivacy + privacyPolicy.length() <= spannableString.length()) {
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.warn));
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onPrivacyPolicyClick();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, indexPrivacy, indexPrivacy + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(yellowSpan, indexPrivacy, indexPrivacy + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // 点击文字中链接以外的位置时，将点击事件交给父布局处理
        mBinding.tvAgreementAndPolicy.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        // The transparent highlight colour set just above keeps a tapped link from being painted
        // with the default selection background.
        mBinding.tvAgreementAndPolicy.setText(spannableString);
        mBinding.tvAgreementAndPolicy.setMovementMethod(new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                boolean superResult = super.onTouchEvent(widget, buffer, event);
                // Only an unconsumed ACTION_UP is forwarded, so one tap outside a link gives one
                // parent click; if the parent is not a ViewGroup, the link handler's result is
                // returned unchanged.
                if (!superResult && event.getAction() == MotionEvent.ACTION_UP) {
                    ViewParent viewParent = widget.getParent();
                    if (viewParent instanceof ViewGroup) {
                        return ((ViewGroup) viewParent).performClick();
                    }
                }
                return superResult;
            }
        });
    }

    /**
     * Locks the send button and counts down for time ms, or unlocks it at once when time is not in
     * (0, cooldown]; a value above the cooldown, as when the stored send time lies in the future,
     * also unlocks it.
     */
    private void setSmsVerifySendButton(final long time) {
        if (time > 0 && time <= Constant.REGISTER_OR_LOGIN_SMS_CD) {
            // Any earlier timer is cancelled first so two timers never update the button text at
            // once.
            if (mSmsVerifyCd != null) {
                mSmsVerifyCd.cancel();
            }
            mBinding.btObtainSmsVerify.setEnabled(false);
            // Ticks every 200 ms so the shown seconds change soon after each whole-second
            // boundary.
            mSmsVerifyCd = new CountDownTimer(time, 200) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so adding 1 shows the seconds rounded up:
                    // 44800 ms shows 45 and 800 ms shows 1, never 0 while locked.
                    String leftTime = String.valueOf(millisUntilFinished / 1000 + 1);
                    mBinding.btObtainSmsVerify.setText(String.format("%s (%s)", getString(R.string.mine_resend_sms_verify), leftTime));
                }

                @Override
                public void onFinish() {
                    mBinding.btObtainSmsVerify.setText(getString(R.string.obtain_verify_code));
                    mBinding.btObtainSmsVerify.setEnabled(true);
                }
            };
            mSmsVerifyCd.start();
        } else {
            mBinding.btObtainSmsVerify.setText(getString(R.string.obtain_verify_code));
            mBinding.btObtainSmsVerify.setEnabled(true);
        }
    }

    /**
     * Opens the shared web page route with the agreement title and URL; the privacy handler below
     * does the same with its own title and URL.
     */
    private void onUserAgreementClick() {
        ARouter.getInstance()
                .build("/base/web_page")
                .withString("title", "用户协议")
                .withString("url", UrlConfig.getUserContractUrl())
                .navigation(this);
    }

    private void onPrivacyPolicyClick() {
        ARouter.getInstance()
                .build("/base/web_page")
                .withString("title", "隐私协议")
                .withString("url", UrlConfig.getPrivacyContractUrl())
                .navigation(this);
    }

    /**
     * Bound from the layout through setHost, like the other public click handlers.
     */
    public void onClearMobileInputClick() {
        mBinding.etMobileNumber.setText("");
    }

    /**
     * “获取验证”按钮的点击事件响应函数：<br><br>
     *
     * 【1】检查是否已经勾选“已阅读并同意”、“隐私协议”checkbox；<br>
     * 【2】验证用户输入的手机号码是否合法；<br>
     * 【3】请求后台发送短信验证码。
     */
    public void onObtainVerifyCodeClick() {
        if (!mBinding.cbAgreementAndPolicy.isChecked()) {
            BriefInfo.show(this, BriefInfo.Type.WARN, "请先点击同意《用户协议》和《隐私政策》");
            return;
        }
        String mobile = mBinding.etMobileNumber.getText().toString();
        // The presenter is called only for a number that passes TextPatternChecker; its result
        // arrives in onObtainSmsVerifyRespond.
        if (TextPatternChecker.checkMobileNumber(mobile)) {
            mPresenter.obtainSmsVerify(mobile);
        } else {
            BriefInfo.show(this, BriefInfo.Type.WARN,  getString(R.string.mobile_number_error_warn));
        }
    }

    /**
     * 回调函数 => 响应“获取验证”信息的请求：<br>
     * 【1】记录验证码成功请求时间；<br>
     * 【2】限制重新发送验证码的频率；<br>
     * 【3】跳转至输入验证码的页面。
     */
    @Override
    public void onObtainSmsVerifyRespond(boolean isOK) {
        if (isOK) {
            // The time is stamped here on success, not at click time, so a failed request starts
            // no cooldown.
            mLastSmsSentTime = System.currentTimeMillis();
            setSmsVerifySendButton(Constant.REGISTER_OR_LOGIN_SMS_CD);

            // The send time is passed on so the code-entry screen continues the same countdown;
            // its result comes back through onActivityResult under this request code.
            ARouter.getInstance()
                    .build("/mine/login_sub")
                    .withLong("keyLastRegisterLoginSmsTime", mLastSmsSentTime)
                    .withString("mobile", mBinding.etMobileNumber.getText().toString())
                    .navigation(this, Constant.RequestCode.REGISTER_LOGIN_TO_SUB);
        }
    }

    /**
     * 处理从输入验证码的页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored.
        if (requestCode == Constant.RequestCode.REGISTER_LOGIN_TO_SUB) {
            if (resultCode == Constant.ResultCode.SUB_TO_REGISTER_LOGIN) {
                if (data != null) {
                    // The code-entry screen may have resent the SMS, so taking its time lets the
                    // following onResume restart the countdown from the newer send; without the
                    // extra the current value is kept.
                    mLastSmsSentTime = data.getLongExtra("keyLastRegisterLoginSmsTime", mLastSmsSentTime);
                }
            } else if (resultCode == RrCode.Result.CODE_FINISH) {
                // CODE_FINISH means the code-entry step completed, so this screen also closes and
                // reports RESULT_OK to whoever started it.
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
