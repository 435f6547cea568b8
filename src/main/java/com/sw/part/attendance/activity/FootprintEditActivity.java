/*
 * Hosts a two-page editor for one footprint record: a landscape page and an extra page in a
 * ViewPager, both created from the same FootprintCreateDataDTO. The DTO comes from the
 * "key_footprint_preview" intent extra or, when that is absent, is fetched by the
 * "key_footprint_id" extra through mFootprintFunction before any page is built. Tab buttons and
 * the pager are kept in step. The next, save, preview and delete controls are shown, hidden or
 * disabled from the DTO status and from the site list that arrives through onSiteChanged. Going
 * back asks every fragment implementing IDataChange whether it changed and can save all of them
 * before finishing. Confirming the next step saves the footprint on the server, then reloads the
 * editing footprint and pushes it to the pages.
 */
package com.sw.part.attendance.activity;

import static com.uber.autodispose.AutoDispose.autoDisposable;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;
import com.sw.base.ui.interactive.dialog.ImageHeaderDialog;
import com.sw.base.ui.interactive.dialog.OptionDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.attendance.R;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.attendance.databinding.AttendanceActivityFootprintEditBinding;
import com.sw.part.attendance.fragment.FootprintExtraFragment;
import com.sw.part.attendance.fragment.FootprintLandscapeFragment;
import com.sw.part.attendance.fragment.IDataChange;
import com.sw.part.attendance.fragment.OnFootprintChangedListener;
import com.sw.part.attendance.fragment.OnSiteChangedListener;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.model.dto.FootprintDetailDTO;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class FootprintEditActivity extends AppCompatActivity implements OnSiteChangedListener {
    /**
     * Bound with this activity as its host variable, so the layout's expressions can reach the
     * public on...Click and on...Selected methods.
     */
    private AttendanceActivityFootprintEditBinding mBinding;
    /**
     * Footprint being edited; null until taken from the intent or loaded by id, and replaced
     * whenever refreshFootprintFromServer receives a non-null result.
     */
    private FootprintCreateDataDTO mFootprintCreateDataDTO;
    /**
     * Only used for the server query when no preview DTO was passed in.
     */
    private String mFootprintId;

    /**
     * Set by ARouter.inject in onCreate; it must be set before initialize, which may query through
     * it.
     */
    @Autowired(name = "/footprint_function/default")
    IFootprintFunction mFootprintFunction;

    /**
     * Stays null until loadFootprintData runs, which onBackPressed treats as having nothing to
     * save.
     */
    private SimpleFragmentAdapter mPageAdapter;
    /**
     * Last site list reported through onSiteChanged; null until the first report.
     */
    private List<SiteDetailDTO> mSiteDetailDTOS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_footprint_edit);
        mBinding.setHost(this);

        // Injection has to run before initialize, because initialize may call mFootprintFunction
        // straight away.
        ARouter.getInstance().inject(this);

        // Reads the extras first so initialize can decide between using the passed DTO and
        // querying the server.
        readExtraData();

        initialize();
    }

    @Override
    public void onBackPressed() {
        // Pages not built yet (for example while the detail is still loading) means there is
        // nothing to confirm, so back behaves normally.
        if (mPageAdapter == null || mPageAdapter.getFragments() == null) {
            super.onBackPressed();
            return;
        }

        // One changed page is enough to ask for confirmation, so the loop stops at the first one.
        boolean needConfirmGoBack = false;
        for (Object fragment : mPageAdapter.getFragments()) {
            if (fragment instanceof IDataChange && ((IDataChange) fragment).dataChanged()) {
                needConfirmGoBack = true;
                break;
            }
        }
        if (needConfirmGoBack) {
            // The dialog offers three choices: leave without saving, save every page then leave,
            // or dismiss and stay.
            new OptionDialog.Builder()
                    .setMessage("是否要对修改内容进行保存?")
                    .addButton("退出", ContextCompat.getColor(this, R.color.c4), ScreenSizeTools.spToPx(this, 14), dialog -> {
                        // Leaves straight away and discards the pending changes.
                        super.onBackPressed();
                    })
                    .addButton("保存并退出", ContextCompat.getColor(this, R.color.c4), ScreenSizeTools.spToPx(this, 14), dialog -> {
                        // Chains each IDataChange page's save with zipWith and ANDs the results,
                        // e.g. two pages emitting true and false zip into a single false.
                        Observable<Boolean> observable = null;
                        for (Object fragment : mPageAdapter.getFragments()) {
                            if (fragment instanceof IDataChange) {
                                if (observable == null) {
                                    observable = ((IDataChange) fragment).save();
                                } else {
                                    observable = observable.zipWith(((IDataChange) fragment).save(), new BiFunction<Boolean, Boolean, Boolean>() {
                                        @Override
                                        public Boolean apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2) throws Exception {
                                            return aBoolean && aBoolean2;
                                        }
                                    });
                                }
                            }
                        }
                        // needConfirmGoBack is only true when some page implements IDataChange, so
                        // observable has been assigned by this point.
                        if (observable != null) {
                            // The result is observed on the main thread for finish(), and the
                            // subscription is disposed on ON_DESTROY.
                            observable.observeOn(AndroidSchedulers.mainThread())
                                    .as(autoDisposable(AndroidLifecycleScopeProvider.from(FootprintEditActivity.this, Lifecycle.Event.ON_DESTROY)))
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                                            // Finishes on the first zipped value, whether it is
                                            // true or false.
                                            finish();
                                        }
                                    });
                        }
                    })
                    .addButton("取消", ContextCompat.getColor(this, R.color.c4), ScreenSizeTools.spToPx(this, 14), DialogFragment::dismiss)
                    .create().show(getSupportFragmentManager(), BottomSelectorDialog.class.toString());
        } else {
            super.onBackPressed();
        }
    }

    private void readExtraData() {
        // An absent extra or one of another type leaves the DTO null, which makes initialize load
        // it by id.
        Serializable footprintData = getIntent().getSerializableExtra("key_footprint_preview");
        if (footprintData instanceof FootprintCreateDataDTO) {
            mFootprintCreateDataDTO = (FootprintCreateDataDTO) footprintData;
        }
        mFootprintId = getIntent().getStringExtra("key_footprint_id");
    }

    private void initialize() {
        // Toolbar navigation goes through the same unsaved-changes check as the system back key.
        mBinding.topBar.setNavigationOnClickListener(v -> onBackPressed());

        if (mFootprintCreateDataDTO == null) {
            // The pipeline moves the work off the main thread, prints failures, shows a loading
            // indicator, unwraps the ResponseDTO and converts the detail into the editable DTO;
            // the pages are only built once this value arrives.
            mFootprintFunction.queryFootprintDetailById(mFootprintId)
                    .compose(new AutoIoScheduler<>())
                    .compose(new ResponseFailInfoPrinter<>(this))
                    .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                    .map(new ResponseDTOFunction<>())
                    .map(new Function<FootprintDetailDTO, FootprintCreateDataDTO>() {
                        @Override
                        public FootprintCreateDataDTO apply(@NonNull FootprintDetailDTO footprintDetailDTO) throws Exception {
                            return new FootprintCreateDataDTO(footprintDetailDTO);
                        }
                    })
                    .as(autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Consumer<FootprintCreateDataDTO>() {
                        @Override
                        public void accept(@NonNull FootprintCreateDataDTO footprintCreateDataDTO) throws Exception {
                            // The DTO must be stored before loadFootprintData, since both pages
                            // are created from it.
                            mFootprintCreateDataDTO = footprintCreateDataDTO;
                            loadFootprintData();
                        }
                    });
        } else {
            loadFootprintData();
        }
    }

    private void loadFootprintData(){
        // A fresh adapter is made on each call, and onBackPressed reads its fragment list.
        mPageAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());

        mBinding.vpContent.setAdapter(mPageAdapter);
        // Page order is fixed: index 0 is landscape and index 1 is extra, which onPageSelected and
        // the two tab methods depend on.
        mPageAdapter.setData(true, Arrays.asList(
                FootprintLandscapeFragment.create(mFootprintCreateDataDTO),
                FootprintExtraFragment.create(mFootprintCreateDataDTO)));

        // The first tab is selected before the listener is attached, so this initial selection
        // does not pass through onPageSelected.
        onFootprintLandscapeClick();
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes fire the matching tab button's click listener, so a swipe takes the same
                // path as a tap on that tab.
                if (position == 0) {
                    mBinding.btTabFootprintLandscape.callOnClick();
                } else if (position == 1) {
                    mBinding.btTabFootprintExtra.callOnClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the initial button and banner visibility now that the DTO is present.
        loadFootprintDataToUi();
    }

    private void loadFootprintDataToUi(){
        if (mFootprintCreateDataDTO == null) {
            mBinding.btNext.setVisibility(View.GONE);
            return;
        }
        // The next button needs all three: a known site list, EDITING status and at least one
        // site. An EDITING footprint with an empty list therefore keeps it GONE.
        if (mSiteDetailDTOS == null) {
            mBinding.btNext.setVisibility(View.GONE);
        } else if (mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.EDITING && !mSiteDetailDTOS.isEmpty()) {
            mBinding.btNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.btNext.setVisibility(View.GONE);
        }

        // The audit-failure banner appears only for AUDITING_FAIL.
        if(this.mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.AUDITING_FAIL){
            mBinding.llStatusDescription.setVisibility(View.VISIBLE);
        }else{
            mBinding.llStatusDescription.setVisibility(View.GONE);
        }
    }

    /**
     * 从服务器重新获取编辑中的游记并刷新界面
     */
    private void refreshFootprintFromServer() {
        // A JSON null body leaves the current DTO and pages untouched.
        new AttendanceRepository().getEditingFootprint()
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(FootprintEditActivity.this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(@NonNull JsonElement jsonElement) throws Exception {
                        if (!jsonElement.isJsonNull()) {
                            // After parsing, the new DTO replaces the old one, refreshes the
                            // buttons and banner, and is then handed to every page implementing
                            // OnFootprintChangedListener so their content matches.
                            mFootprintCreateDataDTO = new Gson().fromJson(jsonElement, FootprintCreateDataDTO.class);
                            loadFootprintDataToUi();
                            for (Object fragment : mPageAdapter.getFragments()) {
                                if (fragment instanceof OnFootprintChangedListener) {
                                    ((OnFootprintChangedListener) fragment).onFootprintChanged(mFootprintCreateDataDTO);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The positive button saves the current footprint by id; the body of the response is ignored,
     * and the state is reloaded from the server instead.
     */
    public void onNextClick() {
        new SimpleDialog.Builder()
                .setMessage("确定完成景点编辑么,完成后将无法继续打卡")
                .addNegativeButton()
                .addPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiManager.getInstance().getApiService(AttendanceApiService.class).saveFootprint(mFootprintCreateDataDTO.id)
                                .compose(new AutoIoScheduler<>())
                                .compose(new ResponseFailInfoPrinter<>(FootprintEditActivity.this))
                                .compose(new ResponseSuccessInfoPrinter<>(FootprintEditActivity.this))
                                .as(autoDisposable(AndroidLifecycleScopeProvider.from(FootprintEditActivity.this)))
                                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                                    @Override
                                    public void accept(@NonNull ResponseDTO<JsonElement> jsonElementResponseDTO) throws Exception {
                                        //不处理返回信息,直接重新刷新数据
                                        refreshFootprintFromServer();
                                    }
                                });
                    }
                })
                .create().show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    public void onPreviewClick() {
        // Opens the detail screen for the current footprint, passing its id under the same key
        // this screen reads.
        ARouter.getInstance().build("/footprint/footprint_detail")
                .withString("key_footprint_id", mFootprintCreateDataDTO.id)
                .navigation(this);
    }

    public void onDeleteClick() {
        // Deletion only runs after the user confirms in this dialog.
        new SimpleDialog.Builder()
                .setTitle(null)
                .setMessage("确定要删除游记吗?")
                .addNegativeButton("取消", null)
                .addPositiveButton("确定", v -> deleteFootprint())
                .create().show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    public void onSveClick() {
        // Searches every fragment attached to the activity's fragment manager, not the adapter's
        // list, and triggers a save on each FootprintExtraFragment found.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FootprintExtraFragment) {
                ((FootprintExtraFragment) fragment).onSaveClick();
            }
        }
    }

    private void deleteFootprint() {
        // The ResponseDTO is unwrapped before scheduling and printing; the screen closes once the
        // delete result arrives.
        new AttendanceRepository().deleteFootprint(this.mFootprintCreateDataDTO.id)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(FootprintEditActivity.this))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(FootprintEditActivity.this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(@NonNull JsonElement jsonElement) throws Exception {
                        finish();
                    }
                });
    }

    /**
     * 不通过原因
     */
    public void onAuditDetailClick() {
        // Shows the audit remark stored on the current DTO, and its only button just dismisses the
        // dialog.
        new ImageHeaderDialog.Builder()
                .setHeadImage(BitmapFactory.decodeResource(getResources(), R.drawable.bg_warn_dialog_header))
                .showCloseButton(false)
                .setTitle("审核不通过的原因")
                .setContent(mFootprintCreateDataDTO.auditRemark)
                .setButtonText("确定")
                .setButtonAction(new ImageHeaderDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(ImageHeaderDialog dialog) {
                        dialog.dismiss();
                    }
                }).builder().show(getSupportFragmentManager(), ImageHeaderDialog.class.toString());
    }

    public void onFootprintLandscapeClick() {
        // Selected state and bold type mark the active tab. The jump is made without animation,
        // and ViewPager reports onPageSelected only when the page actually changes, so reselecting
        // the shown page does not re-fire the tab click.
        mBinding.btTabFootprintLandscape.setSelected(true);
        mBinding.btTabFootprintLandscape.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.btTabFootprintExtra.setSelected(false);
        mBinding.btTabFootprintExtra.setTypeface(Typeface.DEFAULT);
        mBinding.vpContent.setCurrentItem(0, false);
    }

    public void onFootprintExtraClick() {
        // Mirror of onFootprintLandscapeClick for page 1.
        mBinding.btTabFootprintLandscape.setSelected(false);
        mBinding.btTabFootprintLandscape.setTypeface(Typeface.DEFAULT);
        mBinding.btTabFootprintExtra.setSelected(true);
        mBinding.btTabFootprintExtra.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.vpContent.setCurrentItem(1, false);
    }

    public void onFootprintEditSelected() {
        // Shows next first, but onSiteChanged then recomputes its visibility and enabled state
        // from the status and the stored list. With a null list and EDITING status, for example,
        // it stays visible but disabled.
        mBinding.btNext.setVisibility(View.VISIBLE);
        onSiteChanged(mSiteDetailDTOS);

        mBinding.ibSave.setVisibility(View.GONE);
        mBinding.ibPerview.setVisibility(View.VISIBLE);
        mBinding.ibDelete.setVisibility(View.VISIBLE);
    }

    public void onExtraEditSelected() {
        mBinding.btNext.setVisibility(View.GONE);

        // The save icon appears only for a COMPLETE or AUDITING_FAIL footprint; any other status,
        // or no DTO, hides it.
        if (mFootprintCreateDataDTO == null) {
            mBinding.ibSave.setVisibility(View.GONE);
        } else if (mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.COMPLETE ||
                mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.AUDITING_FAIL) {
            mBinding.ibSave.setVisibility(View.VISIBLE);
        } else {
            mBinding.ibSave.setVisibility(View.GONE);
        }
        mBinding.ibPerview.setVisibility(View.VISIBLE);
        mBinding.ibDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSiteChanged(List<SiteDetailDTO> siteList) {
        this.mSiteDetailDTOS = siteList;

        if (mFootprintCreateDataDTO == null) {
            mBinding.btNext.setVisibility(View.GONE);
            return;
        }

        // Visibility here depends on status alone, unlike loadFootprintDataToUi. An EDITING
        // footprint with an empty list is therefore shown here but disabled.
        if (mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.EDITING) {
            mBinding.btNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.btNext.setVisibility(View.GONE);
        }

        // Enabled only if no site is still TEMP_SAVE, and null entries are skipped. A two-site
        // list whose second site is TEMP_SAVE disables the button.
        if (siteList == null || siteList.isEmpty()) {
            mBinding.btNext.setEnabled(false);
        } else {
            boolean enable = true;
            for (SiteDetailDTO siteDTO : siteList) {
                if (siteDTO != null && siteDTO.status == SiteDetailDTO.Status.TEMP_SAVE) {
                    enable = false;
                    break;
                }
            }
            mBinding.btNext.setEnabled(enable);
        }
    }
}
