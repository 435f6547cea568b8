/*
 * Lets the user edit, day by day, the time ranges that can be reserved, across a calendar that
 * covers four whole months. readExtra copies the incoming "escort_days" list into mSiteEscortDays
 * and records a signature of it. initialize turns each day into a calendar-view Calendar that
 * holds one Scheme per Time, keyed by toString in mSchemesCalendar. Selecting, adding, removing
 * and toggling then change those Calendar objects in place. On save or back,
 * getSiteEscortFromCalendar rebuilds mSiteEscortDays from the map, and respondEscortDays returns
 * it as the result; back first compares signatures to decide whether to ask before leaving.
 */
package com.sw.part.attendance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.tools.StringUtils;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.OptionDialog;
import com.sw.part.attendance.R;
import com.sw.part.attendance.adapter.SiteReserveDatetimeSettingAdapter;
import com.sw.part.attendance.databinding.AttendanceActvitySiteReserveDatetimeSettingBinding;
import com.sw.part.attendance.databinding.AttendanceCellSiteReserveTimeBinding;
import com.sw.part.attendance.databinding.AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding;
import com.sw.part.attendance.decoration.SiteReserveDatetimeItemDecoration;
import com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog;
import com.sw.part.attendance.dialog.StartEndTimePickerDialog;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SiteReserveDatetimeSettingActivity extends AppCompatActivity {
    /**
     * Scheme text that marks a day as usable; it is compared with Objects.equals, so a null scheme
     * counts as not enabled.
     */
    private static final String ENABLE = "enable";
    /**
     * Scheme text for a day switched off; its times are kept, but getSiteEscortFromCalendar leaves
     * the day out of the result.
     */
    private static final String DISABLE = "disable";

    /**
     * Signature of the list as it was received; onBackPressed compares it with a fresh signature
     * to detect edits.
     */
    private String mInitiallySiteEscortDaysSign;

    private AttendanceActvitySiteReserveDatetimeSettingBinding mBinding;
    private AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding mHeaderBinding;

    /**
     * Day last chosen in the calendar; it stays null until the user picks one, which is why the
     * switch and add-time handlers check it first.
     */
    private Calendar mSelectCalendar;
    /**
     * The same list object is filled from the intent, cleared and rebuilt from mSchemesCalendar,
     * then put into the result intent.
     */
    private final ArrayList<SiteEscortDay> mSiteEscortDays = new ArrayList<>();

    /**
     * Every day that currently has times, keyed by Calendar.toString; the same key form is used at
     * every put and remove, and this map is the only source for the result.
     */
    private Map<String, Calendar> mSchemesCalendar = new HashMap<>();

    private SiteReserveDatetimeSettingAdapter mTimesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_actvity_site_reserve_datetime_setting);
        // Hands the activity to the layout's host variable; the public click methods further down
        // have no caller in the Java code shown.
        mBinding.setHost(this);

        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        readExtra(getIntent());
        initialize();
    }

    private void readExtra(Intent intent) {
        if (intent == null) {
            return;
        }

        // Anything that is not an ArrayList, and any element that is not a SiteEscortDay, is
        // dropped without notice.
        Serializable serializable = intent.getSerializableExtra("escort_days");
        if (serializable instanceof ArrayList) {
            for (Object obj : (ArrayList<?>) serializable) {
                if (obj instanceof SiteEscortDay) {
                    mSiteEscortDays.add((SiteEscortDay) obj);
                }
            }
        }
        // Taken after filtering, so the signature matches what the screen can show; computing it
        // also sorts each day's times list in place.
        mInitiallySiteEscortDaysSign = calculateEscortDaysSign(mSiteEscortDays);
    }

    private void respondEscortDays() {
        Intent intent = new Intent();
        // Callers must run getSiteEscortFromCalendar first so the list reflects the calendar;
        // onSaveClick and onBackPressed both do.
        intent.putExtra("escort_days", mSiteEscortDays);

        setResult(Activity.RESULT_OK, intent);
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContent.addItemDecoration(new SiteReserveDatetimeItemDecoration(this));

        // Inflated against rvContent for layout params but not attached; the adapter receives it,
        // and the host lets its buttons reach this activity.
        mHeaderBinding = AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding.inflate(LayoutInflater.from(this), mBinding.rvContent, false);
        mHeaderBinding.setHost(this);
        mTimesAdapter = new SiteReserveDatetimeSettingAdapter(mHeaderBinding);
        mBinding.rvContent.setAdapter(mTimesAdapter);
        // Only the remove button of a time cell is watched, and a click removes that time from the
        // currently selected day, whose times the list shows.
        mTimesAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<ViewDataBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, ViewDataBinding binding) {
                if (binding instanceof AttendanceCellSiteReserveTimeBinding) {
                    itemViewMonitor.monitorView(((AttendanceCellSiteReserveTimeBinding) binding).ibRemove);
                }
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<ViewDataBinding, SiteEscortDay.Time>() {
            @Override
            public void onItemChildClick(ViewDataBinding viewDataBinding, View view, SiteEscortDay.Time item) {
                if (viewDataBinding instanceof AttendanceCellSiteReserveTimeBinding) {
                    if (view.getId() == ((AttendanceCellSiteReserveTimeBinding) viewDataBinding).ibRemove.getId()) {
                        removeTimeFormCalendar(mSelectCalendar, item);
                    }
                }
            }
        });

        mHeaderBinding.cvCalendar.setWeekStarWithSun();

        // The range runs from the first of this month to the last day of the month three months
        // ahead: from any day of a 30-day month M, the end is day 1 of M+4 minus one day, the
        // final day of M+3.
        java.util.Calendar startCalendar = java.util.Calendar.getInstance();
        startCalendar.set(java.util.Calendar.DATE, 1);

        java.util.Calendar endCalendar = java.util.Calendar.getInstance();
        endCalendar.set(java.util.Calendar.DATE, 1);
        endCalendar.add(java.util.Calendar.MONTH, 4);
        endCalendar.add(java.util.Calendar.DATE, -1);

        // java.util.Calendar months are 0-based, while the view's months are 1-based, hence the +1
        // here and the -1 in the interceptor.
        mHeaderBinding.cvCalendar.setRange(startCalendar.get(java.util.Calendar.YEAR), startCalendar.get(java.util.Calendar.MONTH) + 1, startCalendar.get(java.util.Calendar.DATE), endCalendar.get(java.util.Calendar.YEAR), endCalendar.get(java.util.Calendar.MONTH) + 1, endCalendar.get(java.util.Calendar.DATE));

        mHeaderBinding.cvCalendar.setSelectSingleMode();
        mHeaderBinding.cvCalendar.scrollToCurrent();

        // Day strings are split on "-" into year, month and day, the form
        // getSiteEscortFromCalendar writes; entries with fewer than three parts, non-numeric parts
        // or no times are skipped.
        for (SiteEscortDay siteEscortDay : mSiteEscortDays) {
            List<String> ymd = StringUtils.splitString(siteEscortDay.day, "-");
            if (ymd.size() < 3) {
                continue;
            }
            try {
                Calendar calendar = new Calendar();
                calendar.setYear(Integer.parseInt(ymd.get(0)));
                calendar.setMonth(Integer.parseInt(ymd.get(1)));
                calendar.setDay(Integer.parseInt(ymd.get(2)));
                if (siteEscortDay.times == null || siteEscortDay.times.isEmpty()) {
                    continue;
                }
                for (SiteEscortDay.Time time : siteEscortDay.times) {
                    Calendar.Scheme scheme = new Calendar.Scheme();
                    scheme.setObj(time);
                    calendar.addScheme(scheme);
                }
                // Every loaded day starts enabled, because only enabled or still-undisabled days
                // ever reach the result.
                calendar.setScheme(ENABLE);
                mSchemesCalendar.put(calendar.toString(), calendar);
            } catch (Exception e) {
                continue;
            }
        }

        mHeaderBinding.cvCalendar.setSchemeDate(mSchemesCalendar);
        // Returns true for today and every earlier day and false for later days, so only future
        // days can be picked. Both sides have their time fields cleared: a visible day equal to
        // today compares 0 and is intercepted, while the next day compares 1.
        mHeaderBinding.cvCalendar.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                java.util.Calendar today = java.util.Calendar.getInstance();
                today.clear(java.util.Calendar.HOUR_OF_DAY);
                today.clear(java.util.Calendar.MINUTE);
                today.clear(java.util.Calendar.SECOND);
                today.clear(java.util.Calendar.MILLISECOND);
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.set(java.util.Calendar.YEAR, calendar.getYear());
                day.set(java.util.Calendar.MONTH, calendar.getMonth() - 1);
                day.set(java.util.Calendar.DATE, calendar.getDay());
                day.clear(java.util.Calendar.HOUR_OF_DAY);
                day.clear(java.util.Calendar.MINUTE);
                day.clear(java.util.Calendar.SECOND);
                day.clear(java.util.Calendar.MILLISECOND);
                return day.compareTo(today) <= 0;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });

        // Starts with no day selected, so mSelectCalendar stays null until the user taps a day.
        mHeaderBinding.cvCalendar.clearSingleSelect();
        mHeaderBinding.cvCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                mSelectCalendar = calendar;
                selectDate(mSelectCalendar);

            }
        });

        mHeaderBinding.cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month given by this listener is already 1-based and is shown as it is.
                mHeaderBinding.tvMonth.setText(String.format("%s年%s月", year, month));
            }
        });
        mHeaderBinding.tvMonth.setText(String.format("%s年%s月", mHeaderBinding.cvCalendar.getCurYear(), mHeaderBinding.cvCalendar.getCurMonth()));
    }

    private void selectDate(Calendar calendar) {
        // Updates the header first, so the date text is correct even while the add dialog is open.
        mHeaderBinding.tvDate.setText(String.format("%s月%s日", calendar.getMonth(), calendar.getDay()));
        mSelectCalendar = calendar;
        // A day with no times opens the add dialog straight away, over an empty list; a day with
        // times just shows them.
        if (getCalendarTimes(calendar).isEmpty()) {
            showCalendarSchedule(calendar);
            new SiteReserveTimeSettingDialog.Builder()
                    .setOnViewClickListener(new SiteReserveTimeSettingDialog.OnViewClickListener() {
                        @Override
                        public void onAddClick(SiteReserveTimeSettingDialog dialog, String startTime, String endTime) {
                            // The day was empty, so addTimeToCalendar takes its no-check branch
                            // and always accepts; the day is then enabled, registered in the map
                            // and redrawn.
                            calendar.setScheme(ENABLE);
                            addTimeToCalendar(calendar, startTime, endTime);
                            mSchemesCalendar.put(calendar.toString(), calendar);
                            showCalendarSchedule(calendar);
                            dialog.dismiss();
                        }
                    })
                    .builder()
                    .show(getSupportFragmentManager(), SiteReserveTimeSettingDialog.class.toString());
        } else {
            showCalendarSchedule(calendar);
        }
    }

    private void showCalendarSchedule(Calendar calendar) {
        // The switch mirrors the scheme text; a null or DISABLE scheme shows it off.
        boolean isEnable = Objects.equals(ENABLE, calendar.getScheme());
        mHeaderBinding.ibEnableSwitch.setSelected(isEnable);
        mTimesAdapter.putData(true, getCalendarTimes(calendar));
    }

    /**
     * Gathers the Time objects stored in the schemes, skipping null schemes and other objects,
     * into a new list. Sorting that copy leaves the schemes' own order unchanged.
     */
    private List<SiteEscortDay.Time> getCalendarTimes(Calendar calendar) {
        List<SiteEscortDay.Time> result = new ArrayList<>();
        if (calendar.getSchemes() != null) {
           for (Calendar.Scheme scheme : calendar.getSchemes()) {
                Object obj = scheme == null ? null : scheme.getObj();
               if (obj instanceof SiteEscortDay.Time) {
                   result.add(((SiteEscortDay.Time) obj));
               }
           }
        }
        Collections.sort(result, new Comparator<SiteEscortDay.Time>() {
            @Override
            public int compare(SiteEscortDay.Time o1, SiteEscortDay.Time o2) {
                // Null times sort first. A start that cannot be parsed as hours and minutes stays
                // at Integer.MAX_VALUE and sorts last; for example, "13:05" becomes 13*60+5 = 785.
                if (o1 == null && o2 == null) {
                    return 0;
                } else if (o1 == null) {
                    return -1;
                } else if (o2 == null) {
                    return 1;
                }
                int min01 = Integer.MAX_VALUE;
                int min02 = Integer.MAX_VALUE;
                try {
                    List<String> hm = StringUtils.splitString(o1.startTime, ":");
                    min01 = Integer.parseInt(hm.get(0)) * 60 + Integer.parseInt(hm.get(1));
                } catch (Exception e) {
                }
                try {
                    List<String> hm = StringUtils.splitString(o2.startTime, ":");
                    min02 = Integer.parseInt(hm.get(0)) * 60 + Integer.parseInt(hm.get(1));
                } catch (Exception e) {
                }

                return Integer.compare(min01, min02);
            }
        });
        return result;
    }

    private boolean addTimeToCalendar(Calendar calendar, String startTime, String endTime) {
        List<SiteEscortDay.Time> times = getCalendarTimes(calendar);
        // The first range of a day is taken without any check, and the day is added to the map
        // here so that it is exported even if the caller does not add it.
        if (times.isEmpty()) {
            mSchemesCalendar.put(calendar.toString(), calendar);
            Calendar.Scheme scheme = new Calendar.Scheme();
            scheme.setObj(new SiteEscortDay.Time(startTime, endTime));
            calendar.addScheme(scheme);
            return true;
        }

        // Both ends are converted to minutes of the day, "09:30" to 570; an unparsable end becomes
        // Integer.MAX_VALUE.
        int min01 = dayMinute(startTime);
        int min02 = dayMinute(endTime);

        List<Integer> integerList = new ArrayList<>();
        for (SiteEscortDay.Time time : times) {
            integerList.add(dayMinute(time.startTime));
            integerList.add(dayMinute(time.endTime));
        }
        integerList.add(min01);
        integerList.add(min02);

        Collections.sort(integerList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                } else if (o1 == null) {
                    return -1;
                } else if (o2 == null) {
                    return 1;
                }

                return Integer.compare(o1, o2);
            }
        });

        // Overlap check: the new start and end are sorted in among every existing boundary. If
        // they do not end up next to each other, some existing boundary falls between them, so the
        // new range is rejected. If the start lands at an odd index, it lies inside an existing
        // range, so it is rejected too. For example, with 09:00-10:00 (540, 600), adding
        // 10:30-11:00 gives 540,600,630,660 with indices 2 and 3, which is accepted. Adding
        // 09:30-10:30 gives 540,570,600,630 with indices 1 and 3, and 09:15-09:45 gives
        // 540,555,585,600 with indices 1 and 2; both are rejected. indexOf returns the first equal
        // value, so 10:00-11:00 gives indices 1 and 3 and is rejected as well.
        int ix01 = integerList.indexOf(min01);
        int ix02 = integerList.indexOf(min02);
        // On rejection nothing changes, and addTimeClick shows a warning while keeping the picker
        // open.
        if (Math.abs(ix01 - ix02) > 1 || ix01 % 2 != 0) {
            return false;
        }

        Calendar.Scheme scheme = new Calendar.Scheme();
        scheme.setObj(new SiteEscortDay.Time(startTime, endTime));
        // The caller sets ENABLE and refreshes the list after a successful add.
        calendar.addScheme(scheme);
        return true;
    }

    private void removeTimeFormCalendar(Calendar calendar, SiteEscortDay.Time time) {
        if (calendar.getSchemes() == null) {
            return;
        }

        Calendar.Scheme tScheme = null;
        for (Calendar.Scheme scheme : calendar.getSchemes()) {
            // Matches on equal start and end strings and stops at the first match, so a single
            // call removes only one of several identical ranges.
            if (scheme.getObj() instanceof SiteEscortDay.Time && Objects.equals(((SiteEscortDay.Time) scheme.getObj()).startTime, time.startTime) && Objects.equals(((SiteEscortDay.Time) scheme.getObj()).endTime, time.endTime)) {
                tScheme = scheme;
                break;
            }
        }

        if (tScheme != null) {
            calendar.getSchemes().remove(tScheme);
        }

        // Once the last range is gone, the day leaves the map, which drops it from the result. Its
        // scheme data is cleared and the view is redrawn, so the day loses its mark and the switch
        // turns off.
        if (calendar.getSchemes().isEmpty()) {
            mSchemesCalendar.remove(calendar.toString());
            mSelectCalendar.setScheme(null);
            mSelectCalendar.setSchemes(null);
            mHeaderBinding.cvCalendar.update();
            mHeaderBinding.ibEnableSwitch.setSelected(false);
        }

        // Redraws the list from the selected day, which is the day the remove button was pressed
        // on.
        showCalendarSchedule(mSelectCalendar);
    }

    /**
     * 某天的某个时间是多少分钟
     * @param text 时间格式为 %H:%M
     * @return 时间的分钟
     */
    private int dayMinute(String text) {
        int minute;
        try {
            List<String> hm = StringUtils.splitString(text, ":");
            minute = Integer.parseInt(hm.get(0)) * 60 + Integer.parseInt(hm.get(1));
        } catch (Exception e) {
            // A failed parse, such as null text or "9" with no colon, returns MAX_VALUE, which
            // sorts after every real minute value.
            return Integer.MAX_VALUE;
        }
        return minute;
    }

    private void getSiteEscortFromCalendar() {
        // Order follows the HashMap's key iteration, not date order; the signature sorts by day,
        // so order does not affect change detection.
        mSiteEscortDays.clear();
        for (String keys : mSchemesCalendar.keySet()) {
            Calendar calendar = mSchemesCalendar.get(keys);
            // Only DISABLE is skipped; a day whose scheme is null is still exported if it has
            // times.
            if (Objects.equals(DISABLE, calendar.getScheme())) {
                continue;
            }
            List<SiteEscortDay.Time> times = getCalendarTimes(calendar);
            if (times.isEmpty()) {
                continue;
            }

            SiteEscortDay siteEscortDay = new SiteEscortDay();
            // Month and day are zero-padded, so month 3, day 7 becomes "-03-07"; readExtra and
            // initialize parse this same form.
            siteEscortDay.day = String.format(InternationalTools.getInstance().getLocal(), "%s-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            // A fresh list, already in start-minute order from getCalendarTimes.
            siteEscortDay.times = new ArrayList<>(times);

            mSiteEscortDays.add(siteEscortDay);
        }
    }

    public void onPreviousMonthClick() {
        mHeaderBinding.cvCalendar.scrollToPre(true);
    }
    public void onNextMonthClick() {
        mHeaderBinding.cvCalendar.scrollToNext(true);
    }
    public void onDateUsableSwitchClick() {
        if (mSelectCalendar == null) {
            return;
        }
        // Turning on a day with no times opens the add dialog through selectDate; turning on a day
        // with times just restores ENABLE.
        if (!Objects.equals(ENABLE, mSelectCalendar.getScheme())) {
            if (getCalendarTimes(mSelectCalendar).isEmpty()) {
                selectDate(mSelectCalendar);
            } else {
                mSelectCalendar.setScheme(ENABLE);
                mHeaderBinding.ibEnableSwitch.setSelected(true);
            }
        } else {
            // Disabling keeps the day's times, so turning it back on restores them unchanged.
            mSelectCalendar.setScheme(DISABLE);
            mHeaderBinding.ibEnableSwitch.setSelected(false);
        }
    }
    public void addTimeClick() {
        if (mSelectCalendar == null) {
            // Adding a time needs a selected day, because the new range is stored in that day's
            // schemes.
            BriefInfo.show(this, BriefInfo.Type.WARN, "请先选择日期");
            return;
        }
        new StartEndTimePickerDialog().setOnTimeSelectedListener(new StartEndTimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(StartEndTimePickerDialog dialog, String start, String end) {
                boolean result = addTimeToCalendar(mSelectCalendar, start, end);
                if (result) {
                    // The day is re-enabled even if it had been disabled, since it now has a new
                    // range.
                    mSelectCalendar.setScheme(ENABLE);
                    dialog.dismiss();
                    showCalendarSchedule(mSelectCalendar);
                } else {
                    BriefInfo.show(SiteReserveDatetimeSettingActivity.this, BriefInfo.Type.WARN, "时间选择重复");
                }
            }
        }).show(getSupportFragmentManager(), StartEndTimePickerDialog.class.toString());
    }
    public void onSaveClick() {
        // The list is rebuilt before it is sent, so the result holds the calendar's current state.
        getSiteEscortFromCalendar();
        respondEscortDays();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Rebuilding here also readies mSiteEscortDays for the save button in the dialog below.
        getSiteEscortFromCalendar();
        String sign = calculateEscortDaysSign(mSiteEscortDays);
        // When nothing changed, the activity finishes without setting a result. Otherwise the
        // first button leaves without a result, the second returns the result and then leaves, and
        // the third only closes the dialog.
        if (Objects.equals(mInitiallySiteEscortDaysSign, sign)) {
            finish();
        } else {
            new OptionDialog.Builder()
                    .setMessage("是否要对修改内容进行保存")
                    .addButton("退出", ContextCompat.getColor(this, R.color.c4), ScreenSizeTools.spToPx(this, 16), new OptionDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(OptionDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .addButton("保存并退出", ContextCompat.getColor(this, R.color.c4), ScreenSizeTools.spToPx(this, 16), new OptionDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(OptionDialog dialog) {
                            dialog.dismiss();
                            respondEscortDays();
                            finish();
                        }
                    })
                    .addButton("取消", ContextCompat.getColor(this, R.color.c4), ScreenSizeTools.spToPx(this, 16), new OptionDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(OptionDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show(getSupportFragmentManager(), OptionDialog.class.toString());
        }
    }

    /**
     * Builds a text form that does not depend on list order: days sorted by day string, then for
     * each day its text, a comma, and each start and end joined together. A day d with 09:00-10:00
     * gives d + ",09:0010:00".
     */
    private String calculateEscortDaysSign(List<SiteEscortDay> escortDays) {
        if (escortDays == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        // The day list is copied before sorting, but the sort at 530 reorders each day's own times
        // list in place.
        List<SiteEscortDay> list = new ArrayList<>(escortDays);
        Collections.sort(list, new Comparator<SiteEscortDay>() {
            @Override
            public int compare(SiteEscortDay o1, SiteEscortDay o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                } else if (o1 == null) {
                    return -1;
                } else if (o2 == null) {
                    return 1;
                }

                String day01 = o1.day;
                String day02 = o2.day;

                if (day01 == null && day02 == null) {
                    return 0;
                } else if (day01 == null) {
                    return -1;
                } else if (day02 == null) {
                    return 1;
                }

                // Plain string order; it matches date order because getSiteEscortFromCalendar
                // writes zero-padded month and day.
                return day01.compareTo(day02);
            }
        });

        for (SiteEscortDay siteEscortDay : list) {
            if (siteEscortDay == null) {
                continue;
            }
            sb.append(siteEscortDay.day);
            sb.append(',');

            // A day with a null times list still adds its day text and comma, so it differs from a
            // missing day.
            if (siteEscortDay.times == null) {
                continue;
            }
            Collections.sort(siteEscortDay.times, new Comparator<SiteEscortDay.Time>() {
                @Override
                public int compare(SiteEscortDay.Time o1, SiteEscortDay.Time o2) {
                    if (o1 == null && o2 == null) {
                        return 0;
                    } else if (o1 == null) {
                        return -1;
                    } else if (o2 == null) {
                        return 1;
                    }

                    String starTime01 = o1.startTime;
                    String startTime02 = o2.startTime;

                    if (starTime01 == null && startTime02 == null) {
                        return 0;
                    } else if (starTime01 == null) {
                        return -1;
                    } else if (startTime02 == null) {
                        return 1;
                    }

                    // Start times are compared as strings, not as minutes, unlike
                    // getCalendarTimes.
                    return starTime01.compareTo(startTime02);
                }
            });

            for (SiteEscortDay.Time time : siteEscortDay.times) {
                if (time == null) {
                    continue;
                }
                sb.append(time.startTime);
                sb.append(time.endTime);
            }
        }

        return sb.toString();
    }
}
