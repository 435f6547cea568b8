/*
 * Implements the attendance entry points: starting footprint creation, showing the travel-or-site
 * choice dialog, and deleting a footprint through the API service. launchAttendance asks the
 * repository for a draft footprint on an IO scheduler and logs failures against the lifecycle
 * owner. It shows a loading UI only when a FragmentManager is given. It then routes to the edit
 * screen with the draft, or to the create screen when the server returns JSON null.
 */
package com.sw.part.attendance;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

public class AttendanceFunction implements IAttendanceFunction {

    @Override
    public void init(Context context) {
    }

    @Override
    public void launchAttendance(Context context, FragmentManager fm, LifecycleOwner lifecycleOwner) {
        final AttendanceRepository repo = new AttendanceRepository();

        // 查询是否有编辑中的草稿足迹
        final Observable<JsonElement> editingFootprint = repo.getEditingFootprint()
            .compose(new AutoIoScheduler<>())
            .compose(new ResponseFailInfoPrinter<>(lifecycleOwner));

        Observable<JsonElement> source;
        // With no FragmentManager there is nowhere to show the loading UI, so the request runs
        // without it.
        if (fm != null) {
            source = editingFootprint.compose(new NetworkLoadingTransformer<>(fm));
        } else {
            source = editingFootprint;
        }

        // 若有草稿，则继续编辑。若无草稿则创建新足迹
        source.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribe(jo -> {
                // A JSON null means no draft exists. Any other value is parsed by Gson into
                // FootprintCreateDataDTO and passed under key_footprint_preview.
                if (jo.isJsonNull()) {
                    ARouter.getInstance()
                        .build("/attendance/create_footprint")
                        .navigation(context);
                } else {
                    // 自动创建对象
                    ARouter.getInstance()
                        .build("/attendance/footprint_Edit")
                        .withSerializable(
                            "key_footprint_preview",
                            new Gson().fromJson(jo, FootprintCreateDataDTO.class)
                        )
                        .navigation(context);
                }
            });
    }

    @Override
    public void showTravelOrSiteCreateDialog(FragmentManager fm, String tag) {
        final TravelOrSiteSelectedDialog dialog = new TravelOrSiteSelectedDialog();
        dialog.show(fm, tag);
    }

    @Override
    public Observable<ResponseDTO<JsonElement>> deleteFootprint(String footprintId) {
        return ApiManager.getInstance()
            .getApiService(AttendanceApiService.class)
            .deleteFootprint(footprintId);
    }
}
