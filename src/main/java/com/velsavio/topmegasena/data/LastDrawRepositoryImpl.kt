/*
 * Scrapes the latest draw from an HTML page with Jsoup and maps the selected page fragments into a
 * MegaSenaResultResponse, returning Result.Success or Result.Error.
 */
package com.velsavio.topmegasena.data

import com.velsavio.topmegasena.data.model.MegaSenaResultResponse
import com.velsavio.topmegasena.utils.Constants
import org.jsoup.Jsoup

class LastDrawRepositoryImpl : LastDrawRepository {

    override suspend fun crawlLastDraw(): Result<MegaSenaResultResponse> {
        // A JVM system property named megasena.url overrides the built-in URL when it is set.
        val url = System.getProperty("megasena.url") ?: Constants.MEGA_SENA_URL_2
        val connection = Jsoup.connect(url)

        // A failed request, or any split or index lookup below that throws if the page layout
        // changes, becomes Result.Error.
        try {
            val response = connection.execute()
            val document = Jsoup.parse(response.body())
            val specificData = document.select("div.lottery-info span").text()
            // Draw number and date are space-separated tokens on each side of the "|" separator
            val drawNum = specificData.split("|")[0].split(" ")[1]
            val drawDateTime = specificData.split("|")[1].split(" ")[2]
            val drawResult: MutableList<String> = mutableListOf()

            // Each matching div contributes its text as one entry, kept in page order.
            document.select("div.lt-result.no-margin div").forEach { elm ->
                drawResult.add(elm.text())
            }

            // These selectors yield an empty string rather than throwing when nothing matches.
            val drawWinners = document.select("div.winners").text()
            val resultHeadText = document.select("div.resultHead div.alignCenterTexto span").text()
            val resultHeadValue = document.select("div.resultHead div.alignCenterValor").text()

            val megaSenaResultResponse = MegaSenaResultResponse(
                drawNum,
                drawDateTime,
                drawWinners,
                resultHeadText,
                resultHeadValue,
                drawResult
            )
            return Result.Success(megaSenaResultResponse)
        } catch (ex: Exception) {
            return Result.Error(ex.localizedMessage)
        }
    }
}
