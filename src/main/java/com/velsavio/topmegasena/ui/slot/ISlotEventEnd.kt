package com.velsavio.topmegasena.ui.slot

interface ISlotEventEnd {

    /**
     * Called once a reel stops on symbol result after numRotate turns, showing number.
     */
    fun slotEventEnd(result: Int, numRotate: Int, number: Int)

}
