/*
 * Swaps the base month calendar's cells for this package's Day by overriding the factory that
 * builds every cell of the base grid. It then passes each click and long click on a valid day to a
 * second listener typed for those days. The base handling runs first, so a click has already
 * selected the day and reached any base listener before this one is told.
 */
package com.dradanor.orunningplus.view.calendarNewView;

import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

import java.util.Date;

/**
 * The month calendar of the start-sport page: the month calendar of
 * {@link OneCalendarView} whose cells are {@link Day}s of this package, with a click listener
 * that is told those days.
 */
public class OneCalendarNewView extends OneCalendarView {

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    /**
     * Kept apart from the base class's listener; both can be set at once and both are told.
     */
    private OneCalendarClickListener newClickListener;

    public OneCalendarNewView(Context context) {
        this(context, null);
    }

    public OneCalendarNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneCalendarNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every cell of the grid comes from here, which is what makes the casts to this package's Day
     * in the click handlers below hold.
     */
    @Override
    protected com.dradanor.orunningplus.view.calendarView.Day createDay(Date date, boolean valid, int textColor, int backgroundColor) {
        return new Day(date, valid, textColor, backgroundColor);
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.newClickListener = listener;
    }

    @Override
    public void dayOnClick(com.dradanor.orunningplus.view.calendarView.Day day, int position) {
        super.dayOnClick(day, position);
        if (newClickListener != null) newClickListener.dateOnClick((Day) day, position);
    }

    @Override
    public void dayOnLongClik(com.dradanor.orunningplus.view.calendarView.Day day, int position) {
        super.dayOnLongClik(day, position);
        if (newClickListener != null) newClickListener.dateOnLongClick((Day) day, position);
    }
}
