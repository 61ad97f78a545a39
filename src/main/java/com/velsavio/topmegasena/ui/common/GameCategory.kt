/*
 * Holds a category's display title and drawable resource id, both nullable with defaults.
 */
package com.velsavio.topmegasena.ui.common

import com.velsavio.topmegasena.R

data class GameCategory(
    var title: String? = "",
    var image: Int? = R.drawable.ic_generator
)
