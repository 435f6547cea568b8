/*
 * Collects free-text feedback and posts it to the server, closing the screen once a response
 * reaches the subscriber. The layout binding receives this activity as host, and onSubmitClick is
 * the public entry point for submitting. Setup colours the status bar and sets dark icons on it. A
 * text watcher keeps a typed-character counter against 200. Empty input is rejected with a warning
 * before any request is made, and the request is bound to the activity lifecycle through
 * AutoDispose.
 */
package com.sw.part.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.mine.R;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineActivityFeedbackBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

/**
 * <p><i>意见反馈</i></p>
 */
public class FeedbackActivity extends AppCompatActivity {


    private MineActivityFeedbackBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_feedback);
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        // Dark foreground makes the status bar icons draw in a dark tint over the bc2 background
        // set just above.
        StatusBarTools.setStatusBarForegroundDark(this, true);

        initialize();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 37 characters show "37/200"; the watcher only displays the length and
                // does not trim the text.
                mBinding.tvFeedbackCounter.setText(String.format("%s/200", s.length()));
            }
        });
    }


    public void onSubmitClick() {
        String content = mBinding.etFeedback.getText().toString();
        // Only zero-length text is rejected; text made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            BriefInfo.show(this, BriefInfo.Type.WARN, "提交内容不能为空");
            return;
        }

        // Unlike the list screen, no ResponseDTOFunction is applied, so the subscriber receives
        // the whole ResponseDTO.
        ApiManager.getInstance()
                .getApiService(MineApiService.class)
                .submitFeedback(content)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> jsonElementResponseDTO) throws Exception {
                        // Reached only when a response item arrives; otherwise the screen stays
                        // open with the typed text.
                        finish();
                    }
                });
    }
}
