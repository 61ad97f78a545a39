/*
 * Carries a draw's result fields, winners and amount included, all as strings.
 */
package com.velsavio.topmegasena.data.model

data class MegaSenaResultResponse(
    val drawNum: String,
    val date: String,
    val winners: String,
    val text: String,
    val amount: String,
    val numberList: List<String>
)
