/*
 * Lets the user edit a profile's background image, avatar, nickname and intro, then hands only the
 * changed values back to the caller. readExtra copies the incoming extras into both current and
 * snapshot fields, and must run before initialize, which fills the views from them. The two image
 * handlers pick one image, send it to the crop screen and store the cropped file URI in the
 * current field. On back press returnData reads the text boxes, compares every value with its
 * snapshot and sets RESULT_OK with the differing extras, or RESULT_CANCELED.
 */
package com.sw.part.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.tools.StorageTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.RxImageSelector;
import com.sw.part.mine.R;
import com.sw.part.mine.databinding.MineActivityUserPorfileEditBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 编辑用户属性
 */
public class UserProfileEditActivity extends AppCompatActivity {
    private MineActivityUserPorfileEditBinding mBinding;
    /**
     * Current values; the image fields change after a crop, while the text fields are only
     * refreshed from the edit boxes inside returnData.
     */
    private String mUserBg;
    private String mUserHeader;
    private String mNickname;
    private String mIntro;
    /**
     * Values as received, compared with the current ones in returnData; they are null when an
     * extra is absent, and Objects.equals treats two nulls as equal, so a missing and unchanged
     * value counts as unedited.
     */
    private String mInitiallyUserBg;
    private String mInitiallyUserHeader;
    private String mInitiallyNickname;
    private String mInitiallyIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_user_porfile_edit);
        mBinding.setHost(this);

        StatusBarTools.setStatusBarBackgroundTransparent(this, 0, mBinding.topBar);

        // Order matters: initialize loads the images and text from the fields that readExtra sets.
        readExtra();
        initialize();
    }

    /**
     * Back navigation does not close the screen directly; returnData chooses the result and calls
     * finish on every path.
     */
    @Override
    public void onBackPressed() {
        returnData();
    }

    private void readExtra() {
        mUserBg = getIntent().getStringExtra("user_bg");
        mUserHeader = getIntent().getStringExtra("user_header");
        mNickname = getIntent().getStringExtra("nickname");
        mIntro = getIntent().getStringExtra("intro");

        // Snapshots are taken before any view or handler can change the current fields.
        mInitiallyUserBg = mUserBg;
        mInitiallyUserHeader = mUserHeader;
        mInitiallyNickname = mNickname;
        mInitiallyIntro = mIntro;
    }

    private void initialize() {
        Glide.with(this)
                .load(mUserBg)
                .placeholder(R.drawable.mine_ic_placeholder_profile)
                .error(R.drawable.mine_ic_placeholder_profile)
                .into(mBinding.ivUserBg);

        Glide.with(this)
                .load(mUserHeader)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civHeader);

        mBinding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 10, e.g. typing "abc" gives 3/10; this watcher
                // only displays the count.
                mBinding.tvNicknameCounter.setText(String.format("%s/10", s.length()));
            }
        });

        mBinding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the intro against 20, e.g. 25 characters would display 25/20.
                mBinding.tvIntroCounter.setText(String.format("%s/20", s.length()));
            }
        });

        // Text is set after both watchers are attached, so afterTextChanged fires and the counters
        // start at the initial lengths; a null extra leaves the box empty and the counter at 0/10.
        mBinding.etNickname.setText(mNickname);
        mBinding.etIntro.setText(mIntro);
    }

    /**
     * Picks one image from camera or album, crops it to 1:1 and shows it as the avatar; the
     * subscription is disposed when the activity reaches ON_DESTROY.
     */
    public void onEditHeaderClick() {
        new RxImageSelector(this, getSupportFragmentManager())
                .setImageSources(
                        RxImageSelector.IMAGE_SOURCE_FORM_CAMERA,
                        RxImageSelector.IMAGE_SOURCE_FORM_ALBUM
                )
                .selectImage(1)
                .flatMap(new Function<List<Uri>, ObservableSource<Uri>>() {
                    @Override
                    public ObservableSource<Uri> apply(List<Uri> uris) throws Exception {
                        // Only the first selected URI is cropped; the crop screen is given a fresh
                        // .jpg file in the volatile cache directory as its target through tag_uri.
                        if (!uris.isEmpty()) {
                            File tagFile = StorageTools.createCacheFile(StorageTools.getVolatileDir(), null, ".jpg");
                            Uri tagUri = Uri.fromFile(tagFile);

                            return RxStartActivityForResult.from(getSupportFragmentManager())
                                    .startActivityForResult(UserProfileEditActivity.this,
                                            ARouter.getInstance().build("/base/image_crop")
                                                    .withParcelable("org_uri", uris.get(0))
                                                    .withParcelable("tag_uri", tagUri)
                                                    .withStringArrayList("scales", new ArrayList<>(Collections.singletonList("1:1"))),
                                            1001
                                    )
                                    .map(new Function<ActivityResult, Uri>() {
                                        @Override
                                        public Uri apply(ActivityResult activityResult) throws Exception {
                                            // The cropped file's location is read back from the
                                            // result's tag_uri extra.
                                            return activityResult.getData().getParcelableExtra("tag_uri");
                                        }
                                    })
                                    ;
                        }
                        return null;
                    }
                })
                .as(AutoDispose.<Uri>autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                                UserProfileEditActivity.this,
                                Lifecycle.Event.ON_DESTROY
                        )
                ))
                .subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) throws Exception {
                        // Only the current field changes, so returnData later sees it differ from
                        // the snapshot and reports it.
                        mUserHeader = uri.toString();
                        Glide.with(UserProfileEditActivity.this)
                                .load(mUserHeader)
                                .placeholder(R.drawable.ic_placeholder_header)
                                .error(R.drawable.ic_placeholder_header)
                                .into(mBinding.civHeader);
                    }
                });
    }

    /**
     * Same flow as onEditHeaderClick, but the crop uses a 16:9 scale and the result replaces the
     * background image.
     */
    public void onEditUserBackground() {
        new RxImageSelector(this, getSupportFragmentManager())
                .setImageSources(
                        RxImageSelector.IMAGE_SOURCE_FORM_CAMERA,
                        RxImageSelector.IMAGE_SOURCE_FORM_ALBUM
                )
                .selectImage(1)
                .flatMap(new Function<List<Uri>, ObservableSource<Uri>>() {
                    @Override
                    public ObservableSource<Uri> apply(List<Uri> uris) throws Exception {
                        if (!uris.isEmpty()) {
                            File tagFile = StorageTools.createCacheFile(StorageTools.getVolatileDir(), null, ".jpg");
                            Uri tagUri = Uri.fromFile(tagFile);

                            return RxStartActivityForResult.from(getSupportFragmentManager())
                                    .startActivityForResult(UserProfileEditActivity.this,
                                            ARouter.getInstance().build("/base/image_crop")
                                                    .withParcelable("org_uri", uris.get(0))
                                                    .withParcelable("tag_uri", tagUri)
                                                    .withStringArrayList("scales", new ArrayList<>(Collections.singletonList("16:9"))),
                                            1001
                                    )
                                    .map(new Function<ActivityResult, Uri>() {
                                        @Override
                                        public Uri apply(ActivityResult activityResult) throws Exception {
                                            return activityResult.getData().getParcelableExtra("tag_uri");
                                        }
                                    })
                                    ;
                        }
                        return null;
                    }
                })
                .as(AutoDispose.<Uri>autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                                UserProfileEditActivity.this,
                                Lifecycle.Event.ON_DESTROY
                        )
                ))
                .subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) throws Exception {
                        // Updating mUserBg is what makes returnData include a user_bg extra.
                        mUserBg = uri.toString();
                        Glide.with(UserProfileEditActivity.this)
                                .load(mUserBg)
                                .placeholder(R.drawable.mine_ic_placeholder_profile)
                                .error(R.drawable.mine_ic_placeholder_profile)
                                .into(mBinding.ivUserBg);
                    }
                });
    }

    /**
     * Result extras use the same keys as the incoming ones, so the caller can read them back
     * symmetrically.
     */
    private void returnData() {
        Intent data = new Intent();
        boolean updated = false; // 是否编辑过参数？

        // The edit boxes are read only here, so typed changes count only when the user leaves.
        mNickname = mBinding.etNickname.getText().toString();
        mIntro = mBinding.etIntro.getText().toString();

        // An empty nickname shows a warning and closes without calling setResult, so the caller
        // gets the activity's default result, RESULT_CANCELED, and none of the edits.
        if (TextUtils.isEmpty(mNickname)) {
            BriefInfo.show(this, BriefInfo.Type.WARN, "昵称不能为空");
            finish();
            return;
        }

        if (!Objects.equals(mInitiallyUserBg, mUserBg)) {
            updated = true;
            data.putExtra("user_bg", mUserBg);
        }

        if (!Objects.equals(mInitiallyUserHeader, mUserHeader)) {
            updated = true;
            data.putExtra("user_header", mUserHeader);
        }

        // The nickname is always included, even when unchanged, while the other extras appear only
        // when they differ; e.g. changing only the intro yields nickname and intro extras with
        // RESULT_OK.
        data.putExtra("nickname", mNickname);

        if (!Objects.equals(mInitiallyNickname, mNickname)) {
            updated = true;
        }

        if (!Objects.equals(mInitiallyIntro, mIntro)) {
            updated = true;
            data.putExtra("intro", mIntro);
        }


        // Any single difference sets RESULT_OK; with no difference the caller gets RESULT_CANCELED
        // and no data.
        if (updated) {
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
