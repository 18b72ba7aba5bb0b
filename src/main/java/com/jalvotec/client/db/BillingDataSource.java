/*
 * Data access over three SQLite tables opened through MySQLiteHelper: bands with a single name
 * column, saved credit cards copied from Stripe card objects, and financial moves. The moves table
 * holds both wallet recharges and purchases, told apart by a type column. Callers must call open
 * before any query or insert and close afterwards; close sets the database field to null, so any
 * method used after it throws NullPointerException. The list insert methods catch exceptions per
 * item, so one bad entry does not stop the rest, and getFinantialMoves returns moves ordered by
 * the stored date text, newest first.
 */
package com.jalvotec.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import com.jalvotec.billing.walletendpoint.model.PurchaseExtended;
import com.jalvotec.billing.walletendpoint.model.Recharge;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.stripe.model.Card;
import com.stripe.model.CustomerCardCollection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BillingDataSource {

    // DB level constants
    public static final String ID = BaseColumns._ID;

    // Billing constants
    public static final String CODE = "name";

    private static final String TAG = "BillingDataSource";

    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;

    /**
     * Projection for getBands; CODE is the column "name", which insertBand fills.
     */
    private String[] bandsCollumns = { BillingDataSource.ID, BillingDataSource.CODE };

    // Credit cards
    public static final String CARD_KEY = "key";
    public static final String CARD_NUM = "num";
    public static final String CARD_NAME = "name";
    public static final String CARD_ADDRESS = "address";

    public static final String MOVE_KEY = "key";
    public static final String MOVE_DATE = "date";
    public static final String MOVE_AMOUNT = "amount";
    public static final String MOVE_TYPE = "type";
    public static final String MOVE_TITLE = "title";
    public static final String MOVE_SUBTITLE = "subtitle";
    public static final String MOVE_IMG = "img";

    /**
     * Projection for getFinantialMoves: the row id plus every column that the move insert methods
     * write.
     */
    private static final String[] moveAllColumns = { BillingDataSource.ID, MOVE_KEY, MOVE_AMOUNT,
            MOVE_TYPE, MOVE_TITLE, MOVE_SUBTITLE, MOVE_DATE, MOVE_IMG };

    /**
     * Values stored in MOVE_TYPE to tell a recharge row from a purchase row in the shared moves
     * table.
     */
    public static final String RECHARGE_TYPE = "recharge";
    public static final String PURCHASE_TYPE = "purchase";

    public BillingDataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
        // After this, every data method needs another call to open before it can be used.
        database = null;
    }

    // bands
    public int deleteBands() {
        // A null where clause removes every row; n is the number of rows deleted.
        int n = database.delete(MySQLiteHelper.TABLE_BANDS, null, null);
        Log.d(TAG, "deleted " + n + " request");
        return n;
    }

    public int insertBands(List<String> bands) {
        int ret = 0;
        for (String band : bands) {
            // Adds up what insertBand returns for each name, which is the row id from
            // SQLiteDatabase.insert or -1 when an insert fails; the compound assignment narrows
            // that long to int.
            ret += insertBand(band);
        }
        return ret;
    }

    public long insertBand(String band) {
        ContentValues values = new ContentValues();
        values.put(BillingDataSource.CODE, band);
        return database.insert(MySQLiteHelper.TABLE_BANDS, null, values);
    }

    public Cursor getBands() {
        return database.query(MySQLiteHelper.TABLE_BANDS, bandsCollumns, null, null, null,
                null, null);
    }

    // cards
    public Cursor getCards() {
        // A null projection returns all columns of the cards table.
        return database.query(MySQLiteHelper.TABLE_CARDS, null, null, null, null, null,
                null);
    }

    public void saveCards(CustomerCardCollection cards) {
        // Each card is saved on its own; an exception from one card is logged and the loop moves
        // on to the next.
        for (Card card : cards.getData()) {
            try {
                saveCard(card);
            } catch (Exception e) {
                Log.i(TAG, "Error siserting, probably already stored");
            }
        }
    }

    public void saveCard(Card card) {
        ContentValues values = new ContentValues();
        values.put(CARD_KEY, card.getId());
        // Only the last four digits, the holder name and the first address line are kept, keyed by
        // the Stripe card id.
        values.put(CARD_NUM, card.getLast4());
        values.put(CARD_NAME, card.getName());
        values.put(CARD_ADDRESS, card.getAddressLine1());

        database.insert(MySQLiteHelper.TABLE_CARDS, null, values);
    }

    // moves
    public Cursor getFinantialMoves() {
        // Dates are stored as text formatted with Util.SQLITE_DATE_FORMAT, so this sorts by that
        // text in descending order.
        String order = MOVE_DATE + " DESC ";
        return database.query(MySQLiteHelper.TABLE_MOVES, moveAllColumns, null, null, null, null,
                order, null);
    }

    public void insertRecharges(Context context, List<Recharge> recharges) {
        // A null list is ignored without any log entry.
        if (recharges != null) {
            int n = 0;
            // A new formatter for each call; SimpleDateFormat keeps mutable state and is not
            // thread-safe, so it is not shared between calls.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Util.SQLITE_DATE_FORMAT);
            for (Recharge r : recharges) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MOVE_KEY, r.getKey());
                    values.put(MOVE_AMOUNT, r.getAmountInCents());
                    values.put(MOVE_TYPE, RECHARGE_TYPE);
                    // Recharges have no title, subtitle or image, so those columns are written as
                    // SQL NULL explicitly.
                    values.putNull(MOVE_TITLE);
                    values.putNull(MOVE_SUBTITLE);
                    values.putNull(MOVE_IMG);
                    // getValue gives epoch milliseconds, which become a Date and are then
                    // formatted into the stored date text.
                    values.put(MOVE_DATE, simpleDateFormat.format(new Date(r.getDate().getValue())));
                    database.insert(MySQLiteHelper.TABLE_MOVES, null, values);

                    // Counts the entries whose insert call threw no exception.
                    n++;
                } catch (Exception e) {
                    Log.w(TAG, "Already inserted recharge, skipping");
                }
            }
            Log.d(TAG, "Recharges inserted: " + n);
        }
    }

    public void insertPurchases(Context context, List<PurchaseExtended> purchases) {
        if (purchases != null) {
            int n = 0;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Util.SQLITE_DATE_FORMAT);
            for (PurchaseExtended p : purchases) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MOVE_KEY, p.getPurchase().getKey());
                    values.put(MOVE_AMOUNT, p.getPurchase().getAmount());
                    values.put(MOVE_TYPE, PURCHASE_TYPE);
                    values.put(MOVE_TITLE, p.getProductName());
                    // The subtitle comes from the purchase_item_subtitle string resource, filled
                    // with the brand name and then the store address.
                    String subtitle = context.getResources().getString(R.string.purchase_item_subtitle,
                            p.getBrandName(), p.getStoreAddress());
                    values.put(MOVE_SUBTITLE, subtitle);
                    values.put(MOVE_IMG, p.getProductImg());
                    // Same date conversion as for recharges, but read from the nested purchase
                    // object.
                    values.put(MOVE_DATE, simpleDateFormat.format(new Date(p.getPurchase().getDate().getValue())));
                    database.insert(MySQLiteHelper.TABLE_MOVES, null, values);
                    n++;
                } catch (Exception e) {
                    Log.w(TAG, "Already inserted recharge, skipping");
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "Purchases inserted: " + n);
        }
    }
}
