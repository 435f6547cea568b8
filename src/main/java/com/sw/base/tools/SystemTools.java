/*
 * Returns the ApplicationInfo of each installed app whose package name is in the given list,
 * scanning getInstalledApplications(0); a null list yields an empty result.
 */
package com.sw.base.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class SystemTools {
    public static List<ApplicationInfo> checkAppsExist(Context context, List<String> packages) {
        if (packages == null) {
            return new ArrayList<>();
        }
        List<ApplicationInfo> result = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (ApplicationInfo packageInfo : packageManager.getInstalledApplications(0)) {
            String pack = packageInfo.packageName;
            if (packages.contains(pack)) {
                result.add(packageInfo);
            }
            // The scan stops once matches equal the list size; duplicate names in the list keep
            // that count out of reach.
            if (result.size() >= packages.size()) {
                break;
            }
        }
        return result;
    }
}
