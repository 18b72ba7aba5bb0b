/*
 * Data access over the clothes table, opened through MySQLiteHelper. For each item it tracks the
 * category, the level, whether the item is owned and whether it is worn, plus drawing details.
 * Callers open the source, run queries and updates, then close it; close sets the database field
 * to null. Worn rows are read back in weight order and turned into Layer objects by
 * cursorToLayerList, while the update methods change the worn and owned flags for one item, one
 * category or the whole table. LogOutPreference calls updateAllAsNotWearedAndUnowned to reset
 * every category except the avatar one.
 */
package com.jalvotec.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ClothesDataSource {

    /**
     * One worn item as read from a row: its image file name, its weight (the sort key used by
     * getAvatarLayers) and four flags read from integer columns. Because it is an inner,
     * non-static class, each instance keeps a reference to the ClothesDataSource that built it.
     */
    public class Layer {
        String filename;
        int weight;
        boolean happy;
        boolean breath;
        boolean eyes;
        boolean skin;

        public Layer(String filename, int weight, boolean happy, boolean breath, boolean eyes,
                boolean skin) {
            super();
            this.filename = filename;
            this.weight = weight;
            this.happy = happy;
            this.breath = breath;
            this.eyes = eyes;
            this.skin = skin;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public boolean isHappy() {
            return happy;
        }

        public void setHappy(boolean happy) {
            this.happy = happy;
        }

        public boolean isBreath() {
            return breath;
        }

        public void setBreath(boolean breath) {
            this.breath = breath;
        }

        public boolean isEyes() {
            return eyes;
        }

        public void setEyes(boolean eyes) {
            this.eyes = eyes;
        }

        public boolean isSkin() {
            return skin;
        }

        public void setSkin(boolean skin) {
            this.skin = skin;
        }

    }

    /**
     * Column names of the clothes table, used as-is in the SQL for queries and updates.
     */
    public static final String KEY = "key";
    public static final String LEVEL = "level";
    public static final String FILE = "file";
    public static final String HEAD = "head";
    public static final String HAIR = "hair";
    public static final String EYES = "eyes";
    public static final String GLASS = "glass";
    public static final String BODY = "body";
    public static final String LEGS = "legs";
    public static final String FEET = "feet";
    public static final String WEARED = "weared";
    public static final String OWNED = "owned";
    public static final String CATEGORY = "category";
    public static final String PRICE = "price";
    public static final String PREVID = "prevName";
    public static final String WEIGHT = "weight";

    /**
     * Flag columns read by cursorToLayerList; EYES_CAT and EYES both name the same column, "eyes".
     */
    public static final String HAPPY = "happy";
    public static final String SKIN = "skin";
    public static final String BREATH = "breath";
    public static final String EYES_CAT = "eyes";

    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;

    public ClothesDataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
        database = null;
    }

    public Cursor getClothes(String category) {
        // Selects one category through a bound argument and groups by KEY, so rows that share a
        // key come back as a single row.
        String selection = CATEGORY + "=?";
        String[] selectionArgs = { category };
        // Rows come back by level ascending, and within a level owned items (1) come before
        // unowned items (0).
        String orderBy = LEVEL + " asc," + OWNED
                + " desc";

        return database
                .query(MySQLiteHelper.TABLE_CLOTHES, null, selection, selectionArgs, KEY, null,
                        orderBy, null);
    }

    public List<Layer> getAvatarLayerList() {
        // The cursor is closed here once it has been converted, so callers get a plain list.
        Cursor cursor = getAvatarLayers();
        List<Layer> ret = cursorToLayerList(cursor);
        cursor.close();
        return ret;
    }

    public Cursor getAvatarLayers() {
        // Matches only rows whose worn flag is exactly 1; sorting by weight ascending puts the
        // lowest-weight layer first in the list.
        String selection = WEARED + "=1";
        String orderBy = WEIGHT + " asc";

        return database.query(MySQLiteHelper.TABLE_CLOTHES, null, selection, null, null,
                null, orderBy, null);
    }

    private List<Layer> cursorToLayerList(Cursor cursor) {
        List<Layer> ret = new ArrayList<Layer>();

        // On an empty cursor, moveToFirst leaves it after the last row, so the loop never runs and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Flags are stored as integers, and only the value 1 becomes true; 0 or any other
            // value gives false.
            Layer layer = new Layer(cursor.getString(cursor.getColumnIndex(FILE)),
                    cursor.getInt(cursor.getColumnIndex(WEIGHT)), cursor.getInt(cursor
                            .getColumnIndex(HAPPY)) == 1, cursor.getInt(cursor
                            .getColumnIndex(BREATH)) == 1, cursor.getInt(cursor.getColumnIndex(EYES)) == 1,
                            cursor.getInt(cursor.getColumnIndex(SKIN)) == 1);

            ret.add(layer);
            cursor.moveToNext();
        }

        return ret;
    }

    public int getNewClothesNumber(int level) {
        String selection = LEVEL + "=?";
        // The level is bound as text, for example level 3 becomes "3"; the count includes every
        // item at that level, owned or not.
        Cursor cursor = database.query(MySQLiteHelper.TABLE_CLOTHES, null, selection,
                new String[] { level + "" }, null, null, null, null);

        int ret = cursor.getCount();
        cursor.close();

        return ret;
    }

    public void markAsOwned(String id) {
        String whereClause = KEY + "=?";
        ContentValues values = new ContentValues();
        values.put(OWNED, 1);
        // Sets owned to 1 on every row with this key; a key with no matching row changes nothing.
        database.update(MySQLiteHelper.TABLE_CLOTHES, values, whereClause, new String[] { id });
    }

    public void updateAllAsOwned() {
        ContentValues values = new ContentValues();
        values.put(OWNED, 1);
        // There is no where clause, so every row in the table becomes owned.
        database.update(MySQLiteHelper.TABLE_CLOTHES, values, null, null);
    }

    public void updateWeared(String id, boolean weared) {
        String whereClause = KEY + "=?";
        ContentValues values = new ContentValues();
        // Stored as 1 or 0, which matches the =1 test in getAvatarLayers.
        values.put(WEARED, weared ? 1 : 0);
        database.update(MySQLiteHelper.TABLE_CLOTHES, values, whereClause, new String[] { id });
    }

    public void updateCategoryAsNotWeared(String category) {
        String whereClause = CATEGORY + "=?";
        ContentValues values = new ContentValues();
        values.put(WEARED, 0);
        // Clears the worn flag on every row of the category in one statement.
        database.update(MySQLiteHelper.TABLE_CLOTHES, values, whereClause, new String[] { category });
    }

    public void updateAllAsNotWearedAndUnowned() {
        ContentValues values = new ContentValues();
        values.put(WEARED, 0);
        values.put(OWNED, 0);
        // Rows with a NULL category are also left as they are, because NULL != 'av' does not
        // evaluate to true in SQL.
        String whereClause = CATEGORY + "!=?";
        // the avatar category is kept as is
        database.update(MySQLiteHelper.TABLE_CLOTHES, values, whereClause,
                new String[] { "av" });
    }
}
