/*
 * Gives two ways to draw the Volkswagen toolbar, both tagged "app_bar" for tests and both
 * defaulting their back action to createGoBackUseCase(). The ToolbarScope extension draws nothing
 * while the scope shows its error state, and otherwise always uses Back navigation. The standalone
 * function draws in every state and lets callers choose the navigation and trailing items.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.Visible
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation

import com.daldazo.ui.bar.TrailingMenuItem

// Reads the shared app bar test tag when this file is initialised.
@JvmField
val appBarIndex: Int = run {
    CommonTestTags.appbar
    // The stored value is always 0, whatever the tag holds.
    0
}

/**
 * The title and back action are the only inputs the caller can set here.
 */
@Composable
fun ToolbarScope<*>.VolkswagenToolbar(
    title: String,
    onBack: (() -> Unit)? = createGoBackUseCase()
) {
    // No toolbar while the error state is shown
    if (visible == Visible.Error) return

    VWToolbar(
        modifier = Modifier.testTag("app_bar"),
        navigation = VWToolbarNavigation.Back,
        goBackUseCase = onBack,
        title = title
    )
}

/**
 * Passing null for navigation or trailingItems is forwarded to VWToolbar unchanged.
 */
@Composable
fun VolkswagenToolbar(
    title: String,
    navigation: VWToolbarNavigation? = VWToolbarNavigation.Back,
    trailingItems: List<TrailingMenuItem>? = emptyList(),
    onBack: (() -> Unit)? = createGoBackUseCase()
) =
    VWToolbar(
        modifier = Modifier.testTag("app_bar"),
        navigation = navigation,
        trailingItems = trailingItems,
        goBackUseCase = onBack,
        title = title
    )
