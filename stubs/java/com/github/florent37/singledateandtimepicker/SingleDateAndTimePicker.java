// Stand-in for SingleDateAndTimePicker <= 2.2 (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker), written from the app's callers.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.florent37.singledateandtimepicker.widget.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for the day, the hour (24-hour) and the minute (in steps of five), side by side. The
 * days run from the minimum to the maximum date (364 days either side of today while unset);
 * a choice outside that range moves back to it. The layout attributes picker_displayDays,
 * picker_displayHours and picker_displayMinutes (booleans, default true) hide wheels.
 */
public class SingleDateAndTimePicker extends LinearLayout {
    private static final int DAYS_PADDING = 364;
    private static final int STEP_MINUTES = 5;

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault());
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final List<Date> days = new ArrayList<>();
    private final Wheel dayWheel;
    private final Wheel hourWheel;
    private final Wheel minuteWheel;
    private Date minDate;
    private Date maxDate;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayWheel = addWheel(context, attrs, "picker_displayDays");
        hourWheel = addWheel(context, attrs, "picker_displayHours");
        minuteWheel = addWheel(context, attrs, "picker_displayMinutes");
        List<String> hours = new ArrayList<>();
        // The hour wheel always runs 00 to 23 here. The library follows the device's 12/24-hour
        // setting and adds an AM/PM wheel in 12-hour mode.
        for (int hour = 0; hour < 24; hour++) hours.add(String.format(Locale.getDefault(), "%02d", hour));
        hourWheel.show(hours, 0);
        List<String> minutes = new ArrayList<>();
        for (int minute = 0; minute < 60; minute += STEP_MINUTES) minutes.add(String.format(Locale.getDefault(), "%02d", minute));
        minuteWheel.show(minutes, 0);
        Date now = new Date();
        buildDays(now);
        select(now);
    }

    private Wheel addWheel(Context context, AttributeSet attrs, String displayAttribute) {
        Wheel wheel = new Wheel(context, this);
        boolean display = true;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // The flag is looked up by bare name in the raw attribute set, so a value given
            // through a style or theme is not seen. The library reads it as a styled attribute.
            if (displayAttribute.equals(attrs.getAttributeName(i))) display = attrs.getAttributeBooleanValue(i, true);
        }
        wheel.setVisibility(display ? VISIBLE : GONE);
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    /** The chosen day, hour and minute. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(days.get(dayWheel.position));
        calendar.set(Calendar.HOUR_OF_DAY, hourWheel.position);
        calendar.set(Calendar.MINUTE, minuteWheel.position * STEP_MINUTES);
        return calendar.getTime();
    }

    public void setMinDate(Date date) {
        minDate = date;
        Date current = getDate();
        buildDays(current);
        select(current);
    }

    public void setMaxDate(Date date) {
        maxDate = date;
        Date current = getDate();
        buildDays(current);
        select(current);
    }

    /** The format of the day wheel's texts (today stays "Today"). */
    public void setDayFormatter(SimpleDateFormat formatter) {
        dayFormat = formatter;
        Date current = getDate();
        buildDays(current);
        select(current);
    }

    public void setVisibleItemCount(int count) {
        dayWheel.setVisibleItemCount(count);
        hourWheel.setVisibleItemCount(count);
        minuteWheel.setVisibleItemCount(count);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void buildDays(Date keep) {
        Calendar today = startOfDay(new Date());
        Calendar day = minDate != null ? startOfDay(minDate) : (Calendar) today.clone();
        if (minDate == null) day.add(Calendar.DAY_OF_MONTH, -DAYS_PADDING);
        Calendar last = maxDate != null ? startOfDay(maxDate) : (Calendar) today.clone();
        if (maxDate == null) last.add(Calendar.DAY_OF_MONTH, DAYS_PADDING);
        days.clear();
        List<String> texts = new ArrayList<>();
        do {
            days.add(day.getTime());
            // The word is fixed English here, where the library takes the today text from a
            // localized string resource.
            texts.add(day.equals(today) ? "Today" : dayFormat.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        } while (!day.after(last));
        dayWheel.show(texts, dayIndex(keep));
    }

    private int dayIndex(Date date) {
        long start = startOfDay(date).getTimeInMillis();
        for (int i = days.size() - 1; i >= 0; i--) {
            if (days.get(i).getTime() <= start) return i;
        }
        return 0;
    }

    private Date clamp(Date date) {
        if (minDate != null && date.before(minDate)) return minDate;
        if (maxDate != null && date.after(maxDate)) return maxDate;
        return date;
    }

    /** Turns the wheels to the date, kept within the minimum and maximum. */
    private void select(Date date) {
        date = clamp(date);
        turn(date);
        Date later = new Date(date.getTime() + STEP_MINUTES * 60_000L);
        // The minute wheel rounds down; step up once if that fell below the minimum.
        if (minDate != null && getDate().before(minDate) && (maxDate == null || !later.after(maxDate))) turn(later);
    }

    private void turn(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        dayWheel.select(dayIndex(date));
        hourWheel.select(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.select(calendar.get(Calendar.MINUTE) / STEP_MINUTES);
    }

    void onWheelSelected() {
        Date date = getDate();
        Date allowed = clamp(date);
        if (!allowed.equals(date)) {
            select(allowed);
            date = getDate();
        }
        String displayed = displayFormat.format(date);
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) listener.onDateChanged(displayed, date);
    }

    /** One wheel of texts; tells the picker when the user settles it. */
    private static final class Wheel extends WheelPicker<String> {
        private final SingleDateAndTimePicker picker;
        int position;

        Wheel(Context context, SingleDateAndTimePicker picker) {
            super(context);
            this.picker = picker;
        }

        @Override
        protected void init() {
        }

        @Override
        protected String initDefault() {
            return null;
        }

        @Override
        protected List<String> generateAdapterValues() {
            return new ArrayList<>();
        }

        void show(List<String> texts, int selected) {
            setAdapter(new Adapter<>(texts));
            select(selected);
        }

        void select(int selected) {
            position = Math.max(0, Math.min(selected, adapter.getItemCount() - 1));
            setSelectedItemPosition(position);
        }

        @Override
        protected void onItemSelected(int selected, String item) {
            position = selected;
            picker.onWheelSelected();
        }
    }
}
