// A replacement of xUtils 2's DbUtils, written for this project: keeps beans in an SQLite database, one table per @Table class
// (created from the bean's fields when missing), one column per non-static, non-transient field of a plain type, named as the
// field (the @Id field's column as @Id says). An int/long @Id is given by SQLite (AUTOINCREMENT) on saveAll, and when left 0
// on saveOrUpdateAll, which otherwise replaces the row with that id. Rows read back fill
// the fields whose columns the table has. Values are bound as parameters.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {

    private final SQLiteDatabase db;
    private final Set<String> checkedTables = new HashSet<>();
    private boolean allowTransaction;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens (or creates) the app's private database dbName. */
    public static DbUtils create(Context context, String dbName) {
        // Each call opens a new DbUtils here, where xUtils 2 keeps one instance per database name
        // and hands that back.
        return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    /** Opens (or creates) the database file dbName in the directory dbDir. */
    public static DbUtils create(Context context, String dbDir, String dbName) {
        File dir = new File(dbDir);
        dir.mkdirs();
        return new DbUtils(SQLiteDatabase.openOrCreateDatabase(new File(dir, dbName), null));
    }

    /** With true, saveAll and saveOrUpdateAll write all their beans or none. */
    public void configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
    }

    /** Inserts each bean; a key already there fails. */
    public void saveAll(List<?> entities) throws DbException {
        write(entities, "INSERT");
    }

    /** Inserts each bean, replacing the row with the same key. */
    public void saveOrUpdateAll(List<?> entities) throws DbException {
        write(entities, "REPLACE");
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        List<T> result = new ArrayList<>();
        try {
            // A missing table is created here and an empty list is returned, where xUtils 2's
            // findAll returns null when the table does not exist.
            TableInfo table = table(entityType);
            Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            try (Cursor cursor = db.rawQuery("SELECT * FROM " + table.name, null)) {
                while (cursor.moveToNext()) {
                    T entity = constructor.newInstance();
                    for (Field field : table.fields) {
                        int index = cursor.getColumnIndex(table.column(field));
                        if (index >= 0 && !cursor.isNull(index)) {
                            field.set(entity, read(cursor, index, field.getType()));
                        }
                    }
                    result.add(entity);
                }
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return result;
    }

    private void write(List<?> entities, String verb) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        if (allowTransaction) {
            db.beginTransaction();
        }
        try {
            for (Object entity : entities) {
                TableInfo table = table(entity.getClass());
                StringBuilder columns = new StringBuilder();
                StringBuilder marks = new StringBuilder();
                List<Object> values = new ArrayList<>();
                for (Field field : table.fields) {
                    Object value = field.get(entity);
                    if (field == table.id && table.autoId
                            && ("INSERT".equals(verb) || value == null || ((Number) value).longValue() == 0)) {
                        continue;
                    }
                    columns.append(columns.length() == 0 ? "" : ",").append(table.column(field));
                    marks.append(marks.length() == 0 ? "?" : ",?");
                    values.add(value);
                }
                db.execSQL(verb + " INTO " + table.name + " (" + columns + ") VALUES (" + marks + ")", values.toArray());
            }
            if (allowTransaction) {
                db.setTransactionSuccessful();
            }
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        } finally {
            if (allowTransaction) {
                db.endTransaction();
            }
        }
    }

    private TableInfo table(Class<?> type) {
        TableInfo table = new TableInfo(type);
        if (checkedTables.add(table.name)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table.name + " (");
            for (Field field : table.fields) {
                sql.append(field == table.fields.get(0) ? "" : ", ").append(table.column(field)).append(' ')
                        .append(sqlType(field.getType()));
                if (field == table.id) {
                    sql.append(table.autoId ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }

    private static class TableInfo {
        final String name;
        final List<Field> fields = new ArrayList<>();
        Field id;
        boolean autoId;

        TableInfo(Class<?> type) {
            Table table = type.getAnnotation(Table.class);
            // An empty @Table name is used as given here, where xUtils 2 falls back to the class
            // name with dots turned into underscores.
            name = table != null ? table.name() : type.getName().replace('.', '_');
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || sqlType(field.getType()) == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    // Only an @Id field becomes the key here, where xUtils 2 also takes a field
                    // named id or _id when no field has @Id.
                    if (field.getAnnotation(Id.class) != null) {
                        id = field;
                        Class<?> idType = field.getType();
                        autoId = idType == int.class || idType == Integer.class || idType == long.class || idType == Long.class;
                    }
                }
            }
        }

        String column(Field field) {
            Id idAnnotation = field.getAnnotation(Id.class);
            return idAnnotation == null || idAnnotation.column().isEmpty() ? field.getName() : idAnnotation.column();
        }
    }
}
