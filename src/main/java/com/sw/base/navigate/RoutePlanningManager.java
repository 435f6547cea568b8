/*
 * Lets the user pick which installed map app plans a driving route between two stored points.
 * planRoute asks SystemTools which of the three known map packages exist and builds one
 * preconfigured planner per match. It shows those planners in a bottom selector dialog, and
 * choosing one launches that planner and dismisses the dialog. If no package matches, a BriefInfo
 * message is shown and no dialog appears.
 */
package com.sw.base.navigate;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentManager;

import com.sw.base.tools.SystemTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 规划路线
 *
 */
public class RoutePlanningManager {

    /**
     * Passed to the dialog's show call when planRoute runs.
     */
    private FragmentManager mFragmentManager;
    private Double mOrgLat; // 起始点 latitude 纬度
    private Double mOrgLng; // 起始点 longitude 经度
    private Double mDesLat; // 目的地
    private Double mDesLng;

    /**
     * Longitude comes before latitude for both points, matching setGcjCoord on each planner.
     */
    public RoutePlanningManager(FragmentManager fragmentManager, Double orgLng, Double orgLat, Double desLng, Double desLat) {
        this.mFragmentManager = fragmentManager;
        this.mOrgLng = orgLng;
        this.mOrgLat = orgLat;
        this.mDesLng = desLng;
        this.mDesLat = desLat;
    }

    public void planRoute(Context ctx) {
        // The returned entries are matched by packageName below. An entry with any other package
        // name adds no option, and the option order follows this list.
        List<ApplicationInfo> installed = SystemTools.checkAppsExist(ctx, new ArrayList<>(Arrays.asList(
                  AbsRoutePlanning.GAO_DE_PACKAGE
                , AbsRoutePlanning.BAI_DU_PACKAGE
                , AbsRoutePlanning.TENCENT_PACKAGE
        )));

        // Returning here avoids opening a selector with no choices.
        if (installed.isEmpty()) {
            BriefInfo.show(ctx, BriefInfo.Type.NEGATIVE, "没有找到可用于导航的应用");
            return;
        }

        List<RoutePlanningAppOption> options = new ArrayList<>();
        for(ApplicationInfo info : installed) {
            if (Objects.equals(info.packageName, AbsRoutePlanning.GAO_DE_PACKAGE)) {
                // Every planner gets the same four stored coordinates and DRIVE mode, so the
                // user's choice only changes which app opens.
                options.add(new RoutePlanningAppOption("高德地图", new GaoDeRoutePlanning()
                        .setGcjCoord(mOrgLng, mOrgLat, mDesLng, mDesLat)
                        .setRouteType(AbsRoutePlanning.RouteType.DRIVE)));
            } else if (Objects.equals(info.packageName, AbsRoutePlanning.BAI_DU_PACKAGE)) {
                options.add(new RoutePlanningAppOption("百度地图", new BaiDuRoutePlanning()
                        .setGcjCoord(mOrgLng, mOrgLat, mDesLng, mDesLat)
                        .setRouteType(AbsRoutePlanning.RouteType.DRIVE)));
            } else if (Objects.equals(info.packageName, AbsRoutePlanning.TENCENT_PACKAGE)) {
                options.add(new RoutePlanningAppOption("腾讯地图", new TencentRoutePlanning()
                        .setGcjCoord(mOrgLng, mOrgLat, mDesLng, mDesLat)
                        .setRouteType(AbsRoutePlanning.RouteType.DRIVE)));
            }

        }

        BottomSelectorDialog<RoutePlanningAppOption> dialog = new BottomSelectorDialog<>();
        dialog.setData(options)
              .setCancelText("取消")
              .setOnUiClickListener(new BottomSelectorDialog.OnUiClickListener<RoutePlanningAppOption>() {
                  @Override
                  public void onOptionSelected(BottomSelectorDialog<RoutePlanningAppOption> dialog, RoutePlanningAppOption option) {
                      // ctx is the one captured from planRoute, so the map app is launched from
                      // that context; the dialog is dismissed after the launch attempt.
                      option.mRoutePlanningApp.planRoute(ctx);
                      dialog.dismiss();
                  }

                  @Override
                  public void onCancelClick(BottomSelectorDialog<RoutePlanningAppOption> dialog) {
                      dialog.dismiss();
                  }
              })
              .show(mFragmentManager, RoutePlanningManager.class.toString());

    }

    /**
     * Pairs the label for one choice with the planner it runs; getOptionText hands that label to
     * the selector.
     */
    private static class RoutePlanningAppOption implements BottomSelectorDialog.IOption {
        private final String               mText;
        private final AbsRoutePlanning     mRoutePlanningApp;

        private RoutePlanningAppOption(String text, AbsRoutePlanning routePlanningApp) {
            this.mText = text;
            this.mRoutePlanningApp = routePlanningApp;
        }

        @Override
        public CharSequence getOptionText() {
            return mText;
        }


    }

}
