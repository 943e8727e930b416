package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem

/**
 * Top app bar of the SDK screens: a navigation icon that calls [goBackUseCase], the [title] and the
 * [trailingItems]. No navigation icon is shown without a [navigation] or a [goBackUseCase].
 */
@Composable
fun VWToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigation: VWToolbarNavigation? = VWToolbarNavigation.Back,
    trailingItems: List<TrailingMenuItem>? = emptyList(),
    goBackUseCase: (() -> Unit)?,
) {
    val leadingItems = if (navigation != null && goBackUseCase != null) {
        listOf(
            LeadingMenuItem.LeadingIcon(
                iconRes = navigation.iconRes,
                onLeadingIconClick = goBackUseCase,
                leadingIconTag = "toolbar_navigation_${navigation.name.lowercase()}",
            )
        )
    } else {
        emptyList()
    }
    AppBarTop(
        modifier = modifier,
        onNavigationClick = null,
        leadingMenuItems = leadingItems,
        trailingMenuItems = trailingItems.orEmpty(),
        title = title,
    )
}
