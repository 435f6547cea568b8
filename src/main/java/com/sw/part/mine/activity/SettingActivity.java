/*
 * Settings screen offering the user agreement page, a version check and logout. onCreate binds the
 * layout and lets ARouter fill mMessageFunction. initialize then hides the logout button for a
 * signed-out user. onUpdateClick shows either an update dialog or an up-to-date notice.
 * onLogoutClick clears the session, cached user info and message session, and finishes with
 * ACTION_LOGOUT.
 */
package com.sw.part.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.config.UrlConfig;
import com.sw.base.scaffold.api.BaseApiService;
import com.sw.base.scaffold.dialog.UpdateDialogFragment;
import com.sw.base.scaffold.model.dto.UpdateDTO;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.R;
import com.sw.part.mine.databinding.MineSettingActivityBinding;
import com.sw.part.mine.repo.MineRepository;
import com.sw.part.mine.repo.UserAuthRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

public class SettingActivity extends AppCompatActivity
{
    /**
     * Result code for a logout, distinct from the platform's RESULT_OK (-1) and RESULT_CANCELED
     * (0), so the caller can tell it apart.
     */
    public static final int ACTION_LOGOUT = 2001;
    private MineSettingActivityBinding mBinding;
    /**
     * Package-private so the ARouter injector class in this package can set it; null until
     * ARouter.inject runs in onCreate.
     */
    IMessageFunction mMessageFunction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_setting_activity);
        mBinding.setHost(this);
        // Injection runs before initialize and before any click can reach onLogoutClick, which
        // uses mMessageFunction.
        ARouter.getInstance().inject(this);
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
        mBinding.btCheckVersion
                .setText(String.format("检查更新%s", "v1.1.0"));
        // Login state is read once here; the button is not updated later while this screen stays
        // open.
        mBinding.btLogout.setVisibility(!new UserAuthRepository().isLogin() ? View.GONE : View.VISIBLE);
    }

    public void onUserContractClick()
    {
        ARouter.getInstance().build("/base/web_page")
                .withString("title", "用户协议")
                .withString("url", UrlConfig.getUserContractUrl())
                .navigation(this);
    }

    public void onUpdateClick()
    {
        ApiManager.getInstance().getApiService(BaseApiService.class)
                .checkVersion()
                .compose(new AutoIoScheduler<>())
                .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<UpdateDTO>()
                {
                    @Override
                    public void accept(UpdateDTO updateDTO) throws Exception
                    {
                        // A non-null version opens the update dialog. A null one means there is
                        // nothing newer and shows a notice built as non-cancelable, with outside
                        // touches ignored.
                        if (updateDTO.version != null)
                        {
                            UpdateDialogFragment.create(updateDTO)
                                    .show(getSupportFragmentManager(), UpdateDialogFragment.class.toString());
                        }
                        else
                        {
                            new ConfirmDialog.Builder()
                                    .setTitle(null)
                                    .setCancelable(false)
                                    .setCancelOnTouchOutside(false)
                                    .setMessage("已是最新版本")
                                    .create()
                                    .show(getSupportFragmentManager(), ConfirmDialog.class.toString());
                        }
                    }
                });
    }

    public void onLogoutClick()
    {
        // Re-checks login even though the button is hidden for signed-out users, and only warns in
        // that case.
        if (!new UserAuthRepository().isLogin())
        {
            BriefInfo.show(this, BriefInfo.Type.WARN, "您还没有登录");
        }
        else
        {
            new UserAuthRepository().logout();
            new MineRepository().invalidateUserInfo();
            // subscribe() with no callbacks starts the message logout without waiting for it; the
            // result code and finish follow at once.
            mMessageFunction.logoutIm().subscribe();
            // Returns ACTION_LOGOUT to the caller instead of a standard result code.
            setResult(ACTION_LOGOUT);
            finish();
        }
    }
}
