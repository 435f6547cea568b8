/*
 * Static entry points that turn an activity, a fragment or a FragmentManager into a
 * StartActivityForResultProxy backed by a delegate fragment in that manager.
 */
package com.sw.base.scaffold.result;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class RxStartActivityForResult {


    public static StartActivityForResultProxy from(@NonNull FragmentActivity activity) {
        return from(activity.getSupportFragmentManager());
    }

    public static StartActivityForResultProxy from(@NonNull Fragment fragment) {
        // Uses the child manager, so the delegate fragment lives under the calling fragment.
        return from(fragment.getChildFragmentManager());
    }

    public static StartActivityForResultProxy from(@NonNull FragmentManager fm) {
        return new SupportFragmentManagerStartActivityForResult(fm);
    }
}
