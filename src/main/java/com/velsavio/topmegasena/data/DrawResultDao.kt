/*
 * Room data access for the draw_result table: single or batch upserts, deletion, and two read
 * queries the repository wraps.
 */
package com.velsavio.topmegasena.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velsavio.topmegasena.data.model.DrawResultEntity

@Dao
interface DrawResultDao {
    /**
     * REPLACE overwrites any existing row whose primary key conflicts, so inserting the same draw
     * twice updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrawResult(drawResult: DrawResultEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrawResult(drawResults: List<DrawResultEntity>)

    @Delete
    suspend fun deleteDrawResult(drawResult: DrawResultEntity)

    /**
     * The WHERE 1 condition is always true, so this returns every row in table order.
     */
    @Query("SELECT * FROM draw_result WHERE 1")
    suspend fun getAllDrawResult(): List<DrawResultEntity>

    /**
     * Only rows with six matching numbers, highest draw number first.
     */
    @Query("SELECT * FROM draw_result WHERE numberMatches=6 ORDER BY number DESC")
    suspend fun getAllDrawResults(): List<DrawResultEntity>
}
