/*
 * Lets the user mark calendar days after today, up to the end of the third month after the current
 * one, as bookable, each with its own start and end time, and edit a default time span used as the
 * fallback. The intent extras seed the default times and the list of join times, which become
 * marks on the calendar, kept in a map keyed by each day's Calendar string. Picking a day,
 * toggling the switch or choosing times in the picker dialog changes those marks. On save or back,
 * the marks are rebuilt into join times and a text signature is compared with the one taken at
 * start-up. Only a changed signature sends the data back as the activity result.
 */
package com.sw.part.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sw.base.tools.InternationalTools;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.base.ui.interactive.dialog.OptionDialog;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceActivityTravelAccompanyDataSettingBinding;
import com.sw.part.attendance.dialog.StartEndTimePickerDialog;
import com.sw.part.footprint.catalog.model.dto.Escort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TravelAccompanyDatetimeSettingActivity extends AppCompatActivity {

    /**
     * Binding for the screen layout; the activity sets itself as its host so the layout can reach
     * the public click handlers.
     */
    private AttendanceActivityTravelAccompanyDataSettingBinding mBinding;
    /**
     * Fallback span in the same text form the picker returns, shown in tvDefaultTime and used
     * wherever a day has fewer than two time entries.
     */
    private String mDefaultJoinStartTime, mDefaultJoinEndTime;
    private ArrayList<Escort.JoinTime> mJoinTimes;
    /**
     * Signature of the starting data, compared with a fresh one on save and back to decide whether
     * anything changed.
     */
    private String mOrgSign;

    /**
     * Day last chosen in the calendar; null until the first selection, and the day that the switch
     * and the time picker act on.
     */
    private Calendar mSelectCalendar;
    /**
     * Marked days keyed by Calendar.toString(); the switch listener removes entries by the same
     * key, and packetData reads only this map.
     */
    private Map<String, Calendar> mSchemes;

    /**
     * readExtra must run before initialize, because initialize builds the calendar marks from the
     * list and default times that readExtra loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_travel_accompany_data_setting);
        mBinding.setHost(this);
        readExtra();
        initialize();
    }

    @Override
    public void onBackPressed() {
        // The list is rebuilt from the current marks before signing, so the comparison sees the
        // edits rather than the received data.
        packetData();

        String newSign = calculateDataSign();
        if (Objects.equals(mOrgSign, newSign)) {
            super.onBackPressed();
        } else {
            // Three choices: the first leaves without a result, the second sends the data back
            // through returnData, and the third only closes the dialog and stays on the screen.
            new OptionDialog
                    .Builder()
                    .setMessage("是否对修改内容进行保存?")
                    .addButton("退出", ContextCompat.getColor(this, R.color.tc4), getResources().getDimensionPixelSize(R.dimen.textSize17), new OptionDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(OptionDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .addButton("保存并退出", ContextCompat.getColor(this, R.color.c4), getResources().getDimensionPixelSize(R.dimen.textSize17), new OptionDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(OptionDialog dialog) {
                            dialog.dismiss();
                            returnData();
                        }
                    })
                    .addButton("取消", ContextCompat.getColor(this, R.color.c4), getResources().getDimensionPixelSize(R.dimen.textSize17), new OptionDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(OptionDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show(getSupportFragmentManager(), OptionDialog.class.toString());
        }
    }

    private void readExtra() {
        mDefaultJoinStartTime = getIntent().getStringExtra("defaultStartTime");
        mDefaultJoinEndTime = getIntent().getStringExtra("defaultEndTime");
        // Accepts the extra only if it is a non-empty List whose first element is a JoinTime;
        // anything else, including an empty list, starts with an empty list. Only the first
        // element's type is checked.
        Serializable serializable = getIntent().getSerializableExtra("joinTimes");
        if (serializable instanceof List
                && !((List<?>) serializable).isEmpty()
                && ((List<?>) serializable).get(0) instanceof Escort.JoinTime) {
            mJoinTimes = new ArrayList<>((List<Escort.JoinTime>) serializable);
        } else {
            mJoinTimes = new ArrayList<>();
        }
        // Taken from the list as received, before initialize turns it into marks, so it holds
        // every received entry.
        mOrgSign = calculateDataSign();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.tvDefaultTime.setText(String.format("%s-%s", mDefaultJoinStartTime, mDefaultJoinEndTime));
        mSchemes = new HashMap<>();
        // Null entries are skipped. A joinDate with three or more parts that do not all parse as
        // integers also drops the entry. A null date or fewer than three parts still adds a mark,
        // with year, month and day all 0.
        for (Escort.JoinTime joinTime : mJoinTimes) {
            if (joinTime == null) {
                continue;
            }
            int year, month, day;
            String[] split = joinTime.joinDate == null ? new String[0] : joinTime.joinDate.split("-");
            if (split.length >= 3) {
                try {
                    year = Integer.parseInt(split[0]);
                    month = Integer.parseInt(split[1]);
                    day = Integer.parseInt(split[2]);
                } catch (Exception e) {
                    continue;
                }
            } else {
                year = month = day = 0;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            List<Calendar.Scheme> schemes = new ArrayList<>();
            // Each mark carries exactly two scheme texts: index 0 is the start time and index 1
            // the end time, the layout read by setTime, onSetTimeClick and packetData.
            schemes.add(new Calendar.Scheme(0, joinTime.joinStartTime));
            schemes.add(new Calendar.Scheme(0, joinTime.joinEndTime));
            calendar.setSchemes(schemes);
            mSchemes.put(calendar.toString(), calendar);
        }

        mBinding.cvCalendar.setWeekStarWithMon();

        // Range: first day of the current month to the last day of the fourth month
        java.util.Calendar minRange = java.util.Calendar.getInstance();
        minRange.set(java.util.Calendar.DATE, 1);

        java.util.Calendar maxRange = java.util.Calendar.getInstance();
        maxRange.set(java.util.Calendar.DATE, 1);
        maxRange.add(java.util.Calendar.MONTH, 4);
        maxRange.add(java.util.Calendar.DATE, -1);

        // Month values get +1 because java.util.Calendar counts months from 0 while the calendar
        // view takes 1–12.
        mBinding.cvCalendar.setRange(
                minRange.get(java.util.Calendar.YEAR),
                minRange.get(java.util.Calendar.MONTH) + 1,
                minRange.get(java.util.Calendar.DATE),
                maxRange.get(java.util.Calendar.YEAR),
                maxRange.get(java.util.Calendar.MONTH) + 1,
                maxRange.get(java.util.Calendar.DATE)
        );
        mBinding.cvCalendar.setSelectSingleMode();
        mBinding.cvCalendar.scrollToCurrent();
        mBinding.cvCalendar.setSchemeDate(mSchemes);
        mBinding.cvCalendar.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            // Today and earlier dates cannot be selected
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Both dates start from now and have their time fields cleared, so the comparison
                // is meant to be by day. Returning true blocks the day, so today and every earlier
                // day cannot be chosen.
                java.util.Calendar currentDate = java.util.Calendar.getInstance();
                currentDate.clear(java.util.Calendar.HOUR_OF_DAY);
                currentDate.clear(java.util.Calendar.MINUTE);
                currentDate.clear(java.util.Calendar.SECOND);
                currentDate.clear(java.util.Calendar.MILLISECOND);

                java.util.Calendar targetDate = java.util.Calendar.getInstance();
                targetDate.set(java.util.Calendar.YEAR, calendar.getYear());
                // The view's month is 1-based, so it is converted back to the 0-based
                // java.util.Calendar month.
                targetDate.set(java.util.Calendar.MONTH, calendar.getMonth() - 1);
                targetDate.set(java.util.Calendar.DATE, calendar.getDay());
                targetDate.clear(java.util.Calendar.HOUR_OF_DAY);
                targetDate.clear(java.util.Calendar.MINUTE);
                targetDate.clear(java.util.Calendar.SECOND);
                targetDate.clear(java.util.Calendar.MILLISECOND);

                return targetDate.compareTo(currentDate) <= 0;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });
        mBinding.cvCalendar.clearSingleSelect();
        mBinding.cvCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The chosen day is added as a mark at once, before any time is picked; setTime
                // then shows its times or the defaults and turns the switch on.
                mSelectCalendar = calendar;
                mBinding.cvCalendar.addSchemeDate(mSelectCalendar);
                setTime(mSelectCalendar);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        mBinding.cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mBinding.tvCurrentDate.setText(String.format("%s年%s月", year, month));
            }
        });
        mBinding.tvCurrentDate.setText(String.format("%s年%s月", mBinding.cvCalendar.getCurYear(), mBinding.cvCalendar.getCurMonth()));
        mBinding.switchReserve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    // Assumes a day has been picked; the switch row only becomes visible inside
                    // setTime, which runs after a selection.
                    mSchemes.remove(mSelectCalendar.toString());
                    mBinding.llReserveTime.setVisibility(View.GONE);
                    mBinding.cvCalendar.update();
                } else {
                    mBinding.llReserveTime.setVisibility(View.VISIBLE);
                    // Turning the switch back on re-adds the mark and refreshes the shown times;
                    // setTime sets the switch checked again, but that does not fire this listener
                    // a second time because the state is already checked.
                    mBinding.cvCalendar.addSchemeDate(mSelectCalendar);
                    setTime(mSelectCalendar);
                    mBinding.cvCalendar.update();
                }
            }
        });
    }

    public void onPreviousMonthClick() {
        mBinding.cvCalendar.scrollToPre(true);
    }

    public void onNextMonthClick() {
        mBinding.cvCalendar.scrollToNext(true);
    }

    /**
     * Does nothing until a day is selected. The picker opens on the default span, replaced by the
     * day's own start (index 0) and end (index 1) where those entries exist.
     */
    public void onSetTimeClick() {
        if (mSelectCalendar == null) {
            return;
        }
        int startHour, startMinute, endHour, endMinute;
        Pair<Integer, Integer> startData = splitTime(mDefaultJoinStartTime);
        startHour = startData.first;
        startMinute = startData.second;
        Pair<Integer, Integer> endData = splitTime(mDefaultJoinEndTime);
        endHour = endData.first;
        endMinute = endData.second;

        List<Calendar.Scheme> schemes = mSelectCalendar.getSchemes();
        if (schemes != null) {
            if (schemes.size() > 0) {
                startData = splitTime(schemes.get(0).getScheme());
                startHour = startData.first;
                startMinute = startData.second;
            }
            if (schemes.size() > 1) {
                endData = splitTime(schemes.get(1).getScheme());
                endHour = endData.first;
                endMinute = endData.second;
            }
        }
        new StartEndTimePickerDialog()
                .setInitiallyTime(startHour, startMinute, endHour, endMinute)
                .setOnTimeSelectedListener(new StartEndTimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(StartEndTimePickerDialog fragment, String startTime, String endTime) {
                        // The day's schemes are replaced by a new two-entry list, start then end,
                        // the layout packetData expects.
                        List<Calendar.Scheme> schemes = new ArrayList<>();
                        schemes.clear();
                        schemes.add(new Calendar.Scheme(0, startTime));
                        schemes.add(new Calendar.Scheme(0, endTime));
                        mSelectCalendar.setSchemes(schemes);
                        setTime(mSelectCalendar);
                        fragment.dismiss();
                    }
                })
                .show(getSupportFragmentManager(), StartEndTimePickerDialog.class.toString());
    }

    /**
     * Parses "H:M" text into (hour, minute); for example "08:30" gives (8, 30). Empty text, no
     * colon, or a non-numeric part gives (0, 0).
     */
    private Pair<Integer, Integer> splitTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return new Pair<>(0, 0);
        }
        String[] split = time.split(":");
        if (split.length < 2) {
            return new Pair<>(0, 0);
        }
        try {
            return new Pair<>(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        } catch (Exception e) {
            return new Pair<>(0, 0);
        }
    }

    /**
     * Falls back to the defaults for each missing scheme entry, so a day with one entry shows its
     * own start with the default end. The day and month labels come from mSelectCalendar, not from
     * the argument.
     */
    private void setTime(Calendar calendar) {
        String startTime, endTime;
        List<Calendar.Scheme> schemes = calendar.getSchemes();
        if (schemes != null) {
            startTime = schemes.size() > 0 ? schemes.get(0).getScheme() : mDefaultJoinStartTime;
            endTime = schemes.size() > 1 ? schemes.get(1).getScheme() : mDefaultJoinEndTime;
        } else {
            startTime = mDefaultJoinStartTime;
            endTime = mDefaultJoinEndTime;
        }
        mBinding.tvAppointment.setText(String.format("%s-%s", startTime, endTime));
        mBinding.llReserveTime.setVisibility(View.VISIBLE);
        mBinding.llReserveSwitch.setVisibility(View.VISIBLE);
        // CompoundButton only notifies its listener when the checked state actually changes, so
        // this fires the switch listener only if it was off.
        mBinding.switchReserve.setChecked(true);
        mBinding.tvSelectedDay.setText(String.format(InternationalTools.getInstance().getLocal(), "%d", mSelectCalendar.getDay()));
        mBinding.tvSelectedMonth.setText(String.format(InternationalTools.getInstance().getLocal(), "%d月", mSelectCalendar.getMonth()));
    }

    public void onDefaultTimeDescriptionClick() {
        new ConfirmDialog
                .Builder()
                .setMessage("设置日期可预约后将默认设定为本时间")
                .setConfirmText("知道啦")
                .create()
                .show(getSupportFragmentManager(), ConfirmDialog.class.toString());
    }

    /**
     * Only the default span changes here; days that already have two time entries keep them, and
     * only days without a full pair pick up the new default in packetData.
     */
    public void onDefaultTimeClick() {
        Pair<Integer, Integer> defaultStartTime = splitTime(mDefaultJoinStartTime);
        Pair<Integer, Integer> defaultEndTime = splitTime(mDefaultJoinEndTime);
        new StartEndTimePickerDialog()
                .setInitiallyTime(
                        defaultStartTime.first,
                        defaultStartTime.second,
                        defaultEndTime.first,
                        defaultEndTime.second
                )
                .setOnTimeSelectedListener(new StartEndTimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(StartEndTimePickerDialog fragment, String startTime, String endTime) {
                        mDefaultJoinStartTime = startTime;
                        mDefaultJoinEndTime = endTime;
                        mBinding.tvDefaultTime.setText(String.format("%s-%s", mDefaultJoinStartTime, mDefaultJoinEndTime));
                        fragment.dismiss();
                    }
                })
                .show(getSupportFragmentManager(), StartEndTimePickerDialog.class.toString());
    }

    /**
     * Same check as the back path but with no prompt: unchanged data closes the screen with no
     * result set, and changed data is returned.
     */
    public void onSaveClick() {
        packetData();

        String newSign = calculateDataSign();
        if (Objects.equals(mOrgSign, newSign)) {
            finish();
        } else {
            returnData();
        }
    }

    /**
     * Rebuilds mJoinTimes from scratch, so days removed with the switch disappear from the result.
     * HashMap iteration order is unspecified, which is why calculateDataSign sorts the list before
     * signing.
     */
    private void packetData() {
        mJoinTimes.clear();
        for (String key : mSchemes.keySet()) {
            Calendar calendar = mSchemes.get(key);
            Escort.JoinTime joinTime = new Escort.JoinTime();
            // Month and day are zero-padded, so month 5 and day 7 become "05" and "07". This keeps
            // the string sort in calculateDataSign in date order for four-digit years.
            joinTime.joinDate = String.format(InternationalTools.getInstance().getLocal(), "%d-%02d-%02d",
                    calendar.getYear(), calendar.getMonth(), calendar.getDay());
            List<Calendar.Scheme> schemes = calendar.getSchemes();
            // A day with no schemes or fewer than two entries is saved with the default span
            // instead of a partial pair.
            if (schemes == null) {
                joinTime.joinStartTime = mDefaultJoinStartTime;
                joinTime.joinEndTime = mDefaultJoinEndTime;
            } else if (schemes.size() >= 2) {
                joinTime.joinStartTime = schemes.get(0).getScheme();
                joinTime.joinEndTime = schemes.get(1).getScheme();
            } else {
                joinTime.joinStartTime = mDefaultJoinStartTime;
                joinTime.joinEndTime = mDefaultJoinEndTime;
            }
            mJoinTimes.add(joinTime);
        }
    }

    /**
     * Uses the same extra keys that readExtra reads, so the caller can pass the result back
     * unchanged the next time it opens this screen.
     */
    private void returnData() {
        Intent intent = new Intent();
        intent.putExtra("defaultStartTime", mDefaultJoinStartTime);
        intent.putExtra("defaultEndTime", mDefaultJoinEndTime);
        intent.putExtra("joinTimes", mJoinTimes);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Concatenates the two default times and then date, start and end of each entry. Null values
     * append as the text "null", so a null field still affects the signature.
     */
    private String calculateDataSign() {
        StringBuilder signBuilder = new StringBuilder();
        signBuilder.append(mDefaultJoinStartTime);
        signBuilder.append(mDefaultJoinEndTime);
        // Sorts mJoinTimes in place, so the list that returnData later sends is in this order too.
        // Null entries and null dates sort first, and the rest sort by plain string comparison of
        // joinDate.
        Collections.sort(mJoinTimes, new Comparator<Escort.JoinTime>() {
            @Override
            public int compare(Escort.JoinTime o1, Escort.JoinTime o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                String o1Date = o1.joinDate;
                String o2Date = o2.joinDate;
                if (o1Date == null && o2Date == null) {
                    return 0;
                }
                if (o1Date == null) {
                    return -1;
                }
                if (o2Date == null) {
                    return 1;
                }
                return o1Date.compareTo(o2Date);
            }
        });
        for (Escort.JoinTime joinTime : mJoinTimes) {
            if (joinTime == null) {
                continue;
            }
            signBuilder.append(String.format("%s%s%s", joinTime.joinDate, joinTime.joinStartTime, joinTime.joinEndTime));
        }
        return signBuilder.toString();
    }
}
