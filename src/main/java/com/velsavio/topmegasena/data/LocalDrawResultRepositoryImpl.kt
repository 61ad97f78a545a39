/*
 * Delegates each operation to DrawResultDao. Only the full read catches exceptions into Result;
 * the other calls let DAO failures propagate to the caller.
 */
package com.velsavio.topmegasena.data

import com.velsavio.topmegasena.data.model.DrawResultEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalDrawResultRepositoryImpl @Inject constructor(
    private val dao: DrawResultDao
) : LocalDrawResultRepository {

    override suspend fun insertDrawResult(drawResult: DrawResultEntity) {
        dao.insertDrawResult(drawResult)
    }

    override suspend fun insertDrawResult(drawResults: List<DrawResultEntity>) {
        dao.insertDrawResult(drawResults)
    }

    override suspend fun deleteDrawResult(drawResult: DrawResultEntity) {
        dao.deleteDrawResult(drawResult)
    }

    override suspend fun getAllDrawResult(): Result<List<DrawResultEntity>> {
        return try {
            Result.Success(dao.getAllDrawResult())
        } catch (e: Exception) {
            // Falls back to a fixed text when the exception has no message.
            Result.Error(e.message ?: "Unknown error occurred.")
        }
    }

    /**
     * Cold flow that runs the query on each collection and emits one list; later table changes are
     * not pushed.
     */
    override suspend fun getAllDrawResults(): Flow<List<DrawResultEntity>> = flow {
        val draw = dao.getAllDrawResults()
        emit(draw)
    }
}
