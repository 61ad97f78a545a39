/*
 * Callback through which a selection change reports its new selected state.
 */
package com.velsavio.topmegasena.ui.generator

interface NumberSelectListener {

    fun onSelected(isSelected: Boolean)

}
