/*
 * Loads one day's temperature readings and pushes them to the details screen. It fills the summary
 * text for the highest, lowest and average values with their times, the reading list in the
 * activity's adapter, and a line chart of the day. TempDetailsDateListener calls loadTemperatures
 * for each picked date. The CURR_UNIT_TEMP preference is read for the text, for the chart points
 * and for the axis bounds, so all of them follow the Celsius (0) or Fahrenheit (1) choice.
 */
package app.tempdetails;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.fundo.dfu.DfuUtils;
import com.github.mikephil.charting.data.Entry;
import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding;
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter;
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import mvp.MvpPresenter;
import app.resources.StringResources;
import com.dradanor.orunningplus.utils.TimeUtils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TempDetailsPresenter implements MvpPresenter {
  /**
   * When set, this must be a TempDetailsActivity, because loadTemperatures casts it to reach the
   * adapter, the history list and the chart binding.
   */
  public TempDetailsView view;


    /**
     * Converts Celsius to Fahrenheit when CURR_UNIT_TEMP is 1 (f × 1.8 + 32), then cuts the value
     * down, not rounds it, to one decimal. Going through Float.toString and BigDecimal formats the
     * printed value, so 36.79 gives 36.7. The '.' separator keeps parseFloat working under comma
     * locales, and '#.#' drops a trailing zero, so 37.0 comes back as 37.
     */
    public static float formatTemperature(float f) {
        if (SharedPrefUtils.getInt("CURR_UNIT_TEMP",0) == 1) {
            f = (f * 1.8f) + 32;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String format = decimalFormat.format(new BigDecimal(Float.toString(f)));
        return Float.parseFloat(format);
    }

    /**
     * tempModels is iterated several times, so the query must not return null. An empty list leads
     * to the placeholder summary and no chart points.
     */
    public void  loadTemperatures(Date mselectdate)
    {

        TempModel tempModelHigh = null;
        TempModel tempModelLow = null;
        Date date=mselectdate;

        List<TempModel> tempModels = DataManager.queryTempList(date, true);

        // highest reading; on equal values the first one is kept
        Iterator<TempModel> highIterator = tempModels.iterator();
        if (highIterator.hasNext()) {
            tempModelHigh = highIterator.next();
            float highValue = tempModelHigh.getTempValue();
            while (highIterator.hasNext()) {
                TempModel next = highIterator.next();
                float value = next.getTempValue();
                if (Float.compare(highValue, value) < 0) {
                    tempModelHigh = next;
                    highValue = value;
                }
            }
        }

        // lowest reading; on equal values the first one is kept
        Iterator<TempModel> lowIterator = tempModels.iterator();
        if (lowIterator.hasNext()) {
            tempModelLow = lowIterator.next();
            float lowValue = tempModelLow.getTempValue();
            while (lowIterator.hasNext()) {
                TempModel next = lowIterator.next();
                float value = next.getTempValue();
                if (Float.compare(lowValue, value) > 0) {
                    tempModelLow = next;
                    lowValue = value;
                }
            }
        }


        // The sum is kept in double. For an empty list t / 0 gives NaN, but that does no harm
        // because the placeholder branch below runs and the average is never shown.
        double t=0;

        for(TempModel tempModel : tempModels)
        {
          t+=tempModel.getTempValue();
        }
        Double avgValue = Double.valueOf(t / tempModels.size());

        ApplicationHolder appContext = OSportApplication.appContext;
        // Unit label for the summary text: the Celsius string resource by default, replaced by the
        // Fahrenheit one when CURR_UNIT_TEMP is 1.
        String s = DfuUtils.getString(appContext, StringResources.temp_unit, "getContext().resources.getString(id)");

        if (SharedPrefUtils.getInt("CURR_UNIT_TEMP",0) == 1) {
          s=DfuUtils.getString(appContext, StringResources.temp_fahrenheit_unit, "getContext().resources.getString(id)");
        }
        // Both are null exactly when the list is empty. In that case "00.0" plus the unit fills
        // the three values and "-- : --" fills both times.
        if (tempModelHigh == null || tempModelLow == null) {
            TempDetailsView tempDetailsView = view;
            if (tempDetailsView != null) {
                String str = "00.0 "+s;
                String str2 = "00.0 "+s;
                String str3 = "00.0 "+s;
                ((TempDetailsActivity) tempDetailsView).showTemperatures(str, "-- : --", str2, "-- : --", str3);
            }
        } else {
            formatTemperature(tempModelHigh.getTempValue());
            TempDetailsView tempDetailsView2 = this.view;
            if (tempDetailsView2 != null) {
                // Each value is converted and floored, then passed with a separator and the unit
                // label. getTime() is treated as seconds and scaled to milliseconds for Date, then
                // shown as HH:mm.
                String formattedTempHigh = androidx.health.connect.client.records.b.i(formatTemperature(tempModelHigh.getTempValue()), " ",s);
                String formattedTimeHigh = TimeUtils.formatDate("HH:mm", new Date(tempModelHigh.getTime() * 1000L));
                String formattedTempLow = androidx.health.connect.client.records.b.i(formatTemperature(tempModelLow.getTempValue()), " ",s);
                String formattedTimeLow = TimeUtils.formatDate("HH:mm", new Date(tempModelLow.getTime() * 1000L));

                // The double average is narrowed to float before formatting. For example, readings
                // 36.5 and 37.0 average to 36.75, shown as 36.7 in Celsius.
                String formattedAvgValue = androidx.health.connect.client.records.b.i(formatTemperature((float) avgValue.doubleValue()), "  ",s);

                ((TempDetailsActivity) tempDetailsView2).showTemperatures(formattedTempHigh, formattedTimeHigh, formattedTempLow, formattedTimeLow, formattedAvgValue);
            }
        }

        TempDetailsView tempDetailsView3 = this.view;
        if (tempDetailsView3 != null) {

       TempDetailsActivity tempDetailsActivity3 = (TempDetailsActivity) tempDetailsView3;

        String str6 = LogConfig.LINE_SEPARATOR;
        UiHelpers.logList("showtempdate ", tempModels);
        // The list receives the raw readings; only the summary text and the chart points are
        // unit-converted.
        BaseQuickAdapter baseQuickAdapter = tempDetailsActivity3.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(tempModels);
        }

           ArrayList<Entry> arrayList3 = tempDetailsActivity3.historyList;

            // historyList belongs to the activity and is reused across dates, so it is cleared
            // before the new day's points go in.
            arrayList3.clear();

            if (!tempModels.isEmpty()) {
                for (TempModel tempModel2 : tempModels) {
                    Date date2 = new Date(tempModel2.getTime() * 1000L);
                    // minutes since midnight, scaled down by 10 for the x axis
                    int minutes = (TimeUtils.getHour(date2) * 60) + TimeUtils.getMinute(date2);
                    float tempValue = tempModel2.getTempValue();
                    // For example, a reading at 13:25 is 805 minutes, giving x = 80.5; 23:59 gives
                    // 143.9.
                    arrayList3.add(new Entry((float) minutes / 10, tempValue));
                }
            }

          // Left axis: dashed grid lines (5 on, 5 off) and no axis line. The theme text color,
          // when present, also colors the grid and the axis line.
          YAxis axisLeft=  UiHelpers.configureLeftAxis(((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp,"mBind.lcTemp.axisLeft", 10,false);

            axisLeft.setDrawAxisLine(false);

            axisLeft.enableGridDashedLine(5.0f, 5.0f, 0f);
            DataColorModel themeColor = tempDetailsActivity3.getThemeColor();
            if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                DataColorModel themeColor2 = tempDetailsActivity3.getThemeColor();
                axisLeft.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));
              DataColorModel themeColor3 = tempDetailsActivity3.getThemeColor();
              axisLeft.setGridColor(AppUtils.INSTANCE.parseColorOrDefault(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
              DataColorModel themeColor4 = tempDetailsActivity3.getThemeColor();
              axisLeft.setAxisLineColor(AppUtils.INSTANCE.parseColorOrDefault(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            }


            // In Fahrenheit mode the chart points, built in Celsius, are converted in place. The
            // bounds are the Celsius range converted: 35.5 °C = 95.9 °F and 40 °C = 104 °F.
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP",0) == 1) {
                int size = arrayList3.size();
                for (int i = 0; i < size; i++) {
                    float b = arrayList3.get(i).getY();
                    arrayList3.get(i).setY((b * 1.8f) + 32);
                }
                axisLeft.setAxisMinimum(95.9F);
                axisLeft.setAxisMaximum(104.0F);
            } else {
              axisLeft.setAxisMinimum(35.5F);
              axisLeft.setAxisMaximum(40.0F);
            }

            LineDataSet lineDataSet = new LineDataSet(arrayList3, "");
            lineDataSet.setColor( AppUtils.INSTANCE.parseColorOrDefault("#ff5500"));
            lineDataSet.setCircleColor(AppUtils.INSTANCE.parseColorOrDefault("#ff5500"));
            lineDataSet.setLineWidth(1.0f);
          lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawValues(true);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // The X axis sits at the bottom. The right axis, legend and description are turned
            // off, so only the left scale labels values.
            XAxis xAxis=((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            ((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.getAxisRight().setEnabled(false);
            ((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.getLegend().setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);

            // A minimum of -0.5 leaves a little room to the left of midnight, which is x = 0.
            xAxis.setAxisMinimum(-0.5F);

            DataColorModel themeColor5 = tempDetailsActivity3.getThemeColor();
            if ((themeColor5 != null ? themeColor5.getGlobalTextColor() : null) != null) {
                DataColorModel themeColor6 = tempDetailsActivity3.getThemeColor();
                xAxis.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
              DataColorModel themeColor7 = tempDetailsActivity3.getThemeColor();
              xAxis.setAxisLineColor(AppUtils.INSTANCE.parseColorOrDefault(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            }

            ((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.getDescription().setEnabled(false);

            LineData lineData = new LineData(lineDataSet);
            // LineData.setDrawValues applies to every set it holds, so the values set to be drawn
            // on the data set above end up hidden.
            lineData.setDrawValues(false);

            ((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.setData(lineData);

            ((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.invalidate();
            ((ActivityTempDetailsBinding) tempDetailsActivity3.getMBind()).lcTemp.animateX(500);

            // 144 is 24 h × 60 min / 10, matching the x scaling, so the axis spans a whole day
            // whatever readings exist.
            xAxis.setAxisMaximum(144.0f);
            xAxis.setLabelCount(5);
            xAxis.setValueFormatter(new BloodGlucoseAxisFormatter(25));
        }
    }




  @Override
  public void detachView() {

        // Any later loadTemperatures call still queries and computes, but it skips every screen
        // update.
        this.view = null;
  }

}
