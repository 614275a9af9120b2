package migration.spec;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationSpecDefaults {
   /**
    * Runs nothing, so the database stays as the migration left it.
    */
   public static void $default$onPostMigrate(AutoMigrationSpec spec, SupportSQLiteDatabase database) {
   }
}
