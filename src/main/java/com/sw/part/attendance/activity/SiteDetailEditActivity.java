/*
 * Edits one site record: it reads a SiteDetailDTO from the launching intent, shows it in the
 * views, and writes user edits back into that same object before posting it through
 * SiteDetailEditPresenter. The detail field is rich text in which images are ImageSpans. On save
 * it is split into an ordered list of text and image Body entries, and on load it is rebuilt from
 * that list. The mSiteDetail object is shared state: the type selector, the cover picker and
 * fillSiteDetailByUiAndPost all write into it directly. readExtraData must run before initialize,
 * because initialize ends by filling the views from mSiteDetail.
 */
package com.sw.part.attendance.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.tools.StorageTools;
import com.sw.base.ui.ImageSpanFactoryByGlide;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.IconTextOptionExtra;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.IconTextSelectorRecyclerAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.base.ui.decoration.HorizontalListDecoration;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.RxImageSelector;
import com.sw.base.ui.interactive.dialog.OptionDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.attendance.R;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.attendance.databinding.AttendanceActivitySideDetailEditerBinding;
import com.sw.part.attendance.presenter.SiteDetailEditPresenter;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Implements the presenter's UI contract so that the presenter can report a finished post through
 * onPostSiteDetailRespond.
 */
public class SiteDetailEditActivity extends AppCompatActivity implements SiteDetailEditPresenter.UiContract {

    private AttendanceActivitySideDetailEditerBinding mBinding;
    private SiteDetailEditPresenter<SiteDetailEditActivity> mPresenter;
    private IconTextSelectorRecyclerAdapter<SiteType> mAttendanceTypeAdapter;
    /**
     * Builds the ImageSpans used both when loading the stored body and when inserting new
     * pictures; it is created in initialize before any span is needed.
     */
    private ImageSpanFactoryByGlide mImageSpanFactory;

    /**
     * The record being edited. It is non-null once readExtraData has run, and the UI mutates it in
     * place rather than building a new one on save.
     */
    private SiteDetailDTO mSiteDetail;
    /**
     * Snapshot of the record's sign taken before any edits; onBackIntercept compares against it to
     * decide whether anything changed.
     */
    private String mInitiallySiteSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTools.setStatusBarForegroundDark(this, true);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc1));
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_side_detail_editer);
        // Hands this activity to the binding as its host; the public click methods below are not
        // called anywhere else in this class.
        mBinding.setHost(this);
        // The presenter receives this activity as its UI contract plus the fragment manager, and
        // later calls back into onPostSiteDetailRespond.
        mPresenter = new SiteDetailEditPresenter<>(this, getSupportFragmentManager());
        // Must precede initialize: inflateUiFromSiteDetail, called at the end of initialize,
        // dereferences mSiteDetail.
        readExtraData();
        initialize();
    }

    private void readExtraData() {
        // If the extra is missing or of another type, a blank DTO is used, so the screen then
        // edits a new, empty site.
        Serializable siteDetail = getIntent().getSerializableExtra("key_footprint_site_preview");
        if (siteDetail instanceof SiteDetailDTO) {
            mSiteDetail = (SiteDetailDTO) siteDetail;
        } else {
            mSiteDetail = new SiteDetailDTO();
        }
        // Taken before the views write anything back, so it reflects the record exactly as
        // received.
        mInitiallySiteSign = mSiteDetail.getSign();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays the detail field's focus listener with its current focus state, so the input
        // bar's visibility matches focus again when the activity comes back to the foreground.
        View.OnFocusChangeListener listener = mBinding.etDetail.getOnFocusChangeListener();
        if (listener != null) {
            listener.onFocusChange(mBinding.etDetail, mBinding.etDetail.hasFocus());
        }
    }

    private void initialize() {
        mImageSpanFactory = new ImageSpanFactoryByGlide(this);
        // The toolbar's navigation button goes through onBackPressed, so it gets the same
        // unsaved-changes check as the system back key.
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Site type selector
        mBinding.rvSideType.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvSideType.addItemDecoration(new HorizontalListDecoration(0, 0, ScreenSizeTools.dpToPx(this, 8)));
        mAttendanceTypeAdapter = new IconTextSelectorRecyclerAdapter<>();
        mBinding.rvSideType.setAdapter(mAttendanceTypeAdapter);
        mAttendanceTypeAdapter.putData(true, Arrays.asList(
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_landscape), getString(R.string.landscape), SiteType.LANDSCAPE),
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_food), getString(R.string.restaurant), SiteType.FOOD),
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_hotel), getString(R.string.hotel), SiteType.HOTEL),
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_play), getString(R.string.play), SiteType.PLAY)
        ));
        // Each selection change writes the option's SiteType straight into the record, so the type
        // needs no separate read-back on save.
        mAttendanceTypeAdapter.setOnSelectedChange(new SelectorRecyclerViewAdapter.OnSelectedChange<IconTextOptionExtra<SiteType>>() {
            @Override
            public void onSelectChange(IconTextOptionExtra<SiteType> siteTypeIconTextOptionExtra) {
                mSiteDetail.recordType = siteTypeIconTextOptionExtra.getCode();
            }
        });

        Drawable plus = ContextCompat.getDrawable(SiteDetailEditActivity.this, R.drawable.ic_add_ring_dark);
        if (plus != null) {
            // The drawable is mutated before tinting so that the tint stays on this copy and does
            // not reach other users of the same resource.
            plus = DrawableCompat.wrap(plus.mutate());
            int size = ScreenSizeTools.dpToPx(this, 24);
            // setCompoundDrawables uses the drawable's bounds as given, so a 24dp square is set
            // explicitly here.
            plus.setBounds(0, 0, size, size);
            plus.setTint(ContextCompat.getColor(this, R.color.white));
            mBinding.tvAddCover.setCompoundDrawables(null, plus, null, null);
        }
        // Default state for an empty cover; inflateUiFromSiteDetail swaps these two views if the
        // record already has a cover.
        mBinding.tvAddCover.setVisibility(View.VISIBLE);
        mBinding.tvCoverMark.setVisibility(View.GONE);

        mBinding.etSiteName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Shows the edit icon on the right only while the name field is unfocused, and
                // removes it while the user is typing.
                mBinding.etSiteName.setCompoundDrawables(null, null, hasFocus ? null : DrawableTools.transformDrawable(R.drawable.ic_edit_colorful, 24), null);
            }
        });

        // Registers the detail field's focus listener before the views are filled, so the listener
        // is already in place when onResume replays it.
        initializeSoftKeyboard();

        // Runs last because it needs the adapter options and the image span factory created above.
        inflateUiFromSiteDetail();
    }

    private void initializeSoftKeyboard() {
        mBinding.etDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The image-insert bar is visible only while the detail field has focus.
                mBinding.llInputBar.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void insertImageToDetail(String uriString) {
        Editable editable = mBinding.etDetail.getText();
        // The span wraps the image's URI string, which fillSiteDetailByUiAndPost later reads back
        // through getSource.
        Spanned imageSpan = mImageSpanFactory.loadImageSpan(mBinding.etDetail, uriString);
        // Inserts at the selection start. With a range selected, the selected text stays in place
        // and the image goes before it.
        editable.insert(mBinding.etDetail.getSelectionStart(), imageSpan);
    }


    public void onSaveClick() {
        // Posts immediately. Whether the record goes as SUBMIT or TEMP_SAVE depends only on
        // checkSiteDetailCompleteness.
        fillSiteDetailByUiAndPost(true);
    }

    /**
     * Cover flow: pick one image from camera or album, open the preview page with a single 1:1
     * scale, then use the first URI it returns.
     */
    public void onAddCoverClick() {
        new RxImageSelector(this, getSupportFragmentManager())
                .setImageSources(RxImageSelector.IMAGE_SOURCE_FORM_CAMERA, RxImageSelector.IMAGE_SOURCE_FORM_ALBUM)
                .setAlbumDescription("\u53ea\u80fd\u9009\u62e9\u5f53\u524d\u6253\u5361\u666f\u70b9\u9644\u8fd1\u62cd\u6444\u7684\u7167\u7247\u8fdb\u884c\u4e0a\u4f20")
                .selectImageWithExtra(1)
                .flatMap(new Function<List<ImageSelectorCellPo>, ObservableSource<List<Uri>>>() {
                    @Override
                    public ObservableSource<List<Uri>> apply(List<ImageSelectorCellPo> imageSelectorCellPos) throws Exception {
                        if (imageSelectorCellPos.isEmpty()) { return null; }
                        return RxStartActivityForResult.from(SiteDetailEditActivity.this)
                                .startActivityForResult(SiteDetailEditActivity.this, ARouter.getInstance()
                                        .build("/base/image_preview_page")
                                        .withParcelableArrayList("selected_image", new ArrayList<>(imageSelectorCellPos))
                                        .withSerializable("work_dir", StorageTools.getVolatileDir(SiteDetailEditActivity.class.getSimpleName(), SiteDetailEditActivity.this))
                                        .withStringArrayList("scales", new ArrayList<>(Collections.singletonList("1:1"))), 1001)
                                .map(new Function<ActivityResult, List<Uri>>() {
                                    @Override
                                    public List<Uri> apply(ActivityResult activityResult) throws Exception {
                                        if (!(activityResult.getResultCode() == RESULT_OK
                                                && activityResult.getData() != null)) {
                                            return null;
                                        }
                                        ArrayList<ImageSelectorCellPo> resultList = activityResult.getData()
                                                .getParcelableArrayListExtra("selected_image");
                                        // Only the first returned image is used as the cover.
                                        if (resultList.isEmpty()) { return null; }
                                        return Collections.singletonList(resultList.get(0).uri);
                                    }
                                });
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<List<Uri>>() {
                    @Override
                    public void accept(List<Uri> uris) throws Exception {
                        if (uris.isEmpty()) { return; }
                        Uri uri = uris.get(0);
                        // The cover is stored as the picked URI's string form, replacing any
                        // previous cover value.
                        mSiteDetail.coverPic = uri.toString();
                        Glide.with(SiteDetailEditActivity.this)
                                .load(mSiteDetail.coverPic)
                                .error(R.drawable.ic_placeholder_photo_error)
                                .into(mBinding.ivCover);

                        // Switches from the add-cover prompt to the cover mark once a picture is
                        // set.
                        mBinding.tvAddCover.setVisibility(View.GONE);
                        mBinding.tvCoverMark.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void inflateUiFromSiteDetail() {
        mBinding.etSiteName.setText(mSiteDetail.recordAddress);
        // Selects the option whose code equals the stored type. A null recordType matches no
        // option, so nothing is selected.
        for (IconTextOptionExtra<SiteType> option : mAttendanceTypeAdapter.getOptions()) {
            if (option.getCode() == mSiteDetail.recordType) {
                mAttendanceTypeAdapter.select(option);
            }
        }
        // A duration of 0 is shown as an empty field, matching fillSiteDetailByUiAndPost, which
        // stores 0 for empty input.
        mBinding.etSiteDuration.setText(mSiteDetail.travelHour == 0 ? "" : String.valueOf(mSiteDetail.travelHour));
        mBinding.etAverageConsume.setText(TextUtils.isEmpty(mSiteDetail.perConsume) ? "" : mSiteDetail.perConsume);
        // Without a cover, the default image and the add-cover prompt are shown; otherwise Glide
        // loads the stored cover.
        if (TextUtils.isEmpty(mSiteDetail.coverPic)) {
            mBinding.ivCover.setImageResource(R.drawable.attendance_ic_site_cover_default);
            mBinding.tvAddCover.setVisibility(View.VISIBLE);
            mBinding.tvCoverMark.setVisibility(View.GONE);
        } else {
            mBinding.tvAddCover.setVisibility(View.GONE);
            mBinding.tvCoverMark.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mSiteDetail.coverPic)
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_placeholder_photo_error)
                    .into(mBinding.ivCover);
        }
        mBinding.etTips.setText(!TextUtils.isEmpty(mSiteDetail.tips) ? mSiteDetail.tips : "");
        // Rebuilds the rich detail text, including image spans, from the stored body list.
        mBinding.etDetail.setText(buildDetailCharSequence(mSiteDetail.body));
    }

    private void fillSiteDetailByUiAndPost(boolean post) {
        // Fields are copied in order. An early return at the duration check leaves the fields
        // after it unchanged in the record.
        mSiteDetail.recordAddress = mBinding.etSiteName.getText().toString();
        if (!TextUtils.isEmpty(mBinding.etSiteDuration.getText().toString())) {
            try {
                // For example, "2.5" is stored as 2.5f. Text that will not parse resets the value
                // to 0, warns the user and returns without posting or recomputing the status.
                mSiteDetail.travelHour = Float.parseFloat(mBinding.etSiteDuration.getText().toString());
            } catch (Exception e) {
                mSiteDetail.travelHour = 0;
                BriefInfo.show(this, BriefInfo.Type.WARN, getString(R.string.attendance_input_error_notice_site_duration));
                return;
            }
        } else {
            mSiteDetail.travelHour = 0;
        }
        mSiteDetail.perConsume = mBinding.etAverageConsume.getText().toString();
        mSiteDetail.tips = mBinding.etTips.getText().toString();

        Editable detail = mBinding.etDetail.getText();
        // getSpans does not promise any position order, so the spans are sorted by their start
        // offset before the text is split.
        ImageSpan[] imageSpans = detail.getSpans(0, detail.length(), ImageSpan.class);
        // Arrays.asList is backed by imageSpans, so this sort reorders the array that the loop
        // below reads.
        Collections.sort(Arrays.asList(imageSpans), new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                return detail.getSpanStart(o1) - detail.getSpanStart(o2);
            }
        });
        // The body is rebuilt from scratch on every call, so earlier entries never pile up.
        mSiteDetail.body = new ArrayList<>();

        if (imageSpans.length == 0) {
            // Without images the whole text becomes one text entry. An empty field gives an empty
            // body, but whitespace still counts as text.
            if (!TextUtils.isEmpty(detail)) {
                mSiteDetail.body.add(SiteDetailDTO.Body.createTextBody(detail.toString()));
            }
        } else {
            // Split the detail into text and image bodies, following the span order
            int tail = 0;
            for (ImageSpan span : imageSpans) {
                int pos = detail.getSpanStart(span);
                int end = detail.getSpanEnd(span);
                // If an image starts right where the previous piece ended (at the very start, or
                // directly after another image), no empty text entry is added between them.
                if (tail == pos) {
                    mSiteDetail.body.add(SiteDetailDTO.Body.createImageBody(span.getSource()));
                } else {
                    mSiteDetail.body.add(SiteDetailDTO.Body.createTextBody(detail.subSequence(tail, pos).toString()));
                    mSiteDetail.body.add(SiteDetailDTO.Body.createImageBody(span.getSource()));
                }
                // Jumping to the span end skips the placeholder characters the image covers, so
                // they never appear inside the text entries.
                tail = end;
            }
            // Any text after the last image becomes a trailing text entry.
            if (tail < detail.length()) {
                mSiteDetail.body.add(SiteDetailDTO.Body.createTextBody(detail.subSequence(tail, detail.length()).toString()));
            }
        }

        // An incomplete record is still saved, but marked TEMP_SAVE instead of SUBMIT.
        mSiteDetail.status = checkSiteDetailCompleteness() ? SiteDetailDTO.Status.SUBMIT : SiteDetailDTO.Status.TEMP_SAVE;

        // With post false, the call only syncs the views into the record; onBackIntercept uses
        // this for its sign comparison.
        if (post) {
            mPresenter.postSiteDetail(mSiteDetail);
        }
    }

    /**
     * Complete means a name, a type, a non-zero duration, a per-person consume value, a cover and
     * at least one body entry. A duration of exactly 0 therefore always counts as incomplete.
     */
    private boolean checkSiteDetailCompleteness() {
        return !TextUtils.isEmpty(mSiteDetail.recordAddress)
                && mSiteDetail.recordType != null
                && mSiteDetail.travelHour != 0
                && !TextUtils.isEmpty(mSiteDetail.perConsume)
                && !TextUtils.isEmpty(mSiteDetail.coverPic)
                && mSiteDetail.body != null && !mSiteDetail.body.isEmpty();
    }

    /**
     * Inverse of the splitting in fillSiteDetailByUiAndPost. Null entries and entries that are
     * neither TEXT nor IMAGE are skipped, and an Editable is returned so that the image spans
     * survive being set as the field's text.
     */
    private CharSequence buildDetailCharSequence(List<SiteDetailDTO.Body> body) {
        if (body == null || body.isEmpty()) { return ""; }
        Editable stringBuilder = Editable.Factory.getInstance().newEditable("");
        for (SiteDetailDTO.Body b : body) {
            if (b == null) { continue; }
            if (b.type == SiteDetailDTO.Body.Type.TEXT) {
                stringBuilder.append(b.data);
            } else if (b.type == SiteDetailDTO.Body.Type.IMAGE) {
                stringBuilder.append(mImageSpanFactory.loadImageSpan(mBinding.etDetail, b.data));
            }
        }
        return stringBuilder;
    }

    public void onInsertImageClick() {
        // Insert flow: pick up to nine images, pass them through the preview page without a scale
        // list, then insert every returned URI into the detail text.
        new RxImageSelector(this, getSupportFragmentManager())
                .setImageSources(RxImageSelector.IMAGE_SOURCE_FORM_CAMERA, RxImageSelector.IMAGE_SOURCE_FORM_ALBUM)
                .setAlbumDescription("\u53ea\u80fd\u9009\u62e9\u5f53\u524d\u6253\u5361\u666f\u70b9\u9644\u8fd1\u62cd\u6444\u7684\u7167\u7247\u8fdb\u884c\u4e0a\u4f20")
                .selectImageWithExtra(9)
                .flatMap(new Function<List<ImageSelectorCellPo>, ObservableSource<List<Uri>>>() {
                    @Override
                    public ObservableSource<List<Uri>> apply(List<ImageSelectorCellPo> imageSelectorCellPos) throws Exception {
                        if (imageSelectorCellPos.isEmpty()) {
                            throw new Exception();
                        }
                        return RxStartActivityForResult.from(SiteDetailEditActivity.this)
                                .startActivityForResult(SiteDetailEditActivity.this, ARouter.getInstance()
                                        .build("/base/image_preview_page")
                                        .withParcelableArrayList("selected_image", new ArrayList<>(imageSelectorCellPos))
                                        .withSerializable("work_dir", StorageTools.getVolatileDir(SiteDetailEditActivity.class.getSimpleName(), SiteDetailEditActivity.this)), 1001)
                                .map(new Function<ActivityResult, List<Uri>>() {
                                    @Override
                                    public List<Uri> apply(ActivityResult activityResult) throws Exception {
                                        if (!(activityResult.getResultCode() == RESULT_OK
                                                && activityResult.getData() != null)) {
                                            return null;
                                        }
                                        ArrayList<ImageSelectorCellPo> resultList = activityResult.getData()
                                                .getParcelableArrayListExtra("selected_image");
                                        // A missing result list is treated as empty, so no images
                                        // are inserted.
                                        resultList = resultList == null ? new ArrayList<ImageSelectorCellPo>() : resultList;

                                        List<Uri> res = new ArrayList<>();
                                        for (ImageSelectorCellPo po : resultList) {
                                            // Null cells are skipped, so the list holds only real
                                            // URIs.
                                            if (po != null) { res.add(po.uri); }
                                        }
                                        return res;
                                    }
                                });
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<List<Uri>>() {
                    @Override
                    public void accept(List<Uri> uris) throws Exception {
                        for (Uri uri : uris) {
                            Log.i("AzDebug", "accept: AzDebug selector : " + uri);
                            // Each image is inserted at the current selection start of the detail
                            // field.
                            insertImageToDetail(uri.toString());
                        }
                    }
                });
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request for this
     * record's id.
     */
    public void onDeleteSiteClick() {
        new SimpleDialog.Builder()
                .setTitle(null)
                .setMessage("\u786e\u5b9a\u8981\u5220\u9664\u666f\u70b9\u5417?")
                .addNegativeButton("\u53d6\u6d88", null)
                .addPositiveButton("\u786e\u5b9a", view -> ApiManager.getInstance()
                        .getApiService(AttendanceApiService.class)
                        .deleteSite(mSiteDetail.id)
                        .map(new ResponseDTOFunction<>())
                        .compose(new AutoIoScheduler<>())
                        .compose(new ResponseFailInfoPrinter<>(SiteDetailEditActivity.this))
                        .compose(new ResponseSuccessInfoPrinter<>(SiteDetailEditActivity.this))
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SiteDetailEditActivity.this)))
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // On success, RESULT_OK is set and the screen closes, the same way
                                // a completed post does.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }))
                .create()
                .show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    @Override
    public void onPostSiteDetailRespond(SiteDetailDTO.Status status) {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onBackPressed() {
        onBackIntercept();
    }

    private void onBackIntercept() {
        // Syncs the views into the record first so that getSign reflects the current edits.
        fillSiteDetailByUiAndPost(false);
        // Objects.equals also treats two null signs as equal. An unchanged record closes with no
        // dialog and no post.
        if (Objects.equals(mInitiallySiteSign, mSiteDetail.getSign())) {
            finish();
            return;
        }
        // Offers three choices: leave without saving, post and leave, or keep editing. The dialog
        // can also be dismissed by touching outside it.
        new OptionDialog.Builder()
                .setTitle(null)
                .setMessage("\u662f\u5426\u8981\u5bf9\u4fee\u6539\u5185\u5bb9\u8fdb\u884c\u4fdd\u5b58\uff1f")
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .addButton("\u9000\u51fa", ContextCompat.getColor(this, R.color.c4), getResources().getDimensionPixelSize(R.dimen.textSize16), new OptionDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(OptionDialog dialog) {
                        // Leaves without posting; edits already synced into mSiteDetail are simply
                        // dropped with the activity.
                        finish();
                    }
                })
                .addButton("\u4fdd\u5b58\u5e76\u9000\u51fa", ContextCompat.getColor(this, R.color.c4), getResources().getDimensionPixelSize(R.dimen.textSize16), new OptionDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(OptionDialog dialog) {
                        // Posts the record already filled in at the start of onBackIntercept. The
                        // screen closes only when the presenter calls onPostSiteDetailRespond.
                        mPresenter.postSiteDetail(mSiteDetail);
                    }
                })
                .addButton("\u53d6\u6d88", ContextCompat.getColor(this, R.color.c4), getResources().getDimensionPixelSize(R.dimen.textSize16), new OptionDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(OptionDialog dialog) {
                        // Only closes the dialog, leaving the user in the editor with the edits
                        // intact.
                        dialog.dismiss();
                    }
                })
                .create()
                .show(getSupportFragmentManager(), SiteDetailEditActivity.class.toString());
    }
}
