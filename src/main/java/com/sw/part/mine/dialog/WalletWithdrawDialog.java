/*
 * Shows a bottom dialog that collects a real name and a payment account and submits a wallet
 * withdrawal. The create factory stores the amount in the arguments and the listener in a field.
 * onCreateView reads the arguments and fills the three amount labels. Confirm checks both fields
 * and sends the request, whose emission is bound to the dialog's lifecycle. On a successful
 * emission it notifies the listener and then dismisses.
 */
package com.sw.part.mine.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.BaseBottomDialog;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineDialogWalletWithdrawBinding;
import com.sw.part.mine.model.dto.WalletAmountDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * 钱包提现弹窗.
 */
public class WalletWithdrawDialog extends BaseBottomDialog {
    private MineDialogWalletWithdrawBinding mBinding;
    /**
     * Stays null when the arguments are missing or lack "amount". The labels then show dashes and
     * the request sends a null amount.
     */
    private WalletAmountDTO                 mAmount;
    private OnWithdrawListener              mOnWithdrawListener;

    /**
     * Use this rather than the constructor. Only the amount survives recreation; a recreated
     * dialog has a null listener.
     */
    public static WalletWithdrawDialog create(WalletAmountDTO amount, OnWithdrawListener onWithdrawListener) {
        WalletWithdrawDialog instance = new WalletWithdrawDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("amount", amount);
        // The listener is kept in a field, not in the arguments bundle: saving the arguments would
        // serialize it along with the host it refers to.
        instance.mOnWithdrawListener = onWithdrawListener;
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MineDialogWalletWithdrawBinding.inflate(inflater, container, false);
        mBinding.setHost(this);

        // Must run before initialize, which reads mAmount to fill the labels.
        readExtra(getArguments());
        initialize();

        return mBinding.getRoot();
    }

    /**
     * 读取参数
     */
    private void readExtra(Bundle args) {
        if (args != null) {
            mAmount = args.getParcelable("amount");
        }
    }

    /**
     * 初始化
     */
    private void initialize() {
        if (mAmount == null) {
            mBinding.tvWithdrawAmount.setText("提现金额:¥-");
            mBinding.tvHandlingFeeRatio.setText("手续费率:-%");
            mBinding.tvRealArrive.setText("实际到账:¥-");
        } else {
            // With amount 100, poundage 0.6 and actualAmount 99.4 the labels read "提现金额:¥100",
            // "手续费率:0.6%" and "实际到账:¥99.4"; the "%%" in the pattern yields a literal percent sign.
            mBinding.tvWithdrawAmount.setText(String.format("提现金额:¥%s", mAmount.amount));
            mBinding.tvHandlingFeeRatio.setText(String.format("手续费率:%s%%", mAmount.poundage));
            mBinding.tvRealArrive.setText(String.format("实际到账:¥%s", mAmount.actualAmount));
        }
    }

    public void onCancelClick() {
        dismiss();
    }

    public void onConfirmClick() {
        // Trimming makes whitespace-only input count as empty. The name is checked before the
        // account, so only the first missing field is warned about.
        String realName = mBinding.etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请输入真实姓名");
            return;
        }

        String account = mBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请输入支付宝账号");
            return;
        }

        // AutoDispose disposes the subscription at the lifecycle's matching end event, so the
        // success callback doesn't run after the dialog is torn down.
        ApiManager.getInstance()
                .getApiService(MineApiService.class)
                .withdraw(realName, account, mAmount == null ? null : mAmount.amount)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> responseDTO) throws Exception {
                        if (mOnWithdrawListener != null) {
                            mOnWithdrawListener.onWithDrawSubmit();
                        }
                        dismiss();
                    }
                });
    }

    public interface OnWithdrawListener extends Serializable {
        void onWithDrawSubmit();
    }
}
