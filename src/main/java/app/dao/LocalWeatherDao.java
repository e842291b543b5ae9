/*
 * Maps WeatherInfo objects to the LOCAL_WEATHER_TABLE SQLite table for the greenDAO base class,
 * using the entity's getters when writing and its setters or fourteen-argument constructor when
 * reading. The bindValues overloads fill statement indexes 1 to 14, and the readEntity methods
 * read cursor offsets 0 to 13, in the same field order as the Properties ordinals: id, the three
 * temperatures, weatherCode, cityName, cityId, countryName, weatherName, weatherDescribe,
 * latitude, longitude, date and isfuture. Doubles go through bindDouble and getDouble, integers
 * through long bindings, and the Boolean flag is stored as the integer 1 or 0. After an insert,
 * updateKeyAfterInsert writes the new row id back through setId.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.WeatherInfo;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class LocalWeatherDao extends AbstractDao<WeatherInfo, Long> {

    public static final String TABLENAME = "LOCAL_WEATHER_TABLE";

    /**
     * Ordinal n corresponds to cursor offset n and bind index n + 1. Each entry's Java type
     * matches how its column is bound: CurrTemp is Double and bound with bindDouble, while
     * Isfuture is Boolean but bound as a long.
     */
    public static class Properties {
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property CurrTemp = new Property(1, Double.class, "currTemp", false, "CURR_TEMP");
      public static final Property MaxTemp = new Property(2, Double.class, "maxTemp", false, "MAX_TEMP");
      public static final Property MinTemp = new Property(3, Double.class, "minTemp", false, "MIN_TEMP");
      public static final Property WeatherCode = new Property(4, Integer.class, "weatherCode", false, "WEATHER_CODE");
      public static final Property CityName = new Property(5, String.class, "cityName", false, "CITY_NAME");
      public static final Property CityId = new Property(6, Integer.class, "cityId", false, "CITY_ID");
      public static final Property CountryName = new Property(7, String.class, "countryName", false, "COUNTRY_NAME");
      public static final Property WeatherName = new Property(8, String.class, "weatherName", false, "WEATHER_NAME");
      public static final Property WeatherDescribe = new Property(9, String.class, "weatherDescribe", false, "WEATHER_DESCRIBE");
      public static final Property Latitude = new Property(10, Double.class, "latitude", false, "LATITUDE");
      public static final Property Longitude = new Property(11, Double.class, "longitude", false, "LONGITUDE");
      public static final Property Date = new Property(12, String.class, "date", false, "DATE");
      public static final Property Isfuture = new Property(13, Boolean.class, "isfuture", false, "ISFUTURE");
    }

    public LocalWeatherDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, WeatherInfo entity) {
        // Clears earlier bindings so that null getter results leave their columns NULL instead of
        // reusing values from a previous entity on this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Temperatures and coordinates are bound as doubles and read back with getDouble, so
        // fractional values such as 21.5 are kept.
        Double currTemp = entity.getCurrTemp();
        if (currTemp != null) {
            stmt.bindDouble(2, currTemp);
        }
 
        Double maxTemp = entity.getMaxTemp();
        if (maxTemp != null) {
            stmt.bindDouble(3, maxTemp);
        }
 
        Double minTemp = entity.getMinTemp();
        if (minTemp != null) {
            stmt.bindDouble(4, minTemp);
        }
 
        // weatherCode and cityId are Integer fields, widened to long here and narrowed with getInt
        // on read.
        Integer weatherCode = entity.getWeatherCode();
        if (weatherCode != null) {
            stmt.bindLong(5, weatherCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        Integer cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(7, cityId);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(8, countryName);
        }
 
        String weatherName = entity.getWeatherName();
        if (weatherName != null) {
            stmt.bindString(9, weatherName);
        }
 
        String weatherDescribe = entity.getWeatherDescribe();
        if (weatherDescribe != null) {
            stmt.bindString(10, weatherDescribe);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(11, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(12, longitude);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }
 
        // SQLite has no boolean type, so the flag becomes 1 for true and 0 for false. A null flag
        // leaves the column NULL, a third state that readEntity preserves.
        Boolean isfuture = entity.getIsfuture();
        if (isfuture != null) {
            stmt.bindLong(14, isfuture ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, WeatherInfo entity) {
        // Same field-to-index assignments as the DatabaseStatement overload. A change to one must
        // be repeated in the other and in both readEntity methods.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Double currTemp = entity.getCurrTemp();
        if (currTemp != null) {
            stmt.bindDouble(2, currTemp);
        }

        Double maxTemp = entity.getMaxTemp();
        if (maxTemp != null) {
            stmt.bindDouble(3, maxTemp);
        }

        Double minTemp = entity.getMinTemp();
        if (minTemp != null) {
            stmt.bindDouble(4, minTemp);
        }

        Integer weatherCode = entity.getWeatherCode();
        if (weatherCode != null) {
            stmt.bindLong(5, weatherCode);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }

        Integer cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(7, cityId);
        }

        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(8, countryName);
        }

        String weatherName = entity.getWeatherName();
        if (weatherName != null) {
            stmt.bindString(9, weatherName);
        }

        String weatherDescribe = entity.getWeatherDescribe();
        if (weatherDescribe != null) {
            stmt.bindString(10, weatherDescribe);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(11, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(12, longitude);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }

        // Uses the same 1/0 encoding as the other overload.
        Boolean isfuture = entity.getIsfuture();
        if (isfuture != null) {
            stmt.bindLong(14, isfuture ? 1L: 0L);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0. A NULL column yields
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final WeatherInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments come in column order, offsets 0 to 13. The last argument decodes
        // the flag with getShort(...) != 0, so any non-zero stored value, such as 1 or 2, reads as
        // true, 0 reads as false and NULL stays null.
        WeatherInfo entity = new WeatherInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // currTemp
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // maxTemp
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // minTemp
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // weatherCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cityName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // cityId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // countryName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // weatherName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // weatherDescribe
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // latitude
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // longitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // date
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // isfuture
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, WeatherInfo entity, int offset) {
        // Fills an existing instance through its setters from the same offsets, replacing every
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrTemp(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setMaxTemp(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setMinTemp(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setWeatherCode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCityId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCountryName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeatherName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWeatherDescribe(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatitude(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setLongitude(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Uses the same non-zero-is-true decoding as the constructing readEntity.
        entity.setIsfuture(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(WeatherInfo entity, long rowId) {
        // Passes SQLite's row id to setId so the inserted object holds its primary key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final Long getKey(WeatherInfo entity) {
        // A null entity gives a null key; otherwise the result is whatever getId returns.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean hasKey(WeatherInfo entity) {
        // Calls getId on the argument without a null check, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
