/*
 * Public composable entry points for message blocks. Each descriptively named function forwards
 * its arguments unchanged to a short-coded function, which passes them in the same order to the
 * matching block on Theme.blocks. Nothing is drawn or decided here, so appearance comes from the
 * block set Theme.blocks supplies, and nullable parameters, including modifier, reach it exactly
 * as given.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.cariad.cat.ui.blocks.helpers.Accessory
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.helpers.Status
import technology.veltenor.cat.ui.blocks.internal.Theme
import technology.veltenor.cat.ui.blocks.models.State

/**
 * The defaults match MSG00's, so a call with no arguments asks for a visible, leading-aligned
 * indicator built from a new State.CurrentStatus().
 */
@Composable
fun DataStatusIndicator(
    modifier: Modifier? = Modifier,
    state: State? = State.CurrentStatus(),
    visible: Boolean = true,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading
) {
    MSG00(modifier, state, visible, alignment)
}

@Composable
fun MSG00(
    modifier: Modifier? = Modifier,
    state: State? = State.CurrentStatus(),
    visible: Boolean = true,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading
) {
    Theme.blocks.MSG00Block(
        modifier,
        state,
        visible,
        alignment
    )
}

/**
 * onClick defaults to a no-op lambda rather than null; an explicit null is still forwarded to
 * MSG10Block as null.
 */
@Composable
fun MSG10(
    status: Status,
    modifier: Modifier? = Modifier,
    label: ButtonLabel? = null,
    text: String? = null,
    onClick: (() -> Unit)? = {},
    visible: Boolean = true
) {
    Theme.blocks.MSG10Block(
        status,
        modifier,
        label,
        text,
        onClick,
        visible
    )
}

@Composable
fun MessageNotificationCardWithTextAction(
    status: Status,
    modifier: Modifier? = Modifier,
    label: ButtonLabel? = null,
    text: String? = null,
    onClick: (() -> Unit)? = {},
    visible: Boolean = true
) {
    MSG10(status, modifier, label, text, onClick, visible)
}

/**
 * Only status and label are required; the drawable, description and accessory default to null and
 * are forwarded as null when omitted.
 */
@Composable
fun MSG15(
    status: Status,
    label: String,
    modifier: Modifier? = Modifier,
    function: BlockDrawable? = null,
    description: String? = null,
    images: Accessory? = null,
    visible: Boolean = true
) {
    Theme.blocks.MSG15Block(
        status,
        label,
        modifier,
        function,
        description,
        images,
        visible
    )
}

/**
 * The parameter order is the same as MSG15's, so positional calls work unchanged with either name.
 */
@Composable
fun StatusNotification(
    status: Status,
    label: String,
    modifier: Modifier? = Modifier,
    function: BlockDrawable? = null,
    description: String? = null,
    images: Accessory? = null,
    visible: Boolean = true
) {
    MSG15(status, label, modifier, function, description, images, visible)
}
