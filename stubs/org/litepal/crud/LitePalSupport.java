package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class, which no registry serves: save() inserts a row for a model
 * whose id is 0, and sets that id, or else updates the row of its id.
 */
public class LitePalSupport {

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) idField = field;
                else values.put(field.getName(), value == null ? null : value.toString());
            }
            String table = LitePal.table(getClass());
            long id = ((Number) idField.get(this)).longValue();
            // Here the model's own id field decides between insert and update, whereas LitePal's
            // save decides by an id that LitePalSupport keeps itself.
            if (id != 0) {
                return LitePal.db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = LitePal.db.insert(table, null, values);
            if (id == -1) return false;
            if (idField.getType() == int.class) idField.setInt(this, (int) id);
            else idField.setLong(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
