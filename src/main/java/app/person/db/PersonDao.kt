/*
 * Reads and writes rows of the person table through one SQLiteDatabase handle kept in the
 * companion object, so every PersonDao instance shares whatever openDatabase last opened. Until
 * openDatabase runs the handle is null and each method returns early. Each write method opens a
 * transaction, calls containsPersonId on the same handle to choose between writing and showing a
 * toast, marks the transaction successful in both branches and ends it in finally. Paired methods
 * do the same write either through the ContentValues helpers or through execSQL with bound
 * arguments.
 */
package app.person.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

class PersonDao(var context: Context) {
    companion object {
        /**
         * Null until openDatabase is called; shared by all instances and replaced on each later
         * call.
         */
        var database: SQLiteDatabase?=null
        fun createPersonDao(context: Context): PersonDao {
            return PersonDao(context)
        }
    }
    /**
     * Logs every row whose id matches; nothing is logged when the handle is null or no row
     * matches.
     */
    fun logPersonById(id:String){
        val db = database
        if(db==null){
            return
        }
        // With select *, columns come in table order, so index 0 is read as the id (text) and index
        // 1 as the name.
        val c = db.rawQuery("select * from person where id=?", arrayOf(id))
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        c.moveToFirst()
        while (!c.isAfterLast) {
            val id_column_update = c.getString(0)
            val other: String = c.getString(1)
            AppLogger.getInstance().logDebug("id=$id_column_update   name$other" )
            c.moveToNext()
        }
        c.close()
    }
    /**
     * Returns true only if some returned row's first column equals id exactly; an empty result or
     * a null handle gives false.
     */
    fun containsPersonId(id: String): Boolean {
        val db = database
        if(db==null){
            return false
        }
        val c = db.rawQuery("select * from person where id=?", arrayOf(id.toString()))
        c.moveToFirst()
        var contain = false
        while (!c.isAfterLast) {
            val idString: String = c.getString(0)
            val nameString: String = c.getString(1)
            if (idString==id) {
                contain = true
                break
            }
            c.moveToNext()
        }
        c.close()
        return contain
    }

    fun openDatabase(versionCode: Int) {
        // Opens the database named sqlite_test at the given version through PersonDbHelper and
        // keeps its writable handle for every instance.
        val dbHelper = PersonDbHelper(context, "sqlite_test", null, versionCode, null)
        database = dbHelper.writableDatabase
    }

    fun deletePersonSql(id: String) {
        var db = database ?: return
        // The existence check runs on the same handle inside this transaction, before the delete.
        db.beginTransaction()
        try {
            if (containsPersonId(id)) {
                val sql = "delete from person where id = ?"
                database?.execSQL(sql, arrayOf(id))
            } else {
                AppLogger.getInstance().showToast("数据不存在", context)
            }
            // Marked successful even when the row was missing, so the transaction still ends as
            // successful.
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().logDebug( "更新数据失败" )
        } finally {
            // Ends the transaction; if an exception skipped setTransactionSuccessful, its changes
            // are rolled back.
            database?.endTransaction()
        }

    }

    fun deletePerson(id: String) {
        var db = database ?: return
        db.beginTransaction()
        try {
            if (containsPersonId(id)) {
                // Deletes by id through the delete helper instead of raw SQL, with the same
                // condition as deletePersonSql.
                database?.delete("person", Person.ID_COLUMN + "=?", arrayOf(id.toString()))
            } else {
                AppLogger.getInstance().showToast("数据不存在", context)
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().logDebug("更新数据失败")
        } finally {
            database?.endTransaction()
        }


    }

    fun insertPerson(person: Person) {
        var db = database ?: return
        db.beginTransaction()
        try {
            // A duplicate id leaves the table unchanged and only shows a toast.
            if (containsPersonId(person.id)) {
                AppLogger.getInstance().showToast("数据已经存在", context)
            } else {
                val values = ContentValues()
                values.put(Person.ID_COLUMN, person.id)
                values.put(Person.NAME_COLUMN, person.name)
                // Only id and name are put, so this insert sets no other column.
                database?.insert("person", null, values)
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().logDebug("插入数据失败")
        } finally {
            database?.endTransaction()
        }
    }

    fun insertPersonSql(person: Person) {
        var db = database ?: return
        db.beginTransaction()
        try {
            if (containsPersonId(person.id)) {
                AppLogger.getInstance().showToast("数据已经存在" , context)
            } else {
                // Bound arguments carry id and name, so their text is not spliced into the SQL
                // string.
                val sql = "insert into person (" + Person.ID_COLUMN + " , " + Person.NAME_COLUMN + ") values (? , ?)"
                database?.execSQL(sql, arrayOf(person.id, person.name))
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().logDebug( "插入数据失败"  )
        } finally {
            database?.endTransaction()
        }

    }

    // Returns a person with an empty name when no matching row is found
    fun findPerson(id: String): Person {
        // Fallback result: keeps the requested id with an empty name.
        var person = Person( id, "")
        var cursor: Cursor? = null
        try {
             // The projection fixes index 0 as id and index 1 as name, whatever the table's column
             // order.
             cursor = database?.query("person", arrayOf<String>(Person.ID_COLUMN, Person.NAME_COLUMN), Person.ID_COLUMN + " = ?", arrayOf(id), null, null, null)
             // With no open database the query yields null and the fallback is returned.
             val c = cursor ?: return person
            c.moveToFirst()
            while (!c.isAfterLast) {
                val id_column_update: String = c.getString(0)
                val other: String = c.getString(1)
                AppLogger.getInstance().logDebug( "id=" + id_column_update + "   name" + other)
                // Rows with an empty id or name are skipped and the first row with both filled
                // wins, e.g. rows ("3","") then ("3","Ann") give Person("3","Ann").
                if (TextUtils.isEmpty(id_column_update) || TextUtils.isEmpty(other)) {
                } else {
                    person = Person( id_column_update, other)
                    break
                }
                c.moveToNext()
            }
        } catch (e: Exception) {
            // A query failure is only printed; the fallback, or a person already found, is still
            // returned.
            e.printStackTrace()
        }finally {
            cursor?.close()
        }
        return person
    }

    fun updatePerson(person: Person) {

        var db = database ?: return
        db.beginTransaction()
        try {
            if (containsPersonId(person.id)) {
                val values = ContentValues()
                values.put(Person.NAME_COLUMN, person.name)
                // Only the name column changes; the id is the key and stays as it is.
                database?.update("person", values, Person.ID_COLUMN + "=?", arrayOf(person.id.toString()))
            } else {
                AppLogger.getInstance().showToast("数据不存在", context)
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().logDebug( "更新数据失败" )
        } finally {
            database?.endTransaction()
        }
    }

    fun updatePersonSql(person: Person) {
        var db = database ?: return
        db.beginTransaction()
        try {
            if (containsPersonId(person.id)) {
                // The arguments must follow the placeholders: name first for set, then id for
                // where.
                val sql = "update person set " + Person.NAME_COLUMN + " = ? where " + Person.ID_COLUMN + " = ?"
                database?.execSQL(sql, arrayOf(person.name, person.id))
            } else {
                AppLogger.getInstance().showToast("数据不存在", context)
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().logDebug("更新数据失败")
        } finally {
            database?.endTransaction()
        }
    }


}
