package app.compose.screens4

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A compose view that an effect adds to [parentView] with [parentParams] while the effect is active
 * (and removes on dispose); what it draws is its subclass's Content.
 */
abstract class ContentProvider(
    context: Context,
    val parentView: ViewGroup,
    val parentParams: ViewGroup.LayoutParams,
) : AbstractComposeView(context)
