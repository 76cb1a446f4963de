/*
 * Keeps two local SQLite tables through SQLiteOpenHelper: Hide, keyed by hide_name and holding a
 * path, and Delete_Data, which holds rows of a name and a date string. Apostrophes in stored names
 * and hide paths are saved as @# and turned back on read, so writers and readers must use the same
 * substitution. Every method opens its own database handle. The add, list and single-lookup
 * methods close that handle before returning.
 */
package com.lorvabex.hdvideo.player.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvabex.hdvideo.player.model.DeleteData;
import com.lorvabex.hdvideo.player.model.HideData;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper {


    private static final String DATABASE_NAME = "note_contact.db";

    private static final String TABLE_HIDE = "Hide";
    private static final String COLUMN_HIDE_NAME = "hide_name";
    private static final String COLUMN_HIDE_PATH = "hide_path";

    private static final String TABLE_DELETE = "Delete_Data";
    private static final String COLUMN_DELETE_NAME = "delete_name";
    private static final String COLUMN_DELETE_DATE = "delete_date";

    /**
     * Because hide_name is the primary key, a second addHide with an equal stored name conflicts,
     * and SQLiteDatabase.insert reports this by returning -1 rather than throwing.
     */
    private String CREATE_HIDE_TABLE = "CREATE TABLE " + TABLE_HIDE + " ( "
            + COLUMN_HIDE_NAME + " TEXT PRIMARY KEY, "
            + COLUMN_HIDE_PATH + " TEXT  " +
            ") ";


    public Database(Context context) {
        // Schema version 1; onUpgrade runs only when an installed database has a lower version
        // than the one passed here.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_HIDE_TABLE);
        // Delete_Data has no key, so repeated addDelete calls with the same name and date store
        // duplicate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DELETE + " ( " + COLUMN_DELETE_NAME + " TEXT, " + COLUMN_DELETE_DATE + " TEXT )");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(CREATE_HIDE_TABLE);

    }


    public void addDelete(DeleteData data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the name is escaped; the date string is stored exactly as given.
        values.put(COLUMN_DELETE_NAME, data.getName().replace("'", "@#"));
        values.put(COLUMN_DELETE_DATE, data.getDate());


        db.insert(TABLE_DELETE, null, values);
        db.close();
    }

    public void addHide(HideData data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // For example, the name it's is stored as it@#s and read back as it's.
        String name = data.getName().replace("'", "@#");
        String path = data.getPath().replace("'", "@#");

        values.put(COLUMN_HIDE_NAME, name);
        values.put(COLUMN_HIDE_PATH, path);


        db.insert(TABLE_HIDE, null, values);
        db.close();
    }

    @SuppressLint("Range")
    public List<DeleteData> getAllDelete() {
        List<DeleteData> data = new ArrayList<>();

        String selectQuery = "select * from " + TABLE_DELETE;



        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        //loop through all rows and add to list

        if (cursor.moveToFirst()) {
            do {
                DeleteData note = new DeleteData();
                // Reverses the @# substitution that addDelete applied.
                note.setName(cursor.getString(cursor.getColumnIndex(COLUMN_DELETE_NAME)).replace("@#", "'"));
                note.setDate(cursor.getString(cursor.getColumnIndex(COLUMN_DELETE_DATE)));

                data.add(note);


            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();

        return data;
    }

    @SuppressLint("Range")
    public HideData getHideData(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from " + TABLE_HIDE + " where " + COLUMN_HIDE_NAME + "=?";



        HideData hideData = null;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(name)});

        if (cursor.moveToFirst()) {
            String s_name = cursor.getString(cursor.getColumnIndex(COLUMN_HIDE_NAME)).replace("@#", "'");
            String s_path = cursor.getString(cursor.getColumnIndex(COLUMN_HIDE_PATH)).replace("@#", "'");

            hideData = new HideData();
            hideData.setName(s_name);
            hideData.setPath(s_path);


        }
        cursor.close();
        db.close();

         return hideData;
    }


    /**
     * Returns the number of rows in Hide, counted from a cursor over a full select, or 0 if
     * rawQuery returns null.
     */
    public int getID() {
        int id = 0;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_HIDE,null);

        if (cursor== null){
            return id;
        }
        cursor.moveToFirst();

        id = cursor.getCount();

        cursor.close();

        return id;
    }


    /**
     * Returns how many rows were removed, which is 0 or 1 because hide_name is the primary key;
     * itemId is matched against the stored, escaped name.
     */
    public Integer deleteHide(String itemId) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_HIDE, COLUMN_HIDE_NAME + " = ?", new String[]{itemId});
    }

}
