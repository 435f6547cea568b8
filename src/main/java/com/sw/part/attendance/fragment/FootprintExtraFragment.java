/*
 * Drives the extras step of editing a trip footprint: cover and album images, an overview text,
 * per-person spending and a travel partner, all written into one FootprintCreateDataDTO that the
 * fragment edits in place. onCreateView reads the DTO from the arguments, injects mIMineFunction
 * and wires the banner and listeners. The user-info load then pushes the DTO into the views, and
 * each site preview load turns the trip's sites into a selectable image list published on
 * mImagesObservable. A cover click waits on that list, opens an image selector and then a cover
 * and album setting screen, and rebuilds the album from the result. Edits re-check whether
 * btAction is enabled. saveOrSubmit and save post nearly the same filtered field map to
 * saveFootprintExtra, and dataChanged compares the DTO's sign with the one recorded in
 * onFootprintChanged.
 */
package com.sw.part.attendance.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sw.base.Base;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.ExtraInputActivity;
import com.sw.part.attendance.activity.FootprintEditActivity;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.attendance.databinding.AttendanceFragmentFootprintExtraBinding;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static android.app.Activity.RESULT_OK;
import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

/**
 * 围绕着行程，进行封面和相册的设置。
 */
public class FootprintExtraFragment extends Fragment implements OnFootprintChangedListener, IDataChange {

    /**
     * Set by ARouter.inject in onCreateView through the "/mine/function" route; initialize calls
     * getUserInfo on it straight after, so injection has to happen first.
     */
    IMineFunction mIMineFunction;
    /**
     * Last user info delivered by getUserInfo; it is only handed on to inflateDataToUi, which does
     * nothing while it is null.
     */
    private IUserInfo mUserInfo;
    /**
     * The footprint being edited, shared by every handler: the cover, summary, partner and consume
     * edits write straight into it, and onFootprintChanged can swap in another instance at any
     * time.
     */
    private FootprintCreateDataDTO mFootprintCreateDataDTO;
    private AttendanceFragmentFootprintExtraBinding mBinding;
    /**
     * Banner data source for the album pictures; its real count is what updateReleaseButtonStatus
     * checks to decide whether a cover has been set.
     */
    private BannerImageAdapter<FootprintCreateDataDTO.FootprintAlbum> mBannerImageAdapter;
    /**
     * Holds the latest image list built from the site preview. The cover flow in
     * onCoverSettingClick waits for a value here. A BehaviorSubject replays the last list to each
     * new subscriber, and onCoverSettingClick takes only the first value it gets.
     */
    private final BehaviorSubject<List<ImageSelectorCellPo>> mImagesObservable = BehaviorSubject.create();
    /**
     * Sign of the DTO taken at the end of onFootprintChanged; dataChanged compares against it, so
     * any edit made after that call counts as a change.
     */
    private String mFootprintDataSign;

    /**
     * Stores the DTO in the arguments bundle under "key_footprint_preview", the key readExtraData
     * looks for; arguments are restored when the system recreates the fragment, which a
     * constructor parameter would not be.
     */
    public static FootprintExtraFragment create(FootprintCreateDataDTO dto) {
        FootprintExtraFragment fragment = new FootprintExtraFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_footprint_preview", dto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AttendanceFragmentFootprintExtraBinding.inflate(inflater);
        mBinding.setHost(this);
        // Injection and reading the arguments must both finish before initialize, which calls
        // mIMineFunction and reads mFootprintCreateDataDTO.id right away.
        ARouter.getInstance().inject(this);
        readExtraData();
        initialize(mBinding.getRoot().getContext());
        return mBinding.getRoot();
    }

    /**
     * Leaves mFootprintCreateDataDTO unchanged when there are no arguments or the stored value is
     * not a FootprintCreateDataDTO, as with a fragment built without create.
     */
    private void readExtraData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        Serializable serializable = arguments.getSerializable("key_footprint_preview");
        if (serializable instanceof FootprintCreateDataDTO) {
            mFootprintCreateDataDTO = (FootprintCreateDataDTO) serializable;
        }
    }

    /**
     * Sets up the cover banner with an indicator placed outside it and the consume field watcher,
     * starts two async loads (user info and site previews), and ends by calling onFootprintChanged
     * with the current DTO. That call starts a second site preview load and records the sign.
     */
    private void initialize(Context context) {
        //region 初始化封面和相册

        mBannerImageAdapter = new BannerImageAdapter<FootprintCreateDataDTO.FootprintAlbum>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, FootprintCreateDataDTO.FootprintAlbum data, int position, int size) {
                // Loads each album picture URL with placeholder and error images; Glide.with on
                // the fragment ties each request to the fragment's lifecycle.
                Glide.with(FootprintExtraFragment.this)
                        .load(data.pic)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.imageView);
            }
        };
        //自定义指示器：清空Banner内部的指示器，使用手动方式处理Indicator回调与显示逻辑，以方便显示在任意位置
        mBinding.bannerCover.setAdapter(mBannerImageAdapter);
        mBinding.bannerCover.setIndicator(new Indicator() {
            @Override
            public View getIndicatorView() {
                return mBinding.tvCoverIndicator;
            }

            @Override
            public IndicatorConfig getIndicatorConfig() {
                // setAttachToBanner(false) keeps the banner from adding tvCoverIndicator to its
                // own layout, so the text view stays where the layout placed it.
                return new IndicatorConfig().setAttachToBanner(false);
            }

            @Override
            public void onPageChanged(int count, int currentPosition) {
                // Banner positions are zero-based and the label is one-based: position 0 of 3
                // pages shows "1/3".
                mBinding.tvCoverIndicator.setText(String.format("%s/%s", currentPosition + 1, count));
            }

            @Override
            public void onPageSelected(int position) {
                // Takes the total from the banner's real count, not from a parameter; selecting
                // position 2 with 5 images shows "3/5".
                mBinding.tvCoverIndicator.setText(String.format("%s/%s", position + 1, mBinding.bannerCover.getRealCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        }, false);
        // Tapping any page opens the same cover flow; the tapped data and position are ignored.
        mBinding.bannerCover.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                onCoverSettingClick();
            }
        });
        // Puts the tinted add icon in the top drawable slot, so it sits above the button text.
        mBinding.btAddCover.setCompoundDrawables(null,
                DrawableTools.transformDrawable(R.drawable.ic_add_ring_dark, R.color.tc4, 32.0F),
                null, null);
        // Starts hidden; loadBanner shows it once the album holds at least one image.
        mBinding.flCoverIndicator.setVisibility(View.GONE);

        //endregion

        //region 监听消费变化，处理单位显示逻辑
        mBinding.etConsume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s. Empty text clears the unit label and uses
                // 2 dp padding; any typed amount shows the unit with 4 dp padding.
                if (TextUtils.isEmpty(mBinding.etConsume.getText())) {
                    mBinding.tvConsumeUnit.setText("");
                    mBinding.tvConsumeUnit.setCompoundDrawablePadding(ScreenSizeTools.dpToPx(getContext(), 2.0F));
                } else {
                    mBinding.tvConsumeUnit.setText("元");
                    mBinding.tvConsumeUnit.setCompoundDrawablePadding(ScreenSizeTools.dpToPx(getContext(), 4.0F));
                }
                // Re-checks the release button on every keystroke, since the consume text is one
                // of its four conditions.
                updateReleaseButtonStatus(mBinding.etConsume.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //endregion

        //region 批量获取所需资源进行显示
        mIMineFunction.getUserInfo(false).compose(new AutoIoScheduler<>())
                .as(autoDisposable(from(this))).subscribe(new Consumer<IUserInfo>() {
            @Override
            public void accept(IUserInfo userInfo) throws Exception {
                // Views are filled only when both the user info and the DTO are present, because
                // inflateDataToUi returns early otherwise.
                mUserInfo = userInfo;
                inflateDataToUi(mUserInfo, mFootprintCreateDataDTO);
            }
        });
        // 预览现存的景点，都可以进行选择
        new AttendanceRepository().
                getSitePreviewList(mFootprintCreateDataDTO.id)
                .compose(new AutoIoScheduler<>())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only logs the failure; mImagesObservable gets no list from this load, so
                        // a cover click keeps waiting unless another load delivers one.
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                })
                .as(autoDisposable(from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<List<SiteDetailDTO>>() {
                    @Override
                    public void accept(List<SiteDetailDTO> siteDetailDTOList) throws Exception {
                        // Builds one selectable cell for each site cover and for each non-empty
                        // IMAGE body entry. Every cell carries the site id and a
                        // "city·recordAddress" label, e.g. city A and address B give "A·B".
                        List<ImageSelectorCellPo> images = new ArrayList<>();
                        for (SiteDetailDTO siteDetailDTO : siteDetailDTOList) {
                            if (!TextUtils.isEmpty(siteDetailDTO.coverPic)) {
                                // show_tag is true only when this picture already appears in the
                                // album, as decided by isShowTag.
                                ImageSelectorCellPo imageSelectCellPo = createImagePoMixInBundle(siteDetailDTO.coverPic,
                                        siteDetailDTO.id,
                                        String.format("%s·%s", siteDetailDTO.city, siteDetailDTO.recordAddress),
                                        isShowTag(siteDetailDTO.coverPic, mFootprintCreateDataDTO));
                                images.add(imageSelectCellPo);
                            }
                            //将相册中对应的图片关联到所属景点
                            if (mFootprintCreateDataDTO != null && mFootprintCreateDataDTO.album != null) {
                                // Gives the first album entry whose pic equals this cover the
                                // site's id, so pictures chosen earlier get their site id back.
                                // This runs even when coverPic is empty, so an album entry with an
                                // equal empty or null pic also matches.
                                for (FootprintCreateDataDTO.FootprintAlbum footprintAlbum : mFootprintCreateDataDTO.album) {
                                    if (Objects.equals(footprintAlbum.pic, siteDetailDTO.coverPic)) {
                                        footprintAlbum.id = siteDetailDTO.id;
                                        break;
                                    }
                                }

                            }
                            if (siteDetailDTO.body == null) {
                                //缺失景点里的图片
                                continue;
                            }

                            for (SiteDetailDTO.Body body : siteDetailDTO.body) {
                                // Skips null entries and body parts of any type other than IMAGE.
                                if (body == null || body.type != SiteDetailDTO.Body.Type.IMAGE) {
                                    continue;
                                }
                                if (!TextUtils.isEmpty(body.data)) {
                                    ImageSelectorCellPo imageSelectCellPo = createImagePoMixInBundle(body.data,
                                            siteDetailDTO.id,
                                            String.format("%s·%s", siteDetailDTO.city, siteDetailDTO.recordAddress),
                                            isShowTag(body.data, mFootprintCreateDataDTO));
                                    images.add(imageSelectCellPo);
                                }
                                //将相册中对应的图片关联到所属景点
                                if (mFootprintCreateDataDTO != null && mFootprintCreateDataDTO.album != null) {
                                    // Same id back-fill as for the cover, this time matched on the
                                    // body image URL.
                                    for (FootprintCreateDataDTO.FootprintAlbum footprintAlbum : mFootprintCreateDataDTO.album) {
                                        if (Objects.equals(footprintAlbum.pic, body.data)) {
                                            footprintAlbum.id = siteDetailDTO.id;
                                            break;
                                        }
                                    }

                                }
                            }
                        }
                        // Publishes the whole list at once; the subject keeps only this latest
                        // list, so a later load replaces an earlier one for the next cover click.
                        mImagesObservable.onNext(images);
                    }
                });
        //endregion

        onFootprintChanged(mFootprintCreateDataDTO);
    }


    /**
     * Makes a selector cell whose uri is the picture URL and whose bundle carries "id", "tag" and
     * "show_tag"; onCoverSettingClick reads the same three keys back from the selector result.
     */
    private ImageSelectorCellPo createImagePoMixInBundle(String data, String siteId, String tag, boolean showTag) {
        ImageSelectorCellPo imageSelectCellPo = new ImageSelectorCellPo();
        imageSelectCellPo.uri = Uri.parse(data);
        if (imageSelectCellPo.bundle == null) {
            imageSelectCellPo.bundle = new Bundle();
        } else {
            imageSelectCellPo.bundle.clear();
        }
        imageSelectCellPo.bundle.putString("id", siteId);
        imageSelectCellPo.bundle.putString("tag", tag);
        imageSelectCellPo.bundle.putBoolean("show_tag", showTag);
        return imageSelectCellPo;
    }

    /**
     * True when pic equals the pic of any album entry; a null DTO or a null album gives false.
     */
    private boolean isShowTag(String pic, FootprintCreateDataDTO footprintCreateDataDTO) {
        if (footprintCreateDataDTO == null || footprintCreateDataDTO.album == null) {
            return false;
        }

        for (FootprintCreateDataDTO.FootprintAlbum footprintAlbum : footprintCreateDataDTO.album) {
            if (Objects.equals(footprintAlbum.pic, pic)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        // Each time this page resumes, it tells a hosting FootprintEditActivity that the extras
        // page is selected; any other host activity is left alone.
        super.onResume();
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof FootprintEditActivity) {
            ((FootprintEditActivity) fragmentActivity).onExtraEditSelected();
        }
    }

    /**
     * Fills the cover, consume, overview and partner views from the DTO. A missing user or DTO
     * leaves every view unchanged, and color lookups still work while the fragment is detached.
     */
    public void inflateDataToUi(IUserInfo userInfo, FootprintCreateDataDTO footprintCreateDataDTO) {
        if (userInfo == null) {
            return;
        }

        if (footprintCreateDataDTO == null) {
            return;
        }

        //region context 为空时使用 Application 的 context
        Context context = getContext();
        if (context == null) {
            context = Base.getInstance().getApplicationContext();
        }
        //endregion

        loadBanner();
        mBinding.etConsume.setText(footprintCreateDataDTO.perConsume);
        // A null or empty overview shows the unset label in c5; any text shows the set label in
        // tc4.
        if (TextUtils.isEmpty(footprintCreateDataDTO.overview)) {
            mBinding.tvSummary.setText("未设置");
            mBinding.tvSummary.setTextColor(ContextCompat.getColor(context, R.color.c5));
        } else {
            mBinding.tvSummary.setText("已设置");
            mBinding.tvSummary.setTextColor(ContextCompat.getColor(context, R.color.tc4));
        }
        if (TextUtils.isEmpty(footprintCreateDataDTO.perConsume)) {
            mBinding.etConsume.setText("");
        } else {
            mBinding.etConsume.setText(footprintCreateDataDTO.perConsume);
        }
        if (footprintCreateDataDTO.partner == null) {
            mBinding.tvPerson.setText("未设置");
            mBinding.tvPerson.setTextColor(ContextCompat.getColor(context, R.color.c5));
        } else {
            // There are three label forms: CHILD gets a trailing suffix, SELF is shown on its own,
            // and every other partner gets a leading prefix; PartnerPkg.toString builds the same
            // forms for the picker rows.
            if (footprintCreateDataDTO.partner == FootprintCreateDataDTO.Partner.CHILD) {
                mBinding.tvPerson.setText(String.format("%s游", footprintCreateDataDTO.partner.toString()));
            } else if (footprintCreateDataDTO.partner != FootprintCreateDataDTO.Partner.SELF) {
                mBinding.tvPerson.setText(String.format("%s%s", "和", footprintCreateDataDTO.partner.toString()));
            } else {
                mBinding.tvPerson.setText(String.format("%s", footprintCreateDataDTO.partner.toString()));
            }
            mBinding.tvPerson.setTextColor(ContextCompat.getColor(context, R.color.tc4));
        }

    }

    /**
     * 处理封面图的设置
     */
    public void onCoverSettingClick() {
        //region 把相册图片作为初始选中项
        ArrayList<ImageSelectorCellPo> initiallySelected = new ArrayList<>();
        // Turns the current album into the preselected cells; each cell's tag is the entry's name,
        // and show_tag is true only for entries that have a name.
        if (mFootprintCreateDataDTO != null && mFootprintCreateDataDTO.album != null) {
            for (FootprintCreateDataDTO.FootprintAlbum footprintAlbum : mFootprintCreateDataDTO.album) {
                ImageSelectorCellPo cellPo = createImagePoMixInBundle(footprintAlbum.pic, footprintAlbum.id, footprintAlbum.name, footprintAlbum.name != null);
                initiallySelected.add(cellPo);
            }
        }
        // Nothing happens until the site list has produced at least one value. Only the first
        // value is taken, so each click opens the selector once.
        mImagesObservable.take(1).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.i("AzDebug", "accept: " + throwable);
            }
        })
                .flatMap(new Function<List<ImageSelectorCellPo>, ObservableSource<ActivityResult>>() {
                    // Opens the image selector with request code 1001, the full site image list as
                    // choices, at most 9 picks and the album as the preselection; its
                    // ActivityResult flows into the next step.
                    @Override
                    public ObservableSource<ActivityResult> apply(List<ImageSelectorCellPo> imageSelectCellPoList) throws Exception {
                        //region 初始化选择，重组标签逻辑
                        for (ImageSelectorCellPo cellPo : initiallySelected) {
                            // indexOf uses ImageSelectorCellPo.equals, so a preselected cell is
                            // matched to whichever site cell it equals.
                            int index = imageSelectCellPoList.indexOf(cellPo);
                            if (index >= 0) {
                                // Only the tag is copied from the site cell; the preselected cell
                                // keeps the id and show_tag it was built with from the album.
                                Bundle dest = cellPo.bundle;
                                Bundle source = imageSelectCellPoList.get(index).bundle;
                                if (dest != null && source != null) {
                                    //确保后面传出图片时，标签为正确的
                                    dest.putString("tag", source.getString("tag"));
                                }
                            }
                        }
                        //endregion
                        return RxStartActivityForResult.from(FootprintExtraFragment.this).startActivityForResult(FootprintExtraFragment.this.getActivity(),
                                ARouter.getInstance().build("/base/image_selector")
                                        .withString("KEY_SELECTOR_DESCRIPTION", "封面图只能从打卡景点中拍摄的照片选取")
                                        .withInt("key_photo_count_max", 9)
                                        .withParcelableArrayList("key_images", new ArrayList(imageSelectCellPoList))
                                        .withParcelableArrayList("selected_image", initiallySelected), 1001);
                    }
                })
                .flatMap(new Function<ActivityResult, ObservableSource<ActivityResult>>() {
                    @Override
                    public ObservableSource<ActivityResult> apply(ActivityResult activityResult) throws Exception {
                        // A cancel, or a pick of no images, throws. This ends the chain with an
                        // error before the setting screen opens, so the subscriber never touches
                        // the album.
                        if (activityResult.getResultCode() != RESULT_OK) {
                            throw new Exception();
                        }
                        ArrayList<ImageSelectorCellPo> selectedImages = activityResult.getData().getParcelableArrayListExtra("selected_image");
                        if (selectedImages == null || selectedImages.isEmpty()) {
                            throw new Exception();
                        }
                        // The second screen gets the picked images and the current coverPic, again
                        // with request code 1001; its result is the one the subscriber applies.
                        return RxStartActivityForResult.from(FootprintExtraFragment.this).startActivityForResult(FootprintExtraFragment.this.getActivity(),
                                ARouter.getInstance().build("/attendance/footprint_cover_and_album_setting")
                                        .withParcelableArrayList("key_images", selectedImages)
                                        .withString("cover", mFootprintCreateDataDTO.coverPic), 1001);
                    }
                })
                .as(autoDisposable(from(FootprintExtraFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        // A cancelled or data-less result from the setting screen leaves the DTO
                        // unchanged.
                        if (activityResult.getResultCode() != RESULT_OK || activityResult.getData() == null) {
                            return;
                        }
                        // From here the result replaces the cover and the album outright. coverPic
                        // becomes null if the result has no "cover" extra, and an existing album
                        // list is cleared and refilled rather than replaced.
                        mFootprintCreateDataDTO.coverPic = activityResult.getData().getStringExtra("cover");
                        ArrayList<ImageSelectorCellPo> images = activityResult.getData().getParcelableArrayListExtra("key_images");
                        if (images == null) {
                            images = new ArrayList<>();
                        }
                        if (mFootprintCreateDataDTO.album == null) {
                            mFootprintCreateDataDTO.album = new ArrayList<>();
                        } else {
                            mFootprintCreateDataDTO.album.clear();
                        }
                        for (ImageSelectorCellPo cellPo : images) {
                            FootprintCreateDataDTO.FootprintAlbum footprintAlbum = new FootprintCreateDataDTO.FootprintAlbum();
                            footprintAlbum.pic = cellPo.uri.toString();

                            // Each returned cell maps back: the bundle id becomes the album id,
                            // and the tag becomes the name only when show_tag is true. For
                            // example, show_tag true with tag "A·B" gives name "A·B". A cell with
                            // no bundle leaves id and name null.
                            if (cellPo.bundle != null) {
                                footprintAlbum.id = cellPo.bundle.getString("id");
                                if (cellPo.bundle.getBoolean("show_tag", false)) {
                                    footprintAlbum.name = cellPo.bundle.getString("tag");
                                } else {
                                    footprintAlbum.name = null;
                                }
                            }

                            mFootprintCreateDataDTO.album.add(footprintAlbum);
                        }
                        // Redraws the banner from the rebuilt album, which also re-checks the
                        // release button.
                        loadBanner();
                    }
                });
        //endregion
    }

    /**
     * Shows the banner views whenever an album list exists, even an empty one, then swaps the
     * indicator and the add button on whether it holds images: 0 images shows the add button and 3
     * show the indicator. With no DTO or no album, it hides the banner and shows btAction. It ends
     * by re-checking the release button in both cases.
     */
    private void loadBanner() {
        if (mFootprintCreateDataDTO != null && mFootprintCreateDataDTO.album != null) {
            mBinding.bannerCover.setVisibility(View.VISIBLE);
            mBinding.tvCoverMark.setVisibility(View.VISIBLE);
            mBinding.tvCoverIndicator.setVisibility(View.VISIBLE);
            mBannerImageAdapter.setDatas(mFootprintCreateDataDTO.album == null ?
                    new ArrayList<>() : mFootprintCreateDataDTO.album);
            mBannerImageAdapter.notifyDataSetChanged();
            if (mBannerImageAdapter.getRealCount() > 0) {
                mBinding.flCoverIndicator.setVisibility(View.VISIBLE);
                mBinding.btAddCover.setVisibility(View.GONE);
            } else {
                mBinding.flCoverIndicator.setVisibility(View.GONE);
                mBinding.btAddCover.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.bannerCover.setVisibility(View.GONE);
            mBinding.tvCoverMark.setVisibility(View.GONE);
            mBinding.tvCoverIndicator.setVisibility(View.GONE);
            mBinding.btAction.setVisibility(View.VISIBLE);
        }
        updateReleaseButtonStatus(mBinding.etConsume.getText().toString());
    }

    /**
     * Opens the text input prefilled with the current overview. The returned text replaces the
     * overview even when it is empty, and both the label and the release button follow it.
     */
    public void onSummaryClick() {
        ExtraInputActivity.input(getContext(), getChildFragmentManager(), "游记介绍",
                "介绍你的旅行吧~", mFootprintCreateDataDTO.overview, 1000).as(autoDisposable(from(FootprintExtraFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String overview) throws Exception {
                        mFootprintCreateDataDTO.overview = overview;
                        if (TextUtils.isEmpty(mFootprintCreateDataDTO.overview)) {
                            mBinding.tvSummary.setText("未设置");
                            mBinding.tvSummary.setTextColor(ContextCompat.getColor(getContext(), R.color.c5));
                        } else {
                            mBinding.tvSummary.setText("已设置");
                            mBinding.tvSummary.setTextColor(ContextCompat.getColor(getContext(), R.color.tc4));
                        }
                        updateReleaseButtonStatus(mBinding.etConsume.getText().toString());
                    }
                });
    }

    /**
     * 包装人物选项，并提供选择器中的显示格式
     */
    public static class PartnerPkg {
        public FootprintCreateDataDTO.Partner partner;

        public PartnerPkg(FootprintCreateDataDTO.Partner partner) {
            this.partner = partner;
        }

        /**
         * Builds the picker row labels in the same three forms inflateDataToUi uses for the
         * partner view.
         */
        @Override
        public String toString() {
            if (partner == FootprintCreateDataDTO.Partner.SELF) {
                return partner.toString();
            } else if (partner == FootprintCreateDataDTO.Partner.CHILD) {
                return String.format("%s游", partner.toString());
            } else {
                return String.format("%s%s", "和", partner.toString());
            }
        }

        /**
         * Equality and hash depend only on partner, so options.indexOf(new PartnerPkg(current)) in
         * onPartnerClick finds the row of the current value.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PartnerPkg that = (PartnerPkg) o;
            return partner == that.partner;
        }

        @Override
        public int hashCode() {
            return Objects.hash(partner);
        }
    }

    /**
     * Shows a single-column picker of six partner options in a fixed order, with the current
     * partner preselected.
     */
    public void onPartnerClick() {
        final List<PartnerPkg> options = Arrays.asList(new PartnerPkg(FootprintCreateDataDTO.Partner.SELF),
                new PartnerPkg(FootprintCreateDataDTO.Partner.FRIEND),
                new PartnerPkg(FootprintCreateDataDTO.Partner.BELOVED),
                new PartnerPkg(FootprintCreateDataDTO.Partner.PARENT),
                new PartnerPkg(FootprintCreateDataDTO.Partner.CHILD),
                new PartnerPkg(FootprintCreateDataDTO.Partner.COLLEAGUE));
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index into the fixed list; for example, 4 picks CHILD.
                PartnerPkg partnerPkg = options.get(options1);
                if (partnerPkg == null) {
                    mFootprintCreateDataDTO.partner = null;
                    mBinding.tvPerson.setText("未设置");
                    mBinding.tvPerson.setTextColor(ContextCompat.getColor(getContext(), R.color.c5));
                } else {
                    mFootprintCreateDataDTO.partner = partnerPkg.partner;
                    if (mFootprintCreateDataDTO.partner == FootprintCreateDataDTO.Partner.SELF) {
                        mBinding.tvPerson.setText(String.format("%s", mFootprintCreateDataDTO.partner.toString()));
                    } else if (mFootprintCreateDataDTO.partner == FootprintCreateDataDTO.Partner.CHILD) {
                        mBinding.tvPerson.setText(String.format("%s游", mFootprintCreateDataDTO.partner.toString()));
                    } else {
                        mBinding.tvPerson.setText(String.format("%s%s", "和", mFootprintCreateDataDTO.partner.toString()));
                    }
                    mBinding.tvPerson.setTextColor(ContextCompat.getColor(getContext(), R.color.tc4));
                }
                updateReleaseButtonStatus(mBinding.etConsume.getText().toString());
            }
        }).setTitleColor(ContextCompat.getColor(getContext(), R.color.tc4))
                .setTitleSize(14)
                .setTitleText("人物(必填)")
                .build();
        pickerView.setPicker(options);
        // With no partner set, new PartnerPkg(null) matches no option, so indexOf returns -1.
        pickerView.setSelectOptions(options.indexOf(new PartnerPkg(mFootprintCreateDataDTO.partner)));
        pickerView.show();

    }

    /**
     * 保存按钮点击处理
     */
    public void onSaveClick() {
        saveOrSubmit(false);
    }

    /**
     * 提交按钮点击处理
     */
    public void onSubmitClick() {
        saveOrSubmit(true);
    }

    /**
     * Copies the consume text into the DTO first, then builds the form map from the DTO's fields.
     * The album is sent as Gson JSON, and only when it is non-empty.
     */
    public void saveOrSubmit(boolean submit) {
        mFootprintCreateDataDTO.perConsume = mBinding.etConsume.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("id", mFootprintCreateDataDTO.id);
        map.put("overview", mFootprintCreateDataDTO.overview);
        map.put("perConsume", mFootprintCreateDataDTO.perConsume);
        map.put("startDate", mFootprintCreateDataDTO.startDate);
        map.put("endDate", mFootprintCreateDataDTO.endDate);

        map.put("coverPic", mFootprintCreateDataDTO.coverPic);
        map.put("intro", "placeholder");
        if (mFootprintCreateDataDTO.album != null && !mFootprintCreateDataDTO.album.isEmpty()) {
            map.put("album", new Gson().toJson(mFootprintCreateDataDTO.album));
        }

        // onSubmitClick sends status "2" and onSaveClick sends status "1".
        map.put("status", submit ? "2" : "1");
        // A missing partner is put in as "", which the empty-value filter below then drops.
        map.put("partner", mFootprintCreateDataDTO.partner == null ? "" : mFootprintCreateDataDTO.partner.getValue());

        /*
         * 移除值为空的参数
         */
        Set<String> emptyValueKeys = new HashSet<>();
        // Keys are collected first and removed in a second loop, because removing them inside the
        // keySet loop would throw ConcurrentModificationException. For example, a null overview
        // puts a null value here, so the overview key is dropped.
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(map.get(key))) {
                emptyValueKeys.add(key);
            }
        }
        for (String key : emptyValueKeys) {
            map.remove(key);
        }

        // Posts the filtered map, with the two printers applied to show the response messages; a
        // response that reaches the consumer finishes the host activity.
        ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .saveFootprintExtra(map)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(autoDisposable(from(this)))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> jsonElementResponseDTO) throws Exception {
                        getActivity().finish();
                    }
                });

    }

    /**
     * Release is enabled only when all four conditions hold: at least one banner image, a
     * non-empty overview, non-empty consume text and a chosen partner. For example, images, an
     * overview and a partner with consume "" keep it disabled.
     */
    private void updateReleaseButtonStatus(String consume) {
        if (mBannerImageAdapter.getRealCount() <= 0) {
            mBinding.btAction.setEnabled(false);
        } else if (TextUtils.isEmpty(mFootprintCreateDataDTO.overview)) {
            mBinding.btAction.setEnabled(false);
        } else if (TextUtils.isEmpty(consume)) {
            mBinding.btAction.setEnabled(false);
        } else if (mFootprintCreateDataDTO.partner == null) {
            mBinding.btAction.setEnabled(false);
        } else {
            mBinding.btAction.setEnabled(true);
        }
    }

    /**
     * Shows a warning asking the user to finish the site edits first; onFootprintChanged keeps
     * blockView visible while the DTO is null or its status is EDITING.
     */
    public void onBlockViewClick() {
        BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请先完成景点编辑");
    }

    @Override
    public void onFootprintChanged(FootprintCreateDataDTO footprintCreateDataDTO) {
        // Replaces the edited DTO with the given one. A null DTO shows the block view and returns
        // early, so no load starts and the recorded sign keeps its old value.
        mFootprintCreateDataDTO = footprintCreateDataDTO;
        if (mFootprintCreateDataDTO == null) {
            mBinding.blockView.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.blockView.setVisibility(footprintCreateDataDTO.status != FootprintCreateDataDTO.Status.EDITING ? View.GONE : View.VISIBLE);
        // 预览现存的景点，都可以进行选择
        new AttendanceRepository().
                getSitePreviewList(footprintCreateDataDTO.id)
                .compose(new AutoIoScheduler<>())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                })
                .as(autoDisposable(from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<List<SiteDetailDTO>>() {
                    @Override
                    public void accept(List<SiteDetailDTO> siteDetailDTOList) throws Exception {
                        // Same list building and album id back-fill as in initialize, run against
                        // the newly set DTO; each completed load pushes a fresh list to
                        // mImagesObservable.
                        List<ImageSelectorCellPo> images = new ArrayList<>();
                        for (SiteDetailDTO siteDetailDTO : siteDetailDTOList) {
                            if (!TextUtils.isEmpty(siteDetailDTO.coverPic)) {
                                ImageSelectorCellPo imageSelectCellPo = createImagePoMixInBundle(siteDetailDTO.coverPic,
                                        siteDetailDTO.id,
                                        String.format("%s·%s", siteDetailDTO.city, siteDetailDTO.recordAddress),
                                        isShowTag(siteDetailDTO.coverPic, mFootprintCreateDataDTO));
                                images.add(imageSelectCellPo);
                            }
                            //将相册中对应的图片关联到所属景点
                            if (mFootprintCreateDataDTO != null && mFootprintCreateDataDTO.album != null) {
                                for (FootprintCreateDataDTO.FootprintAlbum footprintAlbum : mFootprintCreateDataDTO.album) {
                                    if (Objects.equals(footprintAlbum.pic, siteDetailDTO.coverPic)) {
                                        footprintAlbum.id = siteDetailDTO.id;
                                        break;
                                    }
                                }

                            }
                            if (siteDetailDTO.body == null) {
                                //缺失景点里的图片
                                continue;
                            }

                            for (SiteDetailDTO.Body body : siteDetailDTO.body) {
                                if (body == null || body.type != SiteDetailDTO.Body.Type.IMAGE) {
                                    continue;
                                }
                                if (!TextUtils.isEmpty(body.data)) {
                                    ImageSelectorCellPo imageSelectCellPo = createImagePoMixInBundle(body.data,
                                            siteDetailDTO.id,
                                            String.format("%s·%s", siteDetailDTO.city, siteDetailDTO.recordAddress),
                                            isShowTag(body.data, mFootprintCreateDataDTO));
                                    images.add(imageSelectCellPo);
                                }
                                //将相册中对应的图片关联到所属景点
                                if (mFootprintCreateDataDTO != null && mFootprintCreateDataDTO.album != null) {
                                    for (FootprintCreateDataDTO.FootprintAlbum footprintAlbum : mFootprintCreateDataDTO.album) {
                                        if (Objects.equals(footprintAlbum.pic, body.data)) {
                                            footprintAlbum.id = siteDetailDTO.id;
                                            break;
                                        }
                                    }

                                }
                            }
                        }
                        mImagesObservable.onNext(images);
                    }
                });
        // Recorded right away, so the album id back-fill done later by the site load above happens
        // after the sign is taken.
        mFootprintDataSign = mFootprintCreateDataDTO.getSign();
    }

    @Override
    public boolean dataChanged() {
        // Compares the current sign with the recorded one; Objects.equals also treats two null
        // signs as equal, giving no change.
        return !Objects.equals(mFootprintDataSign, mFootprintCreateDataDTO.getSign());
    }

    @Override
    public Observable<Boolean> save() {
        // Sends the same field map as saveOrSubmit, with status fixed at "1", and returns the
        // request instead of subscribing to it. Nothing is sent until the caller subscribes, and
        // each response that gets through the fail printer maps to true. The activity is not
        // finished here.
        mFootprintCreateDataDTO.perConsume = mBinding.etConsume.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("id", mFootprintCreateDataDTO.id);
        map.put("overview", mFootprintCreateDataDTO.overview);
        map.put("perConsume", mFootprintCreateDataDTO.perConsume);
        map.put("startDate", mFootprintCreateDataDTO.startDate);
        map.put("endDate", mFootprintCreateDataDTO.endDate);

        map.put("coverPic", mFootprintCreateDataDTO.coverPic);
        map.put("intro", "placeholder");
        if (mFootprintCreateDataDTO.album != null && !mFootprintCreateDataDTO.album.isEmpty()) {
            map.put("album", new Gson().toJson(mFootprintCreateDataDTO.album));
        }

        map.put("status", "1");
        map.put("partner", mFootprintCreateDataDTO.partner == null ? "" : mFootprintCreateDataDTO.partner.getValue());

        /*
         * 移除值为空的参数
         */
        Set<String> emptyValueKeys = new HashSet<>();
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(map.get(key))) {
                emptyValueKeys.add(key);
            }
        }
        for (String key : emptyValueKeys) {
            map.remove(key);
        }

        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .saveFootprintExtra(map)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new Function<ResponseDTO<JsonElement>, Boolean>() {
                    @Override
                    public Boolean apply(ResponseDTO<JsonElement> jsonElementResponseDTO) throws Exception {
                        return true;
                    }
                });
    }
}
