package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.MelritecBo;

/**
 * DAO for table "MELRITEC_BO_TABLE".
*/
public final class MelritecBoDao extends AbstractDao {

    public static final String TABLENAME = "MELRITEC_BO_TABLE";

    public MelritecBoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // Maps one MelritecBo to the 15 insert/update parameters in column order: id at 1, then
        // text1-4, value1-6, flag, value7, text6, text7. The index order must match the
        // statement's column list and the offsets used by readEntity.
        MelritecBo entity = (MelritecBo) o;
        // Clears leftovers from the previous entity, because a reused statement keeps its
        // bindings. A null field is simply skipped and so goes in as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the rowid on insert and
        // updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
 
        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
 
        Integer value1 = entity.getValue1();
        if (value1 != null) {
            stmt.bindLong(6, value1);
        }
 
        Integer value2 = entity.getValue2();
        if (value2 != null) {
            stmt.bindLong(7, value2);
        }
 
        Integer value3 = entity.getValue3();
        if (value3 != null) {
            stmt.bindLong(8, value3);
        }
 
        Integer value4 = entity.getValue4();
        if (value4 != null) {
            stmt.bindLong(9, value4);
        }
 
        Integer value5 = entity.getValue5();
        if (value5 != null) {
            stmt.bindLong(10, value5);
        }
 
        Integer value6 = entity.getValue6();
        if (value6 != null) {
            stmt.bindLong(11, value6);
        }
 
        Boolean flag = entity.getFlag();
        // Booleans are stored as 1 or 0, so a null flag stays NULL and remains distinct from
        // false.
        if (flag != null) {
            stmt.bindLong(12, flag ? 1L: 0L);
        }
 
        Integer value7 = entity.getValue7();
        if (value7 != null) {
            stmt.bindLong(13, value7);
        }
 
        // There is no text5 here, so parameter 14 is text6. Shifting these indices would swap
        // columns silently.
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(14, text6);
        }
 
        String text7 = entity.getText7();
        if (text7 != null) {
            stmt.bindString(15, text7);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement. Both
     * overloads must be changed together or the two write paths will diverge.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        MelritecBo entity = (MelritecBo) o;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
 
        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
 
        Integer value1 = entity.getValue1();
        if (value1 != null) {
            stmt.bindLong(6, value1);
        }
 
        Integer value2 = entity.getValue2();
        if (value2 != null) {
            stmt.bindLong(7, value2);
        }
 
        Integer value3 = entity.getValue3();
        if (value3 != null) {
            stmt.bindLong(8, value3);
        }
 
        Integer value4 = entity.getValue4();
        if (value4 != null) {
            stmt.bindLong(9, value4);
        }
 
        Integer value5 = entity.getValue5();
        if (value5 != null) {
            stmt.bindLong(10, value5);
        }
 
        Integer value6 = entity.getValue6();
        if (value6 != null) {
            stmt.bindLong(11, value6);
        }
 
        Boolean flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(12, flag ? 1L: 0L);
        }
 
        Integer value7 = entity.getValue7();
        if (value7 != null) {
            stmt.bindLong(13, value7);
        }
 
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(14, text6);
        }
 
        String text7 = entity.getText7();
        if (text7 != null) {
            stmt.bindString(15, text7);
        }
    }

    /**
     * The key is the first column of the row window that starts at offset. A NULL there yields a
     * null key rather than 0.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    /**
     * Builds a new entity from 15 consecutive columns starting at offset. Each column checks
     * isNull first so that nullable wrappers stay null, since getInt/getLong would return 0 for
     * NULL.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        MelritecBo entity = new MelritecBo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text4
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // value1
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // value2
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // value3
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // value4
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // value5
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // value6
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // flag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // value7
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // text6
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // text7
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place with the same column order as the constructor path
     * above, overwriting every field including id.
     */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        MelritecBo entity = (MelritecBo) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText4(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setValue1(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setValue2(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setValue3(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setValue4(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setValue5(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setValue6(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFlag(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setValue7(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setText6(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setText7(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * Writes the SQLite row id back into the entity so later updates and deletes can find the row.
     * It is returned boxed as the key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        MelritecBo entity = (MelritecBo) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing. An entity that has not been inserted
     * also returns null.
     */
    @Override
    public final Object getKey(Object o) {
        MelritecBo entity = (MelritecBo) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so passing null throws a
     * NullPointerException.
     */
    @Override
    public final boolean hasKey(Object o) {
        MelritecBo entity = (MelritecBo) o;
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
