/*
 * Adds and removes reminder events in the device calendar through the Android calendar content
 * provider. addCalendarEvent finds a calendar, creating one under a fixed account if none is
 * found. It then reuses an event that matches the title, description, calendar and start time, or
 * inserts a new one, attaches a reminder and reports through the CalendarResultCallback.
 * deleteCalendarEvent scans every event and deletes those whose title, description and start time
 * match.
 */
package com.dradanor.orunningplus.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.dradanor.orunningplus.manager.ServiceProvider;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.TimeZone;

public final class CalendarEventHelper {

  /**
   * The one lazy holder. The static block assigns the same object to calendarLazy and
   * instanceLazy, so getValue on any of the three returns the same helper.
   */
  public static final Lazy calendarLazy$delegate;

  /** The same lazy holder, under the name the plan reminder screens read. */
  public static final Lazy calendarLazy;

  /** The same lazy holder, under the name RealmUpdateManager.getAppUtils reads. */
  public static final Lazy instanceLazy;


  static {
    calendarLazy$delegate =
            CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider.calendarEventHelperProvider);
    calendarLazy = calendarLazy$delegate;
    instanceLazy = calendarLazy$delegate;
  }

  /** The shared helper instance (built on first use by the service provider). */
  public static Object getInstance() {
    return calendarLazy$delegate.getValue();
  }

  public static void addCalendarEvent(Context context, String title, String description, long startTime, long endTime,
                                       CalendarResultCallback callback) {
    // queryCalendarId returns -1 when the query fails or finds no calendar.
    long calendarId = queryCalendarId(context);

    // No calendar was found: insert one, then query again so that calendarId is read the same way
    // as for an existing calendar.
    if (calendarId < 0) {
      TimeZone timeZone = TimeZone.getDefault();
      ContentValues values = new ContentValues();
      values.put("name", "OplayerSport");
      values.put("account_name", "Oplayer");
      values.put("account_type", "com.android.oplayer");
      values.put("calendar_displayName", "oo");
      values.put("visible", 1);
      values.put("calendar_color", -16776961);
      values.put("calendar_access_level", 700);
      values.put("sync_events", 1);
      values.put("calendar_timezone", timeZone.getID());
      values.put("ownerAccount", "Oplayer");
      values.put("canOrganizerRespond", 0);

      // The calendar is inserted through the sync-adapter form of the URI, with the same account
      // name and type as in the values above.
      Uri calendarUri =
              Uri.parse("content://com.android.calendar/calendars")
                      .buildUpon()
                      .appendQueryParameter("caller_is_syncadapter", "true")
                      .appendQueryParameter("account_name", "Oplayer")
                      .appendQueryParameter("account_type", "com.android.oplayer")
                      .build();
      Uri result = context.getContentResolver().insert(calendarUri, values);
      // A null result counts as -1. Otherwise the new row id is parsed from the returned URI.
      long calendarIdInsert = result == null ? -1 : ContentUris.parseId(result);

      // The re-query takes the last row ordered by access level, so calendarId is not necessarily
      // the id of the row just inserted.
      if (calendarIdInsert >= 0) calendarId = queryCalendarId(context);
    }


    // Still no calendar, either because the insert returned null or because the re-query found
    // none: report failure and stop.
    if (calendarId < 0) {
      callback.onFailure();
      return;
    }

    // Instances between startTime and endTime, appended as two path ids, are searched for an event
    // that may already exist.
    Uri.Builder builderUri = CalendarContract.Instances.CONTENT_URI.buildUpon();
    ContentUris.appendId(builderUri, startTime);
    ContentUris.appendId(builderUri, endTime);

    Cursor cursorCalendar =
            context
                    .getContentResolver()
                    .query(builderUri.build(), null, null, null, null);

    String eventId = "";
    // Walks the instances until one matches the title, description, calendar id and exact start
    // time. The first match supplies eventId and ends the loop. Running past the last row ends the
    // loop with eventId still empty.
    if (cursorCalendar.moveToFirst()) {
      while (true) {
        String title2 = cursorCalendar.getString(cursorCalendar.getColumnIndex("title"));
        String tempDescriptionTv = cursorCalendar.getString(cursorCalendar.getColumnIndex("description"));
        long queryCalendarId = cursorCalendar.getLong(cursorCalendar.getColumnIndex("calendar_id"));
        long tempStartTime   = cursorCalendar.getLong(cursorCalendar.getColumnIndex("dtstart"));

        if (TextUtils.equals(title, title2) && TextUtils.equals(description, tempDescriptionTv) && calendarId == queryCalendarId && tempStartTime == startTime) {
          eventId = cursorCalendar.getString(cursorCalendar.getColumnIndex("event_id"));
          break;
        } else if (!cursorCalendar.moveToNext()) {
          break;
        }
      }
    }

    // A new event is inserted only when no matching instance was found, so repeated calls with the
    // same arguments do not add a second event.
    if (TextUtils.isEmpty(eventId)) {
      ContentValues values = new ContentValues();
      values.put("title", title);
      values.put("description", description);
      values.put("calendar_id", calendarId);
      values.put("dtstart", startTime);
      values.put("dtend", endTime);
      values.put("hasAlarm", 1);
      values.put("eventTimezone", TimeZone.getDefault().getID());

      Uri eventInsert =
              context
                      .getContentResolver()
                      .insert(Uri.parse("content://com.android.calendar/events"), values);

      if (eventInsert == null) {
        callback.onFailure();
        return;
      }

      // eventId holds the new row id as text, the same form used for the reminder row below.
      eventId = "" + ContentUris.parseId(eventInsert);
    }

    // A reminder row is added in both cases, including when the event already existed. Its minutes
    // value is 0, so it is set for the event's start.
    ContentValues values = new ContentValues();
    values.put("event_id", eventId);
    values.put("minutes", 0);
    values.put("method", 1);

    Uri remindersInsert =
            context
                    .getContentResolver()
                    .insert(Uri.parse("content://com.android.calendar/reminders"), values);

    if (remindersInsert == null) {
      callback.onFailure();
      return;
    }

    callback.onSuccess();
  }

  /**
   * Returns the _id of the last row when calendars are sorted by calendar_access_level ascending,
   * that is, one of those with the highest access level. Returns -1 when the query returns null or
   * no rows. The cursor is closed in finally.
   */
  public static int queryCalendarId(Context context) {
    Cursor cursor =
            context
                    .getContentResolver()
                    .query(
                            Uri.parse("content://com.android.calendar/calendars"),
                            null,
                            null,
                            null,
                            "calendar_access_level ASC ");
    if (cursor == null) {
      return -1;
    } else
      try {
        int id = -1;
        if (cursor.getCount() > 0) {
          cursor.moveToLast();
          id = cursor.getInt(cursor.getColumnIndex("_id"));
        }
        return id;
      } finally {
        cursor.close();
      }
  }
  /**
   * Deletes each event whose title, description and start time equal the arguments. The callback
   * may be called once per deleted event. It is not called at all when nothing matches or the
   * query returns null.
   */
  public static void deleteCalendarEvent(
          Context context,
          String title,
          String description,
          long startTime,
          CalendarResultCallback callback) {
    Cursor cursor =
            context
                    .getContentResolver()
                    .query(Uri.parse("content://com.android.calendar/events"), null, null, null, null);
    if (cursor == null) {
      return;
    }
    try {
      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        String temTitle = "";
        String tempDescription = "";
        long tempStartTime = 0;

        while (!cursor.isAfterLast()) {
          temTitle = cursor.getString(cursor.getColumnIndex("title"));
          tempDescription = cursor.getString(cursor.getColumnIndex("description"));
          tempStartTime = cursor.getLong(cursor.getColumnIndex("dtstart"));

          // A null or empty title or description never matches, so such calls delete nothing.
          if (!TextUtils.isEmpty(title)
                  && title.equals(temTitle)
                  && !TextUtils.isEmpty(description)
                  && description.equals(tempDescription)
                  && tempStartTime == startTime) {

            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            Uri uriEvent =
                    ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id);

            // delete returns the number of rows removed, and only -1 counts as failure. That
            // return ends the scan, and the finally block still closes the cursor.
            int effectedRow = context.getContentResolver().delete(uriEvent, null, null);
            if (effectedRow == -1) {
              callback.onFailure();
              return;
            } else {
              callback.onSuccess();
            }
          }

          // The cursor advances after every row, matched or not, so several matching events can be
          // deleted in one call.
          cursor.moveToNext();
        }
      }
    } finally {
      cursor.close();
    }
  }
}
