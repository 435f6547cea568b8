/*
 * Bottom sheet offering two choices: creating a site or travelling now. onCreateView injects the
 * two ARouter services that both click handlers use. Each handler sends a logged-out user to the
 * login route and otherwise starts its action, and both dismiss the sheet either way.
 */
package com.sw.part.attendance.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.ui.interactive.dialog.BaseBottomDialog;
import com.sw.part.attendance.AttendanceFunction;
import com.sw.part.attendance.databinding.AttendanceDialogTravelOrSiteSelectorBinding;
import com.sw.part.mine.catalog.IMineFunction;

/**
 * 创建营地或出行选择弹窗
 */
public class TravelOrSiteSelectedDialog extends BaseBottomDialog {

    private AttendanceDialogTravelOrSiteSelectorBinding mBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AttendanceDialogTravelOrSiteSelectorBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        // Injection happens here, so mMineFunction and mAttendanceFunction are set only once the
        // view exists; the click handlers, reached from the bound layout, rely on that.
        ARouter.getInstance().inject(this);
        return mBinding.getRoot();
    }

    // 主要为了判断是否登录
    @Autowired(name = "/mine/function")
    IMineFunction mMineFunction;

    @Autowired(name = "/attendance/function")
    AttendanceFunction mAttendanceFunction;

    // 打开创建营地界面
    public void onSiteClick() {
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation();
        } else {
            ARouter.getInstance()
                    .build("/attendance/dissociative_site_create")
                    .navigation();
        }
        // dismiss runs on both branches, so the sheet closes even when it only redirected to
        // login.
        dismiss();
    }

    // 即刻出行
    public void onTravelClick() {
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation();
        } else {
            // 跳转至打卡界面
            mAttendanceFunction.launchAttendance(
                    getContext(),
                    getActivity() == null ? null : getActivity().getSupportFragmentManager(),
                    getActivity());
        }
        dismiss();
    }

    // 关闭触发
    public void onCloseClick() {
        dismiss();
    }
}
