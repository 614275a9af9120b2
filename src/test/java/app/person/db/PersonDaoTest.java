/*
 * Exercises the person table through PersonDao on Robolectric's SQLite. One test runs insert,
 * duplicate insert, update and delete for a single id. The other opens the same database at
 * versions 1, 2 and 3 and checks both the schema and the stored row after the upgrades. Each test
 * gets the DAO from the companion factory and calls openDatabase with a version before anything
 * else.
 */
package app.person.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PersonDaoTest {

    @Test
    public void storesFindsUpdatesAndDeletesAndRefusesDuplicates() {
        PersonDao dao = PersonDao.Companion.createPersonDao(RuntimeEnvironment.getApplication());
        dao.openDatabase(1);
        dao.insertPerson(new Person("7", "Ann"));
        dao.insertPersonSql(new Person("7", "Bob"));
        // The second insert with id 7 is refused with a toast, so the stored name stays Ann.
        assertEquals("数据已经存在", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann", dao.findPerson("7").getName());

        dao.updatePersonSql(new Person("7", "Cat"));
        assertEquals("Cat", dao.findPerson("7").getName());
        dao.deletePerson("7");
        assertFalse(dao.containsPersonId("7"));
        // After deletion, findPerson still returns an object, with an empty name rather than null.
        assertEquals("", dao.findPerson("7").getName());
    }

    @Test
    public void upgradesAddTheOtherColumnOnceAndKeepTheRows() {
        PersonDao dao = PersonDao.Companion.createPersonDao(RuntimeEnvironment.getApplication());
        dao.openDatabase(1);
        dao.insertPerson(new Person("1", "Ann"));
        dao.openDatabase(2);
        dao.openDatabase(3);
        Cursor c = PersonDao.Companion.getDatabase().rawQuery("select * from person", null);
        assertTrue(Arrays.asList(c.getColumnNames()).contains(Person.OTHER_COLUMN));
        c.close();
        assertEquals("Ann", dao.findPerson("1").getName());
        // An upgrade failure would only surface as a log line under the sqlite tag, so every line
        // under that tag is checked for it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("sqlite")) {
            assertFalse(item.msg, item.msg.contains("upgrade failed"));
        }
    }
}
