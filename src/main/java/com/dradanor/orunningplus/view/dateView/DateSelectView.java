package com.dradanor.orunningplus.view.dateView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.date.DateSelectClickListener;

/**
 * The date bar of the history screens: previous and next arrows step the shown day, week, month or year
 * (the time model), the middle shows it, and the calendar icon hands over to a {@link ClickInterface}.
 * A step tells the {@link onDateChageListener} the new date; the arrows never step past today.
 */
public class DateSelectView extends RelativeLayout {

    /** Told the date after an arrow moved it. */
    public interface onDateChageListener {
        void OnChage(Date date);
    }

    /** Told a tap on the calendar icon. */
    public interface ClickInterface {
        void onClick(View view);
    }

    public static final int TIME_MODEL_DAY = 0;
    public static final int TIME_MODEL_WEEK = 1;
    public static final int TIME_MODEL_MONTH = 2;
    public static final int TIME_MODEL_YEAR = 3;

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final ViewDateSwitchBinding mBind;
    private Date dayTime = new Date();
    private int timeModel = TIME_MODEL_DAY;
    private onDateChageListener listener;
    private boolean notifying;
    private ClickInterface iconListener;

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean showIcon = true;
        if (attrs != null) {
            timeModel = attrs.getAttributeIntValue(APP_NS, "timeModel", TIME_MODEL_DAY);
            showIcon = attrs.getAttributeBooleanValue(APP_NS, "isShowIcon", true);
        }
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_date_switch, this, true);
        mBind.imgDatePrevious.setOnClickListener(new DateSelectClickListener(this, 0));
        mBind.imgDateNext.setOnClickListener(new DateSelectClickListener(this, 1));
        mBind.rvCandler.setOnClickListener(new DateSelectClickListener(this, 2));
        mBind.ivCandler.setOnClickListener(new DateSelectClickListener(this, 2));
        mBind.tvDateSwitchToday.setOnClickListener(new DateSelectClickListener(this, 3));
        mBind.tvDateSwitchTime.setOnClickListener(new DateSelectClickListener(this, 4));
        mBind.rvCandler.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        mBind.tvDay.setText(String.valueOf(dayOfMonth(dayTime)));
        refresh();
    }

    public ViewDateSwitchBinding getMBind() {
        return mBind;
    }

    public void setListener(onDateChageListener listener) {
        this.listener = listener;
    }

    public void setIconListeren(ClickInterface iconListener) {
        this.iconListener = iconListener;
    }

    /** The text over the calendar icon (the day of the month). */
    public void setIconText(String text) {
        mBind.tvDay.setText(text);
    }

    public void setTimeModel(int timeModel) {
        this.timeModel = timeModel;
        refresh();
    }

    public int getTimeModel() {
        return timeModel;
    }

    // ------------------------------------------------------------------ the shown date

    public Date getDayTime() {
        return dayTime;
    }

    /** Shows the day of the date and tells the listener (the day history pages reload through it). */
    public void setDayTime(Date date) {
        timeModel = TIME_MODEL_DAY;
        setDate(date);
        // a day page's listener sets the day again while it is told: that call does not tell it twice
        if (listener != null && !notifying) {
            notifying = true;
            try {
                listener.OnChage(dayTime);
            } finally {
                notifying = false;
            }
        }
    }

    /** Moves to the date and keeps the time model. */
    public void setDayTime2(Date date) {
        setDate(date);
    }

    /** Shows the week of the date. */
    public void setWeekTime(Date date) {
        timeModel = TIME_MODEL_WEEK;
        setDate(date);
    }

    /** Moves to the date's week and keeps the time model. */
    public void setWeekTime2(Date date) {
        setDate(date);
    }

    public Date getMonthTime() {
        return dayTime;
    }

    /** Shows the month of the date. */
    public void setMonthTime(Date date) {
        timeModel = TIME_MODEL_MONTH;
        setDate(date);
    }

    private void setDate(Date date) {
        if (date != null) {
            dayTime = date;
        }
        refresh();
    }

    // ------------------------------------------------------------------ periods

    private static int dayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /** Midnight at the start of the day, week, month or year that holds the date. */
    private Calendar periodStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (timeModel == TIME_MODEL_WEEK) {
            // the "time_format_week" setting, read as the history pages read it: 0 Sunday, 1 Monday, else Saturday
            int weekFormat = SharedPrefUtils.getInt("time_format_week", 2);
            c.set(Calendar.DAY_OF_WEEK, weekFormat == 0 ? Calendar.SUNDAY : weekFormat == 1 ? Calendar.MONDAY : Calendar.SATURDAY);
            if (c.getTime().after(date)) {
                c.add(Calendar.DAY_OF_MONTH, -7);
            }
        } else if (timeModel == TIME_MODEL_MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else if (timeModel == TIME_MODEL_YEAR) {
            c.set(Calendar.DAY_OF_YEAR, 1);
        }
        return c;
    }

    private Calendar periodEnd(Date date) {
        Calendar c = periodStart(date);
        step(c, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c;
    }

    private void step(Calendar c, int direction) {
        if (timeModel == TIME_MODEL_WEEK) {
            c.add(Calendar.DAY_OF_MONTH, 7 * direction);
        } else if (timeModel == TIME_MODEL_MONTH) {
            c.add(Calendar.MONTH, direction);
        } else if (timeModel == TIME_MODEL_YEAR) {
            c.add(Calendar.YEAR, direction);
        } else {
            c.add(Calendar.DAY_OF_MONTH, direction);
        }
    }

    private boolean holdsToday() {
        Date now = new Date();
        return !periodStart(dayTime).getTime().after(now) && !periodEnd(dayTime).getTime().before(now);
    }

    /** Writes the shown period and turns the next arrow and the today mark on or off. */
    private void refresh() {
        Locale locale = Locale.getDefault();
        String text;
        if (timeModel == TIME_MODEL_WEEK) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd", locale);
            text = f.format(periodStart(dayTime).getTime()) + " - " + f.format(periodEnd(dayTime).getTime());
        } else if (timeModel == TIME_MODEL_MONTH) {
            text = new SimpleDateFormat("yyyy/MM", locale).format(dayTime);
        } else if (timeModel == TIME_MODEL_YEAR) {
            text = new SimpleDateFormat("yyyy", locale).format(dayTime);
        } else {
            text = new SimpleDateFormat("yyyy/MM/dd", locale).format(dayTime);
        }
        mBind.tvDateSwitchTime.setText(text);
        boolean current = holdsToday() || periodStart(dayTime).getTime().after(new Date());
        mBind.tvDateSwitchToday.setVisibility(holdsToday() ? View.VISIBLE : View.GONE);
        mBind.imgDateNext.setEnabled(!current);
        mBind.imgDateNext.setAlpha(current ? 0.3f : 1f);
    }

    /** Steps one period back (-1) or forward (1) and tells the listener; never past today's period. */
    private void move(int direction) {
        if (direction > 0 && (holdsToday() || periodStart(dayTime).getTime().after(new Date()))) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dayTime);
        step(c, direction);
        if (c.getTime().after(new Date())) {
            c.setTime(new Date());
        }
        dayTime = c.getTime();
        refresh();
        if (listener != null) {
            listener.OnChage(dayTime);
        }
    }

    private void today() {
        if (holdsToday()) {
            return;
        }
        dayTime = new Date();
        refresh();
        if (listener != null) {
            listener.OnChage(dayTime);
        }
    }

    private void calendar(View view) {
        if (iconListener != null) {
            iconListener.onClick(view);
        }
    }

    // ------------------------------------------------------------------ click actions (DateSelectClickListener)

    /** The previous arrow. */
    public static void onClickAction0(DateSelectView selectView, View view) {
        selectView.move(-1);
    }

    /** The next arrow. */
    public static void onClickAction1(DateSelectView selectView, View view) {
        selectView.move(1);
    }

    /** The calendar icon. */
    public static void onClickAction2(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    /** The today mark: back to today's period. */
    public static void onClickAction3(DateSelectView selectView, View view) {
        selectView.today();
    }

    /** The date text, like the calendar icon. */
    public static void onClickAction4(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    public static void onClickAction5(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    public static void onClickAction6(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    public static void onClickAction7(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    public static void onClickAction8(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    public static void onClickAction9(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }

    public static void onClickActionDefault(DateSelectView selectView, View view) {
        selectView.calendar(view);
    }
}
