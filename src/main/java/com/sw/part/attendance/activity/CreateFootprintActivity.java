/*
 * Collects a title for a new footprint and asks the presenter to create it. On the reply it fills
 * a DTO with the title, the returned id and an EDITING status, routes to the footprint editor with
 * it and finishes. The create button is enabled only while the title is non-empty, and the click
 * handler checks the title again.
 */
package com.sw.part.attendance.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceActivityCreateFootprintBinding;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.attendance.presenter.CreateFootprintPresenter;

public class CreateFootprintActivity extends AppCompatActivity implements CreateFootprintPresenter.UiContract {

    private AttendanceActivityCreateFootprintBinding mBinding;
    private CreateFootprintPresenter<CreateFootprintActivity> mPresenter;
    private FootprintCreateDataDTO mFootprintCreateDataDTO;

//-------- Implementation --------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_create_footprint);
        mBinding.setHost(this);
        mPresenter = new CreateFootprintPresenter<>(this);
        initialize();
    }

    /**
     * Do initialize work for the presenting activity.
     */
    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shared by the click handler, which sets the title, and the response callback, which adds
        // the id and status.
        mFootprintCreateDataDTO = new FootprintCreateDataDTO();

        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, including whitespace only, enables the button.
                mBinding.btCreateFootprint.setEnabled(!s.toString().isEmpty());
            }
        });
    }

//-------- Activity Handler --------

    /**
     * 创建脚印停留在此页面直到获得了结果.
     */
    public void onCrateFootprintClick() {
        //读取标题
        String title = mBinding.etTitle.getText().toString();
        //校验用户数据
        if (TextUtils.isEmpty(title)) {
            // Guards against an empty title reaching the presenter even though the button is
            // normally disabled in that case.
            BriefInfo.show(this, BriefInfo.Type.WARN, getString(R.string.attendance_please_input_title));
            return;
        }
        //设置本次数据结果
        mFootprintCreateDataDTO.title = title;
        //请求创建脚印
        mPresenter.createFootprint(title);
    }

//-------- UI Contract --------

    @Override
    public void onCreateFootprintRespond(String footprintId) {
        //记录我们得到的信息
        mFootprintCreateDataDTO.id = footprintId;
        // Set before navigation so the editor receives the footprint already marked as editing;
        // finish then removes this screen from the back stack.
        mFootprintCreateDataDTO.status = FootprintCreateDataDTO.Status.EDITING;
        //携参前往编辑页
        ARouter.getInstance().build("/attendance/footprint_Edit")
                .withSerializable("key_footprint_preview", mFootprintCreateDataDTO)
                .navigation(this);
        //完成一次创建脚印的流程
        finish();
    }

}
