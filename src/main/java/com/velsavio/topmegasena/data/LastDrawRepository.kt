/*
 * Contract for fetching the latest draw from a remote source, wrapped in Result.
 */
package com.velsavio.topmegasena.data

import com.velsavio.topmegasena.data.model.MegaSenaResultResponse

interface LastDrawRepository {
    suspend fun crawlLastDraw(): Result<MegaSenaResultResponse>
}
