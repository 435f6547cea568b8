/*
 * Runs a bottom-sheet dialog that books an escort visit to one site: it loads the site's bookable
 * days and time slots, lets the user choose a day, a slot, a meeting time and a payment method,
 * then creates the order and hands it to payment. The site id arrives in the arguments, the detail
 * request fills the calendar with one marked day per server day, and each marked day carries its
 * own day record, which the slot picker later reads back. Choices must be made in order, because
 * each step checks the one before it and choosing a new day clears the slot and the meeting time.
 * A successful payment closes the dialog and routes to the order detail screen.
 */
package com.sw.part.footprint.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.pay.PayRepository;
import com.sw.base.pay.PayResult;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StringUtils;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.BaseBottomDialog;
import com.sw.base.ui.interactive.dialog.SingleTimeSelectorDialog;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.PayWayAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;
import com.sw.part.footprint.databinding.FootprintDialogDissociateSiteEscortOrderCreateBinding;
import com.sw.part.footprint.model.PayWayBean;
import com.sw.part.footprint.model.dto.SiteOrderCreatedDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bottom-sheet dialog for creating an escort order; the public on...Click methods take no
 * arguments and are the handlers for the bound layout, which receives this dialog as its host.
 */
public class DissociateSiteEscortOrderCreateDialog extends BaseBottomDialog {

    /**
     * Set in onCreateView; every other method uses it, so none of them may run before the view
     * exists.
     */
    private FootprintDialogDissociateSiteEscortOrderCreateBinding mBinding;

    /**
     * Read from the "site_id" argument; it stays null when the dialog was built without arguments,
     * and the detail query still runs with it.
     */
    private String mSiteId;
    /**
     * Filled only when the detail request succeeds; its id is what the order request sends.
     */
    private DissociativeSiteDetailReadDTO mSiteDetail;

    /**
     * The day chosen in the calendar; a day accepted by the intercept rule holds the server's day
     * record as its first scheme object.
     */
    private Calendar mSelectedCalendar;
    /**
     * The slot chosen for mSelectedCalendar; reset to null whenever the day changes.
     */
    private SiteEscortDay.Time mSelectedTime;
    /**
     * Meeting time as zero-padded "HH:mm", e.g. 9 and 5 give "09:05"; reset with the slot when the
     * day changes.
     */
    private String mFaceTime;
    private PayWayAdapter mPayWayAdapter;

    /**
     * Factory that puts the site id under "site_id", the key readExtra reads back.
     */
    public static DissociateSiteEscortOrderCreateDialog create(String siteId) {
        DissociateSiteEscortOrderCreateDialog dialog = new DissociateSiteEscortOrderCreateDialog();
        Bundle extra = new Bundle();
        extra.putString("site_id", siteId);
        dialog.setArguments(extra);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FootprintDialogDissociateSiteEscortOrderCreateBinding.inflate(inflater, container, false);
        mBinding.setHost(this);

        // Arguments must be read before initialize, since initialize ends by querying with
        // mSiteId.
        readExtra(getArguments());
        initialize();

        return mBinding.getRoot();
    }

    private void readExtra(Bundle extra) {
        if (extra == null) {
            return;
        }

        mSiteId = extra.getString("site_id");
    }

    /**
     * Sets up the calendar limits, selection rules and listeners, fills the payment list, then
     * starts the site detail request.
     */
    private void initialize() {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Moving day 1 forward four months and back one day gives the last day of the third month
        // after the current one, so the range covers the current month plus three more.
        end.add(java.util.Calendar.MONTH, 4);
        end.add(java.util.Calendar.DAY_OF_MONTH, -1);
        mBinding.cvCalendar.setRange(
                start.get(java.util.Calendar.YEAR),
                start.get(java.util.Calendar.MONTH) + 1,
                start.get(java.util.Calendar.DAY_OF_MONTH),
                end.get(java.util.Calendar.YEAR),
                end.get(java.util.Calendar.MONTH) + 1,
                end.get(java.util.Calendar.DAY_OF_MONTH)
        );
        mBinding.cvCalendar.setSelectSingleMode();
        mBinding.cvCalendar.updateCurrentDate();
        mBinding.cvCalendar.scrollToCurrent();
        // Returning true marks a day as not selectable.
        mBinding.cvCalendar.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Reference instance for the current day; it and the candidate below have the same
                // time fields cleared so the comparison rests on their dates.
                java.util.Calendar newCalendar = java.util.Calendar.getInstance();
                newCalendar.clear(java.util.Calendar.HOUR_OF_DAY);
                newCalendar.clear(java.util.Calendar.MINUTE);
                newCalendar.clear(java.util.Calendar.SECOND);
                newCalendar.clear(java.util.Calendar.MILLISECOND);

                java.util.Calendar newCal = java.util.Calendar.getInstance();
                newCal.set(java.util.Calendar.YEAR, calendar.getYear());
                // The view's month is 1-based, so it is turned back to java.util.Calendar's
                // 0-based month.
                newCal.set(java.util.Calendar.MONTH, calendar.getMonth() - 1);
                newCal.set(java.util.Calendar.DAY_OF_MONTH, calendar.getDay());
                newCal.clear(java.util.Calendar.HOUR_OF_DAY);
                newCal.clear(java.util.Calendar.MINUTE);
                newCal.clear(java.util.Calendar.SECOND);
                newCal.clear(java.util.Calendar.MILLISECOND);

                // A candidate that does not compare later than the reference is blocked, so any
                // day earlier than today is never selectable.
                if (newCal.compareTo(newCalendar) <= 0) {
                    // 不可选日期
                    return true;
                }

                // Only days marked "0" by loadSiteEscortToUi pass; days marked "1" and days the
                // server never returned, which have no scheme string, are both blocked.
                if (!Objects.equals("0", calendar.getScheme())) {
                    // 已约满日期
                    return true;
                }

                // 可选日期
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
        // Drops any selection the view may hold before the selection listener is attached.
        mBinding.cvCalendar.clearSingleSelect();
        mBinding.cvCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A new date clears the chosen slot and meeting time and their labels, so no
                // choice made for the old day is kept.
                mSelectedCalendar = calendar;
                mSelectedTime = null;
                mFaceTime = null;
                mBinding.tvEscortTime.setText("选择时间");
                mBinding.tvFaceTime.setText("设置时间");
            }
        });
        mBinding.cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The header shows the month the view scrolled to as year, then month, with the
                // view's 1-based month number.
                mBinding.tvCurrentDate.setText(String.format("%s年%s月", year, month));
            }
        });
        // Sets the header once for the starting month, since the month listener fires only on
        // later changes.
        mBinding.tvCurrentDate.setText(String.format("%s年%s月", mBinding.cvCalendar.getCurYear(), mBinding.cvCalendar.getCurMonth()));

        // 支付方式
        mBinding.rvPayWay.setLayoutManager(new LinearLayoutManager(getContext()));
        mPayWayAdapter = new PayWayAdapter();
        mBinding.rvPayWay.setAdapter(mPayWayAdapter);
        // Two fixed payment options, WeChat Pay first with its flag set to true and Alipay with it
        // set to false.
        List<PayWayBean> payWayBeans = Arrays.asList(
                new PayWayBean(ContextCompat.getDrawable(getContext(), R.drawable.ic_pay_way_we_chat), "微信支付", PayWayBean.WE_CHAR_PAY, true),
                new PayWayBean(ContextCompat.getDrawable(getContext(), R.drawable.ic_pay_way_ali), "支付宝支付", PayWayBean.ALI_PAY, false)
        );
        mPayWayAdapter.putData(true, payWayBeans);

        querySiteEscortDetail();
    }

    /**
     * Fetches the site's escort days; the pipeline applies the shared scheduler, failure-printing,
     * loading and response-unwrapping transformers, and is bound to this dialog's lifecycle so a
     * late reply is dropped once it ends.
     */
    private void querySiteEscortDetail() {
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryDissociativeSiteDetail(mSiteId)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getChildFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<DissociativeSiteDetailReadDTO>() {
                    @Override
                    public void accept(DissociativeSiteDetailReadDTO dissociativeSiteDetailReadDTO) throws Exception {
                        loadSiteEscortToUi(dissociativeSiteDetailReadDTO);
                    }
                });
    }

    /**
     * Turns each server day into a marked calendar day and replaces the calendar's marks in one
     * call.
     */
    private void loadSiteEscortToUi(DissociativeSiteDetailReadDTO dto) {
        mSiteDetail = dto;
        Map<String, Calendar> maps = new HashMap<>();
        for (SiteEscortDay escortDay : dto.escortDays) {
            // Days that are null or have no slot list get no mark, so the intercept rule blocks
            // them.
            if (escortDay == null || escortDay.times == null) {
                continue;
            }

            // The day text is split on "-" into year, month and day; fewer than three parts or a
            // part that is not a number throws, and that day is skipped.
            List<String> strings = StringUtils.splitString(escortDay.day, "-");
            int year = 0;
            int month = 0;
            int day = 0;
            try {
                year = Integer.parseInt(strings.get(0));
                month = Integer.parseInt(strings.get(1));
                day = Integer.parseInt(strings.get(2));
            } catch (Exception e) {
                continue;
            }

            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            // A day counts as full unless some slot has status 0; e.g. statuses 1 and 0 give "0"
            // (bookable), statuses 1 and 1 give "1", and an empty slot list also gives "1".
            boolean isFull = true;
            for (SiteEscortDay.Time time : escortDay.times) {
                if (time.status == 0) {
                    isFull = false;
                    break;
                }
            }
            Calendar.Scheme scheme = new Calendar.Scheme();
            // The day record is stored as the scheme object so onEscortTimeClick can read the
            // day's slots back from the selected calendar day.
            scheme.setObj(escortDay);
            calendar.addScheme(scheme);
            calendar.setScheme(String.valueOf((isFull ? 1 : 0)));
            // The calendar day's text form is the map key.
            maps.put(calendar.toString(), calendar);
        }
        mBinding.cvCalendar.setSchemeDate(maps);
        mBinding.cvCalendar.update();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Window and context are missing once the dialog is detached, so sizing is skipped then.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        Context context = getContext();
        if (window == null || context == null) {
            return;
        }

        View bottomSheet = window.getDecorView().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // The peek height is 85% of the screen height, e.g. 2000 px gives 1700, and the sheet
        // opens fully expanded rather than at its peek.
        behavior.setPeekHeight((int) (ScreenSizeTools.getScreenHeight(context) * 0.85F));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void onCloseClick() {
        dismiss();
    }

    public void onPreviousMonthClick() {
        mBinding.cvCalendar.scrollToPre(true);
    }

    public void onNextMonthClick() {
        mBinding.cvCalendar.scrollToNext(true);
    }

    /**
     * Opens the slot picker for the selected day, using the day record stored in its first scheme.
     */
    public void onEscortTimeClick() {
        if (mSelectedCalendar == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请选择日期");
            return;
        }

        // 选择陪同时间
        Object obj = null;
        // A day with no scheme string or an empty scheme list yields no record and falls through
        // to the "invalid date" message.
        if (mSelectedCalendar.getScheme() != null && !mSelectedCalendar.getSchemes().isEmpty()) {
            obj = mSelectedCalendar.getSchemes().get(0).getObj();
        }
        if (obj instanceof SiteEscortDay) {
            SiteEscortOrderReserveTimeSelectorDialog.create(((SiteEscortDay) obj).times, new SiteEscortOrderReserveTimeSelectorDialog.TimeSelectedListener() {
                @Override
                public void onTimeSelected(SiteEscortOrderReserveTimeSelectorDialog dialog, SiteEscortDay.Time time) {
                    mSelectedTime = time;
                    // Shows the day with month and day padded to two digits, followed by the
                    // slot's start and end text.
                    mBinding.tvEscortTime.setText(String.format(
                            InternationalTools.getInstance().getLocal(),
                            "%s-%02d-%02d %s-%s",
                            mSelectedCalendar.getYear(),
                            mSelectedCalendar.getMonth(),
                            mSelectedCalendar.getDay(),
                            mSelectedTime.startTime,
                            mSelectedTime.endTime
                    ));
                    dialog.dismiss();
                }
            }).show(getChildFragmentManager(), SiteEscortOrderReserveTimeSelectorDialog.class.toString());
        } else {
            BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "无效的日期");
        }
    }

    /**
     * Opens the meeting-time picker, preset to the chosen slot's start time.
     */
    public void onFaceTimeClick() {
        if (mSelectedTime == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请先选择预约时间");
            return;
        }

        String[] split = new String[0];
        try {
            // A null start time throws here and leaves split empty, so both defaults stay 0.
            split = mSelectedTime.startTime.split(":");
        } catch (Exception e) {}
        int defaultHour = 0;
        int defaultMinute = 0;
        if (split.length >= 2) {
            try {
                // Start "09:30" gives hour 9 and minute 30; the hour is only kept after the minute
                // parses, so a bad minute leaves 0:00.
                int hour = Integer.parseInt(split[0]);
                defaultMinute = Integer.parseInt(split[1]);
                defaultHour = hour;
            } catch (Exception e) {}
        }

        // 设置见面时间
        SingleTimeSelectorDialog.Builder dialogBuilder = new SingleTimeSelectorDialog.Builder();
        SingleTimeSelectorDialog dialog = dialogBuilder
                .setTitle("设置见面时间")
                .setDefaultHour(defaultHour)
                .setDefaultMinute(defaultMinute)
                .setTimeSelectedListener(new SingleTimeSelectorDialog.TimeSelectedListener() {
                    @Override
                    public void onTimeConfirm(SingleTimeSelectorDialog dialog, int hour, int minute) {
                        dialog.dismiss();
                        // Padding keeps the text as "HH:mm", the form appended to the date in the
                        // order request.
                        mFaceTime = String.format(InternationalTools.getInstance().getLocal(), "%02d:%02d", hour, minute);
                        mBinding.tvFaceTime.setText(mFaceTime);
                    }
                }).build();
        dialog.show(getChildFragmentManager(), SingleTimeSelectorDialog.class.toString());
    }

    public void onPayProtocolClick() {
    }

    /**
     * Checks day, slot, payment method and meeting time in that order, showing a warning for the
     * first one missing, then creates the order and starts payment.
     */
    public void onPayClick() {
        if (mSelectedCalendar == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请选择预约日期");
            return;
        }
        if (mSelectedTime == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请选择预约时间");
            return;
        }

        // The first selected entry of the payment list is used; with nothing selected a warning is
        // shown.
        PayWayBean payWayBean = mPayWayAdapter.getSelected().isEmpty() ? null : mPayWayAdapter.getSelected().get(0);
        if (payWayBean == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请选择支付方式");
            return;
        }
        if (mFaceTime == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请设置见面时间");
            return;
        }

        // 创建订单
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .createOrderForSite(
                        mSiteDetail.id,
                        mSelectedTime.id,
                        payWayBean.getPayWayCode(),
                        String.format(InternationalTools.getInstance().getLocal(), "%s-%02d-%02d %s", mSelectedCalendar.getYear(), mSelectedCalendar.getMonth(), mSelectedCalendar.getDay(), mFaceTime)
                )
                .subscribeOn(Schedulers.io())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getChildFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs any failure from the creation steps above before it continues down
                        // the chain.
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                })
                .flatMap(new Function<SiteOrderCreatedDTO, ObservableSource<? extends PayResult>>() {
                    @Override
                    public ObservableSource<? extends PayResult> apply(SiteOrderCreatedDTO siteOrderCreatedDTO) {
                        // The platform comes from the server's tradePlatform field in the created
                        // order, not from the option picked in the list.
                        PayResult.Platform pay;
                        switch (siteOrderCreatedDTO.tradePlatform) {
                            case PayWayBean.ALI_PAY:
                                pay = PayResult.Platform.ALI;
                                break;
                            case PayWayBean.WE_CHAR_PAY:
                                pay = PayResult.Platform.WE_CHAT;
                                break;
                            default:
                                BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "暂不支持此支付方式");
                                return null;
                        }

                        // The chosen payment client is handed the activity, the order id and the
                        // server's Alipay SDK body.
                        return PayRepository.payBy(pay).pay(getActivity(), siteOrderCreatedDTO.orderId, siteOrderCreatedDTO.alipaySdkBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<PayResult>() {
                    // Results are observed on the main thread and disposed at ON_DESTROY, so this
                    // runs on the UI thread while the dialog still exists.
                    @Override
                    public void accept(PayResult payResult) {
                        dismiss();
                        // Opens the order detail with the order id reported by the payment result
                        // and a flag marking it as reached from payment.
                        ARouter.getInstance()
                                .build("/footprint/together_order_detail")
                                .withString("order_id", payResult.getAppOrderId())
                                .withBoolean("is_pay_result", true)
                                .navigation(getActivity());
                    }
                });
    }

}
