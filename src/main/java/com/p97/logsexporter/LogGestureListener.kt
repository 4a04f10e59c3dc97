package com.p97.logsexporter

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Recognises a "Z" drawn with three flings: right, then down-left, then right again. A
 * horizontal stroke must cover at least [baseWidth] pixels; the down-left stroke at least
 * [baseWidth] to the left and [baseHeight] down. A fling that does not continue the pattern
 * starts it over (or counts as its first stroke when it is one). The success listener runs once
 * per completed "Z".
 */
class LogGestureListener(
    private val baseWidth: Int,
    private val baseHeight: Int
) : GestureDetector.OnGestureListener {

    private enum class Stroke { RIGHT, DOWN_LEFT }

    private val pattern = listOf(Stroke.RIGHT, Stroke.DOWN_LEFT, Stroke.RIGHT)
    private var matchedStrokes = 0
    private var successListener: (() -> Unit)? = null

    fun setSuccessListener(listener: () -> Unit) {
        successListener = listener
    }

    // A fling is reported only when its down event was accepted.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        val stroke = strokeOf(e2.x - e1.x, e2.y - e1.y)
        matchedStrokes = when (stroke) {
            pattern[matchedStrokes] -> matchedStrokes + 1
            pattern[0] -> 1
            else -> 0
        }
        if (matchedStrokes == pattern.size) {
            matchedStrokes = 0
            successListener?.invoke()
        }
        return true
    }

    private fun strokeOf(deltaX: Float, deltaY: Float): Stroke? = when {
        deltaX >= baseWidth && abs(deltaY) < deltaX -> Stroke.RIGHT
        deltaX <= -baseWidth && deltaY >= baseHeight -> Stroke.DOWN_LEFT
        else -> null
    }
}
