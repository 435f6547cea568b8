/*
 * Lets the user pick up to a maximum number of images from a three-column grid, then returns them
 * to the caller as "selected_image". Images come either from a list passed in the intent or from a
 * presenter query after storage permission is granted. Images already selected by the caller are
 * copied into the adapter's observable selection when the images arrive. Selection changes update
 * the next-button count. In multi-select, tapping an image opens the page selector, whose result
 * replaces the selection and may end this screen at once. In single-select, a tap returns that
 * image directly.
 */
package com.sw.base.scaffold.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImageSelectorBinding;
import com.sw.base.databinding.BaseCellImageSelectorBinding;
import com.sw.base.scaffold.adapter.ImageSelectorAdapter;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.presenter.ImageSelectorPresenter;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.SpaceDecoration;
import com.sw.base.ui.interactive.BriefInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends AppCompatActivity implements ImageSelectorPresenter.UiContract {

    private BaseActivityImageSelectorBinding mBinding;
    /**
     * The presenter gets this activity as its UiContract and delivers query results through
     * onQueryImageRespond.
     */
    private ImageSelectorPresenter<ImageSelectorActivity> mPresenter;

    /**
     * Always at least 1; a value of 1 means single-select.
     */
    private int mMaxCount;
    private String mSelectorDescription;
    /**
     * Null means no bound was given; both bounds are passed as-is to the presenter query.
     */
    private Integer mStartDatetime;
    private Integer mEndDatetime;
    // 外部传递图片，如果有设置外部指定的图片，则不再进行读取
    private List<ImageSelectorCellPo> mExtraImages;
    /**
     * Moved into the adapter's selection once the images arrive, then cleared so it cannot be
     * added twice.
     */
    private List<ImageSelectorCellPo> mInitiallySelected;
    private ImageSelectorAdapter mImageSelectorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_image_selector);
        mBinding.setHost(this);

        mPresenter = new ImageSelectorPresenter<>(this, getSupportFragmentManager());

        readExtraData();

        initialize();
        }

    private void readExtraData() {
        Intent intent = getIntent();

        // A missing extra gives 1, and zero or negative values are raised to 1, e.g. 0 becomes 1.
        mMaxCount = intent.getIntExtra("key_photo_count_max", 1);
        mMaxCount = mMaxCount > 0 ? mMaxCount : 1;
        mSelectorDescription = intent.getStringExtra("KEY_SELECTOR_DESCRIPTION");
        // hasExtra is checked so that an absent bound becomes null rather than 0.
        if (intent.hasExtra("key_start_datetime")) {
            mStartDatetime = intent.getIntExtra("key_start_datetime", 0);
        } else {
            mStartDatetime = null;
            }
        if (intent.hasExtra("key_end_datetime")) {
            mEndDatetime = intent.getIntExtra("key_end_datetime", 0);
        } else {
            mEndDatetime = null;
            }
        if (intent.hasExtra("key_images")) {
            mExtraImages = intent.getParcelableArrayListExtra("key_images");
        } else {
            mExtraImages = null;
            }
        // A missing extra becomes an empty list so the later addAll calls always have a list.
        mInitiallySelected = intent.getParcelableArrayListExtra("selected_image");
        if (mInitiallySelected == null) {
            mInitiallySelected = new ArrayList<>();
            }
        }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (mSelectorDescription == null) {
            mBinding.tvDescription.setVisibility(View.GONE);
        } else {
            mBinding.tvDescription.setText(mSelectorDescription);
            mBinding.tvDescription.setVisibility(View.VISIBLE);
            }

        final boolean multiple = mMaxCount > 1;

        // Only multi-select needs a confirm button; single-select returns on the first image tap.
        mBinding.btConfirm.setVisibility(multiple ? View.VISIBLE : View.GONE);

        mBinding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImages.addItemDecoration(new SpaceDecoration(ScreenSizeTools.dpToPx(this, 8)));
        mImageSelectorAdapter = new ImageSelectorAdapter(this, multiple);
        // 清除列表的动画
        mBinding.rvImages.setItemAnimator(null);
        mBinding.rvImages.setAdapter(mImageSelectorAdapter);

        // Only insert and remove events refresh the count, because the other events do not change
        // the selection size.
        mImageSelectorAdapter.getSelectedImage().addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ImageSelectorCellPo>>() {
            @Override
            public void onChanged(ObservableList<ImageSelectorCellPo> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<ImageSelectorCellPo> sender, int positionStart, int itemCount) {

                }

            @Override
            public void onItemRangeInserted(ObservableList<ImageSelectorCellPo> sender, int positionStart, int itemCount) {
                setSelectedTotalToUi(multiple);
                }

            @Override
            public void onItemRangeMoved(ObservableList<ImageSelectorCellPo> sender, int fromPosition, int toPosition, int itemCount) {

                }

            @Override
            public void onItemRangeRemoved(ObservableList<ImageSelectorCellPo> sender, int positionStart, int itemCount) {
                setSelectedTotalToUi(multiple);
                }
        });

        // Clicks are watched on two child views: the selection badge and the image itself.
        mImageSelectorAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellImageSelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, BaseCellImageSelectorBinding binding) {
                monitor.monitorView(binding.tvSelect);
                monitor.monitorView(binding.rivImage);
                }
        },
                new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellImageSelectorBinding, ImageSelectorCellPo>() {
            @Override
            public void onItemChildClick(BaseCellImageSelectorBinding binding, View customChildView, ImageSelectorCellPo po) {

                int childViewId = customChildView.getId();
                if (childViewId == binding.tvSelect.getId()) {
                    // The lookup uses equals on ImageSelectorCellPo; -1 means the image is not yet
                    // selected, and the limit is checked only when adding.
                    int originalIndexOf = mImageSelectorAdapter.getSelectedImage().indexOf(po);
                    if (originalIndexOf < 0) {
                        // 之前没有被选择的
                        if (mImageSelectorAdapter.getSelectedImage().size() >= mMaxCount) {
                            // select limit
                            BriefInfo.show(ImageSelectorActivity.this,
                                    getString(R.string.photo_select_limit_format, String.valueOf(mMaxCount)));
                            return;
                            }
                        }

                    if (originalIndexOf >= 0) {
                        mImageSelectorAdapter.getSelectedImage().remove(po);
                    } else {
                        mImageSelectorAdapter.getSelectedImage().add(po);
                        }
                    // Redraws the tapped cell so its badge shows it as selected or cleared.
                    mImageSelectorAdapter.notifyItemChanged(mBinding.rvImages.getChildAdapterPosition(binding.getRoot()));

                    // 更新后面的角标
                    if (originalIndexOf >= 0) {
                        for (int position = originalIndexOf; position < mImageSelectorAdapter.getSelectedImage().size(); position++) {
                            int adapterPosition = mImageSelectorAdapter.getDataList().indexOf(mImageSelectorAdapter.getSelectedImage().get(position));
                            if (adapterPosition >= 0) {
                                mImageSelectorAdapter.notifyItemChanged(adapterPosition, binding.tvSelect);
                                }
                            }
                        }

                } else if (childViewId == binding.rivImage.getId()) {
                    // Multi-select adds the tapped image if there is room, then the whole selection
                    // opens in the page selector. Single-select returns the tapped image alone.
                    if (multiple) {
                        // 多选，点击图片进入图片选择器
                        boolean isSelected = mImageSelectorAdapter.getSelectedImage().contains(po);
                        // The limit applies only when the tap would add a new image; an image that
                        // is already selected opens the page selector without a check.
                        if (!isSelected && mImageSelectorAdapter.getSelectedImage().size() >= mMaxCount) {
                            // select limit
                            BriefInfo.show(ImageSelectorActivity.this,
                                    getString(R.string.photo_select_limit_format, String.valueOf(mMaxCount)));
                            return;
                            }
                        if (!isSelected) {
                            mImageSelectorAdapter.getSelectedImage().add(po);
                            // The newly added image's badge is redrawn before the page selector
                            // opens.
                            mImageSelectorAdapter.notifyItemChanged(mImageSelectorAdapter.getDataList().indexOf(po), binding.tvSelect);
                            }
                        launchImagePageSelector();
                    } else {
                        // 单选，直接传递给client
                        mImageSelectorAdapter.getSelectedImage().clear();
                        mImageSelectorAdapter.getSelectedImage().add(po);
                        onNextClick();
                        }
                    }
                }
        });

        loadImages();
        }

    /**
     * The intent's image list, when present, is used as the grid content and no storage query
     * runs.
     */
    private void loadImages() {
        if (mExtraImages == null) {
            // 外部图片没有指定，则进行查找
            new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            if (result) {
                                mPresenter.queryImage(mStartDatetime, mEndDatetime);
                            } else {
                                BriefInfo.show(ImageSelectorActivity.this, BriefInfo.Type.WARN, "需要存储权限才能选择图片");
                            }
                            }
                    });
        } else {
            // 已知的图片，直接加载
            mImageSelectorAdapter.getSelectedImage().addAll(mInitiallySelected);
            mInitiallySelected.clear();
            mImageSelectorAdapter.putData(true, mExtraImages);
            }
        }

    /**
     * Has no effect in single-select, where the button is hidden. With 3 selected the label is
     * "下一步(3)" and the button is enabled; with 0 it is "下一步" and disabled.
     */
    private void setSelectedTotalToUi(boolean multiple) {
        if (multiple) {
            // 多选的情况下去重新设置UI上信息
            int count = mImageSelectorAdapter.getSelectedImage().size();
            if (count > 0) {
                mBinding.btConfirm.setText(String.format("下一步(%s)", count));
                mBinding.btConfirm.setEnabled(true);
            } else {
                mBinding.btConfirm.setText("下一步");
                mBinding.btConfirm.setEnabled(false);
                }
            }
        }

    /**
     * Sends a copy of the current selection to the page selector with request code 1001; the
     * result arrives through the Rx stream, which is disposed on ON_DESTROY.
     */
    private void launchImagePageSelector() {
        RxStartActivityForResult.from(this)
                .startActivityForResult(this, ARouter.getInstance()
                        .build("/base/image_page_selector")
                        .withParcelableArrayList("selected_image",
                                new ArrayList<>(mImageSelectorAdapter.getSelectedImage())), 1001)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        // Results other than RESULT_OK, or results with no data, leave the
                        // selection unchanged.
                        if (activityResult.getResultCode() != Activity.RESULT_OK)
                            return;
                        if (activityResult.getData() == null)
                            return;
                        ArrayList<ImageSelectorCellPo> selectedImageCellPo =
                                activityResult.getData().getParcelableArrayListExtra("selected_image");
                        if (activityResult != null) {
                            // The returned list may have fewer images after removals, so it
                            // replaces the selection and the whole grid is redrawn to renumber
                            // every badge.
                            mImageSelectorAdapter.getSelectedImage().clear();
                            mImageSelectorAdapter.getSelectedImage().addAll(selectedImageCellPo);
                            mImageSelectorAdapter.notifyDataSetChanged();
                            }
                        boolean confirmSelected =
                                activityResult.getData().getBooleanExtra("confirm_selected", false);
                        // A confirm in the page selector returns straight to the caller; otherwise
                        // the user stays in the grid with the updated selection.
                        if (confirmSelected) {
                            onNextClick();
                            }
                        }
                });
        }

    /**
     * Returns a copy of the current selection as RESULT_OK and closes; single-select taps and the
     * confirm flag from the page selector also come here.
     */
    public void onNextClick() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selected_image",
                new ArrayList<>(mImageSelectorAdapter.getSelectedImage()));
        setResult(Activity.RESULT_OK, intent);
        finish();
        }

    @Override
    public void onQueryImageRespond(List<ImageSelectorCellPo> images) {
        mImageSelectorAdapter.getSelectedImage().addAll(mInitiallySelected);
        mInitiallySelected.clear();
        mImageSelectorAdapter.putData(true, images);
        }
}
