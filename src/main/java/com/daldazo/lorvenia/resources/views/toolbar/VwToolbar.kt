/*
 * Draws a toolbar from an inflated binding layout whose visible parts depend on one ToolbarState
 * value. progressVisibility and setEditModeEnabled move between the four states by toggling a
 * progress flag and an edit flag, and they and the two icon setters end by calling applyState,
 * which sets visibility and the navigation icon. The navigation button has one click handler that
 * picks the navigation or cancel listener from the state at click time. Menu buttons come from up
 * to two XML children moved in by onFinishInflate or from setMenu, and two pre-draw listeners that
 * share width references are attached in init and removed when their views detach.
 */
package com.daldazo.lorvenia.resources.views.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.databinding.VwdLayoutToolbarBinding
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import kotlin.jvm.internal.Ref
import toolbar.ToolbarPreDrawListener
import com.daldazo.lorvenia.resources.views.toolbar.ToolbarState

/**
 * View that renders a toolbar that consist of 3 views: [Navigation Button, Title, Menu]
 *
 * Title consist of 3 views: [Text, Subtitle, Decorative Icon]
 *
 * Menu can have up to 2 views.
 *
 * To set up icons of navigation button
 *
 * @sample setNavigationIcon
 * @sample setEditNavigationIcon
 *
 * To set up title and optional subtitle view can be done like that
 *
 * @sample setTitle
 * @sample setTitleIcon
 * @sample setSubtitle
 *
 * To set up menu view, [setMenu] and [OnMenuItemClickListener] should be used as follows
 *
 * @sample setMenu
 * @sample setOnMenuItemClickListener
 *
 * To configure save button, following methods should be used
 *
 * @sample setSaveButton
 * @sample setSaveButtonEnabled
 * @sample setOnSaveClickListener
 *
 * To configure turnOn/turnOff progress there is methods [setEditModeEnabled] and [progressVisibility]
 *
 * @sample progressVisibility
 * @sample setEditModeEnabled
 *
 * To configure navigation or cancel buttons can be found here
 *
 * @sample setOnNavigationClickListener
 * @sample setOnCancelClickListener
 */
class VwToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * [ToolbarState.DEFAULT] is initial state
     */
    internal var state: ToolbarState = ToolbarState.DEFAULT

    /**
     * Icon for the navigation button in DEFAULT and IN_PROGRESS. The setter calls applyState, so
     * the button updates at once, and null hides the button in those states.
     */
    var navigationIcon: Drawable? = null
        set(value) {
            field = value
            applyState()
        }

    /**
     * Counterpart of navigationIcon for IN_EDIT and IN_EDIT_PROGRESS; null hides the navigation
     * button in those two states.
     */
    var editNavigationIcon: Drawable? = null
        set(value) {
            field = value
            applyState()
        }

    // region Private properties
    private val binding = VwdLayoutToolbarBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Both are assigned in init and also handed to RemoveOnPreDrawListenerOnDetach, so each leaves
     * its view's tree observer on detach.
     */
    private val menuOnPreDrawListener: ToolbarPreDrawListener
    private val navigationOnPreDrawListener: ToolbarPreDrawListener

    /**
     * These are read at click time rather than captured, so they may be set or replaced after
     * init.
     */
    internal var cancelClickListener: OnClickListener? = null
    internal var navigationClickListener: OnClickListener? = null
    internal var menuItemClickListener: OnMenuItemClickListener? = null
    //endregion

    //region Setup and Initialisation
    init {
        // The property setters called below use binding, which works because binding is declared
        // above this init block and is already inflated.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.VwToolbar)
        attributeArray.run {
            if (hasValue(R.styleable.VwToolbar_title)) {
                title = getString(R.styleable.VwToolbar_title)
            }
            if (hasValue(R.styleable.VwToolbar_titleIcon)) {
                titleIcon = getDrawable(R.styleable.VwToolbar_titleIcon)
            }
            if (hasValue(R.styleable.VwToolbar_subtitle)) {
                subtitle = getString(R.styleable.VwToolbar_subtitle)
            }
            if (hasValue(R.styleable.VwToolbar_progressText)) {
                progressText = getString(R.styleable.VwToolbar_progressText)
            }
            if (hasValue(R.styleable.VwToolbar_navigationIcon)) {
                navigationIcon = getDrawable(R.styleable.VwToolbar_navigationIcon)
            }
            if (hasValue(R.styleable.VwToolbar_editNavigationIcon)) {
                editNavigationIcon = getDrawable(R.styleable.VwToolbar_editNavigationIcon)
            }
            if (hasValue(R.styleable.VwToolbar_editSaveButtonText)) {
                saveButton = getString(R.styleable.VwToolbar_editSaveButtonText)
            }
            if (hasValue(R.styleable.VwToolbar_android_background)) {
                // The resource id falls back to 0 if it can't be read. The color
                // AttributeConverter returns is set on the inflated root, not on this FrameLayout.
                val attr = getResourceId(R.styleable.VwToolbar_android_background, 0)
                val backgroundColor = AttributeConverter.getThemeColor(context, attr)
                binding.root.setBackgroundColor(backgroundColor)
            }
        }
        // A TypedArray must be recycled once it has been read; every attribute above is read
        // before this call.
        attributeArray.recycle()
        // Runs even when no attributes are given, so the DEFAULT layout applies from the start:
        // the save button and both progress views are hidden, and the navigation button is hidden
        // unless navigationIcon was set.
        applyState()

        // Pre-draw listeners for the menu layout and the navigation button, sharing their widths
        val menuViewWidth = Ref.IntRef()
        // The two listeners receive the same two IntRef objects in swapped order, plus a different
        // final argument (0 for the menu, 1 for the navigation button).
        val navigationButtonWidth = Ref.IntRef()
        menuOnPreDrawListener = ToolbarPreDrawListener(
            navigationButtonWidth, binding, menuViewWidth, 0
        )
        binding.vwdMenuLayout.viewTreeObserver.addOnPreDrawListener(menuOnPreDrawListener)
        navigationOnPreDrawListener = ToolbarPreDrawListener(
            menuViewWidth, binding, navigationButtonWidth, 1
        )
        binding.vwdNavigationButton.viewTreeObserver.addOnPreDrawListener(
            navigationOnPreDrawListener
        )
        // Clean up
        (binding.vwdMenuLayout to menuOnPreDrawListener).let {
            binding.vwdMenuLayout.addOnAttachStateChangeListener(
                RemoveOnPreDrawListenerOnDetach(it.first, it.second)
            )
        }
        (binding.vwdNavigationButton to navigationOnPreDrawListener).let {
            binding.vwdNavigationButton.addOnAttachStateChangeListener(
                RemoveOnPreDrawListenerOnDetach(it.first, it.second)
            )
        }
        // The listener is chosen by the state when the click happens. DEFAULT and IN_PROGRESS go
        // to navigationClickListener; IN_EDIT and IN_EDIT_PROGRESS go to cancelClickListener. A
        // null listener makes the click do nothing.
        binding.vwdNavigationButton.setOnClickListener {
            when (state) {
                ToolbarState.DEFAULT -> {
                    navigationClickListener?.onClick(binding.vwdNavigationButton)
                }

                ToolbarState.IN_PROGRESS -> {
                    navigationClickListener?.onClick(binding.vwdNavigationButton)
                }

                ToolbarState.IN_EDIT -> {
                    cancelClickListener?.onClick(binding.vwdNavigationButton)
                }

                ToolbarState.IN_EDIT_PROGRESS -> {
                    cancelClickListener?.onClick(binding.vwdNavigationButton)
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Index 0 is treated as the inflated toolbar layout, so more than three children means
        // more than two XML children were declared, and an IllegalArgumentException is thrown.
        if (childCount > 3) throw IllegalArgumentException(
            "VwToolbar must have a maximum of 2 child views"
        )
        // Both children are fetched before either is removed, because removing index 1 would shift
        // the second child down to index 1.
        val firstChild = getChildAt(1)
        val secondChild = getChildAt(2)
        // A view can have only one parent, so each child is detached from this FrameLayout before
        // it is added to the menu layout with its own layout params.
        if (firstChild != null) removeView(firstChild)
        if (secondChild != null) removeView(secondChild)
        if (firstChild != null) binding.vwdMenuLayout.addView(firstChild, firstChild.layoutParams)
        if (secondChild != null) binding.vwdMenuLayout.addView(secondChild, secondChild.layoutParams)
    }
    //endregion

    //region Public Methods - Interaction
    fun progressVisibility(isInProgress: Boolean) {
        // Changes only the progress half of the state and keeps the edit half. For example,
        // IN_EDIT with true becomes IN_EDIT_PROGRESS. A call that matches the current flag, such
        // as DEFAULT with false, leaves the state unchanged.
        if (state == ToolbarState.DEFAULT && isInProgress) {
            state = ToolbarState.IN_PROGRESS
        } else if (state == ToolbarState.IN_PROGRESS && !isInProgress) {
            state = ToolbarState.DEFAULT
        } else if (state == ToolbarState.IN_EDIT && isInProgress) {
            state = ToolbarState.IN_EDIT_PROGRESS
        } else if (state == ToolbarState.IN_EDIT_PROGRESS && !isInProgress) {
            state = ToolbarState.IN_EDIT
        }
        // applyState runs even if the state did not change, which re-applies visibility and the
        // navigation icon.
        applyState()
    }

    fun setEditModeEnabled(isEnabled: Boolean) {
        // Mirror of progressVisibility for the edit half. IN_PROGRESS with true becomes
        // IN_EDIT_PROGRESS, and IN_EDIT_PROGRESS with false goes back to IN_PROGRESS, so the
        // progress flag survives edit toggling.
        if (state == ToolbarState.DEFAULT && isEnabled) {
            state = ToolbarState.IN_EDIT
        } else if (state == ToolbarState.IN_PROGRESS && isEnabled) {
            state = ToolbarState.IN_EDIT_PROGRESS
        } else if (state == ToolbarState.IN_EDIT && !isEnabled) {
            state = ToolbarState.DEFAULT
        } else if (state == ToolbarState.IN_EDIT_PROGRESS && !isEnabled) {
            state = ToolbarState.IN_PROGRESS
        }
        applyState()
    }

    /**
     * Sets the visibility of every part for the current state. Assigning the internal state field
     * directly doesn't refresh the views; this call must follow it.
     */
    fun applyState() {
        when (state) {
            // The title and menu are shown; the navigation button appears only when navigationIcon
            // is non-null.
            ToolbarState.DEFAULT -> {
                binding.vwdNavigationButton.isVisible = navigationIcon != null
                binding.vwdNavigationButton.icon = navigationIcon
                binding.vwdTitleLayout.isVisible = true
                binding.vwdMenuLayout.isVisible = true
                binding.vwdSaveButton.isVisible = false
                binding.vwdProgressLayout.isVisible = false
                binding.vwdProgressBarRight.isVisible = false
            }

            // The progress layout takes the title's place while the menu stays visible.
            ToolbarState.IN_PROGRESS -> {
                binding.vwdNavigationButton.isVisible = navigationIcon != null
                binding.vwdNavigationButton.icon = navigationIcon
                binding.vwdTitleLayout.isVisible = false
                binding.vwdMenuLayout.isVisible = true
                binding.vwdSaveButton.isVisible = false
                binding.vwdProgressLayout.isVisible = true
                binding.vwdProgressBarRight.isVisible = false
            }

            // Edit mode replaces the title and menu with the save button and uses
            // editNavigationIcon instead of navigationIcon.
            ToolbarState.IN_EDIT -> {
                binding.vwdNavigationButton.isVisible = editNavigationIcon != null
                binding.vwdNavigationButton.icon = editNavigationIcon
                binding.vwdTitleLayout.isVisible = false
                binding.vwdMenuLayout.isVisible = false
                binding.vwdSaveButton.isVisible = true
                binding.vwdProgressLayout.isVisible = false
                binding.vwdProgressBarRight.isVisible = false
            }

            // The save button is hidden, and only vwdProgressBarRight shows beside the navigation
            // button.
            ToolbarState.IN_EDIT_PROGRESS -> {
                binding.vwdNavigationButton.isVisible = editNavigationIcon != null
                binding.vwdNavigationButton.icon = editNavigationIcon
                binding.vwdTitleLayout.isVisible = false
                binding.vwdMenuLayout.isVisible = false
                binding.vwdSaveButton.isVisible = false
                binding.vwdProgressLayout.isVisible = false
                binding.vwdProgressBarRight.isVisible = true
            }
        }
    }
    // endregion

    //region Public Methods - Updates
    var progressText: CharSequence?
        get() = binding.vwdProgressText.text
        set(value) = binding.vwdProgressText.setText(value)

    /**
     * A null id clears the progress text; a non-null id is resolved through context.getString.
     */
    fun setProgressText(@StringRes value: Int?) {
        binding.vwdProgressText.text = value?.let { context.getString(it) }
    }

    /**
     * Sets only the save button's text; its visibility follows the state through applyState.
     */
    var saveButton: CharSequence?
        get() = binding.vwdSaveButton.text
        set(value) = binding.vwdSaveButton.setText(value)

    fun setSaveButton(@StringRes value: Int?) {
        binding.vwdSaveButton.text = value?.let { context.getString(it) }
    }

    /**
     * Reports the button's enabled flag, which only setSaveButtonEnabled changes here; applyState
     * leaves it alone.
     */
    val isSaveButtonEnabled: Boolean
        get() = binding.vwdSaveButton.isEnabled

    fun setSaveButtonEnabled(value: Boolean) {
        binding.vwdSaveButton.isEnabled = value
    }

    var subtitle: CharSequence?
        get() = binding.vwdSubtitle.text
        set(value) {
            // Hides the subtitle view for null, empty or whitespace-only values and shows it
            // otherwise.
            binding.vwdSubtitle.isVisible = !value.isNullOrBlank()
            binding.vwdSubtitle.text = value
        }

    /**
     * Goes through the subtitle property, so the visibility rule above also applies to resource
     * strings.
     */
    fun setSubtitle(@StringRes value: Int) {
        subtitle = context.getString(value)
    }

    var title: CharSequence?
        get() = binding.vwdTitle.text
        set(value) {
            binding.vwdTitle.text = value
        }

    /**
     * Unlike subtitle, this doesn't change the title view's visibility; that follows the state
     * through applyState.
     */
    fun setTitle(@StringRes value: Int) {
        binding.vwdTitle.text = context.getString(value)
    }

    /**
     * The setter puts the drawable in the start slot at its intrinsic size and clears the top, end
     * and bottom slots. The getter returns the first entry of compoundDrawables.
     */
    var titleIcon: Drawable?
        get() = binding.vwdTitle.compoundDrawables.firstOrNull()
        set(value) = binding.vwdTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ value,
            /* top = */ null,
            /* end = */ null,
            /* bottom = */ null,
        )

    fun setTitleIcon(@DrawableRes value: Int?) {
        titleIcon = value?.let { ContextCompat.getDrawable(context, it) }
    }

    fun setMenu(@Size(min = 0, max = 2) menuItems: List<MenuItem>) {
        // More than two items throws IllegalArgumentException before any existing button is
        // removed.
        require(menuItems.size <= 2) { "You cannot set more than 2 items in menu" }
        // Clears all current menu views, including any children moved in from XML by
        // onFinishInflate.
        binding.vwdMenuLayout.removeAllViews()
        menuItems.forEach { item ->
            val button = when(item) {
                is MenuItem.IconItem -> MaterialButton(
                    context,
                    null,
                    R.attr.vwStyleButtonActionToolbarIcon
                ).apply {
                    icon = ContextCompat.getDrawable(context, item.resId)
                    isEnabled = item.enabled
                    // Icon buttons get a fixed width from button_action_icon_size and wrap-content
                    // height. Text buttons keep the default params addView supplies.
                    layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.button_action_icon_size),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                is MenuItem.TextItem -> MaterialButton(
                    context,
                    null,
                    R.attr.vwStyleButtonActionToolbar
                ).apply {
                    text = context.getString(item.resId)
                    isEnabled = item.enabled
                }
            }
            // The tag holds itemId, which may be null, so setMenuItemEnabled can find this button
            // later.
            button.tag = item.itemId
            binding.vwdMenuLayout.addView(button)
            // The listener is looked up on each click, so setOnMenuItemClickListener works whether
            // it is called before or after setMenu. The callback gets the original MenuItem.
            button.setOnClickListener {
                menuItemClickListener?.onClick(item)
            }
        }
    }

    fun setMenuItemEnabled(itemId: String, isEnabled: Boolean) {
        // Looks for a view whose tag equals itemId. With no match, the safe call makes this a
        // no-op; with duplicate ids, only the first view found changes.
        val item = binding.vwdMenuLayout.findViewWithTag<View>(itemId)
        item?.isEnabled = isEnabled
    }

    /**
     * Drawable that should be shown as navigation button in default state of toolbar
     */
    fun setNavigationIcon(@DrawableRes id: Int?) {
        // A null id gives a null drawable, which through the navigationIcon setter hides the
        // button in DEFAULT and IN_PROGRESS.
        val drawable = id?.let { ContextCompat.getDrawable(context, id) }
        navigationIcon = drawable
    }

    /**
     * Drawable that should be shown as navigation button instead of navigation icon
     * when toolbar is in editing state
     */
    fun setEditNavigationIcon(@DrawableRes id: Int?) {
        val drawable = id?.let { ContextCompat.getDrawable(context, id) }
        editNavigationIcon = drawable
    }
    // endregion

    // region Listener Setters
    fun setOnCancelClickListener(action: OnClickListener) {
        // Called only by the navigation button in IN_EDIT or IN_EDIT_PROGRESS; a later call
        // replaces the earlier listener.
        cancelClickListener = action
    }

    fun setOnNavigationClickListener(action: OnClickListener) {
        navigationClickListener = action
    }

    fun setOnMenuItemClickListener(action: OnMenuItemClickListener) {
        menuItemClickListener = action
    }

    fun setOnSaveClickListener(action: OnClickListener) {
        // Attached directly to the save button, not routed through the state like the navigation
        // and cancel listeners.
        binding.vwdSaveButton.setOnClickListener(action)
    }
    // endregion

    sealed class MenuItem {
        /**
         * Used as the button tag in setMenu and as the key for setMenuItemEnabled. An item with a
         * null id can't be matched there, because setMenuItemEnabled takes a non-null id.
         */
        abstract val itemId: String?

        data class IconItem(
            override val itemId: String? = null,
            @DrawableRes val resId: Int,
            val enabled: Boolean
        ) : MenuItem()

        data class TextItem(
            override val itemId: String? = null,
            @StringRes val resId: Int,
            val enabled: Boolean
        ) : MenuItem()
    }

    interface OnMenuItemClickListener {
        /**
         * Receives the same MenuItem instance that was passed to setMenu for the clicked button.
         */
        fun onClick(menuItem: MenuItem)
    }
}
