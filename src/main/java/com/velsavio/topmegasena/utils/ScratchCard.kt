package com.velsavio.topmegasena.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.velsavio.topmegasena.R
import kotlin.math.ceil
import kotlin.math.hypot

/**
 * An opaque cover laid over the results that the finger wipes away. After each stroke it reports
 * the share of the cover cleared, from 0 to 1.
 */
class ScratchCard(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        private const val STROKE_WIDTH_DP = 40f
    }

    interface OnScratchListener {
        fun onScratch(scratchCard: ScratchCard, visiblePercent: Float)
    }

    private val strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = this@ScratchCard.strokeWidth
    }
    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private var listener: OnScratchListener? = null
    private var lastX = 0f
    private var lastY = 0f

    /**
     * A coarse grid of stroke-sized cells, row by row; a cell is marked once the stroke touches it.
     * The cleared share is counted here, not read from the bitmap's pixels.
     */
    private var cells = BooleanArray(0)
    private var columns = 0
    private var rows = 0
    private var markedCount = 0
    private var lastPercent = 0f

    fun setOnScratchListener(listener: OnScratchListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            coverCanvas = Canvas(it)
            coverCanvas?.drawColor(ContextCompat.getColor(context, R.color.scratch_cover))
        }
        columns = ceil(w / strokeWidth).toInt()
        rows = ceil(h / strokeWidth).toInt()
        cells = BooleanArray(columns * rows)
        markedCount = 0
        lastPercent = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A hidden card is done: the rest of the gesture scratches and reports nothing.
        if (visibility != VISIBLE) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                coverCanvas?.drawPoint(x, y, clearPaint)
                markLine(x, y, x, y)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                coverCanvas?.drawLine(lastX, lastY, x, y, clearPaint)
                markLine(lastX, lastY, x, y)
                reportScratch()
            }
        }
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    /**
     * Marks the cells along the segment, stepping half a stroke at a time.
     */
    private fun markLine(startX: Float, startY: Float, endX: Float, endY: Float) {
        val steps = maxOf(1, ceil(hypot(endX - startX, endY - startY) / (strokeWidth / 2)).toInt())
        for (i in 0..steps) {
            markCircle(startX + (endX - startX) * i / steps, startY + (endY - startY) * i / steps)
        }
    }

    /**
     * Marks the cells under the square around the stroke's circle at (x, y).
     */
    private fun markCircle(x: Float, y: Float) {
        val radius = strokeWidth / 2
        val firstColumn = ((x - radius) / strokeWidth).toInt().coerceAtLeast(0)
        val lastColumn = ((x + radius) / strokeWidth).toInt().coerceAtMost(columns - 1)
        val firstRow = ((y - radius) / strokeWidth).toInt().coerceAtLeast(0)
        val lastRow = ((y + radius) / strokeWidth).toInt().coerceAtMost(rows - 1)
        for (row in firstRow..lastRow) {
            for (column in firstColumn..lastColumn) {
                if (!cells[row * columns + column]) {
                    cells[row * columns + column] = true
                    markedCount++
                }
            }
        }
    }

    /**
     * Reports the cleared share whenever it has changed since the last report.
     */
    private fun reportScratch() {
        if (cells.isEmpty()) return
        val percent = markedCount.toFloat() / cells.size
        if (percent != lastPercent) {
            lastPercent = percent
            listener?.onScratch(this, percent)
        }
    }
}
