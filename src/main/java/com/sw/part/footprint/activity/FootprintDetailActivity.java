/*
 * Shows one footprint, chosen by an id from the launching Intent, with a cover banner, summary
 * facts, the author's follow state, a site list and a slide-in schedule panel fragment. onCreate
 * binds the layout, injects the two routed services and reads the id, then initialize wires the
 * views and starts the detail and site requests. Detail results fill the header and decide owner
 * or visitor controls, while the site list goes to both the RecyclerView adapter and the schedule
 * fragment. The loaded detail is held in mFootprintDetail and shared by the layout's click
 * handlers, and finish hands its id and favourite flag back to the caller.
 */
package com.sw.part.footprint.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.model.bean.ImageInfo;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.adapter.FootprintSiteAdapter;
import com.sw.part.footprint.catalog.databinding.FootprintCellSiteBinding;
import com.sw.part.footprint.catalog.decoration.FootprintSiteDecoration;
import com.sw.part.footprint.catalog.model.dto.FootprintDetailDTO;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintActivityFootprintDetailBinding;
import com.sw.part.footprint.databinding.FootprintPopupFootprintMenuBinding;
import com.sw.part.footprint.fragment.FootprintScheduleFragment;
import com.sw.part.mine.catalog.IMineFunction;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootprintDetailActivity extends AppCompatActivity {
    private FootprintActivityFootprintDetailBinding mBinding;
    private BannerImageAdapter<FootprintDetailDTO.Cover> mBannerAdapter;
    private FootprintSiteAdapter mAdapter;
    /**
     * The same tag is used to add the schedule fragment once and to find it again whenever sites
     * arrive, so both uses must match.
     */
    private static final String FOOTPRINT_SCHEDULE_TAG = "FOOTPRINT_SCHEDULE_TAG";
    private PopupWindow mMenuPopup;
    /**
     * Set by ARouter.inject in onCreate from the provider at /mine/function; it is null before
     * injection, so nothing may call it earlier.
     */
    @Autowired
    IMineFunction mMineFunction;
    @Autowired
    IAttendanceFunction mAttendanceFunction;
    /**
     * Latest detail from the server; null until the first detail response arrives, which is why
     * several handlers check it before use.
     */
    private FootprintDetailDTO mFootprintDetail;
    /**
     * Read from the key_footprint_id extra, replaced in onNewIntent, and sent with every detail,
     * site and map request.
     */
    private String mFootprintId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_footprint_detail);//加载布局文件，绑定数据
        mBinding.setHost(this);
        // Injection comes before initialize because a detail response goes on to call
        // mMineFunction.
        ARouter.getInstance().inject(this);//注入数据
        StatusBarTools.setStatusBarBackgroundTransparent(this,0,mBinding.llContent);
        StatusBarTools.setStatusBarForegroundDark(this,true);
        // The id must be read before initialize, since initialize starts the requests that send
        // mFootprintId.
        readExtraData();//读取上一个界面传递的游记id
        initialize();//初始化
    }

    @Override
    protected void onResume() {
        // Reloads the detail each time the screen returns to the foreground, so it shows fresh
        // data after another screen is left; on first start this request follows the one made in
        // initialize.
        super.onResume();
        //加载游记详情
        loadFootprintDetail();
    }

    /**
     * 从上一个界面读取数据
     */
    private void readExtraData() {
        mFootprintId = getIntent().getStringExtra("key_footprint_id");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity gets a new Intent, the id is swapped and both detail and sites
        // reload; getIntent is not updated here, so readExtraData would still see the previous id.
        mFootprintId = intent.getStringExtra("key_footprint_id");
        loadFootprintDetail();
        loadSites();
    }

    /**
     * 初始化
     */
    private void initialize() {
        // Starts with an empty list; covers arrive later through banner.setDatas when the detail
        // loads.
        mBannerAdapter = new BannerImageAdapter<FootprintDetailDTO.Cover>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, FootprintDetailDTO.Cover data, int position, int size) {
                Glide.with(FootprintDetailActivity.this)
                        .load(data.pic)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.imageView);
            }
        };
        mBinding.banner.setAdapter(mBannerAdapter);
        // The indicator is a text view already placed in the layout, so the config asks the banner
        // not to attach it, and only the page callbacks update its text.
        mBinding.banner.setIndicator(new Indicator() {
            @Override
            public View getIndicatorView() {
                return mBinding.tvBannerIndicator;
            }

            @Override
            public IndicatorConfig getIndicatorConfig() {
                return new IndicatorConfig().setAttachToBanner(false);
            }

            @Override
            public void onPageChanged(int count, int currentPosition) {
                // Positions are zero-based, so the first of five pages reads 1/5.
                mBinding.tvBannerIndicator.setText(String.format("%s/%s", currentPosition + 1, count));
            }

            @Override
            public void onPageSelected(int position) {
                // getRealCount gives the number of covers supplied, so selecting position 2 of
                // three covers reads 3/3.
                mBinding.tvBannerIndicator.setText(String.format("%s/%s", position + 1, mBinding.banner.getRealCount()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }, false);
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Sends every cover to the image viewer and passes the tapped position as
                // default_index, so tapping the second of three covers opens three images at index
                // 1.
                ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < mBannerAdapter.getRealCount(); i++) {
                    if (data instanceof FootprintDetailDTO.Cover) {
                        imageInfoList.add(new ImageInfo(mBannerAdapter.getData(i).pic));
                    }
                }
                ARouter.getInstance()
                        .build("/base/image_display")
                        .withParcelableArrayList("image_info_list", imageInfoList)
                        .withInt("default_index", position)
                        .navigation(FootprintDetailActivity.this);
            }
        });

        // The four summary icons share one 20dp size. Each is mutated so this instance has its own
        // state, then given explicit bounds, because setCompoundDrawables draws nothing without
        // bounds.
        int iconSize = ScreenSizeTools.dpToPx(this, 20);
        Drawable drawDate = ContextCompat.getDrawable(this, R.drawable.ic_clock_fill_c1);
        if (drawDate != null) {
            Drawable drawable = drawDate.mutate();
            drawDate = DrawableCompat.wrap(drawable);
            drawDate.setBounds(0, 0, iconSize, iconSize);
        }
        // A null drawable leaves the start side of the text empty.
        mBinding.tvDate.setCompoundDrawables(drawDate, null, null, null);
        Drawable drawDuration = ContextCompat.getDrawable(this, R.drawable.ic_calendar_fill_c1);
        if (drawDuration != null) {
            Drawable drawable = drawDuration.mutate();
            drawDuration = DrawableCompat.wrap(drawable);
            drawDuration.setBounds(0, 0, iconSize, iconSize);
        }
        mBinding.tvDuration.setCompoundDrawables(drawDuration, null, null, null);
        Drawable drawPerson = ContextCompat.getDrawable(this, R.drawable.ic_person_fill_c1);
        if (drawPerson != null) {
            Drawable drawable = drawPerson.mutate();
            drawPerson = DrawableCompat.wrap(drawable);
            drawPerson.setBounds(0, 0, iconSize, iconSize);
        }
        mBinding.tvPerson.setCompoundDrawables(drawPerson, null, null, null);
        Drawable drawConsume = ContextCompat.getDrawable(this, R.drawable.ic_cny_fill_c1);
        if (drawConsume != null) {
            Drawable drawable = drawConsume.mutate();
            drawConsume = DrawableCompat.wrap(drawable);
            drawConsume.setBounds(0, 0, iconSize, iconSize);
        }
        mBinding.tvAverageConsume.setCompoundDrawables(drawConsume, null, null, null);
        // Cells get the screen width minus 82dp; on a 1080px screen at 3x density that is 1080 -
        // 246 = 834px.
        mAdapter = new FootprintSiteAdapter(this, ScreenSizeTools.getScreenWidth(this) - ScreenSizeTools.dpToPx(this, 82),
                false, true);
        mBinding.rvSite.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSite.addItemDecoration(
                new FootprintSiteDecoration());
        mBinding.rvSite.setAdapter(mAdapter);
        // The first callback registers which child views of each site cell report clicks, and the
        // second dispatches a click by comparing view ids.
        mAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellSiteBinding>() {
                    @Override
                    public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor viewMonitor, FootprintCellSiteBinding binding) {
                        viewMonitor.monitorView(binding.tvFold);
                        viewMonitor.monitorView(binding.flNavigate);
                        viewMonitor.monitorView(binding.rivCover);
                        viewMonitor.monitorView(binding.tvIconText);
                    }
                },
                new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellSiteBinding, SiteDetailDTO>() {
                    @Override
                    public void onItemChildClick(FootprintCellSiteBinding binding, View view, SiteDetailDTO item) {
                        int id = view.getId();
                        // Flips the site's fold flag and redraws only that row, found by the
                        // item's index in the adapter's list.
                        if (id == binding.tvFold.getId()) {
                            item.fold = !item.fold;
                            mAdapter.notifyItemChanged(mAdapter.getDataList().indexOf(item));
                        } else if (id == binding.flNavigate.getId()) {
                            // Starts route planning to this site's longitude and latitude.
                            new RoutePlanningManager(getSupportFragmentManager(), null, null, item.lng, item.lat)
                                    .planRoute(FootprintDetailActivity.this);
                        } else if (id == binding.rivCover.getId() && mFootprintDetail != null) {
                            List<ImageInfo> imageInfoList = Collections.singletonList(new ImageInfo(mFootprintDetail.coverPic));
                            ARouter.getInstance()
                                    .build("/base/image_display")
                                    .withParcelableArrayList("image_info_list", new ArrayList<>(imageInfoList))
                                    .navigation(FootprintDetailActivity.this);
                        } else if (id == binding.tvIconText.getId()) {
                            // Gathers only IMAGE entries from the site body; when there are none,
                            // nothing opens.
                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            for (SiteDetailDTO.Body value : item.body) {
                                if (value.type == SiteDetailDTO.Body.Type.IMAGE) {
                                    imageInfoList.add(new ImageInfo(value.data));
                                }
                            }
                            if (!imageInfoList.isEmpty()) {
                                ARouter.getInstance()
                                        .build("/base/image_display")
                                        .withParcelableArrayList("image_info_list", new ArrayList<>(imageInfoList))
                                        .navigation(FootprintDetailActivity.this);
                            }
                        }
                    }
                });
        // After a configuration change the fragment manager restores the schedule fragment itself,
        // so it is added only when no fragment with this tag exists, which avoids a second copy.
        if (getSupportFragmentManager().findFragmentByTag(FOOTPRINT_SCHEDULE_TAG) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(mBinding.flFootprintSchedule.getId(), FootprintScheduleFragment.create(new ArrayList<>()),
                            FOOTPRINT_SCHEDULE_TAG)
                    .commit();
        }
        // Both requests start here; the detail is asked for again in onResume right after.
        loadFootprintDetail();
        loadSites();
    }

    /**
     * 将数据传送到Schedule去
     */
    private void putSiteListToSchedule(boolean refresh, List<SiteDetailDTO> datas) {
        // The fragment is looked up by tag each time instead of being held, so a restored instance
        // still gets the list; if the tag finds nothing or another type, the list is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FOOTPRINT_SCHEDULE_TAG);
        if (fragment instanceof FootprintScheduleFragment) {
            ((FootprintScheduleFragment) fragment).putSiteList(refresh, datas);
        }
    }

    /**
     * 加载地点列表
     */
    private void loadSites() {
        //发起一个请求->访问地点列表的网络接口
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .querySites(mFootprintId)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new Function<List<SiteDetailDTO>, List<SiteDetailDTO>>() {
                    // Runs after ResponseDTOFunction has unwrapped the response; every site is set
                    // to unfolded here, whatever the server sent, before the list reaches the
                    // views.
                    @Override
                    public List<SiteDetailDTO> apply(List<SiteDetailDTO> siteDetails) throws Exception {
                        //遍历，全部设为展开
                        for (SiteDetailDTO s : siteDetails) {
                            s.fold = false;
                        }
                        return siteDetails;
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<SiteDetailDTO>>() {
                    // The same list goes to the adapter and the schedule panel with the refresh
                    // flag set, so both show the sites from this response.
                    @Override
                    public void accept(List<SiteDetailDTO> siteDetails) throws Exception {
                        //将数据添加到地点列表
                        mAdapter.putData(true, siteDetails);
                        //将数据同步到行程面板
                        putSiteListToSchedule(true, siteDetails);
                    }
                });
    }

    /**
     * 加载游记详情
     */
    private void loadFootprintDetail() {
        //先隐藏部分按钮
        mBinding.ibMenu.setVisibility(View.GONE);
        // Owner and visitor controls stay hidden until both the detail and the identity check
        // answer; if either request fails they remain hidden.
        mBinding.flAttention.setVisibility(View.GONE);
        mBinding.llBottomBar.setVisibility(View.GONE);
        //发起一个请求->访问游记详情的网络接口
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryFootprintDetail(mFootprintId)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<FootprintDetailDTO>() {
                    // AutoDispose picks the end event from the current lifecycle state, so a load
                    // started in onResume is cancelled at onPause and one started in onCreate at
                    // onDestroy.
                    @Override
                    public void accept(FootprintDetailDTO footprintDetailDTO) throws Exception {
                        loadFootprintDetailToUi(footprintDetailDTO);
                    }
                });
    }

    /**
     * 将数据加载到UI上
     *
     * @param footprintDetail
     */
    private void loadFootprintDetailToUi(FootprintDetailDTO footprintDetail) {
        // Stored first so click handlers and finish see this detail even while the rest of the UI
        // is being filled.
        mFootprintDetail = footprintDetail;
        Glide.with(this)
                .load(footprintDetail.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civHeader);

        mBinding.tvUserNickname.setText(footprintDetail.userNickname);
        //设置关注状态
        mBinding.flAttention.setEnabled(true);
        // Selected state and label follow isFollow; the 16dp add icon appears only while not
        // followed, and it needs explicit bounds to be drawn.
        mBinding.flAttention.setSelected(footprintDetail.isFollow);
        if (footprintDetail.isFollow) {
            mBinding.btAttention.setText("已关注");
            mBinding.btAttention.setCompoundDrawables(null, null, null, null);
        } else {
            mBinding.btAttention.setText("关注");
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_add_dark);
            if (drawable != null) {
                int iconSize = ScreenSizeTools.dpToPx(this, 16);
                drawable.setBounds(0, 0, iconSize, iconSize);
            }
            mBinding.btAttention.setCompoundDrawables(drawable, null, null, null);
        }
        //设置轮播
        mBinding.banner.setDatas(footprintDetail.album);
        //题目
        mBinding.tvTitle.setText(footprintDetail.title);
        //设置出发日期
        String startDate = TextUtils.isEmpty(footprintDetail.startDate) ? "" : footprintDetail.startDate;
        // startDate is split as date, space, time, then the date by dashes; "YYYY-MM-DD hh:mm"
        // becomes "MM.DD" plus the departure suffix.
        String[] startDateAndTimeSplit = startDate.split(" ");

        // A null or empty startDate splits to one empty part, so no date parts are made and the
        // placeholder is shown; fewer than three dash parts give the same result.
        String[] split = startDateAndTimeSplit.length < 1 || TextUtils.isEmpty(startDateAndTimeSplit[0]) ? new String[0] : startDateAndTimeSplit[0].split("-");
        String date = split.length >= 3 ? split[1] + "." + split[2] + "出发" : "待补充";
        mBinding.tvDate.setText(date);
        // Zero days is treated as not yet filled in.
        mBinding.tvDuration.setText(footprintDetail.days == 0 ? "待补充" : footprintDetail.days + "天");
        mBinding.tvPerson.setText(footprintDetail.getPartnerStr());
        // perConsume is formatted with %s, so its own string form is shown, for example 人均120元 for
        // 120.
        mBinding.tvAverageConsume.setText(footprintDetail.perConsume != null ? String.format("人均%s元", footprintDetail.perConsume) : "待补充");
        mBinding.tvDescription.setText(footprintDetail.overview);
        // The toggle is shown only when the last visible line was ellipsized. Its label reads 收起
        // when more than four lines are shown, and 展开 otherwise, which is the same four-line
        // threshold onDescriptionExpandOrFoldClick uses.
        if (mBinding.tvDescription.getLayout().getEllipsisCount(mBinding.tvDescription.getLineCount() - 1) > 0) {
            mBinding.tvExpandOrFold.setVisibility(View.VISIBLE);
            mBinding.tvExpandOrFold.setText(mBinding.tvDescription.getLineCount() > 4 ? "收起" : "展开");
        } else {
            mBinding.tvExpandOrFold.setVisibility(View.GONE);
        }
        //设置收藏状态
        mBinding.tvFavorites.setSelected(mFootprintDetail.isCollect);

        //判断身份
        mMineFunction.isSelf(footprintDetail.userId, false)
                .compose(new AutoIoScheduler<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //如果是本人就隐藏关注
                        mBinding.flAttention.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                        // A visitor sees the follow button and bottom bar, and the author sees
                        // neither.
                        mBinding.llBottomBar.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                        //如果是本人且状态不为1或6就显示菜单按钮
                        mBinding.ibMenu.setVisibility(aBoolean && !(footprintDetail.status == 1 || footprintDetail.status == 6) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * 显示作者本人的操作菜单（编辑、删除）
     */
    private void showOwnerMenu() {
        // Built once and reused on later taps; setHost lets the popup layout call the menu
        // handlers below.
        if (mMenuPopup == null) {
            int iconSize = ScreenSizeTools.dpToPx(this, 24);
            FootprintPopupFootprintMenuBinding contentView = FootprintPopupFootprintMenuBinding.inflate(LayoutInflater.from(this));
            contentView.setHost(this);
            Drawable drawableEdit = ContextCompat.getDrawable(this, R.drawable.ic_edit_colorful);
            if (drawableEdit != null) {
                // The icon is mutated before tinting so the white tint does not recolour other
                // users of the same resource.
                drawableEdit = DrawableCompat.wrap(drawableEdit.mutate());
                drawableEdit.setTint(ContextCompat.getColor(this, R.color.white));
                drawableEdit.setBounds(0, 0, iconSize, iconSize);
                contentView.tvEditFootprint.setCompoundDrawables(drawableEdit, null, null, null);
            }

            Drawable drawableDelete = ContextCompat.getDrawable(this, R.drawable.ic_ashcan);
            if (drawableDelete != null) {
                drawableDelete = DrawableCompat.wrap(drawableDelete.mutate());
                drawableDelete.setTint(ContextCompat.getColor(this, R.color.white));
                drawableDelete.setBounds(0, 0, iconSize, iconSize);
                contentView.tvDeleteFootprint.setCompoundDrawables(drawableDelete, null, null, null);
            }
            // A focusable popup that also accepts outside touches closes on a tap outside it or on
            // back.
            mMenuPopup = new PopupWindow(contentView.getRoot(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            mMenuPopup.setTouchable(true);
            mMenuPopup.setOutsideTouchable(true);
        }
        // Drops below ibMenu aligned to its end edge, shifted 132dp left and 2dp up.
        mMenuPopup.showAsDropDown(mBinding.ibMenu,
                ScreenSizeTools.dpToPx(this, -132),
                ScreenSizeTools.dpToPx(this, -2),
                Gravity.TOP | Gravity.END);
    }

    public void onMenuClick() {
        showOwnerMenu();
    }

    public void onMenuEditClick() {
        // The popup closes before the status check so it is not left open over the notice or the
        // next screen; otherwise editing opens the edit route with this footprint's id.
        mMenuPopup.dismiss();
        //状态2：审核中
        if (mFootprintDetail.status == 2) {
            BriefInfo.show(this, BriefInfo.Type.NEGATIVE, "\u5ba1\u6838\u4e2d\u7684\u6e38\u8bb0\u4e0d\u80fd\u7f16\u8f91");
            return;
        }
        ARouter.getInstance()
                .build("/attendance/footprint_Edit")
                .withString("key_footprint_id", mFootprintDetail.id)
                .navigation(this);
    }

    public void onMenuDeleteClick() {
        // Closes the popup first, and then the status check blocks deletion just as it blocks
        // editing.
        mMenuPopup.dismiss();
        //状态2：审核中
        if (mFootprintDetail.status == 2) {
            BriefInfo.show(this, BriefInfo.Type.NEGATIVE, "\u5ba1\u6838\u4e2d\u7684\u6e38\u8bb0\u4e0d\u80fd\u5220\u9664");
            return;
        }
        // The positive button sends the delete, and its subscription is scoped to ON_DESTROY
        // explicitly, so a pause while the loading dialog is up does not cancel it.
        SimpleDialog dialog = new SimpleDialog.Builder()
                .setTitle(null)
                .setMessage("确定要删除该游记吗?")
                .addNegativeButton("取消", null)
                .addPositiveButton("删除", view -> mAttendanceFunction.deleteFootprint(mFootprintDetail.id)
                        .compose(new AutoIoScheduler<>())
                        .compose(new ResponseFailInfoPrinter<>(this))
                        .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                            @Override
                            public void accept(ResponseDTO<JsonElement> jsonElementResponseDTO) throws Exception {
                                // Goes through the finish override below, so the caller still gets
                                // the id and favourite flag of the deleted footprint.
                                finish();
                            }
                        }))
                .create();
        dialog.show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    public void onUserClick() {
        // Opens the author's profile for a result with request code 1001; only a RESULT_OK reply
        // that carries an attention extra changes the follow state here.
        if (mFootprintDetail != null) {
            //跳转到作者详情
            RxStartActivityForResult.from(this)
                    .startActivityForResult(this, ARouter.getInstance()
                            .build("/mine/user_info_preview")
                            .withString("key_user_id", mFootprintDetail.userId), 1001)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer<ActivityResult>() {
                        @Override
                        public void accept(ActivityResult objectActivityResult) throws Exception {
                            if (objectActivityResult.getResultCode() == RESULT_OK) {
                                // The false default of getBooleanExtra is never used, because
                                // hasExtra is checked first; the button then gets the same text
                                // and icon rules as in loadFootprintDetailToUi.
                                if (objectActivityResult.getData() != null && objectActivityResult.getData().hasExtra("attention")) {
                                    mFootprintDetail.isFollow = objectActivityResult.getData().getBooleanExtra("attention", false);
                                    mBinding.flAttention.setSelected(mFootprintDetail.isFollow);
                                    if (mFootprintDetail.isFollow) {
                                        mBinding.btAttention.setText("已关注");
                                        mBinding.btAttention.setCompoundDrawables(null, null, null, null);
                                    } else {
                                        mBinding.btAttention.setText("关注");
                                        Drawable drawable = ContextCompat.getDrawable(FootprintDetailActivity.this, R.drawable.ic_add_dark);
                                        if (drawable != null) {
                                            int iconSize = ScreenSizeTools.dpToPx(FootprintDetailActivity.this, 16);
                                            drawable.setBounds(0, 0, iconSize, iconSize);
                                        }
                                        mBinding.btAttention.setCompoundDrawables(drawable, null, null, null);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Guests are sent to the login route and nothing else happens; before the detail loads, the
     * tap is ignored.
     */
    public void onAttentionClick() {
        //如果没登录，跳转到登录界面
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance()
                    .build("/mine/login")
                    .navigation(this);
            return;
        }
        if (mFootprintDetail == null) {
            return;
        }
        // Asks for the opposite of the current state and flips the local flag only after success,
        // so a failed request leaves the button as it was.
        mMineFunction.attentionUser(mFootprintDetail.userId, !mFootprintDetail.isFollow)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        mFootprintDetail.isFollow = !mFootprintDetail.isFollow;
                        mBinding.flAttention.setSelected(mFootprintDetail.isFollow);
                        if (mFootprintDetail.isFollow) {
                            mBinding.btAttention.setText("已关注");
                            mBinding.btAttention.setCompoundDrawables(null, null, null, null);
                        } else {
                            mBinding.btAttention.setText("关注");
                            Drawable drawable = ContextCompat.getDrawable(FootprintDetailActivity.this, R.drawable.ic_add_dark);
                            if (drawable != null) {
                                int iconSize = ScreenSizeTools.dpToPx(FootprintDetailActivity.this, 16);
                                drawable.setBounds(0, 0, iconSize, iconSize);
                            }
                            mBinding.btAttention.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                });
    }

    public void onMapClick() {
        // Uses mFootprintId rather than the loaded detail, so the map opens even before the detail
        // arrives.
        ARouter.getInstance()
                .build("/footprint/map")
                .withString("key_footprint_id", mFootprintId)
                .navigation(this);
    }

    public void onFavoritesClick() {
        //如果没登录，跳转到登录界面
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance()
                    .build("/mine/login")
                    .navigation(this);
            return;
        }
        // Same pattern as following: request the inverse of isCollect and flip it locally only on
        // success, so finish reports the confirmed value.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .favoriteFootprint(mFootprintDetail.id, !mFootprintDetail.isCollect)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        mFootprintDetail.isCollect = !mFootprintDetail.isCollect;
                        mBinding.tvFavorites.setSelected(mFootprintDetail.isCollect);
                    }
                });
    }

    public void onDescriptionExpandOrFoldClick() {
        // More than four lines means the text is expanded, so it is clamped back to four;
        // otherwise the limit is lifted, and the label always names the next action.
        if (mBinding.tvDescription.getLineCount() > 4) {
            mBinding.tvDescription.setMaxLines(4);
            mBinding.tvExpandOrFold.setText("展开");
        } else {
            mBinding.tvDescription.setMaxLines(Integer.MAX_VALUE);
            mBinding.tvExpandOrFold.setText("收起");
        }
    }

    public void onContactAuthorClick() {
        //如果没登录，跳转到登录界面
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance()
                    .build("/mine/login")
                    .navigation(this);
            return;
        }
        ARouter.getInstance()
                .build("/message/conversation_page")
                .withString("conversation_name", mFootprintDetail.userNickname)
                .withString("conversation_id", mFootprintDetail.userId)
                .navigation(this);
    }

    /**
     * 隐藏行程面板和遮罩
     */
    public void onMaskClick() {
        // Slides the panel left by its own width while fading the mask over 180ms; visibility is
        // set to GONE right after the animations start.
        TranslateAnimation animationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animationOut.setDuration(180L);
        animationOut.setInterpolator(new DecelerateInterpolator());
        AlphaAnimation alphaAnimationOut = new AlphaAnimation(1, 0);
        alphaAnimationOut.setDuration(180L);
        alphaAnimationOut.setInterpolator(new DecelerateInterpolator());

        mBinding.flFootprintSchedule.startAnimation(animationOut);
        mBinding.vMask.startAnimation(alphaAnimationOut);

        mBinding.flFootprintSchedule.setVisibility(View.GONE);
        mBinding.vMask.setVisibility(View.GONE);
    }

    public void onScheduleClick() {
        // The reverse of onMaskClick: the panel slides in from the left over 320ms, and only the
        // mask fade is decelerated.
        TranslateAnimation animationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animationIn.setDuration(320L);
        AlphaAnimation alphaAnimationIn = new AlphaAnimation(0, 1);
        alphaAnimationIn.setDuration(320L);
        alphaAnimationIn.setInterpolator(new DecelerateInterpolator());

        mBinding.flFootprintSchedule.startAnimation(animationIn);
        mBinding.vMask.startAnimation(alphaAnimationIn);

        mBinding.flFootprintSchedule.setVisibility(View.VISIBLE);
        mBinding.vMask.setVisibility(View.VISIBLE);
    }

    public void scrollToSite(int position) {
        // Closes the panel, collapses the app bar with animation so the list has room, then jumps
        // to the site at the given adapter position.
        onMaskClick();
        mBinding.abl.setExpanded(false, true);
        mBinding.rvSite.scrollToPosition(position);
    }

    @Override
    public void finish() {
        // The result is set before super.finish closes the activity, so every finish path,
        // including after a delete, reports it.
        respondSiteChange();
        super.finish();
    }

    /**
     * 将游记id和收藏状态回传给上一个界面
     */
    private void respondSiteChange() {
        // Without a loaded detail no result is set, and the caller receives RESULT_CANCELED.
        if (mFootprintDetail == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("footprint_id", mFootprintDetail.id);
        data.putExtra("favorites", mFootprintDetail.isCollect);
        setResult(RESULT_OK, data);
    }
}
