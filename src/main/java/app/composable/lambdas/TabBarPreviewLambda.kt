/*
 * Builds tab bar previews in Compose, choosing the layout by a variant number fixed at
 * construction. Two variants place a TabBar in a white full-width box, and the third centers a
 * button in all the space it gets. Every variant shares one Ref.ObjectRef whose element must hold
 * a MutableIntState. The TabBar variants read its intValue as the selected index and pass the ref
 * to the selection callback, while the button page passes it to TabBarResetLambda. The scrollable
 * preview nests a variant-2 instance as one tab's content, so that page and the bar work on the
 * same selection state.
 */
package app.composable.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.room.c_2
import com.daldazo.ui.R
import com.daldazo.ui.bar.tabbar.TabBar
import com.daldazo.ui.bar.tabbar.TabBarItemEntry
import com.daldazo.ui.s20
import kotlin.jvm.internal.Ref

// Variant 0: scrollable tab bar preview, 1: static tab bar preview,
// otherwise: tab page with a button that selects the first tab again.
internal class TabBarPreviewLambda(
    private val variant: Int,
    private val selectedTabState: Ref.ObjectRef<Any?>,
) : Function2<Composer, Int, Unit> {
    /**
     * The state is read on each call, so the bar shows whatever index was last written; the cast
     * throws if the ref's element is not a MutableIntState.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Any value other than 0 or 1, such as the 2 used for nested content, falls through to the
        // button page.
        when (this.variant) {
            0 -> {
                // Full width but wrap-content height, so the white background covers only the
                // bar's height.
                Box(
                    modifier = Modifier.fillMaxWidth().background(Color.White),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Six entries cover enabled and disabled tabs, labels with and without icons,
                    // and icon-only tabs with a null label. Index 3, the enabled icon-only entry,
                    // carries the variant-2 page with this same ref, so pressing its button writes
                    // 0 and moves selectedTabIndex back to the first entry. Only this variant
                    // passes strokeWidth.
                    TabBar(
                        modifier = Modifier,
                        items =
                            listOf(
                                TabBarItemEntry(
                                    label = AnnotatedString("Label"),
                                    isEnabled = true,
                                    selectedIcon = painterResource(id = R.drawable.ic_placeholder_filled_24),
                                    unselectedIcon = painterResource(id = R.drawable.ic_placeholder_24),
                                    content = {},
                                ),
                                TabBarItemEntry(
                                    label = AnnotatedString("Label"),
                                    isEnabled = false,
                                    selectedIcon = painterResource(id = R.drawable.ic_placeholder_filled_24),
                                    unselectedIcon = painterResource(id = R.drawable.ic_placeholder_24),
                                    content = {},
                                ),
                                TabBarItemEntry(
                                    label = AnnotatedString("Label"),
                                    isEnabled = true,
                                    content = {},
                                ),
                                TabBarItemEntry(
                                    label = null,
                                    isEnabled = true,
                                    selectedIcon = painterResource(id = R.drawable.ic_placeholder_filled_24),
                                    unselectedIcon = painterResource(id = R.drawable.ic_placeholder_24),
                                    content =
                                        TabBarPreviewLambda(
                                            variant = 2,
                                            selectedTabState = this.selectedTabState,
                                        ) as @Composable () -> Unit,
                                ),
                                TabBarItemEntry(
                                    label = AnnotatedString("Label"),
                                    isEnabled = false,
                                    content = {},
                                ),
                                TabBarItemEntry(
                                    label = null,
                                    isEnabled = false,
                                    selectedIcon = painterResource(id = R.drawable.ic_placeholder_filled_24),
                                    unselectedIcon = painterResource(id = R.drawable.ic_placeholder_24),
                                    content = {},
                                ),
                            ),
                        selectedTabIndex = (this.selectedTabState.element as MutableIntState).intValue,
                        strokeWidth = s20,
                        onTabSelectedIndex = c_2(5, this.selectedTabState) as Function1<Int, Unit>,
                    )
                }
            }

            // Three enabled entries with no nested content. strokeWidth falls back to TabBar's
            // default, and the callback is built with 4 instead of 5 over the same ref.
            1 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().background(Color.White),
                    contentAlignment = Alignment.TopStart,
                ) {
                    TabBar(
                        modifier = Modifier,
                        items =
                            listOf(
                                TabBarItemEntry(
                                    label = AnnotatedString("Label"),
                                    isEnabled = true,
                                    selectedIcon = painterResource(id = R.drawable.ic_placeholder_filled_24),
                                    unselectedIcon = painterResource(id = R.drawable.ic_placeholder_24),
                                    content = {},
                                ),
                                TabBarItemEntry(
                                    label = AnnotatedString("Label"),
                                    isEnabled = true,
                                    content = {},
                                ),
                                TabBarItemEntry(
                                    label = null,
                                    isEnabled = true,
                                    selectedIcon = painterResource(id = R.drawable.ic_placeholder_filled_24),
                                    unselectedIcon = painterResource(id = R.drawable.ic_placeholder_24),
                                    content = {},
                                ),
                            ),
                        selectedTabIndex = (this.selectedTabState.element as MutableIntState).intValue,
                        onTabSelectedIndex = c_2(4, this.selectedTabState) as Function1<Int, Unit>,
                    )
                }
            }

            else -> {
                // Unlike the bar previews, this fills all the space offered to it, so as tab
                // content it takes the whole page area TabBar gives it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The button has empty content. Its TabBarResetLambda with variant 0 sets the
                    // shared MutableIntState back to 0 and keeps the ref's element in place.
                    Button(
                        onClick =
                            TabBarResetLambda(
                                variant = 0,
                                selectedTabState = this.selectedTabState,
                            ) as Function0<Unit>,
                        content = {},
                    )
                }
            }
        }
    }
}
