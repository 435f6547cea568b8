package com.sw.part.attendance.catalog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.sw.base.network.model.ResponseDTO;

import io.reactivex.Observable;

/**
 * 脚印所有服务
 */
public interface IAttendanceFunction extends IProvider {

    /**
     * 删除脚印
     *
     * @param id 脚印id
     */
    Observable<ResponseDTO<JsonElement>> deleteFootprint(String id);

    /**
     * 发起打卡流程
     */
    void launchAttendance(Context context, FragmentManager manager, LifecycleOwner lifecycleOwner);

    /**
     * 创建景点和游记
     */
    void showTravelOrSiteCreateDialog(FragmentManager fm, String tag);
}
