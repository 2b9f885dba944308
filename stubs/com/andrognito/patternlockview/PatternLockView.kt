// Stand-in for the PatternLockView library (not served by any registry here): a 3×3 grid of dots
// drawn with Paint; a touch gesture selects the dots it passes over and reports them to listeners.
package com.andrognito.patternlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.andrognito.patternlockview.listener.PatternLockViewListener
import kotlin.math.min

/**
 * The grid is always 3×3 with fixed colors here, while the library takes its dot count, colors and
 * sizes from layout attributes and setters.
 */
private const val GRID_SIZE = 3
private val DOT_COLOR = 0xFF9E9E9E.toInt()
private val SELECTED_COLOR = 0xFF1976D2.toInt()

class PatternLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** One dot of the grid; [id] is its index in reading order (0..8). */
    data class Dot(val row: Int, val column: Int) {
        val id: Int
            get() = row * GRID_SIZE + column
    }

    private val listeners = mutableListOf<PatternLockViewListener>()
    private val selectedDots = mutableListOf<Dot>()
    private var patternInProgress = false
    private var patternHapticFeedback = false

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DOT_COLOR
        style = Paint.Style.FILL
    }
    private val selectedDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SELECTED_COLOR
        style = Paint.Style.FILL
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SELECTED_COLOR
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val cellWidth: Float
        get() = width / GRID_SIZE.toFloat()

    private val cellHeight: Float
        get() = height / GRID_SIZE.toFloat()

    fun addPatternLockListener(listener: PatternLockViewListener) {
        listeners.add(listener)
    }

    fun clearPattern() {
        selectedDots.clear()
        patternInProgress = false
        invalidate()
        listeners.forEach { it.onCleared() }
    }

    fun setEnableHapticFeedback(enabled: Boolean) {
        patternHapticFeedback = enabled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selectedDots.clear()
                patternInProgress = true
                invalidate()
                listeners.forEach { it.onStarted() }
                selectDotAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (patternInProgress) {
                for (i in 0 until event.historySize) {
                    selectDotAt(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                selectDotAt(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> if (patternInProgress) {
                selectDotAt(event.x, event.y)
                patternInProgress = false
                if (selectedDots.isNotEmpty()) {
                    val pattern = selectedDots.toList()
                    listeners.forEach { it.onComplete(pattern) }
                }
            }
            MotionEvent.ACTION_CANCEL -> if (patternInProgress) {
                clearPattern()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(cellWidth, cellHeight) / 10f
        linePaint.strokeWidth = radius / 2f
        for (i in 1 until selectedDots.size) {
            val from = selectedDots[i - 1]
            val to = selectedDots[i]
            canvas.drawLine(
                dotCenterX(from.column), dotCenterY(from.row),
                dotCenterX(to.column), dotCenterY(to.row),
                linePaint
            )
        }
        for (row in 0 until GRID_SIZE) {
            for (column in 0 until GRID_SIZE) {
                val paint = if (Dot(row, column) in selectedDots) selectedDotPaint else dotPaint
                canvas.drawCircle(dotCenterX(column), dotCenterY(row), radius, paint)
            }
        }
    }

    private fun dotCenterX(column: Int): Float = cellWidth * (column + 0.5f)

    private fun dotCenterY(row: Int): Float = cellHeight * (row + 0.5f)

    /** The dot whose hit circle (a third of a cell) holds the point, or null. */
    private fun dotAt(x: Float, y: Float): Dot? {
        if (width == 0 || height == 0) return null
        val hitRadius = min(cellWidth, cellHeight) / 3f
        for (row in 0 until GRID_SIZE) {
            for (column in 0 until GRID_SIZE) {
                val dx = x - dotCenterX(column)
                val dy = y - dotCenterY(row)
                if (dx * dx + dy * dy <= hitRadius * hitRadius) return Dot(row, column)
            }
        }
        return null
    }

    private fun selectDotAt(x: Float, y: Float) {
        val dot = dotAt(x, y) ?: return
        if (dot in selectedDots) return
        selectedDots.add(dot)
        if (patternHapticFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        invalidate()
        val progress = selectedDots.toList()
        listeners.forEach { it.onProgress(progress) }
    }
}
