/*
 * Debug screen, registered with ARouter at "/app/debug", whose public click methods each open
 * another route or a test dialog. onCreate inflates the debug layout through data binding and sets
 * the activity as its host variable, the name the module mapper gives binding id 1. The handlers
 * then either show dialogs on the support fragment manager or navigate with ARouter from this
 * activity.
 */
package com.sw.footprint.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.R;
import com.sw.footprint.databinding.AppActivityDebugBinding;
import com.sw.part.attendance.dialog.StartEndTimePickerDialog;

@Route(path = "/app/debug")
public class DebugActivity extends AppCompatActivity {

    private AppActivityDebugBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.app_activity_debug);
        mBinding.setHost(this);
    }

    public void onLauncherRegisterLoginClick() {
        ARouter.getInstance().build("/mine/login").navigation(this);
    }

    /**
     * The positive button gets a null listener. The dialog is tagged with its class's toString
     * text, so each dialog type gets its own fragment tag.
     */
    public void onShowDialogClick() {
        new SimpleDialog.Builder()
                        .setMessage("这个是一段文本,可能会很长")
                        .addPositiveButton("确定", null)
                        .create().show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    public void onShowTimePickerClick() {
        StartEndTimePickerDialog dialog = new StartEndTimePickerDialog();
        dialog.show(getSupportFragmentManager(), StartEndTimePickerDialog.class.toString());
    }

    public void onDynamicTestClick() {
        // The close button is hidden and both outside touches and cancel are turned off, so the
        // confirm button, whose listener dismisses the dialog, is the only way out.
        new ConfirmDialog.Builder()
                .setTitle("更新失败")
                .setMessage("很抱歉,更新发生了意外的错误,您可以:\n1.稍后重试\n2.前往您设备的应用市场更新\n3.前往足迹旅行官网下载最新的安装包")
                .setShowCloseButton(false)
                .setCancelOnTouchOutside(false)
                .setCancelable(false)
                .setConfirmText("我知道了")
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                })
                .create()
                .show(getSupportFragmentManager(), ConfirmDialog.class.toString());
    }

    public void onReserveClick() {
        // Opens the route with two string extras, a footprint id and a cover image address, under
        // the keys given here.
        ARouter.getInstance()
                .build("/footprint/offline_together")
                .withString("key_footprint_id", "10224")
                .withString("footprint_cover", "http://testcdn.example/cover.jpg")
                .navigation(this);
    }
}
