/*
 * Opens the SQLite database holding the person table and creates the table on first open. Schema
 * upgrades run step by step inside one transaction, with progress logged through the shared
 * logger.
 */
package app.person.db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class PersonDbHelper(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    errorHandler: DatabaseErrorHandler?
) : SQLiteOpenHelper(context, name, factory, version, errorHandler) {

    override fun onCreate(db: SQLiteDatabase?) {
        // 创建表
        db?.execSQL("create table person(id varchar(64) primary key,name varchar(64))")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        AppLogger.getInstance().logDebug("onUpgrade，newVersion is $newVersion")
        db ?: return
        //使用事务处理
        db.beginTransaction()
        try {
            // Each version from oldVersion+1 through newVersion is applied in order, so upgrading
            // 1 to 3 runs step 2 and then step 3. Versions with no case add nothing.
            for (version in oldVersion + 1..newVersion) {
                when (version) {
                    2 -> {
                        AppLogger.getInstance().logDebug("alter table person add other varchar(64)")
                        db.execSQL("alter table person add other varchar(64)")
                    }
                }
            }
            // 设置事务成功
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // Because setTransactionSuccessful was not reached, endTransaction rolls back every
            // step done so far. The error is only logged and is not rethrown.
            e.printStackTrace()
            AppLogger.getInstance().logDebug("Monicat:SQLiteDatabase upgrade failed.")
        } finally {
            // 结束事务
            db.endTransaction()
        }
    }

    companion object {
        const val TABLE_NAME = "person"
    }
}
