package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem

/**
 * Top app bar of the SDK screens: a navigation icon that calls [backHandler], the [title] and the
 * [trailingItems]. No navigation icon is shown without a [navigation] or a [backHandler].
 */
@Composable
fun VWToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigation: VWToolbarNavigation? = VWToolbarNavigation.Back,
    trailingItems: List<TrailingMenuItem>? = emptyList(),
    backHandler: (() -> Unit)?,
) {
    val leadingItems = if (navigation != null && backHandler != null) {
        listOf(
            LeadingMenuItem.LeadingIcon(
                iconRes = navigation.iconRes,
                onLeadingIconClick = backHandler,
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
