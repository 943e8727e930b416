/*
 * Alternates a text view between two strings with a fade. Each cycle fades the view out over 300
 * ms, swaps the text at the faded point, then fades back in. Three seconds after the swap it flips
 * which string comes next and starts again. start first cancels any running fade and any pending
 * restart, so repeated calls leave one loop running, and stop ends the loop. update only stores
 * the strings, so it must run before the first fade-out ends, or the lateinit fields are read
 * unset.
 */
package com.daldazo.ui.vehicle.clima

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

class AirConditioningStateAnimator(private val textView: TextView) {
    private lateinit var remainingMinutes: String
    private lateinit var activeText: String
    private var activeTextShown = true

    fun start() {
        stop()
        textView.startAnimation(fadeAnimation)
    }

    fun stop() {
        fadeAnimation.cancel()
        textView.handler.removeCallbacks(switchTextAndRepeatRunnable) // remove pending textview switch repeats
    }

    fun update(activeText: String, remainingMinutes: String) {
        this.activeText = activeText
        this.remainingMinutes = remainingMinutes
    }

    private val fadeAnimation = AlphaAnimation(1f, 0f).apply {
        duration = 300
        repeatCount = 1
        repeatMode = Animation.REVERSE
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) { //  this is only called at the end of the first cycle
                // The flag starts true, so the active text comes first; the runnable flips it
                // before each restart.
                textView.text = if (activeTextShown) activeText else remainingMinutes
                textView.handler.postDelayed(switchTextAndRepeatRunnable, 3000L)
            }

            override fun onAnimationStart(animation: Animation) {
                // ignore
            }

            override fun onAnimationEnd(animation: Animation) {
                // ignore
            }
        })
    }

    private val switchTextAndRepeatRunnable = Runnable {
         // switch text on every repeat
        activeTextShown = !activeTextShown
        start()
    }
}
