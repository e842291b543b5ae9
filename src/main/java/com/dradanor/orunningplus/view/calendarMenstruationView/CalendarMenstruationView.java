/*
 * Builds the month calendar and keeps one MonthFragment in its container. The constructor inflates
 * the layout through data binding, labels the weekdays in the default locale and starts on the
 * current month. The first attach to a window puts a MonthFragment for that month into the
 * container. The arrows change month and year, replace the fragment and then tell the change
 * listener. Day taps from the fragment go on to the click listener. month is 0..11 as in Calendar,
 * and a fragment can only be shown when the context leads to a FragmentActivity.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The women's health calendar (layout one_calendar_physiology_view): the month between a previous
 * and a next arrow, a settings button, the weekday labels (Sunday first) and a {@link MonthFragment}
 * with the month's cycle. The arrows page the month and tell the {@link OnCalendarChangeListener};
 * the settings button calls its nextMonthSet; a picked day goes to the
 * {@link OneCalendarClickListener}.
 */
public class CalendarMenstruationView extends LinearLayout implements MonthFragment.OnDayClickListener {

    /**
     * Receives the taps that the current MonthFragment reports through this view.
     */
    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    /**
     * Told after the shown month has moved and its new fragment has been scheduled.
     */
    public interface OnCalendarChangeListener {
        void prevMonth();

        void nextMonth();

        /** The cycle settings button was pressed. */
        void nextMonthSet();
    }

    /** The calendar's views under the names the screen themes them by. */
    public static class CalendarViews {
        /**
         * Kept so callers can reach views that are not named below.
         */
        public final OneCalendarPhysiologyViewBinding binding;
        public final ImageView lastMonthImage;
        public final ImageView nextMonthImage;
        public final View titleLayout;
        public final View weekLayout;
        public final View footerLayout;
        public final TextView monthText;
        public final TextView sundayText;
        public final TextView mondayText;
        public final TextView tuesdayText;
        public final TextView wednesdayText;
        public final TextView thursdayText;
        public final TextView fridayText;
        public final TextView saturdayText;
        public final FrameLayout calendarLayout;

        CalendarViews(OneCalendarPhysiologyViewBinding binding) {
            this.binding = binding;
            this.lastMonthImage = binding.imageButtonDown;
            this.nextMonthImage = binding.imageButtonUp;
            this.titleLayout = binding.rlCaliration;
            this.weekLayout = binding.llCalender;
            this.footerLayout = binding.rootLayout;
            this.monthText = binding.textViewMY;
            this.sundayText = binding.textViewD;
            this.mondayText = binding.textViewL;
            this.tuesdayText = binding.textViewM;
            this.wednesdayText = binding.textViewX;
            this.thursdayText = binding.textViewJ;
            this.fridayText = binding.textViewV;
            this.saturdayText = binding.textViewS;
            this.calendarLayout = binding.fragmentContainers;
        }

        /**
         * The order must match the constructor's loop, which labels index 0 with Sunday.
         */
        public TextView[] weekLabels() {
            return new TextView[]{sundayText, mondayText, tuesdayText, wednesdayText, thursdayText, fridayText, saturdayText};
        }
    }

    /**
     * Public and final, so screens can restyle the calendar views directly.
     */
    public final CalendarViews mBind;
    /**
     * The shown month, 0..11 as Calendar numbers it.
     */
    private int month;
    private int year;
    private MonthFragment fragment;
    private OneCalendarClickListener oneCalendarClickListener;
    private OnCalendarChangeListener onCalendarChangeListener;

    public CalendarMenstruationView(Context context) {
        this(context, null);
    }

    public CalendarMenstruationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarMenstruationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // With attachToRoot set to true, the inflated layout is added as children of this
        // LinearLayout.
        OneCalendarPhysiologyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.one_calendar_physiology_view, this, true);
        mBind = new CalendarViews(binding);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        TextView[] labels = mBind.weekLabels();
        for (int i = 0; i < labels.length; i++) {
            // getShortWeekdays is indexed by the Calendar day constants, with SUNDAY being 1. So
            // SUNDAY + i runs 1..7 and skips the unused slot 0.
            labels[i].setText(names[Calendar.SUNDAY + i]);
        }
        mBind.lastMonthImage.setOnClickListener(v -> prevMonth());
        mBind.nextMonthImage.setOnClickListener(v -> nextMonth());
        // The settings button is looked up by id; if the layout lacks it, no settings handler is
        // set.
        View settings = binding.getRoot().findViewById(ViewIds.imagebuttonSet);
        if (settings != null) {
            settings.setOnClickListener(v -> {
                if (onCalendarChangeListener != null) onCalendarChangeListener.nextMonthSet();
            });
        }
        // Starts on the current month; no fragment exists until the view is attached.
        Calendar today = Calendar.getInstance();
        month = today.get(Calendar.MONTH);
        year = today.get(Calendar.YEAR);
        updateTitle();
    }

    public CalendarViews getMBind() {
        return mBind;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public MonthFragment getFragment() {
        return fragment;
    }

    private void updateTitle() {
        // Full month name and four-digit year in the default locale, taken from day 1 of the shown
        // month.
        mBind.monthText.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                .format(new GregorianCalendar(year, month, 1).getTime()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first attach creates a fragment; detaching and reattaching keeps the one
        // already made.
        if (fragment == null) showMonth();
    }

    private static FragmentActivity activityOf(Context context) {
        // Walks the wrapped contexts down to the first FragmentActivity; a context with none gives
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Puts a MonthFragment of the shown month into the calendar container. */
    public void showMonth() {
        updateTitle();
        FragmentActivity activity = activityOf(getContext());
        // With no activity, or with a destroyed fragment manager, only the title changes.
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isDestroyed()) return;
        // A new fragment is created on every call, so its state comes from month and year at this
        // moment.
        MonthFragment monthFragment = MonthFragment.Companion.newInstance(month, year);
        monthFragment.setOnDayClickListener(this);
        fragment = monthFragment;
        // replace drops the previous MonthFragment from the container. Committing with state loss
        // allowed avoids an exception after the activity has saved its state. The transaction runs
        // later, not within this call.
        manager.beginTransaction().replace(mBind.calendarLayout.getId(), monthFragment).commitAllowingStateLoss();
    }

    public void prevMonth() {
        // January steps back to December of the year before.
        if (month == 0) {
            month = 11;
            year--;
        } else {
            month--;
        }
        showMonth();
        // The listener runs after showMonth, so getMonth, getYear and getFragment already describe
        // the new month, though the fragment's views may not exist yet.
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
        showMonth();
        if (onCalendarChangeListener != null) onCalendarChangeListener.nextMonth();
    }

    @Override
    public void dayOnClick(Day day, int position) {
        // Forwarded unchanged; MonthFragment only calls this for days inside the month.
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
