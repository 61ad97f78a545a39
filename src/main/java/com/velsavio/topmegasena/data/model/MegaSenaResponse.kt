/*
 * Carries a draw's details as text, with its numbers as strings.
 */
package com.velsavio.topmegasena.data.model

data class MegaSenaResponse(
    val drawNum: String,
    val date: String,
    val city: String,
    val accumulationNextContest: String,
    val accumulationMega: String,
    val numberList: List<String>
)
