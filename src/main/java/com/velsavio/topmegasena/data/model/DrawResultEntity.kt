/*
 * Holds a category and six nullable numbers, each defaulting to zero.
 */
package com.velsavio.topmegasena.data.model

data class DrawResultEntity(
    var category: Int? = 0,
    var number1: Int? = 0,
    var number2: Int? = 0,
    var number3: Int? = 0,
    var number4: Int? = 0,
    var number5: Int? = 0,
    var number6: Int? = 0,
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var id: Int = 0
}
