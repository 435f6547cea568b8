/*
 * Edits an existing offline site record: the site id comes from the launching Intent, the detail
 * is fetched through IFootprintFunction, converted into a writable DTO and shown in the title,
 * content, album, address and escort views. The single DTO field is the state every handler reads
 * and mutates, and the sign taken right after loading is compared on back press to decide whether
 * to ask about unsaved changes. Sub-pages for image picking, location, reserve dates and the
 * service intro open through RxStartActivityForResult, and their results are written into the DTO
 * before the release button is re-evaluated. postToServer uploads local images, rewrites the album
 * with the returned URLs and submits the DTO, closing with RESULT_OK on success. onCreate must
 * bind the layout, inject services and read the Intent before initialize, because initialize
 * starts the detail request at once.
 */
package com.sw.part.attendance.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.repo.UploadRepository;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ImageZipTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StorageTools;
import com.sw.base.tools.StringUtils;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;
import com.sw.base.ui.interactive.dialog.ImageHeaderDialog;
import com.sw.base.ui.interactive.dialog.MultiplePartContentDialog;
import com.sw.base.ui.interactive.dialog.OptionDialog;
import com.sw.base.ui.widget.HorizontalImageSelectorView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.attendance.databinding.AttendanceActivityDissociativeSiteEditBinding;
import com.sw.part.attendance.dialog.PriceSettingDialog;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailWriteDTO;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * <pre>
 *     desc  : 编辑离线景点界面
 * </pre>
 */
public class DissociativeSiteEditActivity extends AppCompatActivity {

    private AttendanceActivityDissociativeSiteEditBinding        mBinding;
    /**
     * Working copy that is sent to the server; it is replaced outright when the detail request
     * succeeds, so handlers read the field each time rather than holding an earlier reference.
     */
    private DissociativeSiteDetailWriteDTO                       mDissociativeSiteDetailDTO;
    /**
     * Sign of the DTO as last loaded from the server; onBackPressed compares it with the sign of a
     * copy built from the current UI to detect edits.
     */
    private String                                               mInitiallyDetailSign;
    /**
     * Set to true after the certification page returns RESULT_OK, passed to getUserInfo on the
     * next attempt to switch escort on, and reset to false once that user info arrives.
     */
    private boolean                                              mUserInfoUpdate      = false;

    /**
     * Filled by ARouter.getInstance().inject(this) in onCreate and null before that call.
     */
    @Autowired
    IFootprintFunction mFootprintFunction;
    @Autowired
    IMineFunction      mMineFunction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_dissociative_site_edit);
        mBinding.setHost(this);
        // Injection must come before initialize, since requestSiteDetail uses mFootprintFunction
        // immediately.
        ARouter.getInstance().inject(this);
        // readExtra must run before initialize so the DTO already holds the site id the detail
        // request needs.
        readExtra(getIntent());
        initialize();
    }

    @Override
    public void onBackPressed() {

        // Copies the typed title and content into the DTO so the sign below reflects unsaved
        // typing.
        mDissociativeSiteDetailDTO.title = mBinding.etTitle.getText().toString();
        mDissociativeSiteDetailDTO.details = mBinding.etContent.getText().toString();

        // The album is rebuilt on a copy so this check leaves the live DTO's album untouched; the
        // copy's album is the selected URIs joined by commas, e.g. two images a and b give "a,b".
        DissociativeSiteDetailWriteDTO newDetailDto = mDissociativeSiteDetailDTO.copy();
        StringBuilder messageBuilder = new StringBuilder();
        for (ImageSelectorCellPo cellPo : mBinding.hisvAlbumSelector.getSelectedImages()) {
            messageBuilder.append(cellPo.uri.toString());
            messageBuilder.append(",");
        }
        // Cuts the trailing comma added by the loop; with no images the album becomes the empty
        // string.
        if (messageBuilder.length() > 0) {
            newDetailDto.album = messageBuilder.substring(0, messageBuilder.length() - 1);
        } else {
            newDetailDto.album = messageBuilder.toString();
        }

        // Equal signs mean nothing changed, so the activity closes without asking; otherwise a
        // three-button dialog offers exit without saving, save and exit, or cancel.
        if (Objects.equals(newDetailDto.getSign(), mInitiallyDetailSign)) {
            super.onBackPressed();
        } else {

            new OptionDialog.Builder()
                    .setMessage("是否要对修改内容进行保存?")
                    .addButton("退出", ContextCompat.getColor(this, R.color.c4),
                            ScreenSizeTools.spToPx(this, 14), v -> {
                                super.onBackPressed();
                            })
                    .addButton("保存并退出", ContextCompat.getColor(this, R.color.c4),
                            ScreenSizeTools.spToPx(this, 14), v -> {
                                // Saves with status 1; the activity closes only when upload and
                                // request succeed, in postToServer's final subscriber, so a
                                // failure keeps the user on this page.
                                postToServer(false);
                            })
                    .addButton("取消", ContextCompat.getColor(this, R.color.c4),
                            ScreenSizeTools.spToPx(this, 14), DialogFragment::dismiss)
                    .create()
                    .show(getSupportFragmentManager(), BottomSelectorDialog.class.toString());
        }
    }

    /**
     * Always leaves a non-null DTO, even for a null Intent, so later handlers can dereference it;
     * a missing site_id extra leaves id null, and a null Intent also leaves the sign null.
     */
    private void readExtra(Intent intent) {
        mDissociativeSiteDetailDTO = new DissociativeSiteDetailWriteDTO();
        if (intent == null) {
            return;
        }
        mDissociativeSiteDetailDTO.id = intent.getStringExtra("site_id");

        // Provisional sign of the id-only DTO; requestSiteDetail replaces it once the real detail
        // loads.
        mInitiallyDetailSign = mDissociativeSiteDetailDTO.getSign();
    }

    private void initialize() {
        // Caps the album at 9 images; the selector supplies maxCount to onRequestAddImages, which
        // limits the picker.
        mBinding.hisvAlbumSelector.setImageMax(9);
        mBinding.hisvAlbumSelector.setSelectorEventListener(new HorizontalImageSelectorView.SelectorEventListener() {
            @Override
            public void onRequestAddImages(HorizontalImageSelectorView hisv, int maxCount) {
                addImage(hisv, maxCount);
            }

            @Override
            public void onRequestRemoveImage(HorizontalImageSelectorView hisv, int index) {
                hisv.removeImage(index);
            }

            @Override
            public void onRequestReplaceImage(HorizontalImageSelectorView hisv, int index) {
                replaceImage(hisv, index);
            }

            @Override
            public void onSelectedImageChanged(HorizontalImageSelectorView hisv) {

            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the content length against 1000, e.g. 57 characters gives "(57/1000)", and
                // re-checks release because empty content disables it; setText in loadDataToUi
                // also triggers this.
                mBinding.tvContentCount.setText(String.format("(%s/1000)", s.length()));
                updateReleaseButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Started last, after the listeners are attached, so text loaded from the server updates
        // the counter and button through the watcher.
        requestSiteDetail();
    }

    private void requestSiteDetail() {
        // The query passes through the shared transformers, ResponseDTOFunction unwraps the
        // payload, and AutoDispose ties the subscription to the activity lifecycle.
        mFootprintFunction.queryDissociativeSiteDetail(mDissociativeSiteDetailDTO.id)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<DissociativeSiteDetailReadDTO>() {
                    @Override
                    public void accept(DissociativeSiteDetailReadDTO dissociativeSiteDetailReadDTO) throws Exception {
                        // The read DTO becomes a fresh write DTO, replacing the id-only one made
                        // by readExtra.
                        mDissociativeSiteDetailDTO = new DissociativeSiteDetailWriteDTO(dissociativeSiteDetailReadDTO);

                        // The sign is taken before the UI is filled, so it reflects the server
                        // state that onBackPressed later compares against.
                        mInitiallyDetailSign = mDissociativeSiteDetailDTO.getSign();
                        loadDataToUi(mDissociativeSiteDetailDTO);
                    }
                });
    }

    private void loadDataToUi(DissociativeSiteDetailWriteDTO detailDTO) {
        mBinding.etTitle.setText(detailDTO.title);
        mBinding.etContent.setText(detailDTO.details);
        List<ImageSelectorCellPo> albums = new ArrayList<>();
        // The album arrives as one comma-separated string; each non-null piece becomes a URI cell,
        // e.g. "u1,u2" yields two cells in that order.
        for (String s : StringUtils.splitString(detailDTO.album, ",")) {
            if (s != null) {
                ImageSelectorCellPo cellPo = new ImageSelectorCellPo();
                cellPo.uri = Uri.parse(s);
                albums.add(cellPo);
            }
        }
        mBinding.hisvAlbumSelector.addImages(albums);
        mBinding.tvAddress.setText(detailDTO.recordAddress);

        // Also refreshes the escort rows and, through updateEscortInfo, the release button.
        updateEscortInfo(mDissociativeSiteDetailDTO);
    }

    private void updateEscortInfo(DissociativeSiteDetailWriteDTO detailDTO) {
        // Any positive escortStatus counts as enabled here: the settings block shows and the
        // divider hides, and the reverse when disabled.
        boolean escortEnable = detailDTO.escortStatus > 0;
        mBinding.ibEscort.setSelected(escortEnable);
        mBinding.llEscortSetting.setVisibility(escortEnable ? View.VISIBLE : View.GONE);
        mBinding.vEscortDiv.setVisibility(escortEnable ? View.GONE : View.VISIBLE);

        if (escortEnable) {
            boolean isSettingServerDescription = !TextUtils.isEmpty(detailDTO.escortIntro);
            mBinding.tvServerDescriptionStatus.setText(isSettingServerDescription ? "已设置" : "未设置");
            mBinding.tvServerDescriptionStatus
                    .setTextColor(ContextCompat
                            .getColor(this, isSettingServerDescription ? R.color.tc4 : R.color.c5));

            boolean isSettingPrice = false;
            try {
                // A null, blank or non-numeric price throws and is treated as unset; "0" or "-5"
                // also count as unset, while "20" counts as set.
                isSettingPrice = Float.parseFloat(detailDTO.escortPrice) > 0;
            } catch (Exception ignored) {
            }
            mBinding.tvPriceStatus.setText(isSettingPrice ? "已设置" : "未设置");
            mBinding.tvPriceStatus
                    .setTextColor(ContextCompat
                            .getColor(this, isSettingPrice ? R.color.tc4 : R.color.c5));

            boolean isSettingReserveDate = detailDTO.haveUsableReserveDatetime();

            mBinding.tvReserveDateStatus.setText(isSettingReserveDate ? "已设置" : "未设置");
            mBinding.tvReserveDateStatus
                    .setTextColor(ContextCompat
                            .getColor(this, isSettingReserveDate ? R.color.tc4 : R.color.c5));
        }
        // Runs even when escort is off, because switching escort off lifts the intro, price and
        // date requirements in updateReleaseButtonStatus.
        updateReleaseButtonStatus();
    }

    /**
     * Two-step chain: the image selector opens limited to maxCount, its selection feeds the
     * preview page, and only the preview's result is added; cancelling the selector yields an
     * empty stream so the preview never opens.
     */
    private void addImage(HorizontalImageSelectorView hisv, int maxCount) {
        // 首先打开相片选择器
        RxStartActivityForResult.from(this)
                .startActivityForResult(this,
                        ARouter.getInstance()
                                .build("/base/image_selector")
                                .withString("KEY_SELECTOR_DESCRIPTION", "只能选择当前印记附近拍摄的照片上传")
                                .withInt("key_photo_count_max", maxCount),
                        1001)
                .flatMap(new Function<ActivityResult, ObservableSource<ActivityResult>>() {
                    @Override
                    public ObservableSource<ActivityResult> apply(ActivityResult activityResult) throws Exception {
                        // A non-OK selector result ends the chain without emitting anything.
                        if (activityResult.getResultCode() != RESULT_OK) {
                            return Observable.empty();
                        }
                        // The selection goes unchanged to the preview page together with a
                        // volatile work directory named after this class.
                        ArrayList<ImageSelectorCellPo> selected = activityResult
                                .getData()
                                .getParcelableArrayListExtra("selected_image");

                        // 再次打开预览相片界面
                        return RxStartActivityForResult.from(DissociativeSiteEditActivity.this)
                                .startActivityForResult(DissociativeSiteEditActivity.this,
                                        ARouter.getInstance()
                                                .build("/base/image_preview_page")
                                                .withParcelableArrayList("selected_image", selected)
                                                .withSerializable("work_dir",
                                                        StorageTools.getVolatileDir(DissociativeSiteEditActivity.class.getSimpleName(), DissociativeSiteEditActivity.this)),
                                        1001);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        // Only an OK preview result adds images, and the list is read from the
                        // preview's selected_image extra, not the selector's.
                        if (activityResult.getResultCode() == RESULT_OK) {
                            List<ImageSelectorCellPo> selected = activityResult
                                    .getData()
                                    .getParcelableArrayListExtra("selected_image");

                            hisv.addImages(selected);
                            // Re-checked because a previously empty album kept release disabled.
                            updateReleaseButtonStatus();
                        }
                    }
                });
    }

    /**
     * Opens the selector limited to one photo and swaps the first returned image into the given
     * position, skipping the preview step addImage uses; a missing or empty list leaves the album
     * unchanged.
     */
    private void replaceImage(HorizontalImageSelectorView hisv, final int position) {
        // 目前只支持单选替换
        int maxCount = 1;
        // 首先打开相片选择器
        RxStartActivityForResult.from(this)
                .startActivityForResult(this,
                        ARouter.getInstance()
                                .build("/base/image_selector")
                                .withInt("key_photo_count_max", maxCount),
                        1001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        if (activityResult.getResultCode() == RESULT_OK) {
                            List<ImageSelectorCellPo> selected = activityResult
                                    .getData()
                                    .getParcelableArrayListExtra("selected_image");

                            if (selected != null && !selected.isEmpty()) {
                                ImageSelectorCellPo selectedPo = selected.get(0);
                                hisv.replaceImage(selectedPo, position);
                            }
                        }
                    }
                });
    }

    private void postToServer(boolean isRelease) {
        // Status 2 marks a release and 1 a save; the save button and the back dialog both pass
        // false.
        mDissociativeSiteDetailDTO.status = isRelease ? 2 : 1;
        mDissociativeSiteDetailDTO.title = mBinding.etTitle.getText().toString();
        mDissociativeSiteDetailDTO.details = mBinding.etContent.getText().toString();

        List<Uri> images = new ArrayList<>();
        for (ImageSelectorCellPo cellPo : mBinding.hisvAlbumSelector.getSelectedImages()) {
            // Only non-http(s) URIs are uploaded; remote images already have server addresses and
            // keep them.
            if (!"http".equals(cellPo.uri.getScheme()) && !"https".equals(cellPo.uri.getScheme())) {
                images.add(cellPo.uri);
            }
        }
        // The upload emits a map keyed by URI; the chain below looks up the selector's URIs in it,
        // and the upload subscribes on the IO scheduler.
        new UploadRepository()
                .uploadImages(new ImageZipTools(getClass().getSimpleName(), this), images)
                .subscribeOn(Schedulers.io())

                .flatMap(new Function<Map<Uri, String>, ObservableSource<ResponseDTO<JsonElement>>>() {
                    @Override
                    public ObservableSource<ResponseDTO<JsonElement>> apply(Map<Uri, String> uriStringMap) throws Exception {
                        List<String> newAlbum = new ArrayList<>();
                        Set<Uri> uriList = uriStringMap.keySet();
                        // Rebuilds the album in the selector's order, taking the mapped value for
                        // uploaded URIs and the URI text otherwise, e.g. [remote r, local l] with
                        // l mapped to L gives "r,L".
                        for (ImageSelectorCellPo cellPo : mBinding.hisvAlbumSelector.getSelectedImages()) {
                            if (uriList.contains(cellPo.uri)) {
                                newAlbum.add(uriStringMap.get(cellPo.uri));
                            } else {
                                newAlbum.add(cellPo.uri.toString());
                            }
                        }
                        mDissociativeSiteDetailDTO.album = StringUtils.joinedString(",", newAlbum);
                        // The first image becomes the cover; an empty album leaves coverPic as it
                        // was.
                        if (!newAlbum.isEmpty()) {
                            mDissociativeSiteDetailDTO.coverPic = newAlbum.get(0);
                        }

                        // The save request is created inside flatMap, so it starts only after the
                        // upload emits its map; an upload error skips it.
                        return ApiManager.getInstance()
                                .getApiService(AttendanceApiService.class)
                                .setDissociativeSiteDetail(mDissociativeSiteDetailDTO);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(DissociativeSiteEditActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                .map(new ResponseDTOFunction<>())

                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(DissociativeSiteEditActivity.this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // Success reports RESULT_OK to the caller and closes; this is also how the
                        // back dialog's save-and-exit path ends.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Release is enabled only with non-empty content, at least one image and, when escortStatus is
     * exactly 1, an intro, a price and usable reserve dates; the first failing check disables it
     * and returns.
     */
    private void updateReleaseButtonStatus() {
        if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            mBinding.btRelease.setEnabled(false);
            return;
        }

        if (mBinding.hisvAlbumSelector.getSelectedImages().isEmpty()) {
            mBinding.btRelease.setEnabled(false);
            return;
        }

        if (mDissociativeSiteDetailDTO.escortStatus == 1) {
            if (TextUtils.isEmpty(mDissociativeSiteDetailDTO.escortIntro)) {
                mBinding.btRelease.setEnabled(false);
                return;
            }
            // The price is only checked for emptiness here, not parsed as in updateEscortInfo.
            if (TextUtils.isEmpty(mDissociativeSiteDetailDTO.escortPrice)) {
                mBinding.btRelease.setEnabled(false);
                return;
            }
            if (!mDissociativeSiteDetailDTO.haveUsableReserveDatetime()) {
                mBinding.btRelease.setEnabled(false);
                return;
            }
        }

        mBinding.btRelease.setEnabled(true);
    }

    /**
     * Prompts for real-name certification; an OK result only sets mUserInfoUpdate, so escort stays
     * off until the user taps the switch again, which then passes true to getUserInfo.
     */
    private void showRealNameCertificationDialog() {
        new ImageHeaderDialog
                .Builder()
                .setHeadImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_real_name_certification_confirm))
                .showCloseButton(true)
                .setTitle("实名认证")
                .setContent("开通线下伴游服务需要您通过实名认证，是否立即认证？")
                .setButtonText("立即认证")
                .setButtonAction(dialog -> {
                    dialog.dismiss();

                    RxStartActivityForResult.from(DissociativeSiteEditActivity.this)
                            .startActivityForResult(DissociativeSiteEditActivity.this, ARouter.getInstance()
                                            .build("/mine/real_name_certificate"),
                                    1001)
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new Consumer<ActivityResult>() {
                                @Override
                                public void accept(ActivityResult activityResult) throws Exception {
                                    if (activityResult.getResultCode() == RESULT_OK) {
                                        mUserInfoUpdate = true;
                                    }
                                }
                            });
                })
                .builder()
                .show(getSupportFragmentManager(), ImageHeaderDialog.class.toString());
    }

    // --- Binding Methods ---

    /**
     * 保存点击函数
     */
    public void onSaveClick() {
        // Saves with status 1 through postToServer.
        postToServer(false);
    }

    /**
     * 发布点击函数
     */
    public void onReleaseClick() {
        // Releases with status 2 through postToServer.
        postToServer(true);
    }

    /**
     * 更改位置
     */
    public void onAddressClick() {
        if (mDissociativeSiteDetailDTO == null) {
            return;
        }
        // Typed title and content are stored in the DTO before the location page opens.
        mDissociativeSiteDetailDTO.title = mBinding.etTitle.getText().toString();
        mDissociativeSiteDetailDTO.details = mBinding.etContent.getText().toString();

        // Opens the create page with is_edit set and the current location fields, so the page
        // receives the stored point, city, addresses and record type.
        RxStartActivityForResult.from(this)
                .startActivityForResult(this,
                        ARouter.getInstance()
                                .build("/attendance/dissociative_site_create")
                                .withBoolean("is_edit", true)
                                .withDouble("lng", mDissociativeSiteDetailDTO.lng)
                                .withDouble("lat", mDissociativeSiteDetailDTO.lat)
                                .withString("cityId", mDissociativeSiteDetailDTO.cityId)
                                .withString("address", mDissociativeSiteDetailDTO.address)
                                .withString("recordAddress", mDissociativeSiteDetailDTO.recordAddress)
                                .withSerializable("recordType", mDissociativeSiteDetailDTO.recordType),
                        1001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
                            Intent intent = activityResult.getData();

                            // Missing coordinates fall back to -1, and missing string extras
                            // become null, overwriting the earlier values.
                            mDissociativeSiteDetailDTO.lng = intent.getDoubleExtra("lng", -1);
                            mDissociativeSiteDetailDTO.lat = intent.getDoubleExtra("lat", -1);
                            mDissociativeSiteDetailDTO.cityId = intent.getStringExtra("cityId");
                            mDissociativeSiteDetailDTO.address = intent.getStringExtra("address");
                            mDissociativeSiteDetailDTO.recordAddress = intent.getStringExtra("recordAddress");
                            // recordType is replaced only when the extra is a SiteType; any other
                            // value keeps the old type.
                            Serializable serializableExtra = intent.getSerializableExtra("recordType");
                            if (serializableExtra instanceof SiteType) {
                                mDissociativeSiteDetailDTO.recordType = ((SiteType) serializableExtra);
                            }

                            mBinding.tvAddress.setText(mDissociativeSiteDetailDTO.recordAddress);
                        }
                    }
                });
    }

    /**
     * 显示服务说明点击
     */
    public void onEscortExplanationClick() {
        // Shows a fixed informational dialog about the escort service; it changes no state and its
        // button only dismisses it.
        new MultiplePartContentDialog.Builder(this)
                .setTopImage(R.drawable.attendance_ic_offline_escort_description_dialog_top)
                .addContent("线下伴游服务是足迹旅行平台推出的付费服务")
                .addContent("您可以选择印记中的景点，设置价格和可预约时间，开启线下伴游")
                .addContent("其他用户可以在可预约时间内购买您的线下伴游服务，您需要在约定时间内陪同下单用户进行景点伴游")
                .addContent("伴游结束后将获得订单金额90%，可以进行提现")
                .setButtonText("我知道啦")
                .setButtonAction(DialogFragment::dismiss)
                .builder()
                .show(getSupportFragmentManager(), MultiplePartContentDialog.class.toString());
    }

    /**
     * 伴游开关点击
     */
    public void onEscortSwitchClick() {
        // Switching off is local and immediate; switching on first fetches user info and enables
        // escort (status 1) only if faceAuth() is positive, otherwise it shows the certification
        // prompt.
        if (mDissociativeSiteDetailDTO.escortStatus > 0) {
            mDissociativeSiteDetailDTO.escortStatus = 0;
            updateEscortInfo(mDissociativeSiteDetailDTO);
        } else {
            mMineFunction.getUserInfo(mUserInfoUpdate)
                    .compose(new AutoIoScheduler<>())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Consumer<IUserInfo>() {
                        @Override
                        public void accept(IUserInfo userInfo) throws Exception {
                            // Reset so later toggles stop passing true until certification
                            // succeeds again.
                            mUserInfoUpdate = false;

                            // Status is checked again because it may change while the request is
                            // in flight: with two quick taps, the first response turns escort on
                            // and the second turns it off.
                            if (mDissociativeSiteDetailDTO.escortStatus > 0) {
                                mDissociativeSiteDetailDTO.escortStatus = 0;
                                updateEscortInfo(mDissociativeSiteDetailDTO);
                            } else if (userInfo.faceAuth() > 0) {
                                mDissociativeSiteDetailDTO.escortStatus = 1;
                                updateEscortInfo(mDissociativeSiteDetailDTO);
                            } else {
                                showRealNameCertificationDialog();
                            }
                        }
                    });
        }
    }

    /**
     * 设置服务介绍点击
     */
    public void onServiceDescriptionSettingClick() {
        // Opens the text input with a title, a hint, the current intro and 1000; the emitted
        // string replaces escortIntro.
        ExtraInputActivity.input(this, getSupportFragmentManager(),
                "服务介绍", "介绍线下服务内容：行程介绍、消费构成、预计额外消费、服务优势等\n严禁填写违规内容，否则将审核不通过", mDissociativeSiteDetailDTO.escortIntro, 1000)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mDissociativeSiteDetailDTO.escortIntro = s;
                        // An empty result marks the intro unset and, while escortStatus is 1,
                        // keeps release disabled.
                        boolean isSettingServerDescription = !TextUtils.isEmpty(mDissociativeSiteDetailDTO.escortIntro);
                        mBinding.tvServerDescriptionStatus.setText(isSettingServerDescription ? "已设置" : "未设置");
                        mBinding.tvServerDescriptionStatus
                                .setTextColor(ContextCompat
                                        .getColor(DissociativeSiteEditActivity.this, isSettingServerDescription ? R.color.tc4 : R.color.c5));

                        updateReleaseButtonStatus();
                    }
                });
    }

    /**
     * 设置价格点击事件
     */
    public void onEscortPriceSettingClick() {
        // Price dialog prefilled with the current price and bounded by setMin 20 and setMax 10000;
        // the confirmed string is stored as is.
        new PriceSettingDialog.Builder()
                .setInitiallyInput(mDissociativeSiteDetailDTO.escortPrice)
                .setMin(20f)
                .setMax(10000f)
                .setOnButtonClickListener(new PriceSettingDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirmClick(PriceSettingDialog dialog, String price) {
                        mDissociativeSiteDetailDTO.escortPrice = price;

                        boolean isSettingPrice = false;
                        try {
                            // Same parsing as updateEscortInfo: unparsable or non-positive text
                            // shows unset.
                            isSettingPrice = Float.parseFloat(mDissociativeSiteDetailDTO.escortPrice) > 0;
                        } catch (Exception ignored) {
                        }
                        mBinding.tvPriceStatus.setText(isSettingPrice ? "已设置" : "未设置");
                        mBinding.tvPriceStatus
                                .setTextColor(ContextCompat
                                        .getColor(DissociativeSiteEditActivity.this, isSettingPrice ? R.color.tc4 : R.color.c5));
                        // Dismissed only after the price and label are updated.
                        dialog.dismiss();

                        updateReleaseButtonStatus();
                    }
                })
                .build()
                .show(getSupportFragmentManager(), PriceSettingDialog.class.toString());

    }

    /**
     * 点击设置提供服务日期
     */
    public void onReserveDateSettingClick() {
        // escortDays is passed as a new ArrayList, or an empty one when null, so the extra is
        // always a Serializable list and the DTO's list is not what is sent.
        RxStartActivityForResult.from(this)
                .startActivityForResult(this, ARouter.getInstance()
                        .build("/attendance/site_reserve_datetime_setting")
                        .withSerializable("escort_days", mDissociativeSiteDetailDTO.escortDays == null ?
                                new ArrayList<>() : new ArrayList<>(mDissociativeSiteDetailDTO.escortDays)), 1001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
                            // The existing days are cleared before the result is read, so an OK
                            // result without a valid list leaves escortDays empty.
                            if (mDissociativeSiteDetailDTO.escortDays == null) {
                                mDissociativeSiteDetailDTO.escortDays = new ArrayList<>();
                            } else {
                                mDissociativeSiteDetailDTO.escortDays.clear();
                            }
                            Serializable escortDays = activityResult.getData().getSerializableExtra("escort_days");
                            if (escortDays instanceof ArrayList) {
                                // Elements that are not SiteEscortDay are skipped, so a mixed list
                                // keeps only its valid days.
                                for (Object day : (ArrayList<?>) escortDays) {
                                    if (day instanceof SiteEscortDay) {
                                        mDissociativeSiteDetailDTO.escortDays.add((SiteEscortDay) day);
                                    }
                                }
                            }

                            // Uses the same rule as the release check, so the label and the button
                            // agree on whether dates are set.
                            boolean isSettingReserveDate = mDissociativeSiteDetailDTO.haveUsableReserveDatetime();
                            mBinding.tvReserveDateStatus.setText(isSettingReserveDate ? "已设置" : "未设置");
                            mBinding.tvReserveDateStatus
                                    .setTextColor(ContextCompat
                                            .getColor(DissociativeSiteEditActivity.this, isSettingReserveDate ? R.color.tc4 : R.color.c5));

                            updateReleaseButtonStatus();
                        }
                    }
                });
    }
}
