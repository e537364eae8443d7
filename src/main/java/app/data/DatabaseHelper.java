/*
 * Provides a SQLite open helper for the app's local database file, which at version 1 holds a
 * single notification table. Constructing DatabaseHelper only creates the helper. The framework
 * creates the table when a database is first opened through it and the file does not exist yet.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper {
    public Context context;
    public SQLiteDatabase database;
    public OpenHelper helper;

    public DatabaseHelper(Context context){
        this.context=context;
        helper=new OpenHelper(this.context);
    }

    public class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context) {
            super(context, "escortssp.db", null, 1);
        }

        public void onCreate(SQLiteDatabase db) {
            // Every column except the autoincrement key is TEXT, so counts and flags such as
            // noti_qty and noti_isread are stored as strings.
            String CREATE_STATEMENT_NOTIFICATION = "CREATE TABLE tablenotification( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "noti_type TEXT , " +
                    "noti_head TEXT , " +
                    "noti_text TEXT, " +
                    "noti_id TEXT, " +
                    "noti_lead_id TEXT , " +
                    "noti_name TEXT , " +
                    "noti_mobile TEXT , " +
                    "noti_email TEXT , " +
                    "noti_state TEXT, " +
                    "noti_city TEXT, " +
                    "noti_address TEXT, " +
                    "noti_product TEXT, " +
                    "noti_qty TEXT, " +
                    "noti_status TEXT, " +
                    "noti_isread TEXT, " +
                    "noti_isread_local TEXT " +
                    ");";

            db.execSQL(CREATE_STATEMENT_NOTIFICATION);
        }

        /**
         * Empty, so a higher version number passed to the constructor would open the database
         * without any schema change.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    }
}
