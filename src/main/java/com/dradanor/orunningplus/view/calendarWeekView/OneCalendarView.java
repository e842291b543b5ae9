/*
 * Builds a week calendar entirely in code: a header row with an arrow on each side of a title, and
 * a frame container below it. `weekStart` is the shared state. The arrows shift it by seven days,
 * then `showWeek` swaps in a new `MonthFragment` built from `weekArguments`. The first fragment is
 * added only when the view is attached. Day clicks come back from the fragment through
 * `dayOnClick` and `dayOnLongClik`, and from there go to the outer listener.
 */
package com.dradanor.orunningplus.view.calendarWeekView;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dradanor.orunningplus.StyleableResIds;
import com.dradanor.orunningplus.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Week calendar of the running plan set-up: a title with the week's month between a previous and a
 * next arrow, and below it a {@link MonthFragment} showing the seven days of the week. A click on a
 * day selects it and goes to the {@link OneCalendarClickListener}; the arrows page by one week and
 * tell the {@link OnCalendarChangeListener} (prevMonth / nextMonth).
 */
public class OneCalendarView extends LinearLayout implements MonthFragment.OnDayClickListener {

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    public interface OnCalendarChangeListener {
        void prevMonth();

        void nextMonth();
    }

    private final TextView title;
    private final ImageView previous;
    private final ImageView next;
    /**
     * `FragmentManager` transactions place each `MonthFragment` into this frame by its id.
     */
    private final FrameLayout container;
    /** Monday of the shown week. */
    private final Calendar weekStart = Calendar.getInstance();

    /**
     * The colour defaults below are overridden by XML attributes when present. Every new fragment
     * receives them through `weekArguments`.
     */
    private int backgroundColorDays = Color.TRANSPARENT;
    private int backgroundColorDaysNV = Color.TRANSPARENT;
    private int backgroundColorCurrentDay = Color.TRANSPARENT;
    private int backgroundColorSelectedDay = 0xFF2E9BFF;
    private int textColorDays = 0xFF333333;
    private int textColorDaysNV = 0xFF9E9E9E;
    private int textColorSelectedDay = Color.WHITE;

    /**
     * The last fragment handed to a transaction. It stays null until `showWeek` finds a
     * `FragmentActivity`, and `onAttachedToWindow` uses the null to decide whether to show the
     * first week.
     */
    private MonthFragment fragment;
    private OneCalendarClickListener oneCalendarClickListener;
    private OnCalendarChangeListener onCalendarChangeListener;

    public OneCalendarView(Context context) {
        this(context, null);
    }

    public OneCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableResIds.OneCalendarView);
            try {
                backgroundColorDays = a.getColor(StyleableResIds.OneCalendarView_backgroundColorDaysOfMonth, backgroundColorDays);
                backgroundColorDaysNV = a.getColor(StyleableResIds.OneCalendarView_backgroundColorDaysOfAnotherMonth, backgroundColorDaysNV);
                backgroundColorSelectedDay = a.getColor(StyleableResIds.OneCalendarView_backgroundColorSelectedDay, backgroundColorSelectedDay);
                backgroundColorCurrentDay = a.getColor(StyleableResIds.OneCalendarView_currentDayBackgroundColor, backgroundColorCurrentDay);
                textColorDays = a.getColor(StyleableResIds.OneCalendarView_textColorDaysOfMonth, textColorDays);
                textColorDaysNV = a.getColor(StyleableResIds.OneCalendarView_textColorDaysOfAnotherMonth, textColorDaysNV);
                textColorSelectedDay = a.getColor(StyleableResIds.OneCalendarView_textColorSelectedDay, textColorSelectedDay);
            } finally {
                // Recycling in `finally` returns the `TypedArray` even when reading a colour
                // throws.
                a.recycle();
            }
        }
        // Converts 40 dp to pixels for both arrows. For example, at a density of 2.0 this gives 80
        // px.
        int arrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = new ImageView(context);
        previous.setImageResource(android.R.drawable.ic_media_previous);
        previous.setContentDescription("previous");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        next = new ImageView(context);
        next.setImageResource(android.R.drawable.ic_media_next);
        next.setContentDescription("next");
        header.addView(previous, new LayoutParams(arrowSize, arrowSize));
        // Width 0 with weight 1 lets the title take all the width left between the two fixed-size
        // arrows.
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(arrowSize, arrowSize));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        container.setId(ViewIds.fragment_containers);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // `weekStart` moves before `showWeek`, so the new fragment's arguments already describe
        // the new week. The change listener hears of each one-week step through `prevMonth` or
        // `nextMonth`.
        previous.setOnClickListener(v -> {
            weekStart.add(Calendar.DAY_OF_MONTH, -7);
            showWeek();
            if (onCalendarChangeListener != null) onCalendarChangeListener.prevMonth();
        });
        next.setOnClickListener(v -> {
            weekStart.add(Calendar.DAY_OF_MONTH, 7);
            showWeek();
            if (onCalendarChangeListener != null) onCalendarChangeListener.nextMonth();
        });

        // The first day of the week must be Monday before `DAY_OF_WEEK` is set, so that a Sunday
        // resolves back to the Monday six days earlier rather than forward to the next Monday. The
        // time of day is kept.
        weekStart.setFirstDayOfWeek(Calendar.MONDAY);
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        updateTitle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first attach with no fragment yet shows a week. A later re-attach keeps the
        // existing fragment.
        if (fragment == null) showWeek();
    }

    private void updateTitle() {
        // The title follows the Monday. A week running from late one month into the next shows the
        // first month.
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(weekStart.getTime()));
    }

    private static FragmentActivity activityOf(Context context) {
        // Walks down the chain of wrapped contexts until it reaches a `FragmentActivity`. It
        // returns null when there is none, for example with an application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The arguments MonthFragment reads for the shown week and the calendar's colours. */
    Bundle weekArguments() {
        Bundle args = new Bundle();
        args.putInt(MonthFragment.MONTH, weekStart.get(Calendar.MONTH));
        // The week year can differ from the calendar year around New Year: a late-December Monday
        // that belongs to week 1 gets the following year, while `MONTH` stays December.
        args.putInt(MonthFragment.YEAR, weekStart.getWeekYear());
        args.putInt(MonthFragment.SELECT_WEEK, weekStart.get(Calendar.WEEK_OF_YEAR));
        args.putInt(MonthFragment.BCDays, backgroundColorDays);
        args.putInt(MonthFragment.BCDaysNV, backgroundColorDaysNV);
        args.putInt(MonthFragment.BCCDay, backgroundColorCurrentDay);
        args.putInt(MonthFragment.TCDAYS, textColorDays);
        args.putInt(MonthFragment.TCDAYSNV, textColorDaysNV);
        args.putInt(MonthFragment.TCSDAY, textColorSelectedDay);
        args.putInt(MonthFragment.BCSDAY, backgroundColorSelectedDay);
        return args;
    }

    /** Puts a MonthFragment of the shown week into the container. */
    public void showWeek() {
        updateTitle();
        FragmentActivity activity = activityOf(getContext());
        // Without an activity, or with a destroyed manager, only the title changes and `fragment`
        // keeps its old value.
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isDestroyed()) return;
        MonthFragment week = new MonthFragment();
        week.setArguments(weekArguments());
        // Registering this view as the listener routes each day click back through `dayOnClick`
        // and `dayOnLongClik` below.
        week.setOnDayClickListener(this);
        fragment = week;
        // `commitAllowingStateLoss` lets the swap go through even after the activity has saved its
        // state. In that case the swap may be missing after a restore.
        manager.beginTransaction().replace(container.getId(), week).commitAllowingStateLoss();
    }

    /** Monday of the shown week. */
    public Calendar getWeekStart() {
        // Returns a copy, so a caller that changes it does not move the shown week.
        return (Calendar) weekStart.clone();
    }

    public MonthFragment getFragment() {
        return fragment;
    }

    @Override
    public void dayOnClick(Day day, int position) {
        // A short click marks the day as selected in the fragment before the outer listener hears
        // of it. A long click only forwards.
        if (fragment != null) fragment.setItemSelected(position);
        if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnClick(day, position);
    }

    @Override
    public void dayOnLongClik(Day day, int position) {
        if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnLongClick(day, position);
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.oneCalendarClickListener = listener;
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.onCalendarChangeListener = listener;
    }
}
