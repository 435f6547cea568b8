/*
 * Runs a bottom-sheet booking flow: the user picks a day on a calendar, then a time within that
 * day's window, then a payment way, and the dialog creates an order and starts payment. On view
 * creation the calendar range, listeners and payment list are set up and the timetable for the
 * footprint id argument is fetched. Each returned entry becomes a scheme day that carries its
 * status and four strings. Selecting a day stores it in mSelectorCalendar and opens the time
 * picker, which fills mReserveHour and mReserveMinute. onBuyClick checks these fields and the
 * escort id argument, posts the order, and passes the pay info to launcherPayMoney.
 */
package com.sw.part.footprint.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.pay.PayResult;
import com.sw.base.pay.ali.AliPayRepository;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.BaseBottomDialog;
import com.sw.base.ui.interactive.dialog.TimeSelectorBottomDialog;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.PayWayAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintDialogTogetherReserveDialogBinding;
import com.sw.part.footprint.model.PayWayBean;
import com.sw.part.footprint.model.dto.FootprintTogetherPayInfo;
import com.sw.part.footprint.model.dto.TogetherTimetableDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bottom-sheet dialog that can only be closed through onCloseClick, because onCreateDialog turns
 * off back-press and outside-touch cancelling.
 */
public class OfflineTogetherReserveDialog extends BaseBottomDialog {

    private FootprintDialogTogetherReserveDialogBinding mBinding;
    private PayWayAdapter mPayWayAdapter;

    /**
     * Factory that stores both ids under the argument keys read later: the footprint id is used
     * for the timetable query and the escort id for the order; either may be null, and onBuyClick
     * rejects an empty escort id.
     */
    public static OfflineTogetherReserveDialog create(String footprintId, String escortId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_footprint_id", footprintId);
        bundle.putString("key_escort_id", escortId);
        OfflineTogetherReserveDialog reserveDialog = new OfflineTogetherReserveDialog();
        reserveDialog.setArguments(bundle);
        return reserveDialog;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate the dialog;
     * its state comes back through the arguments set in create.
     */
    public OfflineTogetherReserveDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialize() must run after inflation because every step in it configures views held by
        // mBinding.
        mBinding = FootprintDialogTogetherReserveDialogBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        initialize();
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both cancel switches are turned off, so back presses and taps outside do not dismiss the
        // sheet.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The sheet container is looked up only once the dialog is shown, because the
                // decor view holding the material bottom-sheet id is attached by then; the peek
                // height is 85% of the screen, so a 2000 px screen gives 1700 px, and the sheet
                // starts fully expanded.
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(dialog.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet));
                behavior.setPeekHeight((int) (ScreenSizeTools.getScreenHeight(OfflineTogetherReserveDialog.this.getContext()) * 0.85f));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    private void initialize() {
        this.mBinding.cvCalendar.setWeekStarWithMon();
        // selectable range: first day of this month to the last day of the third month after it
        java.util.Calendar minCalendar = java.util.Calendar.getInstance();
        minCalendar.set(java.util.Calendar.DATE, 1);
        java.util.Calendar maxCalendar = java.util.Calendar.getInstance();
        maxCalendar.set(java.util.Calendar.DATE, 1);
        // Worked example: if today is the 17th of a month, min is the 1st of that month; max goes
        // to the 1st four months later, then back one day to the last day of the third month after
        // the current one.
        maxCalendar.add(java.util.Calendar.MONTH, 4);
        maxCalendar.add(java.util.Calendar.DATE, -1);
        // java.util.Calendar months are zero-based and CalendarView takes 1-based months, hence
        // the +1 on both ends.
        this.mBinding.cvCalendar.setRange(minCalendar.get(java.util.Calendar.YEAR),
                minCalendar.get(java.util.Calendar.MONTH) + 1,
                minCalendar.get(java.util.Calendar.DAY_OF_MONTH),
                maxCalendar.get(java.util.Calendar.YEAR),
                maxCalendar.get(java.util.Calendar.MONTH) + 1,
                maxCalendar.get(java.util.Calendar.DAY_OF_MONTH));
        this.mBinding.cvCalendar.setSelectSingleMode();
        this.mBinding.cvCalendar.updateCurrentDate();
        this.mBinding.cvCalendar.scrollToCurrent();
        this.mBinding.cvCalendar.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            // blocks days up to today and days whose status is not "0"
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true makes the day unselectable. A day with no timetable entry has a
                // null scheme, which never equals "0", so only days the server returned with
                // status 0 and that fall after today can be picked.
                final java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
                currentCalendar.clear(java.util.Calendar.HOUR_OF_DAY);
                currentCalendar.clear(java.util.Calendar.MINUTE);
                currentCalendar.clear(java.util.Calendar.SECOND);
                currentCalendar.clear(java.util.Calendar.MILLISECOND);
                final java.util.Calendar selectCalendar = java.util.Calendar.getInstance();
                selectCalendar.set(java.util.Calendar.YEAR, calendar.getYear());
                // CalendarView months are 1-based, so one is subtracted before setting the
                // zero-based java.util.Calendar month.
                selectCalendar.set(java.util.Calendar.MONTH, calendar.getMonth() - 1);
                selectCalendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.getDay());
                selectCalendar.clear(java.util.Calendar.HOUR_OF_DAY);
                selectCalendar.clear(java.util.Calendar.MINUTE);
                selectCalendar.clear(java.util.Calendar.SECOND);
                selectCalendar.clear(java.util.Calendar.MILLISECOND);
                return selectCalendar.compareTo(currentCalendar) <= 0 || !Objects.equals("0", calendar.getScheme());
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean b) {

            }
        });
        // No day starts selected, so mSelectorCalendar stays null until the user taps one, and the
        // null checks in onSelectTimeClick and onBuyClick depend on that.
        this.mBinding.cvCalendar.clearSingleSelect();
        this.mBinding.cvCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // This runs whether or not isClick is set, and each selection opens the time
                // picker. A new date clears the chosen time and its label, so no choice made for
                // the old day is kept.
                mSelectorCalendar = calendar;
                mReserveHour = null;
                mReserveMinute = null;
                mBinding.tvReserveTime.setText(R.string.footprint_orders_select_time);
                showTimePicker();
            }
        });
        this.mBinding.cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The header shows the year and the library's 1-based month for the page the
                // calendar scrolled to.
                mBinding.tvCurrentDate.setText(String.format("%s年%s月", year, month));
            }
        });
        // The month listener fires only on later changes, so the header is filled once here for
        // the starting page.
        this.mBinding.tvCurrentDate.setText(String.format("%s年%s月", this.mBinding.cvCalendar.getCurYear(), this.mBinding.cvCalendar.getCurMonth()));

        this.mBinding.rvPayWay.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mPayWayAdapter = new PayWayAdapter();
        this.mBinding.rvPayWay.setAdapter(this.mPayWayAdapter);
        // Only one payment way is listed, so onBuyClick can take the first selected item as the
        // choice.
        this.mPayWayAdapter.putData(true,
                Arrays.asList(
                        new PayWayBean(ContextCompat.getDrawable(getContext(), R.drawable.ic_pay_way_ali), "支付宝支付", PayWayBean.ALI_PAY, true)
                ));

        String originGreet = "同意" + "《线下伴游支付协议》";
        SpannableString greetSp = new SpannableString(originGreet);
        // The span runs from the index of the bracketed title to the end of the text, so only the
        // title gets colour c8 and the leading word keeps the default colour.
        greetSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c8)), originGreet.indexOf("《" + "线下伴游支付协议"
                        + "》"),
                originGreet.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.mBinding.tvAgree.setText(greetSp);

        // The fetch runs last so the scheme days are applied to a calendar whose range and
        // listeners are already set.
        getUsableTimetable();
    }

    public void onPreviousMonthClick() {
        // The true argument animates the scroll; the calendar does not scroll past the range set
        // in initialize.
        this.mBinding.cvCalendar.scrollToPre(true);
    }

    public void onNextMonthClick() {
        this.mBinding.cvCalendar.scrollToNext(true);
    }

    @SuppressLint("CheckResult")
    private void getUsableTimetable() {
        // The footprint id falls back to an empty string when there are no arguments.
        // ResponseDTOFunction unwraps the response, AutoIoScheduler sets the threads, failures go
        // to ResponseFailInfoPrinter, and AutoDispose drops the result once the lifecycle ends.
        // Only the success path fills the calendar.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryFootprintTogetherTimetable(getArguments() != null ? getArguments().getString("key_footprint_id") : "")
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<TogetherTimetableDTO>>() {
                    @Override
                    public void accept(final List<TogetherTimetableDTO> dtos) throws Exception {
                        setUsableTimetableToUi(dtos);
                    }
                });
    }

    /**
     * Builds the scheme map that the calendar uses both for drawing and for the intercept check on
     * getScheme.
     */
    private void setUsableTimetableToUi(final List<TogetherTimetableDTO> dtos) {
        final Map<String, Calendar> maps = new HashMap<>();
        for (TogetherTimetableDTO dto : dtos) {
            if (dto == null) {
                continue;
            }
            // The join date is split on "-" and the first three parts are read as year, month and
            // day. A null date or one with fewer than three parts leaves them at 0 and the entry
            // is still stored. A part that is not a number skips the entry.
            String[] joinSplit = dto.joinDate == null ? new String[0] : dto.joinDate.split("-");
            int year = 0, month = 0, day = 0;
            if (joinSplit.length >= 3) {
                try {
                    year = Integer.parseInt(joinSplit[0]);
                    month = Integer.parseInt(joinSplit[1]);
                    day = Integer.parseInt(joinSplit[2]);
                } catch (Exception e) {
                    continue;
                }
            }
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            // scheme order: start time, end time, timetable id, join date
            final List<Calendar.Scheme> schemes = new ArrayList<>();
            // The status becomes the scheme string that the intercept listener compares with "0".
            calendar.setScheme(String.valueOf(dto.status));
            schemes.add(new Calendar.Scheme(0, dto.joinStartTime));
            schemes.add(new Calendar.Scheme(0, dto.joinEndTime));
            schemes.add(new Calendar.Scheme(0, dto.id));
            schemes.add(new Calendar.Scheme(0, dto.joinDate));
            calendar.setSchemes(schemes);
            // The key is the library's own toString of the day, so it matches the calendar's
            // cells. Two entries for the same day keep only the last one.
            maps.put(calendar.toString(), calendar);
        }
        this.mBinding.cvCalendar.setSchemeDate(maps);
        // update() redraws so the new scheme days and their intercept state show.
        this.mBinding.cvCalendar.update();
    }

    /**
     * The day last selected. Its schemes hold the strings stored in setUsableTimetableToUi, which
     * showTimePicker and onBuyClick read by index.
     */
    private Calendar mSelectorCalendar;
    /**
     * Boxed so that null can mean "no time picked yet".
     */
    private Integer mReserveHour, mReserveMinute;

    private void showTimePicker() {
        int hour = 0, minute = 0;
        String startTime = "";
        // Scheme 0 is the start time. It is split on ":" to preset the picker: "09:30" gives hour
        // 9 and minute 30. An empty value, fewer than two parts or a value that is not a number
        // leaves the picker at 00:00.
        if (this.mSelectorCalendar.getSchemes() != null && !this.mSelectorCalendar.getSchemes().isEmpty()) {
            startTime = this.mSelectorCalendar.getSchemes().get(0).getScheme();
        }
        if (TextUtils.isEmpty(startTime)) {
            hour = 0;
            minute = 0;
        } else {
            String[] times = startTime.split(":");
            if (times.length >= 2) {
                try {
                    hour = Integer.parseInt(times[0]);
                    minute = Integer.parseInt(times[1]);
                } catch (Exception ignored) {
                    hour = 0;
                    minute = 0;
                }
            }
        }
        String timeRange = "";
        // With both start and end present, a start of "09:30" and an end of "18:00" give the range
        // "09:30-18:00"; with fewer schemes the range is an empty string.
        if (this.mSelectorCalendar.getSchemes() != null && this.mSelectorCalendar.getSchemes().size() >= 2) {
            timeRange = String.format("%s-%s", this.mSelectorCalendar.getSchemes().get(0).getScheme(), this.mSelectorCalendar.getSchemes().get(1).getScheme());
        }

        // The picker is shown through the child fragment manager, so it belongs to this dialog.
        new TimeSelectorBottomDialog()
                .setTimeRange(timeRange)
                .setInitiallyTime(hour, minute)
                .setOnTimeSelectedListener(new TimeSelectorBottomDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int selectHour, int selectMinute) {
                        // These stay null until a time is picked, and onBuyClick refuses to order
                        // without them. Selecting another day clears them again.
                        mReserveHour = selectHour;
                        mReserveMinute = selectMinute;
                        // The label is zero-padded in the app's locale, so hour 9 and minute 5
                        // show as "09:05".
                        mBinding.tvReserveTime.setText(String.format(InternationalTools.getInstance().getLocal(),
                                "%02d:%02d",
                                selectHour,
                                selectMinute));
                    }
                })
                .show(getChildFragmentManager(), TimeSelectorBottomDialog.class.toString());
    }

    public void onCloseClick() {
        this.dismiss();
    }

    public void onSelectTimeClick() {
        // A time cannot be chosen before a day, because the picker's preset and range come from
        // that day's schemes.
        if (this.mSelectorCalendar == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请选择预约日期");
            return;
        }
        showTimePicker();
    }

    public void onBuyClick() {
        // The checks run in this order: escort id, selected day, at least three schemes for the
        // timetable id at index 2, a chosen time, and a fourth scheme for the join date. The first
        // failure shows a message and stops.
        String escortId = getArguments() == null ? "" : getArguments().getString("key_escort_id");
        if (TextUtils.isEmpty(escortId)) {
            BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "非常抱歉,发生了一个意外的错误,请返回重试");
            return;
        }
        if (this.mSelectorCalendar == null) {
            BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "请重新选择预约日期");
            return;
        }
        if (this.mSelectorCalendar.getSchemes() == null || this.mSelectorCalendar.getSchemes().size() < 3) {
            BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "请重新选择预约日期");
            return;
        }
        String timeId = this.mSelectorCalendar.getSchemes().get(2).getScheme();
        if (this.mReserveHour == null || this.mReserveMinute == null || this.mSelectorCalendar.getSchemes().size() < 4) {
            BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "请重新选择预约时间");
            return;
        }
        // The join-date string from scheme 3, a space and the zero-padded time are joined, so hour
        // 9 and minute 5 give the join date followed by " 09:05".
        String reserveTime = String.format(InternationalTools.getInstance().getLocal(),
                "%s %02d:%02d",
                this.mSelectorCalendar.getSchemes().get(3).getScheme(),
                this.mReserveHour,
                this.mReserveMinute);
        if (this.mPayWayAdapter.getSelected().isEmpty()) {
            BriefInfo.show(getContext(), BriefInfo.Type.NEGATIVE, "请选择支付方式");
            return;
        }
        // The code of the first selected payment way is sent as a string.
        String payWayCode = String.valueOf(this.mPayWayAdapter.getSelected().get(0).getPayWayCode());
        // The same unwrap, threading, failure printing and lifecycle binding as the timetable
        // query are used; a created order goes straight to payment.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .createFootprintTogetherOrder(escortId, timeId, payWayCode, reserveTime)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<FootprintTogetherPayInfo>() {
                    @Override
                    public void accept(FootprintTogetherPayInfo info) throws Exception {
                        launcherPayMoney(info);
                    }
                });
    }

    @SuppressLint("LogNotTimber")
    public void launcherPayMoney(FootprintTogetherPayInfo payInfo) {
        // The pay call uses the order id and the SDK body returned by the order request.
        // getActivity() is passed because the payment runs against the host activity.
        new AliPayRepository().pay(getActivity(), payInfo.orderId, payInfo.alipaySdkBody)
                .compose(new AutoIoScheduler<>())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("AzPay", "accept: error : " + throwable);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult result) throws Exception {
                        Log.i("AzPay", "accept: next" + result);
                        // Only a successful result opens the order detail route. It passes the app
                        // order id from the result and flags that the page is opened as a payment
                        // result.
                        if (result.success()) {
                            ARouter.getInstance().build("/footprint/together_order_detail")
                                    .withString("order_id", result.getAppOrderId())
                                    .withBoolean("is_pay_result", true)
                                    .navigation();
                        }
                    }
                });
    }

}
