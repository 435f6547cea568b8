/*
 * Non-cancelable dialog that downloads an APK to an external file, shows the progress, and hands
 * the finished file to the system installer. onCreateView reads the link and file name from the
 * arguments and starts the download at once. Progress arrives on the main thread and updates the
 * bar and the label. An error opens a confirm dialog that closes everything. On completion,
 * tryInstallApk checks the install permission on API 26+. If it is missing, the file is kept in
 * mApkFile, the user is sent to the unknown-sources settings, and onActivityResult retries with
 * request code 1002.
 */
package com.sw.base.scaffold.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.sw.base.databinding.DialogDownloadAppBinding;
import com.sw.base.scaffold.repo.DownloadRepository;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.StorageTools;
import com.sw.base.ui.interactive.dialog.BaseCenterDialog;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 下载、安装应用对话框
 */
public class DownloadAppDialogFragment extends BaseCenterDialog {

    /**
     * Set in onCreateView before the download starts; the Rx callbacks update it.
     */
    private DialogDownloadAppBinding mBinding;

    /**
     * Read from the arguments; both stay null if no arguments were set.
     */
    private String mLink, mFileName;

    /**
     * Set only when installation waits for the settings screen, so onActivityResult can retry with
     * the same file.
     */
    private File mApkFile;

    /**
     * The keys "link" and "file_name" must match those read in readExtra.
     */
    public static DownloadAppDialogFragment create(final String link, final String fileName) {
        DownloadAppDialogFragment dialogFragment = new DownloadAppDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("file_name", fileName);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogDownloadAppBinding.inflate(inflater, container, false);
        // Must run before initialize, which uses mLink and mFileName to start the download.
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back and outside touches cannot close the dialog. It closes only through the error
        // dialog, the settings prompt's cancel button, or installApk.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void readExtra(Bundle extra) {
        if (extra == null) return;
        mLink = extra.getString("link");
        mFileName = extra.getString("file_name");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is ignored because tryInstallApk re-checks the permission itself; if it is
        // still denied, the settings prompt appears again.
        if (requestCode == 1002) {
            tryInstallApk(getContext(), mApkFile);
        }
    }

    private void initialize(Context context) {
        // Target file named from mFileName with an ".apk" suffix.
        File file = StorageTools.getExternalFile(null, mFileName, ".apk");

        try {
            // If the output stream cannot be opened, the FileNotFoundException skips the
            // subscription and lands in the catch below.
            new DownloadRepository().downloadFile(new FileOutputStream(file), mLink)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer<Float>() {
                        @Override
                        public void accept(Float aFloat) throws Exception {
                            // The animated setProgress overload exists only from API 24 (N).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The bar clamps the value at 1, so 0.456 gives 45. The label uses
                                // the unclamped value with two decimals, giving "45.60%".
                                mBinding.pbProgress.setProgress((int) (Math.min(aFloat, 1f) * 100), true);
                            } else {
                                mBinding.pbProgress.setProgress((int) (Math.min(aFloat, 1f) * 100));
                            }
                            mBinding.tvProgress.setText(String.format(InternationalTools.getInstance().getLocal(), "%.2f%%", aFloat * 100));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            new ConfirmDialog.Builder()
                                    .setTitle("更新失败")
                                    .setMessage("很抱歉,更新发生了意外的错误,您可以:\n"
                                            + "1.稍后重试\n"
                                            + "2.前往您设备的应用市场更新\n"
                                            + "3.前往星辰出游官网下载最新的安装包")
                                    .setShowCloseButton(false)
                                    .setCancelOnTouchOutside(false)
                                    .setCancelable(false)
                                    .setConfirmText("我知道了")
                                    .setConfirmClickListener((dialog, btn) -> {
                                        // The confirm button closes both the error dialog and this
                                        // download dialog.
                                        dialog.dismiss();
                                        dismiss();
                                    })
                                    .create()
                                    .show(getChildFragmentManager(), ConfirmDialog.class.toString());
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Installs the locally created file; mApkFile is only assigned inside
                            // tryInstallApk.
                            tryInstallApk(getContext(), file);
                        }
                    });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "更新失败", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }


    /**
     * 尝试安装APK
     */
    private void tryInstallApk(Context context, final File apkFile) {
        // canRequestPackageInstalls exists from API 26; on older versions the installer is
        // launched directly.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                installApk(context, apkFile);
            } else {// 未授权
                mApkFile = apkFile;
                authorizeInstallPackage();
            }
        } else {
            installApk(context, apkFile);
        }
    }

    /**
     * 授权安装应用
     */
    private void authorizeInstallPackage() {
        new SimpleDialog.Builder()
                .setTitle("更新应用")
                .setMessage("请设置允许安装来自此来源的未知应用")
                .setCancelOnTouchOutside(false)
                .setCancelable(false)
                .addNegativeButton("取消", v -> dismiss())
                .addPositiveButton("去设置", view -> {
                    // The "package:" URI opens the unknown-sources setting for this app only.
                    Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    // Started from the fragment, so this fragment's onActivityResult receives
                    // request code 1002.
                    startActivityForResult(intent, 1002);
                })
                .create()
                .show(getChildFragmentManager(), SimpleDialog.class.toString());
    }

    private void installApk(Context context, final File apkFile) {
        // Runs before the null check, so a null file still closes the dialog.
        dismiss();
        if (apkFile == null) return;
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows the installer to be started from a non-Activity context.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content URI used from API 24 on.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(apkFile);
        } else {
            uri = StorageTools.getAuthUriFromFile(apkFile);
        }
        // The APK MIME type routes the intent to the package installer.
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }
}
