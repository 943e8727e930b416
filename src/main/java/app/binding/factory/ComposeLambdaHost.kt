/*
 * Renders one of several composable layouts from a single callable object. The integer kind picks
 * the layout, and its inputs come from three untyped slots plus one boolean. The secondary
 * constructors fill those slots in fixed orders, and Content casts each slot back to the type its
 * branch expects, so a slot holding the wrong type fails with a ClassCastException during
 * composition. Compose drives the object through invoke, which forwards the composer and change
 * flags to a composable lambda wrapping Content. Callbacks built from the slots are wrapped in
 * remember, so each recomposition reuses one wrapper until its key changes.
 */
package app.binding.factory

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.s20 as S20
import com.daldazo.ui.s36 as S36
import com.daldazo.ui.content.LazyListPagination
import com.daldazo.ui.cyretro.details.Footer
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vehicle.delete.DisclaimerItems
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.LocationsListView
import com.daldazo.lorvenia.resources.composables.clickableSingle
import com.daldazo.lorvenia.resources.composables.cards.CardHeader
import com.daldazo.lorvenia.resources.composables.cards.CardListItem
import com.daldazo.lorvenia.resources.composables.cards.`ComposableSingletons$CardsKt`
import com.daldazo.lorvenia.resources.theme.VwdTheme
import app.async.NoArgCallback
import app.galsatro.coroutines.CallbackAdapter
import app.evvevia.ChargingItemComposable
import app.compose.screens3.IndexedCallback
import app.privorio.http.UiLambda
import vehicle.clima.ui.ModeSelectionColorSet
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The kind field selects the branch in Content, and first, second, third and flag carry that
 * branch's inputs in the order the branch reads them.
 */
class ComposeLambdaHost(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Carousel form with kind 2: pages go into first, the list state into second and the fling
     * behavior into third, so the argument order differs from the slot order.
     */
    constructor(listState: LazyListState, flingBehavior: FlingBehavior, pages: List<*>, visible: Boolean) : this(2, pages, listState, flingBehavior, visible)

    /**
     * Takes kind explicitly; first, second and third land in the slots of the same name, and flag
     * moves to the last position.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Function<*>, kind: Int) : this(kind, first, second, third, flag)

    /**
     * Location list form with kind 0; selectedIndex may be null and is passed through unchanged.
     */
    constructor(locations: List<*>, selectedIndex: Int?, onSelect: Function1<*, *>, userScrolled: Boolean) : this(0, locations, selectedIndex, onSelect, userScrolled)

    /**
     * Content is wrapped once per instance, so invoke can call it with the composer and change
     * flags as plain trailing arguments.
     */
    private val content: @Composable () -> Unit = { Content() }

    // Runs the composable content with the composer and change flags handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Kinds 0 to 4 are matched exactly; every other value, negative ones included, renders the
        // card list in the else branch.
        when (kind) {
            0 -> {
                val locations = first as List<*>
                val selectedIndex = second as Int?
                val onSelect = third as Function1<Int, Unit>
                val userScrolled = flag
                LocationsListView(locations, selectedIndex, onSelect, userScrolled)
            }
            1 -> {
                val onClick = first as Function0<Unit>
                val mode = second as StartMode
                val colors = third as ModeSelectionColorSet
                val timerSelected = flag
                // While timerSelected is true, the row gets no click handler and taps do nothing.
                // Otherwise the remembered callback keeps the same wrapper across recompositions
                // until onClick changes.
                val optional: Modifier = if (!timerSelected) {
                    val clickCallback = remember(onClick) { NoArgCallback(11, onClick) }
                    Modifier.clickable(onClick = clickCallback)
                } else {
                    Modifier
                }

                Row(
                    optional.padding(20.dp),
                    Arrangement.Absolute.spacedBy(18.dp),
                    Alignment.Top,
                ) {
                    // The icon has a null content description. The title reuses the same
                    // foreground color, and the description uses the secondary foreground from the
                    // set.
                    Icon(painterResource(mode.icon), null, tint = colors.foreground)

                    Column(
                        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            stringResource(mode.title),
                            color = colors.foreground,
                            style = VwdTheme.typography.vwdHead16Regular,
                        )

                        Text(
                            stringResource(mode.description),
                            color = colors.foregroundSecondary,
                            style = VwdTheme.typography.vwdText14Regular,
                        )
                    }
                }
            }
            2 -> {
                val pages = first as List<*>
                val listState = second as LazyListState
                val flingBehavior = third as FlingBehavior
                val visible = flag
                // aspectRatio 0.8 sets the height to the width divided by 0.8, so a 320 dp wide
                // box is 400 dp tall; the carousel layout id lets an enclosing layout find this
                // box.
                Box(Modifier.fillMaxWidth().aspectRatio(0.8f).layoutId("carousel")) {
                    // The row content is rebuilt only when pages or visible change, so LazyRow
                    // gets the same content lambda across other recompositions.
                    val rowContent = remember(pages, visible) { UiLambda(pages, visible, 4) }
                    LazyRow(
                        Modifier.fillMaxSize(),
                        listState,
                        flingBehavior = flingBehavior,
                        content = rowContent,
                    )

                    // The indicator shares listState with the row and gets pages.size as its page
                    // count. Its bottom padding is S36 when visible is true and S20 otherwise.
                    LazyListPagination(
                        listState,
                        pages.size,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = if (visible) S36 else S20),
                        true,
                    )
                }
            }
            3 -> {
                val visible = first as State<Boolean>
                val footerItem = second as State<*>
                val onClick = third as Function0<Unit>
                val isAttached = flag
                // When not attached, the footer shows whatever the state holds. When attached, it
                // shows only if visible.value is true; for example, attached with false yields the
                // 32 dp spacer instead.
                val visibleGroup = if (isAttached) visible.value == true else true
                if (visibleGroup) {
                    Footer(footerItem, "cyreTroChangeButton", onClick)
                } else {
                    VerticalSpacer(32.dp)
                }
            }
            4 -> {
                val items = first as List<String>
                val scrollState = second as ScrollState
                val onDismiss = third as Function0<Unit>
                val showFullChangelogButton = flag
                // Remembered on onDismiss, so DisclaimerItems receives the same adapter until the
                // dismiss callback itself changes.
                val dismissCallback = remember(onDismiss) { CallbackAdapter(10, onDismiss) }
                DisclaimerItems(items, showFullChangelogButton, scrollState, dismissCallback)
            }
            else -> {
                val title = first as String
                val entries = second as Map<*, *>
                val onItemClick = third as Function1<*, *>
                val isLast = flag
                // The header is drawn first, followed by one item per map entry in iteration
                // order; an empty map draws only the header.
                Column {
                    CardHeader(title, Modifier, null, null, isLast)
                    entries.entries.forEachIndexed { index, entry ->
                        val onEntryClick = remember(onItemClick, index) { IndexedCallback(onItemClick, index, 8) }
                        // The third argument, index < entries.size - 1, is true for every entry
                        // except the final one: with three entries, rows 0 and 1 get true and row
                        // 2 gets false.
                        CardListItem(
                            Modifier.clickableSingle(onClick = onEntryClick),
                            entry,
                            index < entries.size - 1,
                            rememberComposableLambda(960830868, true, ChargingItemComposable(this, 1)),
                            null,
                            `ComposableSingletons$CardsKt`.INSTANCE.`getLambda$312814102$lorvenia_resources_release`(),
                        )
                    }
                }
            }
        }
    }
}
