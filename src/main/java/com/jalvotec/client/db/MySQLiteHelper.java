/*
 * Builds and migrates the app's local SQLite database through Android's SQLiteOpenHelper, which
 * calls onCreate for a new database, onUpgrade when the stored version is below DATABASE_VERSION,
 * and onOpen on each open. On creation it makes the bands, moves and clothes tables, then fills
 * clothes with a fixed catalog: avatar body parts first, then shop items inserted through
 * per-category helpers that write one to three rows per item. The clothes table is the shared
 * state; every item helper writes literal SQL into it, and the only migration marks rows of
 * category 'av' as owned and worn.
 */
package com.jalvotec.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {
    private static final String TAG ="MySQLiteHelper";

    /**
     * Table names are reused in the CREATE strings and the DROP statements; TABLE_CARDS appears
     * only in deleteContent, so no table by that name is made here.
     */
    public static final String TABLE_BANDS = "bands";
    public static final String TABLE_MOVES = "moves";
    public static final String TABLE_CLOTHES = "clothes";
    public static final String TABLE_CARDS = "cards";

    private static final String DATABASE_NAME = "avtar_db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file, so raising it makes
     * onUpgrade run once on existing installs with their old number.
     */
    private static final int DATABASE_VERSION = 51;

    private static final String CREATE_BANDS_TABLE = "create table "+TABLE_BANDS+" (_id integer primary key autoincrement, name text not null );";

    /**
     * key is UNIQUE, so a second insert of a move with the same key fails with a constraint error
     * instead of adding a duplicate.
     */
    private static final String CREATE_MOVES_TABLE = "create table "
            + TABLE_MOVES + " (_id integer primary key autoincrement, "
            + "key text UNIQUE not null, amount integer not null, title text, "
            + "subtitle text, type text not null, img text, date text not null );";

    /**
     * key is not unique here, since chest, pants and feet items store several rows under one key,
     * one per image file, each with its own weight.
     */
    private static final String CREATE_CLOTHES_TABLE = "create table "
            + TABLE_CLOTHES + " (_id integer primary key autoincrement, "
            + "key text not null, file text not null, owned integer not null, " +
            "prevName text, price integer not null, " +
            "weight integer not null, skin integer not null, " +
            "breath integer not null, happy integer not null, eyes integer not null, " +
            "category text not null, weared integer not null, level integer );";


    /**
     * onUpgrade migrates only from versions up to and including this value, e.g. 48 to 51 runs the
     * migration while 51 does not.
     */
    private static final int THRESHOLD_ONE = 50;

    /**
     * The schema is versioned by DATABASE_VERSION, and no cursor factory is given, so the default
     * one is used.
     */
    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Order matters: the three tables are created before populateAv, which then drops and
     * recreates clothes again before filling it.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        Log.d(TAG,"onCreate");
        database.execSQL(CREATE_BANDS_TABLE);
        database.execSQL(CREATE_MOVES_TABLE);
        database.execSQL(CREATE_CLOTHES_TABLE);
        populateAv(database);
    }

    /**
     * No tables are created or dropped here, so data kept from the older version stays; versions
     * above the threshold get no changes at all.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion <= THRESHOLD_ONE)
            updateAvPartsAsWeared(db);
    }

    /**
     * Sets both flags to 1 on every row whose category is 'av', which are the starter body-part
     * rows from populateAv; the category is passed as a bound argument rather than spliced into
     * the SQL.
     */
    public void updateAvPartsAsWeared(SQLiteDatabase db) {
        ContentValues cv = new ContentValues();
        cv.put(ClothesDataSource.WEARED, 1);
        cv.put(ClothesDataSource.OWNED, 1);
        String where = "category=?";
        db.update(TABLE_CLOTHES, cv, where, new String[]{"av"});
    }


    /**
     * Each drop uses IF EXISTS, so tables that were never made, such as cards, cause no error;
     * afterwards the tables are gone until something recreates them, e.g. by calling onCreate with
     * the same database.
     */
    public void deleteContent(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_BANDS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CARDS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_MOVES);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CLOTHES);
    }

    /**
     * Because it drops and recreates clothes first, calling it on an existing database resets the
     * whole catalog and loses all owned and worn flags.
     */
    public void populateAv(SQLiteDatabase database){
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CLOTHES);
        String CREATE_CLOTHES_TABLE1 = "create table "
                + TABLE_CLOTHES + " (_id integer primary key autoincrement, "
                + "key text not null, file text not null, owned integer not null, " +
                "prevName text, price integer not null, " +
                "weight integer not null, skin integer not null, " +
                "breath integer not null, happy integer not null, eyes integer not null, " +
                "category text not null, weared integer not null, level integer );";
        database.execSQL(CREATE_CLOTHES_TABLE1);

        // Starter rows: owned 1, price 0, worn 1, category 'av', level 0; each has its own weight,
        // from 200 up to 1101.
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'pierna_d',\t'pierna_de.png', \tnull, 1, 0, 200, 1, 0, 0, 0, 'av', 1 ,0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'brazo_d',\t'brazo_d.png', \t\tnull, 1, 0, 300, 1, 1, 0, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'cuerpo_cola','cuerpo_cola.png', \tnull, 1, 0, 400, 1, 1, 0, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'pierna_i',\t'pierna_iz.png', \tnull, 1, 0, 500, 1, 0, 0, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'brazo_i',\t'brazo_i.png', \t\tnull, 1, 0, 600, 1, 1, 0, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'ojo_d', \t\t'ojo_d.png', \t\tnull, 1, 0, 700, 0, 1, 0, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'iris_d', \t'iris_d.png', \t\tnull, 1, 0, 800, 0, 1, 1, 1, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'cabeza', \t'cabeza.png', \t\tnull, 1, 0, 900, 1, 1, 1, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'ojo_i', \t\t'ojo_i.png', \t\tnull, 1, 0, 1000, 0, 1, 0, 0, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'iris_i', \t'iris_i.png', \t\tnull, 1, 0, 1100, 0, 1, 1, 1, 'av', 1, 0)");
        database.execSQL("INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( 'parpado', \t'parpado.png', \t\tnull, 1, 0, 1101, 1, 1, 1, 1, 'av', 1, 0)");

        // With an autoincrement _id, rows get ids in this call order, so reordering these calls
        // changes each item's _id.
        insertShoes(database);
        insertTees(database);
        insertHead(database);
        insertEyes(database);
        insertHairs(database);
        insertGlasses(database);
        insertPants(database);
    }

    /**
     * Each call passes a key, a level, then a price, e.g. helmet_daft at level 5 costs 450.
     */
    private void insertHead(SQLiteDatabase database){
        insertHeadItem(database,"hat_gray",0,34);
        insertHeadItem(database,"cap_black_and_white",0,39);
        insertHeadItem(database,"cap_av_mixed",3,45);
        insertHeadItem(database,"bennie_brown",1,20);
        insertHeadItem(database,"bennie_blue",2,20);
        insertHeadItem(database,"bennie_white",2,20);
        insertHeadItem(database,"helmet_daft",5,450);
        insertHeadItem(database,"helmet_storm",5,310);
        insertHeadItem(database,"helmet_iron_red",6,250);
    }

    /**
     * Eye items share weight 1130 and all three are level 0 with price 10.
     */
    private void insertEyes(SQLiteDatabase database){
        insertEyeItem(database,"eyebrows_1_black",0,10);
        insertEyeItem(database,"eyebrows_2_black",0,10);
        insertEyeItem(database,"eyelash_1_black",0,10);
    }

    /**
     * Hair items are all level 0, priced 20 or 30.
     */
    private void insertHairs(SQLiteDatabase database){
        insertHairItem(database,"hair_3_black",0,20);
        insertHairItem(database,"hair_4_brown",0,20);
        insertHairItem(database,"hair_5_brown",0,20);
        insertHairItem(database,"hair_6_black",0,20);
        insertHairItem(database,"hair_afro_black",0,30);
        insertHairItem(database,"hair_john_black",0,30);
    }

    /**
     * Glasses span levels 0 to 4, from 16 for glass_persiana_white up to 40 for the aviator
     * models.
     */
    private void insertGlasses(SQLiteDatabase database){
        insertGlassItem(database,"glass_aviator_alpha_yellow",2,40);
        insertGlassItem(database,"glass_aviator_alpha_white",1,40);
        insertGlassItem(database,"glass_aviator_alpha_black",1,40);
        insertGlassItem(database,"glass_lennon_black",3,35);
        insertGlassItem(database,"glass_rayban_black",0,25);
        insertGlassItem(database,"glass_rayban_blue",0,25);
        insertGlassItem(database,"glass_rayban_brown",1,25);
        insertGlassItem(database,"glass_rayban_green",0,25);
        insertGlassItem(database,"glass_rayban_pink",0,25);
        insertGlassItem(database,"glass_rayban_red",1,25);
        insertGlassItem(database,"glass_rayban_white",1,25);
        insertGlassItem(database,"glass_rayban_yellow",1,25);
        insertGlassItem(database,"glass_rayban_sun_black",0,30);
        insertGlassItem(database,"glass_rayban_sun_blue",0,30);
        insertGlassItem(database,"glass_rayban_sun_brown",1,30);
        insertGlassItem(database,"glass_rayban_sun_green",1,30);
        insertGlassItem(database,"glass_rayban_sun_pink",0,30);
        insertGlassItem(database,"glass_rayban_sun_red",0,30);
        insertGlassItem(database,"glass_rayban_sun_white",1,30);
        insertGlassItem(database,"glass_rayban_sun_yellow",1,30);
        insertGlassItem(database,"glass_persiana_white",4,16);

    }

    /**
     * Calls with two names give a separate base name for the _l.png file, e.g. tee_tv_black writes
     * tee_tv_black.png and tee_black_l.png; calls with one name reuse the key, e.g. tee_white
     * writes tee_white.png and tee_white_l.png.
     */
    private void insertTees(SQLiteDatabase database){
        insertChestItem(database, "tee_avtar_blue","tee_avtar_blue", 0, 10);
        insertChestItem(database,"tee_avtar_white","tee_white",0,10);
        insertChestItem(database,"tee_white",0,10);
        insertChestItem(database,"tee_green",0,10);
        insertChestItem(database, "tee_blue","tee_blue",0,15);
        insertChestItem(database,"tee_black",1,15);
        insertChestItem(database,"tee_tv_black","tee_black",3,15);
        insertChestItem(database,"tee_dc_black","tee_black",1,15);
        insertChestItem(database,"tee_triangle_white","tee_white",1,18);
        insertChestItem(database,"tee_gameboy_white",2,20);
        insertChestItem(database,"tee_heart_white",2,20);
        insertChestItem(database,"tee_poker_white",2,20);
        insertChestItem(database,"tee_stripes_red_black",3,25);
        insertChestItem(database,"shirt_blue",2,20);
        insertChestItem(database,"shirt_white",1,20);
        insertChestItem(database,"shirt_black",1,20);
        insertChestItem(database,"shirt_green","hoodie_green",1,20);
        insertChestItem(database,"hoodie_avtar_blue","hoodie_blue",0,30);
        insertChestItem(database,"hoodie_blue",0,30);
        insertChestItem(database,"hoodie_white",0,30);
        insertChestItem(database,"hoodie_green",0,30);
        insertChestItem(database,"hoodie_mixed",3,42);
        insertChestItem(database,"blazer_ny",3,102);
        insertChestItem(database,"blazer_jackson_red",5,299);
        insertChestItem(database,"blazer_tuxedo_black","blazer_suit_black",4,230);
        insertChestItem(database,"blazer_suit_black",3,160);
        insertChestItem(database,"blazer_leader_white",1,99);
        insertChestItem(database,"blazer_rock_black",2,119);
        insertChestItem(database,"armor_iron_red",5,400);
    }

    /**
     * Each shoe adds two rows, one for the _r and one for the _l image.
     */
    private void insertShoes(SQLiteDatabase database){
        insertFeetItem(database,"hawai_black",4,10);
        insertFeetItem(database,"shoes_nautic_black",3,50);
        insertFeetItem(database,"converse_black",0,24);
        insertFeetItem(database,"converse_blue",0,24);
        insertFeetItem(database,"converse_pink",3,24);
        insertFeetItem(database,"converse_green",1,24);
        insertFeetItem(database,"converse_white",0,24);
        insertFeetItem(database,"converse_red",2,24);
        insertFeetItem(database,"converse_yellow",1,24);
        insertFeetItem(database,"sneakers_skate_black",2,44);
        insertFeetItem(database,"sneakers_surf_black",2,40);
        insertFeetItem(database,"shoes_iron_red",5,50);
    }

    /**
     * Each pair of pants adds three rows, so these eight items give 24 rows.
     */
    private void insertPants(SQLiteDatabase database){
        insertPantsItem(database,"pants_jeans",0,29);
        insertPantsItem(database,"pants_jeans_ripped",1,39);
        insertPantsItem(database,"pants_beige",0,29);
        insertPantsItem(database,"pants_camo",3,49);
        insertPantsItem(database,"pants_suit_black",4,62);
        insertPantsItem(database,"pants_jackson_red",3,59);
        insertPantsItem(database,"pants_iron_red",5,100);
        insertPantsItem(database,"pants_leggins_black",0,31);
    }


    /**
     * The key is joined into the SQL text and also forms the file names, so a key with a quote
     * character would break the statement; new rows start unowned, unworn and in category 'eyes'.
     */
    private void insertEyeItem(SQLiteDatabase database,String n, int level,int price ){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', '"+n+".png', '"+n+"_prev.png',  0,"+price+", 1130, 0, 1, 0, 0, 'eyes', 0, "+level+")");
    }

    /**
     * Same template as the other single-row helpers, with weight 1150 and category 'head'.
     */
    private void insertHeadItem(SQLiteDatabase database,String n, int level,int price ){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', '"+n+".png', '"+n+"_prev.png',  0,"+price+", 1150, 0, 1, 0, 0, 'head', 0, "+level+")");
    }

    /**
     * Single row with weight 1120 and category 'hair'.
     */
    private void insertHairItem(SQLiteDatabase database,String n, int level,int price ){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', '"+n+".png', '"+n+"_prev.png',  0,"+price+", 1120, 0, 1, 0, 0, 'hair', 0, "+level+")");
    }

    /**
     * Single row with weight 1140 and category 'glass'.
     */
    private void insertGlassItem(SQLiteDatabase database,String n, int level,int price ){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', \t'"+n+".png', '"+n+"_prev.png', 0,"+price+", 1140, 0, 1, 0, 0, 'glass', 0, "+level+")");
    }


    /**
     * Uses the key as the sleeve name, so the second row points to <key>_l.png.
     */
    private void insertChestItem(SQLiteDatabase database,String n, int level,int price ){
        insertChestItem(database, n, n, level, price);
    }

    /**
     * Writes two 'body' rows under the same key, price, level and preview: the main image with
     * weight 450 and the _l image with weight 650; e.g. level 3, price 15 for tee_tv_black.
     */
    private void insertChestItem(SQLiteDatabase database,String n, String sleeve, int level,int price ){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', \t\t\t'"+n+".png', \t'"+n+"_prev.png', 0, "+price+", 450, 0, 1, 0, 0, 'body', 0, "+level+")");
        // A SQLiteConstraintException from the second insert is swallowed, so the first row stays
        // and populateAv carries on with the next item.
        try{
            database.execSQL("INSERT INTO clothes(" +
                    "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                    "VALUES ( '"+n+"', \t\t\t'"+sleeve+"_l.png', \t'"+n+"_prev.png', 0, "+price+", 650, 0, 1, 0, 0, 'body', 0, "+level+")");
        } catch (SQLiteConstraintException e){
            //do nothing
        }
    }

    /**
     * Three 'legs' rows per key: _r.png with weight 240, the plain .png with 430 and _l.png with
     * 540; only the middle row has breath 1.
     */
    private void insertPantsItem(SQLiteDatabase database, String n, int level, int price){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', \t'"+n+"_r.png', \t'"+n+"_prev.png', 0, "+price+", 240, 0, 0, 0, 0, 'legs', 0, "+level+")");

        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', \t'"+n+".png', \t'"+n+"_prev.png', 0, "+price+", 430, 0, 1, 0, 0, 'legs', 0, "+level+")");

        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', \t'"+n+"_l.png', \t'"+n+"_prev.png', 0, "+price+", 540, 0, 0, 0, 0, 'legs', 0, "+level+")");
    }

    /**
     * Two 'feet' rows per key: _r.png with weight 250 and _l.png with 550, both with breath 0.
     */
    private void insertFeetItem(SQLiteDatabase database,String n, int level,int price){
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', '"+n+"_r.png', '"+n+"_prev.png',\t0, "+price+",250, 0, 0, 0, 0, 'feet', 0, "+level+")");
        database.execSQL("INSERT INTO clothes(" +
                "key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) " +
                "VALUES ( '"+n+"', '"+n+"_l.png', '"+n+"_prev.png',\t0, "+price+",550, 0, 0, 0, 0, 'feet', 0, "+level+")");
    }

    private static final String pre =
            "INSERT INTO clothes(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level) VALUES ( ";

    private static final String columnNames =
            "(key,file,prevName,owned,price,weight, skin, breath, happy, eyes, category, weared, level)";


    /**
     * SQLite keeps the foreign_keys setting per connection, so it is set on every open; a
     * read-only connection is skipped, which is why the check comes first.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }



}
