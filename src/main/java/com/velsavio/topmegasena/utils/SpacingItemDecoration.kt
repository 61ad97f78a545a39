package com.velsavio.topmegasena.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing between the cells of a grid with spanCount columns, none on the outer edges, so
 * every cell keeps the same width.
 */
class SpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Rows after the first get the spacing above them.
        if (position >= spanCount) outRect.top = spacing
    }
}
