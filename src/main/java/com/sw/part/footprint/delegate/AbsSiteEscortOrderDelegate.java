/*
 * Drives the order-detail screen for one site escort order: inflateView picks a single protected
 * hook by order status, and subclasses fill the screen through those hooks, addPart and the view
 * factory methods. The base class keeps the activity, lifecycle owner, data binding and current
 * order, and subclasses read and change them. refreshOrderStatus replaces mOrder with the server's
 * copy and runs inflateView again, so every hook may run several times on the same screen.
 * finishOrder and a successful attendance check-in both end in that refresh. Check-in runs a
 * time-window test, a location permission request, a location-service check, a position fix and a
 * distance test before it calls the server.
 */
package com.sw.part.footprint.delegate;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.sw.base.APPConfig;
import com.sw.base.exception.LocationDisableException;
import com.sw.base.exception.LocationPermissionDeniedException;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.location.LocationRepository;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.StatusResponseDTO;
import com.sw.base.tools.DateTools;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.AutoDismissImageDialog;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.databinding.FootprintPartOrderEscortReserveInfoBinding;
import com.sw.part.footprint.databinding.FootprintPartOrderSiteDetailBinding;
import com.sw.part.footprint.databinding.FootprintPartOrderSiteInfoBinding;
import com.sw.part.footprint.databinding.FootprintPartOrderSiteNavigateInfoBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public abstract class AbsSiteEscortOrderDelegate {
    protected FragmentActivity mActivity;
    protected LifecycleOwner mLifecycleOwner;
    protected FootprintActivityTogetherOrderDetailBinding mBinding;
    /**
     * Never started in this class; inflateView cancels it before each pass, so a timer a subclass
     * started for the previous status stops when the screen is rebuilt.
     */
    protected CountDownTimer mCountDownTimer;

    protected SiteEscortOderDetailDTO mOrder;
    /**
     * Read only when the order is STATUS_PAYED: true shows the payment-result layout, false shows
     * the waiting-to-travel layout.
     */
    protected boolean mPayResult;

    public AbsSiteEscortOrderDelegate(FragmentActivity activity, LifecycleOwner lifecycleOwner, FootprintActivityTogetherOrderDetailBinding binding, SiteEscortOderDetailDTO order, boolean payResult) {
        mActivity = activity;
        mLifecycleOwner = lifecycleOwner;
        mBinding = binding;
        mOrder = order;
        mPayResult = payResult;
        // initialize runs inside this constructor, so an override runs before the subclass's own
        // field initializers and constructor body; it can use the fields assigned above but not
        // subclass fields.
        initialize();
    }

    protected void initialize() {

    }

    public void inflateView() {
        // Set before the null check, so the binding has its host even when there is no order to
        // show.
        mBinding.setHost(this);

        // With no order, nothing is inflated and any running timer is left untouched.
        if (mOrder == null)
            return;

        // inflateView also runs after each refreshOrderStatus, so a timer from the earlier pass
        // has to be stopped before the new status is drawn.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();

        // The communal part runs first for every non-null order, so a status hook can override
        // what it sets, such as the action button state.
        inflateCommunal();
        // Exactly one hook runs per pass; a status value that matches none of these constants gets
        // only the communal part.
        if (mOrder.orderStatus == SiteEscortOderDetailDTO.STATUS_WAIT_PAY) {
            inflateWaitPay();
        } else if (mOrder.orderStatus == SiteEscortOderDetailDTO.STATUS_PAYING) {
            inflateWaitPaying();
        } else if (mOrder.orderStatus == SiteEscortOderDetailDTO.STATUS_PAYED) {
            if (mPayResult) {
                inflatePayResult();
            } else {
                inflateWaitTravel();
            }
        } else if (mOrder.orderStatus == SiteEscortOderDetailDTO.STATUS_CLOSED) {
            inflateCanceled();
        } else if (mOrder.orderStatus == SiteEscortOderDetailDTO.STATUS_PROCESSING) {
            inflateProcessing();
        } else if (mOrder.orderStatus == SiteEscortOderDetailDTO.STATUS_COMPLETED) {
            inflateCompleted();
        }
    }

    /**
     * 所有状态下都会显示的的内容
     */
    protected void inflateCommunal() {
        // Re-enabled on every pass, so a hook that disables the button affects only the status it
        // belongs to.
        mBinding.btAction.setEnabled(true);
    }

    /**
     * 待支付
     */
    protected void inflateWaitPay() {

    }

    /**
     * 支付中
     */
    protected void inflateWaitPaying() {

    }

    /**
     * 支付完成 显示支付结果
     */
    protected void inflatePayResult() {

    }

    /**
     * 支付完成 视为待出行
     */
    protected void inflateWaitTravel() {

    }

    /**
     * 进行中
     */
    protected void inflateProcessing() {

    }

    /**
     * 已完成
     */
    protected void inflateCompleted() {

    }

    /**
     * 已取消
     */
    protected void inflateCanceled() {

    }

    protected LayoutInflater getLayoutInflater() {
        // Built from the activity, so parts inflated with it use the activity's theme.
        return LayoutInflater.from(mActivity);
    }

    /**
     * Fetches the order by its current id, stores the result in mOrder and redraws the screen
     * through inflateView; no loading dialog is shown.
     */
    protected void refreshOrderStatus() {
        // ResponseDTOFunction maps each response to the order DTO before it reaches the
        // subscriber, and scheduling and failure printing are applied through the two
        // transformers.
        Observable<SiteEscortOderDetailDTO> orderObservable = ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryTogetherOrderDetail(mOrder.id)
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<>())
                .compose(new ResponseFailInfoPrinter<>(mActivity));

        // Disposed with the activity's lifecycle, so the callback does not redraw views after the
        // activity has ended.
        orderObservable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new Consumer<SiteEscortOderDetailDTO>() {
                    @Override
                    public void accept(SiteEscortOderDetailDTO orderDetailDTO) throws Exception {
                        Log.i("AzDebug", "accept: after cancel : " + orderDetailDTO.orderStatus);
                        // Every later click handler and factory method reads mOrder when it runs,
                        // so they all see the refreshed order from this point on.
                        mOrder = orderDetailDTO;
                        inflateView();
                    }
                });
    }

    /**
     * Subclasses decide what the contact action does for their order type.
     */
    public abstract void onContactClick();

    public abstract void onUserClick();

    /**
     * Normal header: the attendance button is removed from layout and both status texts are
     * centred.
     */
    protected void adjustHeaderToNormal() {
        mBinding.btAttendance.setVisibility(View.GONE);
        mBinding.tvStatus.setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams layoutParams = mBinding.tvStatusDescription.getLayoutParams();
        // The description's gravity is changed only when its parent is a LinearLayout; with any
        // other parent only the button and status text change.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            mBinding.tvStatusDescription.setLayoutParams(layoutParams);
        }
    }

    /**
     * Attendance header: shows the check-in button and aligns the status texts to the start so
     * they sit beside it.
     */
    protected void adjustHeaderToAttendance() {
        mBinding.btAttendance.setVisibility(View.VISIBLE);
        mBinding.tvStatus.setGravity(Gravity.START);

        ViewGroup.LayoutParams layoutParams = mBinding.tvStatusDescription.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
            mBinding.tvStatusDescription.setLayoutParams(layoutParams);
        }
    }

    /**
     * Parts are appended to llExtraContainer in call order, full width, with 10dp side margins and
     * no bottom margin; topMargin is used as given, in pixels.
     */
    protected void addPart(View part, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = ScreenSizeTools.dpToPx(mActivity, 10);
        layoutParams.setMargins(margin, topMargin, margin, 0);
        mBinding.llExtraContainer.addView(part, layoutParams);
    }

    /**
     * inflateView never calls this, so parts added in an earlier pass stay in the container unless
     * a hook removes them.
     */
    public void clearAllPart() {
        mBinding.llExtraContainer.removeAllViews();
    }

    /**
     * 创建陪游预约信息view 包括预约日期 和 集合时间
     *
     * @return view
     */
    protected View createOrderEscortReserveInfoView() {
        FootprintPartOrderEscortReserveInfoBinding binding = FootprintPartOrderEscortReserveInfoBinding.inflate(getLayoutInflater());

        // Joins the day and time range into one line, e.g. day "Sat", start "09:00", end "11:00"
        // gives "Sat 09:00-11:00".
        binding.tvReserveDatetime.setText(String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime));
        binding.tvFaceTime.setText(mOrder.joinTime);
        return binding.getRoot();
    }

    /**
     * 创建目的地信息 跳转至地点详情
     *
     * @return view
     */
    protected View createSiteInfoView() {
        FootprintPartOrderSiteInfoBinding binding = FootprintPartOrderSiteInfoBinding.inflate(getLayoutInflater());
        // The icon is skipped if the drawable cannot be loaded; the title, address and click
        // target are still set.
        Drawable placeLeftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_location_fill_dark);
        if (placeLeftDrawable != null) {
            // mutate gives this view its own drawable state, so the tint below does not change
            // other users of the same resource.
            placeLeftDrawable = DrawableCompat.wrap(placeLeftDrawable.mutate());
            int drawableSize = ScreenSizeTools.dpToPx(mActivity, 16);
            placeLeftDrawable.setTint(ContextCompat.getColor(mActivity, R.color.c4));
            // setCompoundDrawables draws with the drawable's bounds, so they must be set here;
            // this gives a 16dp square icon.
            placeLeftDrawable.setBounds(0, 0, drawableSize, drawableSize);
            binding.tvPlace.setCompoundDrawables(placeLeftDrawable, null, null, null);
        }

        // Glide is tied to the activity, shows a placeholder while loading and an error image if
        // the cover cannot be loaded.
        Glide.with(mActivity)
                .load(mOrder.imprintCoverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);

        binding.tvTitle.setText(mOrder.imprintTitle);
        binding.tvPlace.setText(mOrder.recordAddress);
        // The whole card opens the site detail page, passing imprintId as site_id.
        binding.getRoot().setOnClickListener(v -> {
            ARouter.getInstance().build("/footprint/dissociate_site_detail")
                    .withString("site_id", mOrder.imprintId)
                    .navigation(mActivity);
        });

        return binding.getRoot();
    }

    /**
     * 创建目的地导航信息 包括类型标签 和 小图标 点击规划路线
     *
     * @param isAttended 是否已经签到
     * @return view
     */
    protected View createSiteNavigateInfoView(boolean isAttended) {
        FootprintPartOrderSiteNavigateInfoBinding binding = FootprintPartOrderSiteNavigateInfoBinding.inflate(getLayoutInflater());
        // The check mark is built for every card but is visible only when isAttended is true.
        binding.tvAttendanced.setCompoundDrawables(DrawableTools.transformDrawable(R.drawable.ic_hook_dark, R.color.c4, 14f),
                null, null, null);
        binding.tvAttendanced.setVisibility(isAttended ? View.VISIBLE : View.GONE);

        Glide.with(mActivity)
                .load(mOrder.imprintCoverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);

        binding.tvTitle.setText(mOrder.imprintTitle);
        // The type label comes from imprintRecordType, which must be set on the order before this
        // view is built.
        binding.tvSiteType.setText(mOrder.imprintRecordType.getRecordTypeText());
        binding.rlRoot.setOnClickListener(v -> {
            // A tap plans a route to the order's site coordinates, passed longitude first, then
            // latitude, as this constructor takes them.
            new RoutePlanningManager(mActivity.getSupportFragmentManager(), null, null, mOrder.lng, mOrder.lat)
                    .planRoute(mActivity);
        });
        return binding.getRoot();
    }

    /**
     * 创建地点详情入口
     *
     * @return view
     */
    protected View createSiteDetailLinkView() {
        FootprintPartOrderSiteDetailBinding binding = FootprintPartOrderSiteDetailBinding.inflate(getLayoutInflater());
        // The text button and the image button lead to the same site detail page with the same
        // site_id.
        binding.btSiteDetail.setOnClickListener(v -> {
            ARouter.getInstance().build("/footprint/dissociate_site_detail")
                    .withString("site_id", mOrder.imprintId)
                    .navigation(mActivity);
        });

        binding.ibSiteDetail.setOnClickListener(v -> {
            ARouter.getInstance().build("/footprint/dissociate_site_detail")
                    .withString("site_id", mOrder.imprintId)
                    .navigation(mActivity);
        });
        return binding.getRoot();
    }

    /**
     * 创建标题
     *
     * @param text 文字
     * @return view 使用代码创建布局
     */
    protected View createTitleView(CharSequence text) {
        TextView titleTextView = new TextView(mActivity);
        // getDimensionPixelSize returns pixels, so the size is set in PX units and is not scaled a
        // second time.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.textSize14));
        titleTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.tc2));
        titleTextView.setTypeface(Typeface.DEFAULT);
        titleTextView.setText(text);
        return titleTextView;
    }

    /**
     * 创建注解
     *
     * @param text 文字
     * @return view 使用代码创建布局
     */
    protected View createHint(CharSequence text) {
        TextView hintTextView = new TextView(mActivity);
        // Smaller and lighter than createTitleView's text; it uses the same pixel-unit sizing for
        // the same reason.
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.textSize10));
        hintTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.tc5));
        hintTextView.setText(text);
        return hintTextView;
    }

    /**
     * 创建订单信息容器
     *
     * @param orderInfos 订单信息 示例 - Pair("结伴数量","1人")
     * @return 使用代码创建的布局
     */
    protected LinearLayout createOrderInfoClip(List<Pair<CharSequence, CharSequence>> orderInfos) {
        // Vertical rounded box with 8dp top and bottom padding; each pair becomes one row in list
        // order, and an empty list gives just the padded background.
        LinearLayout container = new LinearLayout(mActivity);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_radius10_fill_bc2));
        container.setOrientation(LinearLayout.VERTICAL);
        int paddingVertical = ScreenSizeTools.dpToPx(mActivity, 8);
        container.setPadding(0, paddingVertical, 0, paddingVertical);

        // Each pair's first value is the row label and its second value is the row content.
        for (Pair<CharSequence, CharSequence> orderInfo : orderInfos) {
            View orderInfoItem = createOrderInfoItem(orderInfo.first, orderInfo.second);
            container.addView(orderInfoItem);
        }

        return container;
    }

    /**
     * 创建订单信息
     *
     * @param titleText  订单标题 - 结伴数量
     * @param detailText 订单内容 - 1人
     * @return 使用代码创建的布局
     */
    protected View createOrderInfoItem(CharSequence titleText, CharSequence detailText) {
        // Each row is horizontal with 16dp side and 8dp vertical padding; the same 16dp also
        // separates the title from the detail.
        int paddingVertical = ScreenSizeTools.dpToPx(mActivity, 8);
        int paddingHorizontal = ScreenSizeTools.dpToPx(mActivity, 16);

        LinearLayout container = new LinearLayout(mActivity);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        container.setOrientation(LinearLayout.HORIZONTAL);

        TextView title = new TextView(mActivity);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        title.setLayoutParams(titleLayoutParams);
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        // These sizes are in SP, so unlike the PX-sized title and hint views they follow the
        // user's font-scale setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setText(titleText);
        container.addView(title);

        TextView detail = new TextView(mActivity);
        LinearLayout.LayoutParams descLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // The only space between label and value; neither text is weighted, so the value follows
        // right after the label.
        descLayoutParams.leftMargin = paddingHorizontal;
        detail.setLayoutParams(descLayoutParams);
        detail.setTextColor(ContextCompat.getColor(mActivity, R.color.tc2));
        detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        detail.setText(detailText);
        container.addView(detail);

        return container;
    }

    /**
     * Sends the finish request with a loading dialog and, on success, reloads the order instead of
     * setting its status locally.
     */
    protected void finishOrder() {
        Observable<JsonElement> orderObservable = ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .finishOrder(mOrder.id)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(mActivity))
                .compose(new ResponseFailInfoPrinter<>(mActivity))
                .compose(new NetworkLoadingTransformer<>(mActivity.getSupportFragmentManager()))
                .map(new ResponseDTOFunction<>());

        orderObservable
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement element) throws Exception {
                        Log.i("AzDebug", "accept: before cancel " + mOrder.orderStatus);
                        // The new status, and so the screen drawn for it, comes from the server's
                        // reply to this refresh.
                        refreshOrderStatus();
                    }
                });
    }

    /**
     * 打卡
     */
    public void onAttendanceClick() {
        // Check-in is refused only while the present time plus diff hours is still before
        // joinTime; there is no later limit in this method.
        long currentTimestamp = System.currentTimeMillis();
        long faceTimestamp = DateTools.getTimestampFromString(mOrder.joinTime);
        // Hours of lead time; the same value is also shown in the refusal message.
        long diff = 2;

        // Example with a 10:00 meeting time: at 07:30, 07:30 + 2h = 09:30 is before 10:00, so
        // check-in is refused; at 08:30, 10:30 is not before 10:00, so the flow goes on.
        if ((currentTimestamp + diff * 60 * 60 * 1000 < faceTimestamp)) {
            if (currentTimestamp < faceTimestamp) {
                new AutoDismissImageDialog.Builder()
                        .setImage(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.footprint_ic_attendance_fail))
                        .setTitle("打卡失败")
                        .setContent(String.format("出行%s小时前无法进行打卡", diff))
                        .build()
                        .show(mActivity.getSupportFragmentManager(), AutoDismissImageDialog.class.toString());
                return;
            }
        }

        // requestEachCombined emits one combined result for both location permissions, so a single
        // denial fails the whole check-in.
        new RxPermissions(mActivity)
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .flatMap(new Function<Permission, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Permission permission) throws Exception {
                        if (!permission.granted) {
                            // The exception carries whether a rationale should be shown and ends
                            // the chain in the error consumer below.
                            throw new LocationPermissionDeniedException(permission.shouldShowRequestPermissionRationale);
                        }
                        // Next step: check that the device's location service is switched on.
                        return new LocationRepository().checkLocationFunction(mActivity);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<BDLocation>>() {
                    @Override
                    public ObservableSource<BDLocation> apply(Boolean locationEnabled) throws Exception {
                        if (!locationEnabled) {
                            // A disabled location service ends the chain in the error consumer as
                            // well.
                            throw new LocationDisableException();
                        }
                        // Only reached with permission granted and location on; this obtains the
                        // position used for the distance test.
                        return new LocationRepository().getMyLocation(mActivity);
                    }
                })
                .flatMap(new Function<BDLocation, ObservableSource<StatusResponseDTO<JsonElement>>>() {
                    @Override
                    public ObservableSource<StatusResponseDTO<JsonElement>> apply(BDLocation location) throws Exception {
                        // Distance from the user's fix to the order's site, built latitude first
                        // as LatLng expects, which is the opposite order to the route planner.
                        double distance = DistanceUtil.getDistance(
                                new LatLng(location.getLatitude(), location.getLongitude()),
                                new LatLng(mOrder.lat, mOrder.lng)
                        );
                        // Out of range: the failure dialog is shown here and the server is not
                        // contacted.
                        if (distance > APPConfig.DISSOCIATE_SITE_ATTENDANCE_RANGE) {
                            new AutoDismissImageDialog.Builder()
                                    .setImage(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.footprint_ic_attendance_fail))
                                    .setTitle("打卡失败")
                                    .setContent("不在打卡范围内")
                                    .build()
                                    .show(mActivity.getSupportFragmentManager(), AutoDismissImageDialog.class.toString());
                            return null;
                        } else {
                            // In range: the user's own measured position is sent, not the site's
                            // coordinates.
                            return ApiManager.getInstance().getApiService(FootprintApiService.class)
                                    .orderFaceAttendance(mOrder.id, location.getLongitude(), location.getLatitude())
                                    .compose(new AutoIoScheduler<>());
                        }
                    }
                })
                .compose(new NetworkLoadingTransformer<>(mActivity.getSupportFragmentManager()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new Consumer<StatusResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(StatusResponseDTO<JsonElement> jsonElement) throws Exception {
                        // A success response shows the success dialog and reloads the order, so
                        // the screen can switch to its attended state; otherwise the server's
                        // message is shown in a failure dialog.
                        if (jsonElement.success()) {
                            new AutoDismissImageDialog.Builder()
                                    .setImage(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.footprint_ic_attendance_success))
                                    .setTitle("打卡成功")
                                    .build()
                                    .show(mActivity.getSupportFragmentManager(), AutoDismissImageDialog.class.toString());

                            refreshOrderStatus();
                        } else {
                            new AutoDismissImageDialog.Builder()
                                    .setImage(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.footprint_ic_attendance_fail))
                                    .setTitle("打卡失败")
                                    .setContent(jsonElement.message)
                                    .build()
                                    .show(mActivity.getSupportFragmentManager(), AutoDismissImageDialog.class.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the two location exceptions produce a warning here; any other error
                        // shows no message from this handler.
                        if (throwable instanceof LocationPermissionDeniedException) {
                            BriefInfo.show(mActivity, BriefInfo.Type.WARN, "需要允许位置权限才能打卡");
                        } else if (throwable instanceof LocationDisableException) {
                            BriefInfo.show(mActivity, BriefInfo.Type.WARN, "需要打开定位开关才能打卡");
                        }
                    }
                });
    }
}
