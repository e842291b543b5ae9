/*
 * Gives greenDAO the mapping between SwimRecord objects and rows of BLE_SWIM_TABLE. Writes go
 * through bindValues, which copies each getter into a numbered statement slot and leaves null
 * fields unbound. Reads go through readEntity, which either builds a fresh SwimRecord from
 * consecutive cursor columns or overwrites an existing one through its setters. The Properties
 * entries describe the same 23 columns by index and column name. The key methods return null or
 * false in every case, so no primary key value is read, written or assigned for these records.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SwimRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SwimRecord rows to and from BLE_SWIM_TABLE. Column order is fixed: bind slots 1 to 23 and
 * cursor offsets 0 to 22 must name the same fields in the same order, and readEntity must pass
 * them to the constructor in that order too.
 */
public final class BleSwimDao
  extends AbstractDao<SwimRecord, String>
{
  /**
   * SQLite table that backs SwimRecord; the column names given in Properties belong to this table.
   */
  public static final String TABLENAME = "BLE_SWIM_TABLE";

    /**
     * Column metadata for the 23 columns. Each Property holds its ordinal, Java type, entity field
     * name, a primary-key flag and the SQL column name. The ordinal equals the cursor offset that
     * readEntity uses and is one less than the bind slot that bindValues uses. For example,
     * SwimType has ordinal 3, is read from cursor offset 3 and is bound to slot 4.
     */
    public static class Properties {
        /**
         * Every entry passes false as the primary-key flag, which matches the key methods below
         * returning no key.
         */
        public final static Property BleMac = new Property(0, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(2, String.class, "dateTime", false, "DATE_TIME");
        /**
         * Fields from SwimType through SwimPosture are Integer and are stored with bindLong; all
         * the others are String and are stored with bindString.
         */
        public final static Property SwimType = new Property(3, Integer.class, "swimType", false, "SWIM_TYPE");
        public final static Property SwimYear = new Property(4, Integer.class, "swimYear", false, "SWIM_YEAR");
        public final static Property SwimMonth = new Property(5, Integer.class, "swimMonth", false, "SWIM_MONTH");
        public final static Property SwimDay = new Property(6, Integer.class, "swimDay", false, "SWIM_DAY");
        public final static Property SwimHour = new Property(7, Integer.class, "swimHour", false, "SWIM_HOUR");
        public final static Property SwimMinute = new Property(8, Integer.class, "swimMinute", false, "SWIM_MINUTE");
        public final static Property SwimSecond = new Property(9, Integer.class, "swimSecond", false, "SWIM_SECOND");
        public final static Property SwimTime = new Property(10, Integer.class, "swimTime", false, "SWIM_TIME");
        public final static Property SwimCalorie = new Property(11, Integer.class, "swimCalorie", false, "SWIM_CALORIE");
        public final static Property SwimLength = new Property(12, Integer.class, "swimLength", false, "SWIM_LENGTH");
        public final static Property SwimNumber = new Property(13, Integer.class, "swimNumber", false, "SWIM_NUMBER");
        public final static Property SwimSwolf = new Property(14, Integer.class, "swimSwolf", false, "SWIM_SWOLF");
        public final static Property SwimMaxPace = new Property(15, Integer.class, "swimMaxPace", false, "SWIM_MAX_PACE");
        public final static Property SwimAvgPace = new Property(16, Integer.class, "swimAvgPace", false, "SWIM_AVG_PACE");
        public final static Property SwimMinPace = new Property(17, Integer.class, "swimMinPace", false, "SWIM_MIN_PACE");
        public final static Property SwimPosture = new Property(18, Integer.class, "swimPosture", false, "SWIM_POSTURE");
        /**
         * The two list columns are single String values here; this DAO stores and reads them as
         * text without parsing them.
         */
        public final static Property SwimPostureList = new Property(19, String.class, "swimPostureList", false, "SWIM_POSTURE_LIST");
        public final static Property SwimNumberList = new Property(20, String.class, "swimNumberList", false, "SWIM_NUMBER_LIST");
        public final static Property Reserve0 = new Property(21, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(22, String.class, "reserve1", false, "RESERVE1");
    }
  
  /**
   * Passes config and session straight to AbstractDao; this class adds no instance state of its
   * own.
   */
  public BleSwimDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }
  
  /**
   * Fills an insert or update statement from the entity's getters. clearBindings comes first
   * because the same statement may serve several records. Without it, a null field would keep the
   * value bound for the previous record instead of becoming SQL NULL.
   */
  @Override
  public final void bindValues(SQLiteStatement statement, SwimRecord entity)
  {
    statement.clearBindings();
    // Null fields are skipped rather than bound, and an unbound SQLite parameter is NULL. A null
    // getter result is therefore stored as NULL, and readEntity turns it back into null.
    String text = entity.getBleMac();
    if (text != null) {
      statement.bindString(1, text);
    }
    text = entity.getDate();
    if (text != null) {
      statement.bindString(2, text);
    }
    text = entity.getDateTime();
    if (text != null) {
      statement.bindString(3, text);
    }
    // Integer fields are widened to long for bindLong. Every int fits, so the stored value equals
    // the field; for example, a swimCalorie of 250 is bound as 250L.
    Integer number = entity.getSwimType();
    if (number != null) {
      statement.bindLong(4, number.intValue());
    }
    number = entity.getSwimYear();
    if (number != null) {
      statement.bindLong(5, number.intValue());
    }
    number = entity.getSwimMonth();
    if (number != null) {
      statement.bindLong(6, number.intValue());
    }
    number = entity.getSwimDay();
    if (number != null) {
      statement.bindLong(7, number.intValue());
    }
    number = entity.getSwimHour();
    if (number != null) {
      statement.bindLong(8, number.intValue());
    }
    number = entity.getSwimMinute();
    if (number != null) {
      statement.bindLong(9, number.intValue());
    }
    number = entity.getSwimSecond();
    if (number != null) {
      statement.bindLong(10, number.intValue());
    }
    number = entity.getSwimTime();
    if (number != null) {
      statement.bindLong(11, number.intValue());
    }
    number = entity.getSwimCalorie();
    if (number != null) {
      statement.bindLong(12, number.intValue());
    }
    number = entity.getSwimLength();
    if (number != null) {
      statement.bindLong(13, number.intValue());
    }
    number = entity.getSwimNumber();
    if (number != null) {
      statement.bindLong(14, number.intValue());
    }
    number = entity.getSwimSwolf();
    if (number != null) {
      statement.bindLong(15, number.intValue());
    }
    number = entity.getSwimMaxPace();
    if (number != null) {
      statement.bindLong(16, number.intValue());
    }
    number = entity.getSwimAvgPace();
    if (number != null) {
      statement.bindLong(17, number.intValue());
    }
    number = entity.getSwimMinPace();
    if (number != null) {
      statement.bindLong(18, number.intValue());
    }
    // Slot 19 is the last numeric slot. Slots 20 to 23 hold the String fields, in the same order
    // as cursor offsets 19 to 22.
    number = entity.getSwimPosture();
    if (number != null) {
      statement.bindLong(19, number.intValue());
    }
    text = entity.getSwimPostureList();
    if (text != null) {
      statement.bindString(20, text);
    }
    text = entity.getSwimNumberList();
    if (text != null) {
      statement.bindString(21, text);
    }
    // The reserve fields are bound like any other text field. An empty string is stored as text
    // and stays distinct from NULL, which is only produced by a null field.
    text = entity.getReserve0();
    if (text != null) {
      statement.bindString(22, text);
    }
    text = entity.getReserve1();
    if (text != null) {
      statement.bindString(23, text);
    }
  }
  
  /**
   * Same mapping as the SQLiteStatement overload, but against greenDAO's DatabaseStatement
   * abstraction. Both must bind identical slots in identical order, so a column added or moved in
   * one has to be mirrored in the other.
   */
  @Override
  public final void bindValues(DatabaseStatement statement, SwimRecord entity)
  {
    statement.clearBindings();
    // The String getters are read into an Object and cast back. The cast cannot fail, because each
    // getter yields a String (see the other overload) and null is filtered out first.
    Object value = entity.getBleMac();
    if (value != null) {
      statement.bindString(1, (String)value);
    }
    value = entity.getDate();
    if (value != null) {
      statement.bindString(2, (String)value);
    }
    value = entity.getDateTime();
    if (value != null) {
      statement.bindString(3, (String)value);
    }
    Integer number = entity.getSwimType();
    if (number != null) {
      statement.bindLong(4, number.intValue());
    }
    number = entity.getSwimYear();
    if (number != null) {
      statement.bindLong(5, number.intValue());
    }
    number = entity.getSwimMonth();
    if (number != null) {
      statement.bindLong(6, number.intValue());
    }
    number = entity.getSwimDay();
    if (number != null) {
      statement.bindLong(7, number.intValue());
    }
    number = entity.getSwimHour();
    if (number != null) {
      statement.bindLong(8, number.intValue());
    }
    number = entity.getSwimMinute();
    if (number != null) {
      statement.bindLong(9, number.intValue());
    }
    number = entity.getSwimSecond();
    if (number != null) {
      statement.bindLong(10, number.intValue());
    }
    number = entity.getSwimTime();
    if (number != null) {
      statement.bindLong(11, number.intValue());
    }
    number = entity.getSwimCalorie();
    if (number != null) {
      statement.bindLong(12, number.intValue());
    }
    number = entity.getSwimLength();
    if (number != null) {
      statement.bindLong(13, number.intValue());
    }
    number = entity.getSwimNumber();
    if (number != null) {
      statement.bindLong(14, number.intValue());
    }
    number = entity.getSwimSwolf();
    if (number != null) {
      statement.bindLong(15, number.intValue());
    }
    number = entity.getSwimMaxPace();
    if (number != null) {
      statement.bindLong(16, number.intValue());
    }
    number = entity.getSwimAvgPace();
    if (number != null) {
      statement.bindLong(17, number.intValue());
    }
    number = entity.getSwimMinPace();
    if (number != null) {
      statement.bindLong(18, number.intValue());
    }
    // Slot order here must also equal the Properties ordinal plus one: SwimPosture has ordinal 18,
    // so it uses slot 19.
    number = entity.getSwimPosture();
    if (number != null) {
      statement.bindLong(19, number.intValue());
    }
    value = entity.getSwimPostureList();
    if (value != null) {
      statement.bindString(20, (String)value);
    }
    value = entity.getSwimNumberList();
    if (value != null) {
      statement.bindString(21, (String)value);
    }
    value = entity.getReserve0();
    if (value != null) {
      statement.bindString(22, (String)value);
    }
    // Reserve1 fills slot 23, the highest slot, matching the 23 Property entries.
    value = entity.getReserve1();
    if (value != null) {
      statement.bindString(23, (String)value);
    }
  }
  
  // The table has no primary key column.
  @Override
  public final String getKey(SwimRecord entity)
  {
    return null;
  }
  
  /**
   * Always false, so this DAO treats no record as having a key; together with getKey returning
   * null, it supplies no key for any record.
   */
  @Override
  public final boolean hasKey(SwimRecord entity)
  {
    return false;
  }
  
  /**
   * Returns true for every SwimRecord regardless of content; it says nothing about keys, which
   * this DAO never supplies.
   */
  @Override
  public final boolean isEntityUpdateable()
  {
    return true;
  }
  
  /**
   * Builds a new SwimRecord from 23 consecutive columns starting at offset, so the same cursor row
   * can carry other columns before this entity's. With offset 5, bleMac comes from column 5 and
   * reserve1 from column 27.
   */
  @Override
  public final SwimRecord readEntity(Cursor cursor, int offset)
  {
    int index = offset + 0;
    String bleMac;
    // Every column is checked with isNull before it is read, so a NULL column always maps
    // explicitly to null in the new record, for String and Integer columns alike.
    if (cursor.isNull(index)) {
      bleMac = null;
    } else {
      bleMac = cursor.getString(index);
    }
    index = offset + 1;
    String date;
    if (cursor.isNull(index)) {
      date = null;
    } else {
      date = cursor.getString(index);
    }
    index = offset + 2;
    String dateTime;
    if (cursor.isNull(index)) {
      dateTime = null;
    } else {
      dateTime = cursor.getString(index);
    }
    index = offset + 3;
    Integer swimType;
    // getInt returns a primitive and cannot express NULL. The isNull check keeps a missing number
    // as null instead of turning it into an int.
    if (cursor.isNull(index)) {
      swimType = null;
    } else {
      // Integer.valueOf boxes the primitive. Values written by bindValues came from int fields, so
      // getInt returns them unchanged.
      swimType = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 4;
    Integer swimYear;
    if (cursor.isNull(index)) {
      swimYear = null;
    } else {
      swimYear = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 5;
    Integer swimMonth;
    if (cursor.isNull(index)) {
      swimMonth = null;
    } else {
      swimMonth = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 6;
    Integer swimDay;
    if (cursor.isNull(index)) {
      swimDay = null;
    } else {
      swimDay = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 7;
    Integer swimHour;
    if (cursor.isNull(index)) {
      swimHour = null;
    } else {
      swimHour = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 8;
    Integer swimMinute;
    if (cursor.isNull(index)) {
      swimMinute = null;
    } else {
      swimMinute = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 9;
    Integer swimSecond;
    if (cursor.isNull(index)) {
      swimSecond = null;
    } else {
      swimSecond = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 10;
    Integer swimTime;
    if (cursor.isNull(index)) {
      swimTime = null;
    } else {
      swimTime = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 11;
    Integer swimCalorie;
    if (cursor.isNull(index)) {
      swimCalorie = null;
    } else {
      swimCalorie = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 12;
    Integer swimLength;
    if (cursor.isNull(index)) {
      swimLength = null;
    } else {
      swimLength = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 13;
    Integer swimNumber;
    if (cursor.isNull(index)) {
      swimNumber = null;
    } else {
      swimNumber = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 14;
    Integer swimSwolf;
    if (cursor.isNull(index)) {
      swimSwolf = null;
    } else {
      swimSwolf = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 15;
    Integer swimMaxPace;
    if (cursor.isNull(index)) {
      swimMaxPace = null;
    } else {
      swimMaxPace = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 16;
    Integer swimAvgPace;
    if (cursor.isNull(index)) {
      swimAvgPace = null;
    } else {
      swimAvgPace = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 17;
    Integer swimMinPace;
    if (cursor.isNull(index)) {
      swimMinPace = null;
    } else {
      swimMinPace = Integer.valueOf(cursor.getInt(index));
    }
    index = offset + 18;
    Integer swimPosture;
    if (cursor.isNull(index)) {
      swimPosture = null;
    } else {
      swimPosture = Integer.valueOf(cursor.getInt(index));
    }
    // From offset 19 onward the columns are text again, matching bind slots 20 to 23.
    index = offset + 19;
    String swimPostureList;
    if (cursor.isNull(index)) {
      swimPostureList = null;
    } else {
      swimPostureList = cursor.getString(index);
    }
    index = offset + 20;
    String swimNumberList;
    if (cursor.isNull(index)) {
      swimNumberList = null;
    } else {
      swimNumberList = cursor.getString(index);
    }
    index = offset + 21;
    String reserve0;
    if (cursor.isNull(index)) {
      reserve0 = null;
    } else {
      reserve0 = cursor.getString(index);
    }
    index = offset + 22;
    String reserve1;
    if (cursor.isNull(index)) {
      reserve1 = null;
    } else {
      reserve1 = cursor.getString(index);
    }
    // Argument order must match the SwimRecord constructor exactly. The many adjacent String and
    // Integer arguments mean a swap would still compile and would quietly put data in the wrong
    // field.
    return new SwimRecord(bleMac, date, dateTime, swimType, swimYear, swimMonth, swimDay, swimHour, swimMinute, swimSecond, swimTime, swimCalorie, swimLength, swimNumber, swimSwolf, swimMaxPace, swimAvgPace, swimMinPace, swimPosture, swimPostureList, swimNumberList, reserve0, reserve1);
  }
  
  /**
   * Refreshes an existing SwimRecord in place instead of allocating a new one. It reads the same
   * 23 columns at the same offsets and writes each through its setter, passing null for NULL
   * columns. Earlier values in the entity are therefore overwritten, not kept.
   */
  @Override
  public final void readEntity(Cursor cursor, SwimRecord entity, int offset)
  {
    int index = offset + 0;
    // The text and number locals are reused from column to column. Each is assigned on both
    // branches before its setter is called, so no value carries over from the previous column.
    String text;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setBleMac(text);
    index = offset + 1;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setDate(text);
    index = offset + 2;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setDateTime(text);
    index = offset + 3;
    // The number local serves all sixteen Integer columns from offset 3 through offset 18.
    Integer number;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimType(number);
    index = offset + 4;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimYear(number);
    index = offset + 5;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimMonth(number);
    index = offset + 6;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimDay(number);
    index = offset + 7;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimHour(number);
    index = offset + 8;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimMinute(number);
    index = offset + 9;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimSecond(number);
    index = offset + 10;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimTime(number);
    index = offset + 11;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimCalorie(number);
    index = offset + 12;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimLength(number);
    index = offset + 13;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimNumber(number);
    index = offset + 14;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimSwolf(number);
    index = offset + 15;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimMaxPace(number);
    index = offset + 16;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimAvgPace(number);
    index = offset + 17;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimMinPace(number);
    index = offset + 18;
    if (cursor.isNull(index)) {
      number = null;
    } else {
      number = Integer.valueOf(cursor.getInt(index));
    }
    entity.setSwimPosture(number);
    // Switches back to the text local for the four String columns; reserve1 at offset 22 is the
    // last column read.
    index = offset + 19;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setSwimPostureList(text);
    index = offset + 20;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setSwimNumberList(text);
    index = offset + 21;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setReserve0(text);
    index = offset + 22;
    if (cursor.isNull(index)) {
      text = null;
    } else {
      text = cursor.getString(index);
    }
    entity.setReserve1(text);
  }
  
  /**
   * Returns null without touching the cursor, because no column of this table is flagged as a key;
   * the offset is ignored.
   */
  @Override
  public final String readKey(Cursor cursor, int offset) {
        return null;
    }
  
  /**
   * Ignores the SQLite row id produced by the insert and returns null, so the entity gains no key
   * after being saved.
   */
  @Override
  public final String updateKeyAfterInsert(SwimRecord entity, long rowId){

    return null;
  }
}
