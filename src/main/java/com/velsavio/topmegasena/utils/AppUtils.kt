package com.velsavio.topmegasena.utils

object AppUtils {

    /**
     * Six distinct numbers from 1 to MEGA_SENA_NUMBERS, sorted ascending.
     */
    fun generateNumber(): List<Int> = (1..Constants.MEGA_SENA_NUMBERS).shuffled().take(6).sorted()

}
