package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal, which no registry serves: keeps each LitePalSupport class in a table of
 * Android's own SQLite named after the class, with an INTEGER id and a column for each other field.
 */
public class LitePal {

    /** Shared with LitePalSupport and FluentQuery, like the two helpers below. */
    public static SQLiteDatabase db;

    /**
     * Opens litepal.db at once and never reads litepal.xml. LitePal's own initialize only keeps
     * the context, and later builds the database from the name, version and classes that
     * litepal.xml lists.
     */
    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db.delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = modelClass; type != LitePalSupport.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The class's table, made from its fields the first time. */
    public static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (field.getName().equals("id")) continue;
            Class<?> type = field.getType();
            sql.append(", ").append(field.getName()).append(type == int.class || type == long.class ? " INTEGER" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return table;
    }
}
