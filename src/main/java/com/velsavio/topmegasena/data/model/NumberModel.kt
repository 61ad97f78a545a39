/*
 * Pairs one number, zero by default, with an unset selection flag.
 */
package com.velsavio.topmegasena.data.model

data class NumberModel(var number: Int = 0, var isSelected: Boolean = false)
