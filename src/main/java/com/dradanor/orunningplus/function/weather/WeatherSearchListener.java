/*
 * Handles search submissions on the weather city-selection screen. Each submit shows the
 * activity's alert with the weather_ing text, then passes a query to the activity's presenter
 * through searchCity. When the activity flags a Korean locale, the typed text is matched against
 * each city's Korean name, and the stored name of the first match is searched instead. Text
 * changes while typing are not handled here.
 */
package com.dradanor.orunningplus.function.weather;

import android.widget.SearchView;

import com.obvelio.fundo.dfu.DfuUtils;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.CityListOutputBean;

import app.resources.StringResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeatherSearchListener implements SearchView.OnQueryTextListener
{


   public final WeatherSelectActivity activity;


   public WeatherSearchListener(WeatherSelectActivity weatherSelectActivity)
   {
      this.activity = weatherSelectActivity;
   }


   @Override
   public final boolean onQueryTextChange(String str)
   {
      // Returning false leaves each keystroke to the SearchView's default handling, so no search
      // runs until submit.
      return false;
   }


   @Override
   public final boolean onQueryTextSubmit(String str)
   {
      String str2;
      boolean z = true;
      String stringResource = DfuUtils.getStringResource(OSportApplication.Companion, StringResources.weather_ing, "getContext().resources.getString(id)");
      int iWeather = DrawableIds2.today_settings;
      WeatherSelectActivity weatherSelectActivity = this.activity;
      // The alert is raised before the search starts, so it is already up while the presenter does
      // the lookup.
      weatherSelectActivity.showAlert(stringResource, z, iWeather, false);
      if (weatherSelectActivity.isKoreanLocale) {
         // Map a Korean city name to its stored name before searching
         if (str != null) {
            ArrayList<CityListOutputBean> arrayList = weatherSelectActivity.cityList;
            ArrayList arrayList2 = new ArrayList();
            Iterator<CityListOutputBean> it = arrayList.iterator();
            while (true) {
               if (!it.hasNext()) {
                  break;
               }
               CityListOutputBean next = it.next();
               // Substring match with case ignored (third argument true), so a partial name is
               // enough to match.
               if (kotlin.text.StringsKt.contains(next.getNameKo(), str, true)) {
                  arrayList2.add(next);
               }
            }
            // firstOrNull gives null when nothing matched, so an unmatched query falls back to the
            // raw text; with several matches, the one earliest in cityList wins.
            CityListOutputBean cityListOutputBean2 = (CityListOutputBean) kotlin.collections.CollectionsKt.firstOrNull((List) arrayList2);
            if (cityListOutputBean2 != null) {
               str2 = cityListOutputBean2.getName();
            } else {
               str2 = str;
            }
         }else {
            // A null query goes to searchCity unchanged.
            str2 = str;
         }
      } else {
         str2 = str;
      }
      weatherSelectActivity.getPresenter().searchCity(str2);
      // Returning false also lets the SearchView run its default submit action.
      return false;
   }
}
