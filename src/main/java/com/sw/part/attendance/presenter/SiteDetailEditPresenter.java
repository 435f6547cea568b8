/*
 * Uploads any local images referenced by a site detail, swaps their URIs for the uploaded links,
 * then submits the detail. postSiteDetail collects the cover and IMAGE body URIs whose scheme is
 * neither http nor https and passes them to UploadRepository.uploadImages. It then rewrites the
 * same detailDTO in place from the returned Uri-to-link map and chains
 * AttendanceRepository.setSiteDetail. A loading indicator is hosted on the given FragmentManager,
 * and the chain is disposed with the UI lifecycle. On success the UI receives the status of the
 * detail that was submitted.
 */
package com.sw.part.attendance.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.base.scaffold.repo.UploadRepository;
import com.sw.base.tools.ImageZipTools;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 发起签到site细节编辑
 */
public class SiteDetailEditPresenter <LUI extends LifecycleOwner & SiteDetailEditPresenter.UiContract> extends LifecyclePresenter<LUI> {

    public interface UiContract {
        void onPostSiteDetailRespond(SiteDetailDTO.Status status);
    }

    private UploadRepository mUploadRepository;
    private final ImageZipTools mImageZipTools;

    /**
     * Used here only by NetworkLoadingTransformer to host the loading indicator during submission.
     */
    private FragmentManager mFragmentManager;

    public SiteDetailEditPresenter(LUI ui, FragmentManager fragmentManager) {
        super(ui, ui);
        mImageZipTools = new ImageZipTools(getClass().getSimpleName(), ui);
        mUploadRepository = new UploadRepository();
        mFragmentManager = fragmentManager;
    }



    /**
     * 上传本地图片后提交site细节
     */
    public void postSiteDetail(SiteDetailDTO detailDTO) {

        ArrayList<Uri> images = new ArrayList<>();
        // 封面图uri
        if (!TextUtils.isEmpty(detailDTO.coverPic)) {
            Uri uri = Uri.parse(detailDTO.coverPic);
            if (!Objects.equals(uri.getScheme(), "http") && !Objects.equals(uri.getScheme(), "https")) {
                images.add(uri);
            }
        }
        // 内容图片uri
        List<SiteDetailDTO.Body> bodies = detailDTO.body == null ? new ArrayList<>() : detailDTO.body;
        // A null body list is treated as empty, so a detail with no content still uploads the
        // cover and submits.
        for (SiteDetailDTO.Body body : bodies) {
            // Null entries and non-image bodies are skipped; an image body's data is parsed as a
            // URI the same way the cover is.
            if (body != null && body.type == SiteDetailDTO.Body.Type.IMAGE) {
                Uri uri = Uri.parse(body.data);
                if (!Objects.equals(uri.getScheme(), "http") && !Objects.equals(uri.getScheme(), "https")) {
                    images.add(uri);
                }
            }
        }

        new UploadRepository()
                .uploadImages(new ImageZipTools(getClass().getSimpleName(), getLifecycleOwner()), images)
                .doOnError(
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // doOnError only logs here; the error still travels downstream and
                                // ends the chain before submission.
                                Log.i("AzDebug", "accept: upload image error-----------" + throwable);
                            }
                        }
                )
                .map(new Function<Map<Uri, String>, SiteDetailDTO>() {
                    @Override
                    public SiteDetailDTO apply(Map<Uri, String> uriStringMap) throws Exception {
                        Log.i("AzDebug", "apply: map size" + uriStringMap.size());
                        // 获取封面图上传后的链接
                        if (!TextUtils.isEmpty(detailDTO.coverPic)) {
                            // The lookup works because the key is built with Uri.parse on the same
                            // string that was added to images. http(s) links were never uploaded,
                            // so they find no entry and keep their value.
                            String uploadedPath = uriStringMap.get(Uri.parse(detailDTO.coverPic));
                            if (!TextUtils.isEmpty(uploadedPath)) {
                                detailDTO.coverPic = uploadedPath;
                            }
                        } else {
                            // TextUtils.isEmpty is true for both null and "", so a missing cover
                            // is always sent as "".
                            detailDTO.coverPic = "";
                        }

                        // 获取图文内容图片上传后的链接
                        List<SiteDetailDTO.Body> bodies2 = detailDTO.body == null ? new ArrayList<>() : detailDTO.body;
                        for (SiteDetailDTO.Body body : bodies2) {
                            if (body != null && body.type == SiteDetailDTO.Body.Type.IMAGE) {
                                String uploadedPath2 = uriStringMap.get(Uri.parse(body.data));
                                if (!TextUtils.isEmpty(uploadedPath2)) {
                                    body.data = uploadedPath2;
                                }
                            }
                        }
                        // The same object is mutated and returned, so the later success callback
                        // reads fields of the detail that was actually submitted.
                        return detailDTO;
                    }
                })
                .doOnError(
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i("AzDebug", "accept: upload image error-----------" + throwable);
                            }
                        }
                )
                .compose(new AutoIoScheduler<>())
                .flatMap(new Function<SiteDetailDTO, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(SiteDetailDTO siteDetailDTO) throws Exception {
                        // Inside flatMap, the submission starts only after the upload result has
                        // been mapped. The two printers show the server's failure or success info
                        // against the lifecycle owner.
                        AttendanceRepository repository = new AttendanceRepository();
                        return repository.setSiteDetail(siteDetailDTO)
                                .compose(new AutoIoScheduler<>())
                                .compose(new ResponseFailInfoPrinter<>(getLifecycleOwner()))
                                .compose(new ResponseSuccessInfoPrinter<>(getLifecycleOwner()));
                    }
                })
                .compose(new NetworkLoadingTransformer<>(mFragmentManager))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // status comes from the caller's detailDTO, which is the very object
                        // rewritten and sent above.
                        getUi().onPostSiteDetailRespond(detailDTO.status);
                    }
                });
    }
}
