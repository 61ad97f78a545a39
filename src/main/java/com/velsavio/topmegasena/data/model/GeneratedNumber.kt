/*
 * Pairs a mutable list of numbers with a selection flag, unset by default.
 */
package com.velsavio.topmegasena.data.model

import java.util.ArrayList

data class GeneratedNumber(var numbers: ArrayList<Int>, var isSelected: Boolean = false)
