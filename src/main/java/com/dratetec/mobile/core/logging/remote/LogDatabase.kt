/*
 * Defines the Room database that holds LogModel rows and hands out one shared instance.
 * getInstance builds the database under a class-wide lock and reuses it unless it has been closed,
 * in which case a new one is built. When the schema version changes and no migration exists, Room
 * recreates the tables and the stored logs are lost.
 */
package com.dratetec.mobile.core.logging.remote

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dratetec.mobile.core.logging.model.LogModel

@Database(
    entities = [LogModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class LogDatabase : RoomDatabase() {

    abstract fun logModelDao(): LogModelDao

    companion object {

        private var INSTANCE: LogDatabase? = null

        fun getInstance(context: Context): LogDatabase = synchronized(LogDatabase::class) {

            fun initDb() = Room.databaseBuilder(
                context.applicationContext,
                LogDatabase::class.java,
                "truemotionLogs.db"
            )
                .fallbackToDestructiveMigration()
                .build()
                .also {
                    // A cheap MIN(id) query makes Room open the database file now rather than on
                    // first real use; the result is ignored.
                    it.logModelDao().openDatabase()
                }

            // Keeps an open instance, rebuilds a closed one, and builds one when none exists yet.
            INSTANCE = INSTANCE?.run {
                if (!isOpen)
                    initDb()
                else
                    this
            } ?: initDb()

            return requireNotNull(INSTANCE)
        }

    }

}
