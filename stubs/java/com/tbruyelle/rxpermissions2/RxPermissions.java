/*
 * Replacement for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks the platform. On
 * subscription it checks each permission with ContextCompat.checkSelfPermission; the ones not held
 * are requested from the activity (ActivityCompat.requestPermissions) and the answer is the grant
 * state the platform then reports. There is no system dialog on the JVM: under Robolectric,
 * ShadowApplication.grantPermissions / denyPermissions decide, and ShadowActivity records the
 * request.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Fragment mFragment;
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mFragment = fragment;
        mActivity = null;
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Permission permission : ask(permissions)) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** One Permission per permission asked, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return Observable.fromIterable(ask(permissions));
            }
        });
    }

    /**
     * One Permission for all: granted when all are, rationale when any asks for one; its name joins
     * the names with ", ".
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.fromCallable(new Callable<Permission>() {
            @Override
            public Permission call() {
                List<Permission> answers = ask(permissions);
                List<String> names = new ArrayList<>();
                boolean granted = true;
                boolean rationale = false;
                for (Permission permission : answers) {
                    names.add(permission.name);
                    granted &= permission.granted;
                    rationale |= !permission.granted && permission.shouldShowRequestPermissionRationale;
                }
                return new Permission(TextUtils.join(", ", names), granted, rationale);
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Activity activity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    private List<Permission> ask(String[] permissions) {
        Activity activity = activity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        List<Permission> answers = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            answers.add(new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return answers;
    }
}
