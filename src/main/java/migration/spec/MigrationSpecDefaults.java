/*
 * A no-op post-migration hook for a Room auto-migration spec; both arguments are ignored.
 */
package migration.spec;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationSpecDefaults {
   public static void onPostMigrate(AutoMigrationSpec spec, SupportSQLiteDatabase database) {
   }
}
