package com.ixvoza.lib.seclibng.common.dp

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import java.util.LinkedHashMap

/**
 * A class to create the database we require for the SDK
 *
 * @property name a unique name to add to the name of our database
 */
internal class DatabaseCreator(private val name: String = "") {

    /**
     * Caches one database per class for the life of this creator. The key is the class alone, so a
     * later call with the same class but a different databaseName returns the first database.
     */
    private val databaseMaps: LinkedHashMap<Class<out RoomDatabase>, RoomDatabase> = LinkedHashMap()

    /**
     * Creates database with an additional name for the SDK.
     *
     * @param context is the base context we are given from the environment
     * @param className the class of the database we require
     * @param databaseName the name we wish to give the database
     * @param clearTables determines whether to clear the entity table on creation or not
     * @param fallBackVersion is the version from which we allow for implementing the fall back
     * @param migrations is the migrations we wish to add to the database should new iterations happen
     * @return the [RESULT] database we wish to use
     */
    fun <RESULT : RoomDatabase> createDatabase(context: Context,
                                               className: Class<RESULT>,
                                               databaseName: String,
                                               clearTables: Boolean,
                                               fallBackVersion: Int? = null,
                                               migrations: Array<Migration>? = null): RESULT {

        var database: RoomDatabase? = null

        synchronized(this) {

            database = databaseMaps[className]

            if (database == null) {

                // The file name joins both names with a dot. For example, name "sdk" and
                // databaseName "events" give "sdk.events", and the default empty name gives
                // ".events".
                val databaseBuilder =
                    Room.databaseBuilder(context, className, "$name.$databaseName")

                // With a version given, only upgrades from that version drop and recreate the
                // tables. Without one, any upgrade that has no matching migration does.
                if (fallBackVersion != null) {
                    databaseBuilder.fallbackToDestructiveMigrationFrom(fallBackVersion)
                } else {
                    databaseBuilder.fallbackToDestructiveMigration()
                }

                // Room runs these migrations for the versions they cover, before it falls back to
                // the destructive path.
                if (migrations != null) {
                    databaseBuilder.addMigrations(*migrations)
                }

                database = databaseBuilder.build()

                // Clearing happens only when the database is first built, never on a cached
                // return. Room rejects clearAllTables on the main thread.
                if (clearTables) {
                    database?.clearAllTables()
                }

                databaseMaps[className] = database!!

            }

        }

        // The cast holds because each entry is stored under the class it was built from.
        @Suppress("UNCHECKED_CAST")
        return database as RESULT

    }

}
