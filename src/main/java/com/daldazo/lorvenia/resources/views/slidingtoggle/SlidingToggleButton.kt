/*
 * A two-state slide control built on ConstraintLayout: the user drags a thumb sideways, and on
 * release the position may switch between START and END. onTouchEvent moves the thumb by writing
 * thumbMargin, which is the thumb group's marginStart in pixels. When the finger lifts,
 * animateThumb moves the thumb to the minimum or maximum margin, then refreshes the message
 * padding, the thumb colors and the cape constraints. The thumb tint depends on position,
 * isEnabled and the color fields. A position change made before the view has a width is held back
 * and applied without animation in onLayout.
 */
package com.daldazo.lorvenia.resources.views.slidingtoggle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.databinding.ViewSliddingToggleButtonBinding
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import kotlin.math.abs
import kotlin.properties.Delegates

class SlidingToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Delegates and listeners
    private var iconDelegate: Drawable? by Delegates.observable(null) { _, _, newValue ->
        binding.vwdThumb.setImageDrawable(
            newValue
        )
    }
    /**
     * Each new value goes straight into the message view; the public text property delegates here.
     */
    private var textDelegate: CharSequence? by Delegates.observable(null) { _, _, newText ->
        binding.vwdMessage.text = newText
    }
    /**
     * The old and new values are ignored and isLoading is read instead, which delegates to this
     * same property and so already holds the new value. True fades the icon out and the loader in;
     * false does the reverse.
     */
    private var loadingDelegate: Boolean by Delegates.observable(false) { _, _, _ ->
        if (isLoading) {
            // crossfade fades out its first argument and fades in its second.
            crossfade(binding.vwdThumb, binding.vwdProgressLoader)
        } else {
            crossfade(binding.vwdProgressLoader, binding.vwdThumb)
        }
    }
    /**
     * Holds the x of an ACTION_DOWN that landed inside the thumb's hit rect, or -1 when the press
     * began outside it; -1 stops a drag from starting.
     */
    private var touchDownX: Int = -1
    /**
     * Becomes true once a move from the thumb passes touch slop, and is cleared on UP or CANCEL.
     */
    private var dragging = false
    /**
     * Called with true for END and false for START, only when a drag release changes the position.
     */
    private var slideListener: ((Boolean) -> Unit)? = null
    /**
     * Set when animateThumb runs while width is still 0, and consumed by onLayout.
     */
    private var pendingPositionUpdate = false
    /**
     * Changed only by a drag release or by setPosition.
     */
    var position: Position = Position.START
        private set

    // Layout params
    private val thumbLayoutParams: MarginLayoutParams

    // Animation
    private val shortAnimDuration: Int

    // Binding
    private val binding: ViewSliddingToggleButtonBinding =
        ViewSliddingToggleButtonBinding.inflate(LayoutInflater.from(context), this)

    // colors
    var endStateColor: Int
    var iconTint: Int
    var startStateColor: Int
    var textColor: Int
    /**
     * The color fields are read only by applyThumbColors and setEnabled, so assigning one shows no
     * change until one of those runs.
     */
    var disabledStateColor: Int
    var disabledTextColor: Int

    // Flags
    var shouldLockLoading = false

    /**
     * Recomputed on each read, so the gap left at the end matches the start margin. For example,
     * width 300, a 56 px thumb and a 4 px margin give 300 - (56 + 4) = 240.
     */
    private val maxThumbPosition: Int
        get() = width - (binding.vwdThumbGroup.width + thumbStartMargin)
    private val minThumbPosition: Int
    /**
     * Start and end padding are swapped when the thumb sits at END.
     */
    private val messagePaddingStart: Int =
        resources.getDimensionPixelSize(R.dimen.vwd_sliding_toggle_message_margin)
    private val messagePaddingEnd: Int =
        resources.getDimensionPixelSize(R.dimen.spacing_20)
    private val touchSlop: Int
    private val thumbStartMargin: Int

    // XML Properties
    var icon: Drawable? by ::iconDelegate

    var isLoading: Boolean by ::loadingDelegate

    var text: CharSequence? by ::textDelegate

    init {
        // This is the same params object that the thumbMargin setter edits and reassigns.
        thumbLayoutParams = binding.vwdThumbGroup.layoutParams as MarginLayoutParams
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        touchDownX = -1
        // Falls back to 0 when the params carry no margins.
        thumbStartMargin = (binding.vwdThumbGroup.layoutParams as? MarginLayoutParams)
            ?.marginStart ?: 0
        minThumbPosition = thumbStartMargin

        background = ResourcesCompat.getDrawable(
            resources, R.drawable.shape_sliding_toggle_button_background, context.theme
        )
        binding.vwdThumbGroup.background = ResourcesCompat.getDrawable(
            resources, R.drawable.shape_sliding_toggle_button_thumb, context.theme
        )
        binding.vwdThumbCape.background = ResourcesCompat.getDrawable(
            resources, R.drawable.shape_sliding_toggle_button_thumb_cape, context.theme
        )

        // No default style is passed, so a missing attribute takes the theme-attribute fallback
        // given in each read below. The array is recycled only after every read.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SlidingToggleButton, 0, 0
        )
        val backgroundColor = typedArray.getColor(
            R.styleable.SlidingToggleButton_backgroundColor,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleBackground)
        )
        background.apply {
            // API 29 and above take a BlendModeColorFilter; older versions take the PorterDuff
            // form. Both use SRC_ATOP, so the drawable's shape is kept and only its color changes.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = BlendModeColorFilter(backgroundColor, BlendMode.SRC_ATOP)
            } else setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }
        endStateColor = typedArray.getColor(
            R.styleable.SlidingToggleButton_endStateColor,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleEnd)
        )
        iconTint = typedArray.getColor(
            R.styleable.SlidingToggleButton_iconTint,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleIconTint)
        )

        startStateColor = typedArray.getColor(
            R.styleable.SlidingToggleButton_startStateColor,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleStart)
        )
        textColor = typedArray.getColor(
            R.styleable.SlidingToggleButton_android_textColor,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleTextColor)
        )
        disabledStateColor = typedArray.getColor(
            R.styleable.SlidingToggleButton_disabledStateColor,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleDisabled)
        )
        disabledTextColor = typedArray.getColor(
            R.styleable.SlidingToggleButton_disabledTextColor,
            AttributeConverter.getThemeColor(context, R.attr.vwColorSlidingToggleDisabledTextColor)
        )

        // A missing text attribute gives an empty message instead of null.
        text = typedArray.getString(R.styleable.SlidingToggleButton_text) ?: ""
        icon = typedArray.getDrawable(R.styleable.SlidingToggleButton_icon)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_thunder_24)
        shouldLockLoading = typedArray.getBoolean(
            R.styleable.SlidingToggleButton_shouldLockLoading,
            false,
        )

        // Posted rather than run inline, so the padding is set and the message made visible after
        // construction has finished.
        binding.vwdMessage.post {
            updateMessagePadding()
        }

        typedArray.recycle()
        // SRC_IN replaces the icon's colors with iconTint inside its own shape.
        binding.vwdThumb.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        binding.vwdProgressLoader.setIndicatorColor(iconTint)
        // position is still START here, so the thumb takes startStateColor or, if disabled,
        // disabledStateColor.
        applyThumbColors()

        shortAnimDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    /**
     * Must stay a public property with a getter and setter, because animateThumb's ObjectAnimator
     * reaches it by the name "thumbMargin". Each set reassigns the params so the new margin is
     * laid out.
     */
    var thumbMargin: Int
        get() = thumbLayoutParams.marginStart
        set(thumbCurrentPosition) {
            thumbLayoutParams.marginStart = thumbCurrentPosition
            binding.vwdThumbGroup.layoutParams = thumbLayoutParams
        }

    // Helper methods
    private fun setThumb(endMarginValue: Int) {
        updateMessagePadding()
        applyThumbColors()
        applyThumbConstraints(false)
        thumbMargin = endMarginValue
    }

    private fun crossfade(thumbView: View, loaderView: View) {
        // Does nothing when the swap is already done, meaning the first view is not visible and
        // the second is.
        if (thumbView.visibility != VISIBLE && loaderView.visibility == VISIBLE) return

        loaderView.apply {
            alpha = 0f
            visibility = VISIBLE

            // setListener(null) clears any GONE-setting listener left from an earlier crossfade in
            // which this view was the one fading out.
            animate().alpha(1f).setDuration(shortAnimDuration.toLong()).setListener(null)
        }

        thumbView.animate().alpha(0f).setDuration(shortAnimDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationCancel(animation: Animator) {
                    animation.removeAllListeners()
                }

                // The faded view is hidden only once its fade finishes.
                override fun onAnimationEnd(animation: Animator) {
                    thumbView.visibility = GONE
                }
            })
    }

    private fun dragThumb(event: MotionEvent) {
        // Centers the thumb under the finger, then clamps the result to the range min to max. With
        // width 300, thumb 56 and margin 4: x=150 gives 122; x=10 gives -18, clamped to 4; x=295
        // gives 267, clamped to 240.
        val pos = (event.x - binding.vwdThumbGroup.width / 2).toInt().let { pos ->
            when {
                pos > maxThumbPosition -> maxThumbPosition
                pos < minThumbPosition -> minThumbPosition
                else -> pos
            }
        }
        thumbMargin = pos // margin in px

    }

    private fun applyThumbColors() {
        // A disabled state overrides the position color.
        val color = if (!isEnabled) {
            disabledStateColor
        } else {
            if (position.isEnd()) endStateColor else startStateColor
        }
        // The thumb group and the cape always get the same tint.
        binding.vwdThumbGroup.background.apply {
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        binding.vwdThumbCape.background.apply {
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun updateMessagePadding() {
        val target = binding.vwdMessage // Target message TextView
        // At END the text is padded away from the right-hand thumb, and at START away from the
        // left.
        if (position.isEnd()) {
            target.setPadding(messagePaddingEnd, 0, messagePaddingStart, 0)
        } else {
            target.setPadding(messagePaddingStart, 0, messagePaddingEnd, 0)
        }
        target.visibility = View.VISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // While the view is disabled, or loading with the lock on, every event is consumed and
        // ignored, so views behind it receive nothing.
        if (shouldLockLoading && isLoading || !isEnabled) return true

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The hit rect is in this view's coordinates, the same space as event.x and
                // event.y.
                val rect = Rect()
                binding.vwdThumbGroup.getHitRect(rect)
                touchDownX = if (rect.contains(event.x.toInt(), event.y.toInt())) {
                    event.x.toInt()
                } else {
                    -1
                }
                // Returning true here is what makes the following MOVE and UP events arrive.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                when {
                    dragging -> dragThumb(event)
                    // A drag starts only from a press on the thumb, and only once horizontal
                    // travel exceeds touch slop.
                    touchDownX != -1 && abs(event.x - touchDownX) > touchSlop -> {
                        dragging = true
                        isPressed = true
                        // Stops a scrolling parent from taking the gesture in the middle of a
                        // drag.
                        parent?.requestDisallowInterceptTouchEvent(true)
                        dragThumb(event)
                    }

                    else -> return true
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when {
                    dragging -> {
                        val previousPosition = position
                        var newPosition = position
                        val currentIsEnd = position.isEnd()
                        when {
                            // From END the release must be left of 25% of the width; from START it
                            // must be right of 75%. With width 300 the limits are x<75 and x>225,
                            // and any other release keeps the old position.
                            event.x < width * 0.25 && currentIsEnd -> {
                                newPosition = Position.START
                            }

                            !currentIsEnd && event.x > width * 0.75 -> newPosition = Position.END
                        }
                        position = newPosition

                        // Runs even when the position is unchanged, so the thumb springs back to
                        // its edge.
                        animateThumb(true)
                        if (previousPosition != newPosition) {
                            slideListener?.invoke(newPosition.isEnd())
                        }
                    }
                }
                // A tap with no drag only resets the flags; tapping never toggles.
                dragging = false
                isPressed = false
                return true
            }

            else -> return true
        }
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnSlideListener(listener: ((Boolean) -> Unit)?) {
        slideListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.vwdMessage.setTextColor(
            if (enabled) textColor
            else disabledTextColor
        )
        // When disabled, the icon takes disabledTextColor, since there is no separate disabled
        // icon color.
        binding.vwdThumb.setColorFilter(
            if (enabled) iconTint else disabledTextColor,
            PorterDuff.Mode.SRC_IN
        )
        applyThumbColors()
    }

    private fun animateThumb(animated: Boolean) {
        // If view is not laid out yet, defer until first layout
        if (width == 0) {
            // onLayout will later snap to the target without animation.
            pendingPositionUpdate = true
            return
        }
        // Compute target margin based on position
        val finalMarginPx = if (position.isEnd()) maxThumbPosition else minThumbPosition
        // If not animating, just snap
        if (!animated) {
            setThumb(finalMarginPx)
            return
        }
        // Animate ONLY thumbMargin (marginStart in px)
        val animator = ObjectAnimator.ofInt(this, "thumbMargin", finalMarginPx).apply {
            // A fixed 200 ms, separate from shortAnimDuration, animating from wherever the margin
            // currently is.
            duration = 200L
            interpolator = FastOutSlowInInterpolator()
        }
        animator.addListener(object : AnimatorListenerAdapter() {

            // Padding, colors and the cape update only after the thumb arrives, and the cape
            // change is animated by a transition.
            override fun onAnimationEnd(animation: Animator) {
                updateMessagePadding()
                applyThumbColors()
                applyThumbConstraints(true)
            }
        })
        animator.start()
    }

    /**
     * Does not call the slide listener.
     */
    fun setPosition(position: Position, animate: Boolean = true) {

        this.position = position
        animateThumb(animate)
    }

    private fun applyThumbConstraints(animate: Boolean) {
        // Starts from a copy of the current constraints, so only the cape's start and end links
        // change.
        val set = ConstraintSet()
        set.clone(this)
        // At END the cape spans from the thumb's start to the parent's end; at START it spans from
        // the parent's start to the thumb's end.
        if (position.isEnd()) {
            set.connect(
                R.id.vwd_thumb_cape,
                ConstraintSet.START,
                R.id.vwd_thumb_group,
                ConstraintSet.START
            )
            set.connect(
                R.id.vwd_thumb_cape,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
        } else {
            set.connect(
                R.id.vwd_thumb_cape,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            set.connect(
                R.id.vwd_thumb_cape,
                ConstraintSet.END,
                R.id.vwd_thumb_group,
                ConstraintSet.END
            )
        }
        if (animate) {
            // Must be called before applyTo so the constraint change is animated.
            TransitionManager.beginDelayedTransition(this)
        }
        set.applyTo(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Applies a position change that animateThumb deferred, once the first non-zero width is
        // known.
        if (pendingPositionUpdate && width > 0) {
            animateThumb(false)
            pendingPositionUpdate = false
        }
    }
}
