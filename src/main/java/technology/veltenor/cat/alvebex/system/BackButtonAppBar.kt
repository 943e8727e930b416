package technology.veltenor.cat.alvebex.system

import androidx.compose.runtime.Composable
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import technology.veltenor.cat.design.R

/**
 * Top bar with no title and only a back button, which calls [onBackPress]. The button carries the
 * shop's back-button test tag.
 */
@Composable
fun BackButtonAppBar(
    onBackPress: () -> Unit,
) {
    AppBarTop(
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(
                iconRes = R.drawable.ic_gc_arrow_back_24_left_alligned,
                onLeadingIconClick = onBackPress,
                leadingIconTag = ObriLioSemantics.BackButton.navId,
                contentDescription = "back",
            )
        ),
    )
}
