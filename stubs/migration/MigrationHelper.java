// Stand-in for the greenDAO schema-upgrade helper library (not served): on a schema upgrade it keeps
// the rows of the given DAO tables by copying each table aside, re-creating it from its DAO's
// properties and copying back the columns the old and the new table share.
package migration;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * migrate drives the helpers: tableExists picks which tables get a temporary copy, createTableSql
 * and sqlType build each new table, and columnsOf limits the copy-back to saved columns; a listed
 * table that did not exist is still created, empty.
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    /**
     * Backs up every listed table that exists, drops and re-creates all of them, then restores the
     * saved rows into the columns that are still there. {@code marker} only tags the call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void migrate(Database db, Object marker, Class<?>... daoClasses) {
        Map<DaoConfig, String> backups = new LinkedHashMap<>();
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<?> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, (Class<? extends AbstractDao<?, ?>>) (Class) daoClass));
        }
        for (DaoConfig config : configs) {
            if (!tableExists(db, config.tablename)) {
                continue;
            }
            String temp = config.tablename + TEMP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
            db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(config.tablename));
            backups.put(config, temp);
        }
        for (DaoConfig config : configs) {
            db.execSQL("DROP TABLE IF EXISTS " + quote(config.tablename));
            db.execSQL(createTableSql(config));
        }
        for (Map.Entry<DaoConfig, String> backup : backups.entrySet()) {
            DaoConfig config = backup.getKey();
            String temp = backup.getValue();
            List<String> saved = columnsOf(db, temp);
            StringBuilder columns = new StringBuilder();
            for (String column : config.allColumns) {
                if (saved.contains(column)) {
                    if (columns.length() > 0) {
                        columns.append(',');
                    }
                    columns.append(quote(column));
                }
            }
            if (columns.length() > 0) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + columns + ") SELECT " + columns
                        + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int name = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(name));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /**
     * Unlike greenDAO, which calls each DAO's generated createTable, this stub builds the table
     * from property types, so it has no NOT NULL or index clauses and makes any INTEGER key
     * AUTOINCREMENT.
     */
    private static String createTableSql(DaoConfig config) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(quote(config.tablename)).append(" (");
        for (int i = 0; i < config.properties.length; i++) {
            Property property = config.properties[i];
            if (i > 0) {
                sql.append(',');
            }
            sql.append(quote(property.columnName)).append(' ').append(sqlType(property.type));
            if (property.primaryKey) {
                sql.append(" PRIMARY KEY");
                if (sqlType(property.type).equals("INTEGER")) {
                    sql.append(" AUTOINCREMENT");
                }
            }
        }
        return sql.append(')').toString();
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Float.class || type == float.class || type == Double.class || type == double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        if (type == Date.class || type == Boolean.class || type == boolean.class || Number.class.isAssignableFrom(type)
                || type.isPrimitive()) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
