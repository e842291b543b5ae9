/*
 * Binds a list of Day objects to circular text cells in a grid. Each bind builds a fresh oval
 * background from the day's flags. It also attaches click and long-click handlers that look up the
 * cell's current position before calling the DayOnClickListener.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Cells of the women's health month grid: recorded period days filled red, predicted period days
 * outlined red, the ovulation day filled purple, fertile days outlined purple; the selected day is
 * drawn with a dark outline, today in bold. Days outside the month stay empty.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.Holder> {

    public static final int COLOR_PERIOD = Color.rgb(0xFF, 0x5A, 0x7D);
    public static final int COLOR_OVULATION = Color.rgb(0x9B, 0x59, 0xD0);
    public static final int COLOR_TEXT = 0xFF333333;

    /**
     * Only valid cells get handlers, so these methods are never called for days outside the month.
     */
    public interface DayOnClickListener {
        void dayOnClick(Day day, int position);

        void dayOnLongClik(Day day, int position);
    }

    private final List<Day> days;
    private DayOnClickListener listener;

    public CalendarAdapter(List<Day> days) {
        // Holds the caller's list itself; changes to it show up after the caller notifies the
        // adapter.
        this.days = days;
    }

    public void setDayOnClickListener(DayOnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // Cells are 40 dp tall and fill the width the grid gives each column.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Day day = days.get(position);
        TextView cell = holder.text;
        // Holders are reused, so a cell outside the month clears its text, background and both
        // handlers. Otherwise a previous day's content and taps would remain.
        if (!day.isValid()) {
            cell.setText("");
            cell.setBackground(null);
            cell.setOnClickListener(null);
            cell.setOnLongClickListener(null);
            return;
        }
        cell.setText(String.valueOf(day.getDayOfMonth()));
        cell.setTypeface(null, day.isToday() ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.TRANSPARENT);
        int textColor = COLOR_TEXT;
        // Only the first matching flag is shown, in this order: recorded period, ovulation,
        // predicted period, fertile. Stroke widths are in pixels.
        if (day.isPeriod()) {
            background.setColor(COLOR_PERIOD);
            textColor = Color.WHITE;
        } else if (day.isOvulation()) {
            background.setColor(COLOR_OVULATION);
            textColor = Color.WHITE;
        } else if (day.isPredictedPeriod()) {
            background.setStroke(3, COLOR_PERIOD);
            textColor = COLOR_PERIOD;
        } else if (day.isFertile()) {
            background.setStroke(3, COLOR_OVULATION);
            textColor = COLOR_OVULATION;
        }
        // Replaces any coloured outline with a thicker dark one but keeps the fill, so a selected
        // period day stays filled.
        if (day.isSelected()) background.setStroke(5, COLOR_TEXT);
        cell.setTextColor(textColor);
        cell.setBackground(background);
        cell.setOnClickListener(v -> {
            // Reads the position at tap time rather than the bound one, because the item may have
            // moved. NO_POSITION means the holder is no longer bound.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && listener != null) listener.dayOnClick(days.get(at), at);
        });
        cell.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // Returning false leaves the long press unconsumed when nothing handles it.
            if (at == RecyclerView.NO_POSITION || listener == null) return false;
            listener.dayOnLongClik(days.get(at), at);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(@NonNull TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
