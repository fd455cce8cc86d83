package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.GameResult;

// Stores game results
public class ScoreDatabase extends SQLiteOpenHelper {
    // Create and update Data Base
    public ScoreDatabase(Context context, SQLiteDatabase.CursorFactory factory) {
        // Database version 1; raising it runs onUpgrade.
        super(context, "MathGame", factory, 1);
    }

    // Insert game result to database
    public void saveResult(GameResult result) {
        // Build the row values
        ContentValues values = new ContentValues();
        values.put("sign", result.getSign());
        values.put("score", result.getScore());

        // Get access to DB
        SQLiteDatabase db = this.getWritableDatabase();

        // Insert to database
        db.insert("result", null, values);

        // Close connection
        db.close();
    }

    // Delete by sign DAO method
    public void deleteBySign(String sign) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM result" + " WHERE sign=?;", new Object[]{sign});
    }

    // DB create tables if not present
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create the db
        String query = "CREATE TABLE result" +
                "( _id INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", sign TEXT " +
                ", score INTEGER" +
                ")";
        // Execute SQL
        db.execSQL(query);
    }

    // Upgrading table DB
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored result before recreating the table.
        db.execSQL("DROP TABLE IF EXISTS result");
        onCreate(db);
    }

    // Read all results
    public String[][] loadResults() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM result WHERE 1", null);
        // One row per stored result: sign, then score as text.
        String[][] records = new String[c.getCount()][2];
        // On an empty table the loop does not run and an empty array is returned.
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            records[i][0] = c.getString(c.getColumnIndex("sign"));
            records[i][1] = Integer.toString(c.getInt(c.getColumnIndex("score")));
            c.moveToNext();
        }
        c.close();
        db.close();
        return records;
    }
}
