package com.cytetor.deafhelp.feature.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {
	
	// Rebuilds the address table: `number` becomes `houseNumber` and the new columns start empty
	val MIGRATION_1_2 = object : Migration(1, 2) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// The new table holds the version 2 layout. Its columns must match AddressEntry
			// exactly or Room rejects the migration.
			database.execSQL("CREATE TABLE IF NOT EXISTS new_address (name TEXT NOT NULL, city TEXT NOT NULL, postalCode TEXT NOT NULL, street TEXT, houseNumber TEXT NOT NULL, apartmentNumber TEXT, province TEXT, latitude REAL, longitude REAL, icon INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
			// Columns not listed here (apartmentNumber, province, latitude, longitude) are null
			// for rows copied from version 1.
			database.execSQL("INSERT INTO new_address (name, city, postalCode, street, houseNumber, icon) SELECT name, city, postalCode, street, number, icon FROM address;")
			// The old table is dropped only after the copy, so no data is lost between the steps.
			database.execSQL("DROP TABLE address;")
			database.execSQL("ALTER TABLE new_address RENAME TO address_book;")
		}
	}
}
