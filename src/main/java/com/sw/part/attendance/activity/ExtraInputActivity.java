/*
 * Text-entry screen started for a result, whose entered text comes back as an Rx stream. The
 * static input method packs title, hint, current text and length into a bundle and starts the
 * activity with request code 1001 through RxStartActivityForResult. It then maps an OK result to
 * the "input" extra. The activity shows those values, optionally caps the length with a live
 * counter, and overrides finish so any close that goes through it sets RESULT_OK with the current
 * text.
 */
package com.sw.part.attendance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceActivityExtraInputBinding;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ExtraInputActivity extends AppCompatActivity {


    private AttendanceActivityExtraInputBinding mBinding;
    private String mOrgContent;
    /**
     * Zero or negative means no cap: the counter is hidden and no length filter is added.
     */
    private int mMaxLength = 0;


    public static Observable<String> input(Context context,
                                           FragmentManager childFragmentManager,
                                           String title,
                                           String hint,
                                           String currentContent,
                                           Integer length){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("hint",hint);
        bundle.putString("currentContent",currentContent);
        bundle.putInt("length",length);
        return RxStartActivityForResult.from(childFragmentManager)
            .startActivityForResult(context, ExtraInputActivity.class, 1001,bundle,null)
            .map(new Function<ActivityResult, String>() {
                @Override
                public String apply(ActivityResult activityResult) throws Exception {
                    // Any result other than OK maps to null.
                    if(activityResult.getResultCode() == Activity.RESULT_OK){
                        return activityResult.getData().getStringExtra("input");
                    }
                    return null;
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.attendance_activity_extra_input);
        mBinding.setHost(this);
        initialize();
    }

    private void initialize() {
        mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        mBinding.etContent.setHint(getIntent().getStringExtra("hint"));
        mOrgContent = getIntent().getStringExtra("currentContent");
        mBinding.etContent.setText(mOrgContent);
        mMaxLength = getIntent().getIntExtra("length",0);
        // With a cap, the counter starts from the prefilled text, e.g. 5 characters with length 20
        // shows "5/20", and LengthFilter stops edits that would go past the cap.
        if(mMaxLength <=0){
            mBinding.tvWordCount.setVisibility(View.GONE);
        }else{
            mBinding.tvWordCount.setVisibility(View.VISIBLE);
            String text = mBinding.etContent.getText().toString();
            int length = null == text ? 0 : text.length();
            mBinding.tvWordCount.setText(String.format("%s/%s",length,mMaxLength));
            mBinding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
            mBinding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBinding.tvWordCount.setText(String.format("%s/%s",s.length(),mMaxLength));
                }
            });
        }
        // The arrow goes through onBackPressed, which ends in finish, so the typed text is still
        // returned.
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraInputActivity.this.onBackPressed();
            }
        });


    }


    /**
     * respondInput runs before super.finish so the result is set while the activity is still
     * finishing.
     */
    @Override
    public void finish() {
        respondInput();
        super.finish();
    }

    private void respondInput(){
        Intent intent = new Intent();
        intent.putExtra("input",mBinding.etContent.getText().toString());
        setResult(RESULT_OK,intent);
    }
}
