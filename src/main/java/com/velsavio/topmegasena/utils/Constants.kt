/*
 * Groups shared compile-time constants: integer codes for categories and symbols, display strings
 * for games and actions, a count of sixty numbers, and two result page addresses.
 */
package com.velsavio.topmegasena.utils

object Constants {

    const val CATEGORY_GENERATOR = 0
    const val CATEGORY_ROULETTE = 1
    const val CATEGORY_SCRATCH = 2
    const val CATEGORY_SLOT = 3

    const val RAINBOW = 1
    const val BEER = 2
    const val CLOVER = 3
    const val TRIPLE_CLOVER = 4

    /**
     * RAT takes 5, just past the 1 to 4 run above, and BOMB takes 0, just below it.
     */
    const val RAT = 5
    const val BOMB = 0

    const val GAME_GENERATOR = "Number Generator"
    const val GAME_ROULETTE = "Roulette"
    const val GAME_SCRATCH = "Scratch"
    const val GAME_SLOT = "Slot"

    const val TYPE_SAVE = "Save"
    const val TYPE_CANCEL = "Cancel"

    const val MEGA_SENA_NUMBERS = 60

    /**
     * Same text as TYPE_SAVE, kept as a separate constant.
     */
    const val BTN_TEXT_SAVE = "Save"
    const val BTN_TEXT_SPIN = "Spin"


    const val MEGA_SENA_URL = "http://www1.caixa.gov.br/loterias/loterias/megasena/megasena_pesquisa_new.asp"
    const val MEGA_SENA_URL_2 = "https://noticias.uol.com.br/loterias/mega-sena/"
}
