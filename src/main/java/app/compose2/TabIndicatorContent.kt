/*
 * Renders either a set of tab indicators or a drawable icon, picked by mode; only the indicator
 * branch uses the argument the instance is invoked with.
 */
package app.compose2

import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.disabledPrimaryColor
import theme.foregroundPrimaryColor
import com.daldazo.ui.VwdTheme

/**
 * In mode 0 iconOrIndex is the selected tab index; in every other mode it is the drawable resource
 * id given to painterResource.
 */
internal class TabIndicatorContent(
    private val iconOrIndex: Int,
    private val mode: Int // 0=tab indicators, 1=inline icon, 2=trailing icon, else=list item icon
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> { // indicator
                // Mode 0 requires the argument to be the list of tab positions; any other value
                // fails this cast.
                @Suppress("UNCHECKED_CAST")
                val positions = p1 as List<TabPosition>
                // Every tab gets a 2 dp indicator; with three tabs and iconOrIndex 1 only the
                // middle one gets the primary colour, and an out-of-range index highlights none.
                positions.forEachIndexed { index, tabPosition ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) },
                        height = 2.dp,
                        color = if (iconOrIndex == index) {
                            VwdTheme.foregroundPrimaryColor()
                        } else {
                            VwdTheme.disabledPrimaryColor()
                        }
                    )
                }
            }
            1 -> { // inline icon
                // Unlike the list-item branch, modes 1 and 2 set no tint.
                Icon(
                    modifier = Modifier,
                    painter = painterResource(iconOrIndex),
                    contentDescription = "",
                )
            }
            2 -> { // trailing icon
                Icon(
                    modifier = Modifier,
                    painter = painterResource(iconOrIndex),
                    contentDescription = null,
                )
            }
            else -> { // list item icon
                Icon(
                    modifier = Modifier,
                    painter = painterResource(iconOrIndex),
                    contentDescription = null,
                    tint = VwdTheme.semColors.foregroundPrimary,
                )
            }
        }
    }
}
