package technology.veltenor.cat.lifestyleui.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.daldazo.lib.ui.arch.R
import com.daldazo.ui.bar.TrailingMenuItem
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.leadingBackIcon

/** The lifestyle overview's top bar: the design system TopBar with a back icon and a refresh icon. */
@Composable
internal fun LifestyleTopBar(
    title: String,
    onBackClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    TopBar(
        title = title,
        leadingItem = leadingBackIcon(onClick = onBackClick),
        trailingItem = TrailingMenuItem.TrailingIcon(
            painter = painterResource(R.drawable.ic_update_refresh_24),
            trailingIconTag = "refresh",
            onTrailingIconClick = onRefreshClick,
            contentDescription = "refresh",
        ),
    )
}
