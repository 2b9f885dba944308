/*
 * Room data access for the history table: a suspend insert and an observable list of every
 * HistoryEntry row.
 */
package com.cytetor.deafhelp.feature.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry

@Dao
interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyEntry: HistoryEntry)

    /**
     * No ORDER BY is given, so callers must not rely on the order of the rows.
     */
    @Query("SELECT * FROM history")
    fun getAll(): LiveData<List<HistoryEntry>>
}
