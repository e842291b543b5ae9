/*
 * Draws one month as a Sunday-first grid: the constructor reads the colour attributes, inflates
 * the header, adds a seven-column RecyclerView and shows the current month. fillUpMonth rebuilds
 * the shared days list in place from month and year, then tells the adapter. The arrows page month
 * and year and then tell the change listener. A click on a valid day comes back from the adapter
 * through dayOnClick, which selects the day and tells the click listener; subclasses supply their
 * own adapter and day type through createAdapter and createDay, both called during construction.
 */
package com.dradanor.orunningplus.view.calendarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.StyleableResIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.OneCalendarViewBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Month calendar (layout one_calendar_view): the month and year between a previous and a next
 * arrow, the weekday labels (Sunday first) and a seven-column grid of the month's days, padded with
 * the neighbouring months' days to whole weeks. A click on a day of the month selects it and goes to
 * the {@link OneCalendarClickListener}; the arrows page the month and tell the
 * {@link OnCalendarChangeListener}.
 */
public class OneCalendarView extends LinearLayout implements CalendarAdapter.DayOnClickListener {

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    public interface OnCalendarChangeListener {
        void prevMonth();

        void nextMonth();
    }

    /** The calendar's header views under the names the screens theme them by. */
    public static class CalendarViews {
        public final OneCalendarViewBinding binding;
        public final View header;
        public final TextView monthTitle;
        public final ImageView leftArrow;
        public final ImageView rightArrow;
        public final TextView weekLabel1;
        public final TextView weekLabel2;
        public final TextView weekLabel3;
        public final TextView weekLabel4;
        public final TextView weekLabel5;
        public final TextView weekLabel6;
        public final TextView weekLabel7;

        CalendarViews(OneCalendarViewBinding binding) {
            this.binding = binding;
            this.header = binding.layoutCurrentday;
            this.monthTitle = binding.textViewMY;
            this.leftArrow = binding.imageButtonDown;
            this.rightArrow = binding.imageButtonUp;
            this.weekLabel1 = binding.textViewD;
            this.weekLabel2 = binding.textViewL;
            this.weekLabel3 = binding.textViewM;
            this.weekLabel4 = binding.textViewX;
            this.weekLabel5 = binding.textViewJ;
            this.weekLabel6 = binding.textViewV;
            this.weekLabel7 = binding.textViewS;
        }

        /**
         * Labels in display order, Sunday first; the constructor writes the weekday names into
         * them by this index.
         */
        public TextView[] weekLabels() {
            return new TextView[]{weekLabel1, weekLabel2, weekLabel3, weekLabel4, weekLabel5, weekLabel6, weekLabel7};
        }
    }

    protected final CalendarViews mBind;
    protected final RecyclerView recyclerView;
    /**
     * The same list instance the adapter reads; fillUpMonth clears and refills it rather than
     * replacing it, which would leave the adapter on the old list.
     */
    protected final List<Day> days = new ArrayList<>();
    protected final CalendarAdapter adapter;

    /**
     * Shown month 0..11 as in Calendar.MONTH, and the full year; fillUpMonth reads both.
     */
    protected int month;
    protected int year;

    protected int backgroundColorDays = Color.TRANSPARENT;
    /**
     * The NV colours are for the padding days of the neighbouring months.
     */
    protected int backgroundColorDaysNV = Color.TRANSPARENT;
    protected int backgroundColorSelectedDay = 0xFF2E9BFF;
    protected int backgroundColorCurrentDay = Color.TRANSPARENT;
    protected int textColorDays = 0xFF333333;
    protected int textColorDaysNV = 0xFF9E9E9E;
    protected int textColorSelectedDay = Color.WHITE;
    protected int textColorMonthAndYear = 0xFF333333;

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
        // Attributes are read before the adapter is made, because the adapter copies the
        // selected-day colours when it is constructed.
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
                textColorMonthAndYear = a.getColor(StyleableResIds.OneCalendarView_textColorMonthAndYear, textColorMonthAndYear);
                // The background is only set when the attribute is present, so without it the view
                // keeps its existing background.
                if (a.hasValue(StyleableResIds.OneCalendarView_mainBackgroundColor)) {
                    setBackgroundColor(a.getColor(StyleableResIds.OneCalendarView_mainBackgroundColor, Color.TRANSPARENT));
                }
            } finally {
                a.recycle();
            }
        }
        // Inflated with this view as parent and attached, so the layout's views become children of
        // this LinearLayout.
        OneCalendarViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.one_calendar_view, this, true);
        mBind = new CalendarViews(binding);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setNestedScrollingEnabled(false);
        // createAdapter and createDay run from this constructor, so a subclass override runs
        // before that subclass's own fields are initialised and must not rely on them.
        adapter = createAdapter(context);
        adapter.setDayOnClickListener(this);
        recyclerView.setAdapter(adapter);
        // The grid goes into the layout's fragment_containers frame when there is one, otherwise
        // it is appended to the layout root.
        View container = binding.getRoot().findViewById(ViewIds.fragment_containers);
        if (container instanceof FrameLayout) {
            ((FrameLayout) container).addView(recyclerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ViewGroup root = (ViewGroup) binding.getRoot();
            root.addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        TextView[] labels = mBind.weekLabels();
        for (int i = 0; i < labels.length; i++) {
            // getShortWeekdays is indexed by the Calendar day constants with index 0 unused, so
            // SUNDAY + i walks Sunday (1) to Saturday (7) for the seven labels.
            labels[i].setText(names[Calendar.SUNDAY + i]);
        }
        mBind.monthTitle.setTextColor(textColorMonthAndYear);
        mBind.leftArrow.setOnClickListener(v -> prevMonth());
        mBind.rightArrow.setOnClickListener(v -> nextMonth());

        // Starts on today's month; this has to come last, since fillUpMonth uses the adapter and
        // the title view set up above.
        Calendar today = Calendar.getInstance();
        month = today.get(Calendar.MONTH);
        year = today.get(Calendar.YEAR);
        fillUpMonth();
    }

    /** The adapter of the grid; a calendar with its own cells gives its own. */
    protected CalendarAdapter createAdapter(Context context) {
        // The default adapter shares days and takes the selected colours as they stand at this
        // point.
        return new CalendarAdapter(context, days, textColorSelectedDay, backgroundColorSelectedDay);
    }

    /** A cell of the grid; a calendar with its own day type makes its own. */
    protected Day createDay(Date date, boolean valid, int textColor, int backgroundColor) {
        return new Day(date, valid, textColor, backgroundColor);
    }

    public CalendarViews getMBind() {
        return mBind;
    }

    /** Shown month, 0..11. */
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * The live list: changes show once the adapter is notified, and the next fillUpMonth replaces
     * its contents.
     */
    public List<Day> getDays() {
        return days;
    }

    /** Shows the given month (0..11) of the given year. */
    public void setMonthYear(int month, int year) {
        // Unlike the arrows, this does not tell the change listener.
        this.month = month;
        this.year = year;
        fillUpMonth();
    }

    public void prevMonth() {
        // January steps back to December of the year before.
        if (month == 0) {
            month = 11;
            year--;
        } else {
            month--;
        }
        // The grid is rebuilt before the listener runs, so the listener sees the new month and
        // year.
        fillUpMonth();
        if (onCalendarChangeListener != null) onCalendarChangeListener.prevMonth();
    }

    public void nextMonth() {
        // December steps on to January of the next year.
        if (month == 11) {
            month = 0;
            year++;
        } else {
            month++;
        }
        fillUpMonth();
        if (onCalendarChangeListener != null) onCalendarChangeListener.nextMonth();
    }

    /** Rebuilds the grid of the shown month: Sunday-first weeks, padded with the neighbours' days. */
    protected void fillUpMonth() {
        // Every cell is made anew, so a selection made earlier does not survive paging.
        days.clear();
        Calendar first = new GregorianCalendar(year, month, 1);
        // Cells before day 1: DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4)
        // gets 3 leading cells.
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int length = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar now = Calendar.getInstance();
        // A negative i gives day-of-month values of 0 or less, which the Date constructor rolls
        // back into the previous month: with lead 3, i = -3, -2, -1 give days -2, -1, 0, the last
        // three days of that month.
        for (int i = -lead; i < length; i++) {
            boolean valid = i >= 0;
            Day day = createDay(Day.dateOf(year, month, i + 1), valid,
                    valid ? textColorDays : textColorDaysNV,
                    valid ? backgroundColorDays : backgroundColorDaysNV);
            // Only a day of the shown month can be marked today; the comparison uses the clock's
            // fields at the time of the rebuild.
            if (valid && year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH)
                    && i + 1 == now.get(Calendar.DAY_OF_MONTH)) {
                day.setToday(true);
                // Transparent counts as unset here, so by default today keeps the normal day
                // background and only gets the adapter's ring.
                if (backgroundColorCurrentDay != Color.TRANSPARENT) day.setBackgroundColor(backgroundColorCurrentDay);
            }
            days.add(day);
        }
        // Pads the last week to seven cells: 3 leading cells plus 31 days is 34, 34 % 7 = 6, so 1
        // trailing cell; a size already divisible by 7 gives (7 - 0) % 7 = 0.
        int trailing = (7 - days.size() % 7) % 7;
        for (int i = 1; i <= trailing; i++) {
            // length + i rolls past the month's end into the next month's first days.
            days.add(createDay(Day.dateOf(year, month, length + i), false, textColorDaysNV, backgroundColorDaysNV));
        }
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // The title formats first, the real date, not the shifted date kept in the cells.
        mBind.monthTitle.setText(format.format(first.getTime()));
        adapter.notifyDataSetChanged();
    }

    /** Marks the day at position as the only selected one. */
    public void setItemSelected(int position) {
        // A position outside the list, such as -1, leaves no day selected.
        for (int i = 0; i < days.size(); i++) {
            days.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dayOnClick(Day day, int position) {
        // Selection is set before the listener runs, so the listener finds the clicked day already
        // selected.
        setItemSelected(position);
        if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnClick(day, position);
    }

    @Override
    public void dayOnLongClik(Day day, int position) {
        // A long click does not change the selection.
        if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnLongClick(day, position);
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.oneCalendarClickListener = listener;
    }

    /** A click listener given as a function of the clicked day; long clicks are ignored. */
    public void setOneCalendarClickListener(Function1<? super Day, Unit> onClick) {
        // Wraps the function; the click position is not passed on to it.
        setOneCalendarClickListener(new OneCalendarClickListener() {
            @Override
            public void dateOnClick(Day day, int position) {
                onClick.invoke(day);
            }

            @Override
            public void dateOnLongClick(Day day, int position) {
            }
        });
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.onCalendarChangeListener = listener;
    }

    /** A month-change listener given as one function run on every page. */
    public void setOnCalendarChangeListener(Function0<Unit> onChange) {
        // Both directions run the same function, so it cannot tell which way the month moved, but
        // getMonth and getYear already hold the new values when it runs.
        setOnCalendarChangeListener(new OnCalendarChangeListener() {
            @Override
            public void prevMonth() {
                onChange.invoke();
            }

            @Override
            public void nextMonth() {
                onChange.invoke();
            }
        });
    }
}
