/*
 * Room database holding only the draw result table at schema version 1.
 */
package com.velsavio.topmegasena.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velsavio.topmegasena.data.model.DrawResultEntity

@Database(entities = [DrawResultEntity::class], version = 1)
abstract class LocalDatabase: RoomDatabase() {
    /**
     * Room generates the implementation of this accessor.
     */
    abstract val drawResultDao: DrawResultDao
}
