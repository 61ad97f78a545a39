/*
 * Repository contract over locally stored draws. getAllDrawResult returns every row wrapped in
 * Result, while getAllDrawResults streams only six-match draws as a Flow.
 */
package com.velsavio.topmegasena.data

import com.velsavio.topmegasena.data.model.DrawResultEntity
import kotlinx.coroutines.flow.Flow

interface LocalDrawResultRepository {
    suspend fun insertDrawResult(drawResult: DrawResultEntity)
    suspend fun insertDrawResult(drawResults: List<DrawResultEntity>)
    suspend fun getAllDrawResult(): Result<List<DrawResultEntity>>
    suspend fun getAllDrawResults(): Flow<List<DrawResultEntity>>
    suspend fun deleteDrawResult(drawResult: DrawResultEntity)
}
