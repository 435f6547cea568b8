package com.sw.part.home.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.network.ApiManager;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.home.R;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.catalog.model.dto.NotificationCountDTO;
import com.sw.part.home.databinding.HomeActivitySysNotificationBinding;
import com.sw.part.home.fragment.SysNotificationFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

public class SysNotificationActivity extends AppCompatActivity {

    private HomeActivitySysNotificationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_sys_notification);
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshNotificationCount();
    }

    private void initialize() {
        SimpleFragmentAdapter vpAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.vpPage.setAdapter(vpAdapter);
        vpAdapter.setData(true,
                SysNotificationFragment.create(SysNotificationFragment.TYPE_ORDER),
                SysNotificationFragment.create(SysNotificationFragment.TYPE_AUDIT),
                SysNotificationFragment.create(SysNotificationFragment.TYPE_COMMENT));
        mBinding.vpPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mBinding.btNotificationOrder.setSelected(true);
                    mBinding.btNotificationAudit.setSelected(false);
                    mBinding.btNotificationComment.setSelected(false);
                    mBinding.btNotificationOrder.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.btNotificationAudit.setTypeface(Typeface.DEFAULT);
                    mBinding.btNotificationComment.setTypeface(Typeface.DEFAULT);
                    mBinding.vOrderHasNew.setVisibility(View.GONE);
                } else if (position == 1) {
                    mBinding.btNotificationOrder.setSelected(false);
                    mBinding.btNotificationAudit.setSelected(true);
                    mBinding.btNotificationComment.setSelected(false);
                    mBinding.btNotificationOrder.setTypeface(Typeface.DEFAULT);
                    mBinding.btNotificationAudit.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.btNotificationComment.setTypeface(Typeface.DEFAULT);
                    mBinding.vAuditHasNew.setVisibility(View.GONE);
                } else if (position == 2) {
                    mBinding.btNotificationOrder.setSelected(false);
                    mBinding.btNotificationAudit.setSelected(false);
                    mBinding.btNotificationComment.setSelected(true);
                    mBinding.btNotificationOrder.setTypeface(Typeface.DEFAULT);
                    mBinding.btNotificationAudit.setTypeface(Typeface.DEFAULT);
                    mBinding.btNotificationComment.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.vCommentHasNew.setVisibility(View.GONE);
                } else {
                    mBinding.btNotificationOrder.setSelected(false);
                    mBinding.btNotificationAudit.setSelected(false);
                    mBinding.btNotificationComment.setSelected(false);
                    mBinding.btNotificationOrder.setTypeface(Typeface.DEFAULT);
                    mBinding.btNotificationAudit.setTypeface(Typeface.DEFAULT);
                    mBinding.btNotificationComment.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.btNotificationOrder.setSelected(true);
        mBinding.btNotificationOrder.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.btNotificationAudit.setTypeface(Typeface.DEFAULT);
        mBinding.btNotificationComment.setTypeface(Typeface.DEFAULT);
    }

    private void refreshNotificationCount() {
        ApiManager.getInstance().getApiService(HomeApiService.class)
                .queryNotificationCount()
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<NotificationCountDTO>() {
                    @Override
                    public void accept(NotificationCountDTO notificationCountDTO) throws Exception {
                        mBinding.vOrderHasNew.setVisibility(notificationCountDTO.order > 0 ? View.VISIBLE : View.GONE);
                        mBinding.vAuditHasNew.setVisibility(notificationCountDTO.audit > 0 ? View.VISIBLE : View.GONE);
                        mBinding.vCommentHasNew.setVisibility(notificationCountDTO.evaluate > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void onNotificationOrderClick() {
        mBinding.vpPage.setCurrentItem(0, false);
    }

    public void onNotificationAuditClick() {
        mBinding.vpPage.setCurrentItem(1, false);
    }

    public void onNotificationCommentClick() {
        mBinding.vpPage.setCurrentItem(2, false);
    }
}
