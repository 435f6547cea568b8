/*
 * Runs real-name certification in two steps: an ID card photo is uploaded and looked up to get the
 * identity, then a face liveness check is started for that identity. obtainIdCardImage picks an
 * image, previews it and calls getRealNameInfo. That method uploads the image, asks the server for
 * the identity, fills the name and ID fields and enables the face button. startLiveCheck sends
 * mRealNameId to the live-check route and, on RESULT_OK, returns RESULT_OK to its own caller and
 * finishes.
 */
package com.sw.part.mine.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.bumptech.glide.Glide;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.repo.UploadRepository;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ImageZipTools;
import com.sw.base.ui.interactive.RxImageSelector;
import com.sw.part.mine.R;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineActivityRealNameCertificationBinding;
import com.sw.part.mine.model.dto.IdentityDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RealNameCertificateActivity extends AppCompatActivity
{
    private MineActivityRealNameCertificationBinding mBinding;
    /**
     * Current upload-and-lookup chain, kept so that picking a newer image can cancel it.
     */
    private Disposable mUploadImageDisposable;
    /**
     * The chosen card image, also used as the key to read its upload result out of the returned
     * map.
     */
    private Uri mIdCardUri;
    /**
     * Identity id from the last successful lookup, sent to the live-check route as the realNameId
     * extra.
     */
    private String mRealNameId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_real_name_certification);
        mBinding.setHost(this);
        initialize();
    }

    private void initialize()
    {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    public void obtainIdCardImage()
    {
        new RxImageSelector(this, getSupportFragmentManager())
                .setImageSources(RxImageSelector.IMAGE_SOURCE_FORM_CAMERA, RxImageSelector.IMAGE_SOURCE_FORM_ALBUM)
                .selectImage(1)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<List<Uri>>()
                {
                    @Override
                    public void accept(List<Uri> uris) throws Exception
                    {
                        // An empty list leaves the previous image, fields and button state as they
                        // were.
                        if (!uris.isEmpty())
                        {
                            mIdCardUri = uris.get(0);
                            Glide.with(RealNameCertificateActivity.this)
                                    .load(mIdCardUri)
                                    .placeholder(R.drawable.ic_id_card_placeholder)
                                    .error(R.drawable.ic_placeholder_photo_error)
                                    .into(mBinding.rivIdCard);

                            getRealNameInfo();
                        }
                    }
                });
    }

    private void getRealNameInfo()
    {
        // Cancels the previous chain first, so a slower lookup for an earlier image cannot
        // overwrite the fields after a newer image was picked.
        if (mUploadImageDisposable != null)
        {
            mUploadImageDisposable.dispose();
        }
        mUploadImageDisposable = new UploadRepository()
                .uploadImages(new ImageZipTools(RealNameCertificateActivity.class.toString(), this),
                        Collections.singletonList(mIdCardUri))
                .map(new Function<Map<Uri, String>, String>()
                {
                    @Override
                    public String apply(Map<Uri, String> uriStringMap) throws Exception
                    {
                        // Picks this image's entry from the upload result map; a missing entry
                        // yields null, which RxJava's map turns into an error instead of an item.
                        return uriStringMap.get(mIdCardUri);
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ResponseDTO<IdentityDTO>>>()
                {
                    @Override
                    public ObservableSource<ResponseDTO<IdentityDTO>> apply(String image) throws Exception
                    {
                        Log.i("AzDebug1", "apply: image = " + image);
                        return ApiManager.getInstance()
                                .getApiService(MineApiService.class)
                                .getIdentityByIdCard(image);
                    }
                })
                .map(new ResponseDTOFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<IdentityDTO>()
                {
                    @Override
                    public void accept(IdentityDTO identityDTO) throws Exception
                    {
                        mRealNameId = identityDTO.id;
                        mBinding.tvRealName.setText(identityDTO.name);
                        mBinding.tvIdNo.setText(identityDTO.idCardNo);
                        // In this class the face button is enabled only here, after mRealNameId
                        // has been set from a successful lookup.
                        mBinding.btFaceCertificate.setEnabled(true);
                    }
                });
    }

    /**
     * Expects a prior successful lookup; before one, mRealNameId is null and the route receives a
     * null extra.
     */
    public void startLiveCheck()
    {
        // Asks the face SDK for two liveness actions, eye and mouth, set on the shared
        // FaceSDKManager instance before the live-check route starts.
        FaceConfig config = new FaceConfig();
        List<LivenessTypeEnum> list = new ArrayList<>();
        list.add(LivenessTypeEnum.Eye);
        list.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(list);
        FaceSDKManager.getInstance().setFaceConfig(config);
        RxStartActivityForResult
                .from(this)
                .startActivityForResult(this,
                        ARouter.getInstance().build("/mine/live_check").withString("realNameId", mRealNameId),
                        1001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>()
                {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception
                    {
                        if (activityResult.getResultCode() == Activity.RESULT_OK)
                        {
                            // Any other result code leaves this screen open.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
