/*
 * Provides one shared Room database holding address and history entries, created lazily on the
 * first call of AppDatabase(context). Double-checked locking on LOCK with a volatile instance
 * keeps concurrent callers from building two copies. The application context is used so the
 * singleton does not hold an activity.
 */
package com.cytetor.deafhelp.feature.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.cytetor.deafhelp.feature.database.converters.AddressIconConverter
import com.cytetor.deafhelp.feature.database.dao.AddressDao
import com.cytetor.deafhelp.feature.database.dao.HistoryDao
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry

/**
 * Version 2 needs MIGRATION_1_2 for databases still at version 1; without it Room fails to open
 * them.
 */
@Database(
	    entities = [
	        AddressEntry::class,
		    HistoryEntry::class
	    ],
	    version = 2,
	    exportSchema = false)
@TypeConverters(AddressIconConverter::class)
abstract class AppDatabase : RoomDatabase() {
	
	abstract fun addressDao() : AddressDao
	
	abstract fun historyDao() : HistoryDao
    
    companion object {
		
		@Volatile private var instance: AppDatabase? = null
		private val LOCK = Any()
        
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }
        
        private fun buildDatabase(context: Context) =
		        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "alarm.db")
				        .addMigrations(DatabaseMigration.MIGRATION_1_2)
		        .build()
    }
}
