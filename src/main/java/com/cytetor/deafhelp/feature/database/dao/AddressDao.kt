/*
 * Room data access for the address_book table: suspend functions for insert, update and delete of
 * AddressEntry rows, plus an observable query over every row.
 */
package com.cytetor.deafhelp.feature.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

@Dao
interface AddressDao {

    /**
     * With REPLACE, inserting an entry whose id already exists replaces that row. An entry with id
     * 0 gets a generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(address: AddressEntry)

    @Update
    suspend fun update(address: AddressEntry)

    @Delete
    suspend fun delete(address: AddressEntry)

    /**
     * The LiveData re-runs the query and emits a new list whenever Room sees the table change.
     */
    @Query("SELECT * FROM address_book")
    fun getAll(): LiveData<List<AddressEntry>>
}
