/*
 * Binds the shared list of days to plain centred TextViews, one per grid position, colouring each
 * cell by selection, today and validity; subclasses may add marks through bindExtra. The list is
 * held by reference, so its owner refills it and calls notifyDataSetChanged. Clicks are checked
 * when they happen and go through dispatchClick to the single DayOnClickListener.
 */
package com.dradanor.orunningplus.view.calendarView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Cells of a month grid (seven columns): the day number on the day's colours, a selected day on the
 * selected colours, today outlined, days outside the month faded. Clicks on valid days go to the
 * {@link DayOnClickListener}.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {

    public interface DayOnClickListener {
        void dayOnClick(Day day, int position);

        void dayOnLongClik(Day day, int position);
    }

    protected final Context context;
    /**
     * The owner's list itself, not a copy; every bind and every click reads whatever it holds at
     * that moment.
     */
    protected final List<? extends Day> days;
    /**
     * Fixed at construction, so later changes to the owner's colour fields do not reach the cells.
     */
    protected final int textColorSelectedDay;
    protected final int backgroundColorSelectedDay;
    private DayOnClickListener dayOnClickListener;

    public CalendarAdapter(Context context, List<? extends Day> days, int textColorSelectedDay, int backgroundColorSelectedDay) {
        this.context = context;
        this.days = days;
        this.textColorSelectedDay = textColorSelectedDay;
        this.backgroundColorSelectedDay = backgroundColorSelectedDay;
    }

    public void setDayOnClickListener(DayOnClickListener listener) {
        this.dayOnClickListener = listener;
    }

    /** Hands a click (or long click) on the cell at position to the listener. */
    protected void dispatchClick(int position, boolean longClick) {
        if (dayOnClickListener == null) return;
        if (longClick) dayOnClickListener.dayOnLongClik(days.get(position), position);
        else dayOnClickListener.dayOnClick(days.get(position), position);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // 40 dp converted to pixels for the current screen, so rows keep the same physical height
        // on every density.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new DayViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        Day day = days.get(position);
        TextView cell = holder.text;
        cell.setText(String.valueOf(day.getDay()));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        // Selection overrides the day's own colours; the today ring below is drawn either way.
        if (day.isSelected()) {
            cell.setTextColor(textColorSelectedDay);
            background.setColor(backgroundColorSelectedDay);
        } else {
            cell.setTextColor(day.getTextColor());
            background.setColor(day.getBackgroundColor());
        }
        if (day.isToday()) {
            // Today gets a 2-pixel ring in the selected background colour, or in the day's own
            // text colour when the selected text colour is 0.
            background.setStroke(2, textColorSelectedDay == 0 ? day.getTextColor() : backgroundColorSelectedDay);
        }
        cell.setBackground(background);
        // Days outside the shown month are drawn at 40% opacity.
        cell.setAlpha(day.isValid() ? 1f : 0.4f);
        bindExtra(holder, day, position);
        cell.setOnClickListener(v -> {
            // The position is read at click time, not the bound one, since the item may have
            // moved; NO_POSITION means the holder no longer maps to an item.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && days.get(at).isValid()) dispatchClick(at, false);
        });
        cell.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // Returning false leaves long presses on invalid cells unconsumed, so the view's
            // default handling still runs.
            if (at == RecyclerView.NO_POSITION || !days.get(at).isValid()) return false;
            dispatchClick(at, true);
            return true;
        });
    }

    /** Lets a calendar add its own marks to a cell after the common binding. */
    protected void bindExtra(DayViewHolder holder, Day day, int position) {
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public DayViewHolder(@NonNull TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
