package com.selnenix.vashikaranvidya;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * SQLiteAssetHelper opens vashikaran.db, which ships in the app's assets, rather than creating the
 * tables in code.
 */
public class mydatabase extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "vashikaran.db";
    private static final int DATABASE_VERSION = 1;

    public mydatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * If the table has no rows, moveToFirst returns false and reading a column from the cursor
     * throws.
     */
    public Cursor getCategories()
            {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String [] sqlselect = {"_id","titleName"}; //0 for the id and 1 for the title name
        String sqltables = "title";
        qb.setTables(sqltables);
        Cursor c = qb.query(db, sqlselect, null,null,null,null,null);
        c.moveToFirst();//the cursor starts before the first row, so move it onto the first row
        return c;

    }
    public Cursor getCategoryItems(final int categoryNumber)

    {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String [] sqlselect = {"_id","title","files"}; //0 for the id, 1 for the title and 2 for the text
        String sqltables = "firelast";
        qb.setTables(sqltables);
        // The number is joined into the selection text, e.g. categoryNumber=3 gives
        // "categorynumber=3"; with no matching rows the cursor is empty.
        Cursor c = qb.query(db, sqlselect, "categorynumber="+categoryNumber,null,null,null,null);
        c.moveToFirst();//the cursor starts before the first row, so move it onto the first row
        return c;

                  }

}
