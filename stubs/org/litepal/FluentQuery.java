package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's query, which no registry serves: every row of a class's table, in the
 * given order, as objects of that class.
 */
public class FluentQuery {

    private final String order;

    FluentQuery(String order) {
        this.order = order;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.db.query(LitePal.table(modelClass), null, null, null, null, null, order)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : LitePal.fields(modelClass)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    // This stub reads only int, long and String columns, unlike LitePal, which
                    // also maps boolean, float, double and Date fields.
                    if (type == int.class) field.setInt(model, cursor.getInt(column));
                    else if (type == long.class) field.setLong(model, cursor.getLong(column));
                    else field.set(model, cursor.getString(column));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}
