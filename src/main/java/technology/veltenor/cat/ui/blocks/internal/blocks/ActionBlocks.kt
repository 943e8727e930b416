/*
 * Declares the button-style action blocks as composable functions in one internal interface, so
 * callers depend on these signatures and not on a concrete renderer. The single-button variants
 * take one appearance and one click callback. The two-button variants add a secondary appearance
 * and a secondary callback. The last two methods take a Compose PagerState instead of click
 * handlers. Every method is @Composable, so it can only be invoked from composition.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import technology.cariad.cat.ui.blocks.helpers.ACTButtonSize
import technology.cariad.cat.ui.blocks.helpers.ButtonAlignment
import technology.veltenor.cat.ui.blocks.models.ACTButtonAppearance

/**
 * Being internal, this interface is visible only inside its own module.
 */
internal interface ActionBlocks {

    /**
     * ACT00Block, ACT01Block and ACT02Block have identical parameter lists, so a caller can switch
     * between them by changing only the name.
     */
    @Composable
    fun ACT00Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        size: ACTButtonSize,
        isEnabled: Boolean,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit
    )

    @Composable
    fun ACT01Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        size: ACTButtonSize,
        isEnabled: Boolean,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit
    )

    @Composable
    fun ACT02Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        size: ACTButtonSize,
        isEnabled: Boolean,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit
    )

    /**
     * Same parameters as ACT00Block plus an alignment, which comes last, so positional calls
     * written for ACT00Block still line up for the first seven arguments.
     */
    @Composable
    fun ACT03Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        size: ACTButtonSize,
        isEnabled: Boolean,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit,
        alignment: ButtonAlignment
    )

    /**
     * Here isEnabled comes before size, which is the reverse of the single-button methods, so
     * positional arguments cannot be copied across. One isEnabled flag and one isLoading flag
     * appear for both callbacks.
     */
    @Composable
    fun ACT20Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        secondaryAppearance: ACTButtonAppearance,
        isEnabled: Boolean,
        size: ACTButtonSize,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit
    )

    /**
     * Unlike ACT20Block, ACT22Block and ACT30Block, this signature has no isVisible parameter. A
     * caller that wants it hidden has to decide that before calling it.
     */
    @Composable
    fun ACT21Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        secondaryAppearance: ACTButtonAppearance,
        isEnabled: Boolean,
        size: ACTButtonSize,
        isLoading: Boolean,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    )

    @Composable
    fun ACT22Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        secondaryAppearance: ACTButtonAppearance,
        isEnabled: Boolean,
        size: ACTButtonSize,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit
    )

    @Composable
    fun ACT30Block(
        modifier: Modifier,
        appearance: ACTButtonAppearance,
        secondaryAppearance: ACTButtonAppearance,
        isEnabled: Boolean,
        size: ACTButtonSize,
        isLoading: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit
    )

    /**
     * The PagerState is supplied by the caller, so the page position it holds is created and owned
     * outside this block. The content slot is passed in as a composable lambda.
     */
    @Composable
    fun ACT60Block(
        modifier: Modifier,
        pagerState: PagerState,
        isEnabled: Boolean,
        isVisible: Boolean,
        content: @Composable () -> Unit
    )

    /**
     * Alongside pagerState it takes an explicit pageIndex and offsetFraction, plus raw Shape, Dp
     * and Color values. Unlike the button methods, no ACTButtonAppearance is involved.
     */
    @Composable
    fun ACT61Block(
        modifier: Modifier,
        pagerState: PagerState,
        pageIndex: Int,
        offsetFraction: Float,
        shape: Shape,
        elevation: Dp,
        containerColor: Color,
        contentColor: Color
    )
}
