/*
 * Fills a lazy list with one component preview and the form that edits it. Each call adds one or
 * more preview sections and then one configuration block, and the integer kind picks which ones.
 * Every section and form field shares the single MutableState given to the constructor. The form
 * reads current values by casting state.value to the type the chosen kind expects. Each field gets
 * a callback built from that same state plus an integer selector, and the preview content objects
 * are built the same way. A caller must therefore pair kind with a state that holds the matching
 * type before the list is built.
 */
package app.preview.render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.appbar.AppBarState
import app.buttons2.ActionButtonConfig
import app.buttons2.IconButtonConfig
import app.buttons2.ProcessButtonConfig
import app.buttons2.TextButtonConfig
import app.bottomsheet2.StateUpdater
import com.daldazo.ui.design.preview.system.chip.ChipState
import app.compose.text.StateFieldCallback
import app.ui.gesture2.BooleanStateSetterLambda
import com.daldazo.ui.design.preview.system.image.LoadingToggleState
import app.preview.image.SectionStateLambda
import app.setters.StateFieldSetter
import app.ui.state.RecommendationCardState as RecommendationCardState2
import app.ui.state.StateSetter
import com.daldazo.ui.card.recommendation.RecommendationCardBadgeType
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.DropdownField
import com.daldazo.ui.design.preview.system.common.IntField
import com.daldazo.ui.design.preview.system.common.StringField
import com.daldazo.ui.design.preview.system.common.configuration
import com.daldazo.ui.design.preview.system.common.previewSection
import com.daldazo.ui.s20
import com.daldazo.ui.s40

// Builds the preview sections and the configuration panel of one component preview, chosen by [kind].
internal class PreviewSectionsLambda(
    private val settings: DisplaySettings,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * Each call only adds items to the scope it is given and keeps nothing between calls, so every
     * call reads state.value afresh. The values the form shows are the ones read during this call,
     * and an edit reaches the state through the callback object that field was built with.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Each branch casts state.value to one fixed type: Int, LoadingToggleState, String,
        // AppBarState, ActionButtonConfig, IconButtonConfig, ProcessButtonConfig,
        // TextButtonConfig, RecommendationCardState2, then ChipState for every other kind.
        // Configuration arguments are evaluated after the preview sections are added. So if the
        // state holds another type, the sections stay, the first cast in the form throws
        // ClassCastException, and no configuration block is added.
        when (kind) {
            // Kind 0 keeps a bare Int as its state. Only this kind sets 20dp vertical padding and
            // 10dp spacing between items. Kinds 3, 6 and 8 pass zero padding, and the rest keep
            // the defaults of previewSection.
            0 -> {
                // The content lambda makes a new PreviewSectionLambda each time it runs and calls
                // invoke on it. Its only inputs are settings, the shared state and selector 0.
                lazyListScope.previewSection(
                    settings = settings,
                    paddingValues = PaddingValues(
                        vertical = 20.dp
                    ),
                    spaceItemsBy = 10.dp,
                    content = { with(PreviewSectionLambda(settings, state, 0)) { invoke() } },
                )

                // The single int field shows the whole state, so a state of 5 shows 5, and a null
                // or non-Int state makes the cast throw. The edit callback and the reset callback
                // are both bound to the same state object.
                lazyListScope.configuration(
                    intFields = listOf(
                        IntField(
                            value = state.value as Int,
                            placeholder = "Total items",
                            onValueChange = StateUpdater(state, 2),
                        ),
                    ),
                    onReset = StateResetLambda(state, 1),
                )
            }

            // Kind 1 expects a LoadingToggleState and takes its content from SectionStateLambda
            // selector 0, keeping default padding.
            1 -> {
                lazyListScope.previewSection(
                    settings = settings,
                    content = { with(SectionStateLambda(state, 0)) { invoke() } },
                )

                // Both toggles read their flag from a fresh cast of the same state and use
                // StateUpdater selectors 3 and 4. Callbacks of one class differ here only by that
                // number, so swapping 3 and 4 swaps which toggle reaches which callback. Reset
                // uses StateResetLambda selector 2.
                lazyListScope.configuration(
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as LoadingToggleState).loading,
                                label = "Loading",
                                onValueChange = StateUpdater(state, 3),
                            ),
                            BooleanField(
                                value = (state.value as LoadingToggleState).enabled,
                                label = "Enabled",
                                onValueChange = StateUpdater(state, 4),
                            ),
                        ),
                    onReset = StateResetLambda(state, 2),
                )
            }

            // Kind 2 keeps a plain String as its state and edits it through one text field.
            2 -> {
                // The content comes from SectionStateLambda selector 1, the same class kind 1 uses
                // with selector 0.
                lazyListScope.previewSection(
                    settings = settings,
                    content = { with(SectionStateLambda(state, 1)) { invoke() } },
                )

                // The field's value is the entire state cast to String, so a null state makes this
                // cast throw as well. Edits go through StateUpdater selector 5, and reset goes
                // through StateResetLambda selector 3.
                lazyListScope.configuration(
                    stringFields =
                        listOf(
                            StringField(
                                value = state.value as String,
                                placeholder = "Text",
                                onValueChange = StateUpdater(state, 5),
                            ),
                        ),
                    onReset = StateResetLambda(state, 3),
                )
            }

            // Kind 3 expects an AppBarState. Its section has zero padding, like kinds 6 and 8.
            3 -> {
                // The content comes from SectionStateLambda selector 4.
                lazyListScope.previewSection(
                    settings = settings,
                    paddingValues = PaddingValues(0.dp),
                    content = { with(SectionStateLambda(state, 4)) { invoke() } },
                )

                // The title field and four flag toggles each get a StateFieldCallback, with
                // selectors 25 through 29 in the order the form lists them. Each value comes from
                // its own cast of the current state, so each field shows a different property of
                // the same AppBarState. Reset uses BooleanStateSetterLambda selector 23.
                lazyListScope.configuration(
                    stringFields =
                        listOf(
                            StringField(
                                value = (state.value as AppBarState).title,
                                placeholder = "AppBar title",
                                onValueChange = StateFieldCallback(state, 25),
                            ),
                        ),
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as AppBarState).leadingIcon,
                                label = "Leading icon",
                                onValueChange = StateFieldCallback(state, 26),
                            ),
                            BooleanField(
                                value = (state.value as AppBarState).trailingIcon,
                                label = "Trailing icon",
                                onValueChange = StateFieldCallback(state, 27),
                            ),
                            BooleanField(
                                value = (state.value as AppBarState).trailingItemVisible,
                                label = "Trailing item visible",
                                onValueChange = StateFieldCallback(state, 28),
                            ),
                            BooleanField(
                                value = (state.value as AppBarState).isSearchEnabled,
                                label = "Search enabled",
                                onValueChange = StateFieldCallback(state, 29),
                            ),
                        ),
                    onReset = BooleanStateSetterLambda(state, 23),
                )
            }

            // Kind 4 expects an ActionButtonConfig and adds three sections in this order: Size L,
            // Size L-ContentSensitive, Size S-ContentSensitive. All three share the one state, so
            // a single form drives all of them.
            4 -> {
                // Only this first section sets padding, using the tokens s40 horizontally and s20
                // vertically. The two sections after it keep the defaults.
                lazyListScope.previewSection(
                    settings = settings,
                    title = "Size L",
                    paddingValues = PaddingValues(
                        horizontal = s40,
                        vertical = s20,
                    ),
                    content = { with(PreviewSectionLambda(settings, state, 6)) { invoke() } },
                )
                // The second section uses PreviewSectionLambda selector 7, under the same state as
                // the first.
                lazyListScope.previewSection(
                    settings = settings,
                    title = "Size L-ContentSensitive",
                    content = { with(PreviewSectionLambda(settings, state, 7)) { invoke() } },
                )
                // The third section uses selector 8, which completes the run 6 to 8 for this kind.
                lazyListScope.previewSection(
                    settings = settings,
                    title = "Size S-ContentSensitive",
                    content = { with(PreviewSectionLambda(settings, state, 8)) { invoke() } },
                )
                // The text fields map to StateFieldSetter selectors 8, 9 and 2, not in order, and
                // the five toggles map to 3 through 7. In this method each number from 2 to 29 is
                // passed to StateFieldSetter exactly once. A number reused on a new field would
                // build the same callback, with the same class, state and number, as the field
                // that already has it.
                lazyListScope.configuration(
                    stringFields =
                        listOf(
                            StringField(
                                value = (state.value as ActionButtonConfig).textPrimary,
                                placeholder = "Primary button text",
                                onValueChange = StateFieldSetter(state, 8),
                            ),
                            StringField(
                                value = (state.value as ActionButtonConfig).textSecondary,
                                placeholder = "Secondary button text",
                                onValueChange = StateFieldSetter(state, 9),
                            ),
                            StringField(
                                value = (state.value as ActionButtonConfig).textTertiary,
                                placeholder = "Tertiary button text",
                                onValueChange = StateFieldSetter(state, 2),
                            ),
                        ),
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as ActionButtonConfig).critical,
                                label = "Critical",
                                onValueChange = StateFieldSetter(state, 3),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).loading,
                                label = "Loading",
                                onValueChange = StateFieldSetter(state, 4),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).enabled,
                                label = "Enabled",
                                onValueChange = StateFieldSetter(state, 5),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).leadingIcon,
                                label = "Leading icon",
                                onValueChange = StateFieldSetter(state, 6),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).trailingIcon,
                                label = "Trailing icon",
                                onValueChange = StateFieldSetter(state, 7),
                            ),
                        ),
                    onReset = BooleanStateSetterLambda(state, 26),
                )
            }

            // Kind 5 expects an IconButtonConfig and adds two titled sections, using
            // PreviewSectionLambda selectors 9 and 10.
            5 -> {
                lazyListScope.previewSection(
                    settings = settings,
                    title = "PLain - L",
                    content = { with(PreviewSectionLambda(settings, state, 9)) { invoke() } },
                )
                // The second section shares the state with the first, so one pair of toggles
                // drives both previews.
                lazyListScope.previewSection(
                    settings = settings,
                    title = "Elevated - S",
                    content = { with(PreviewSectionLambda(settings, state, 10)) { invoke() } },
                )

                // Only loading and enabled can be edited here, through StateFieldSetter selectors
                // 10 and 11. Reset uses BooleanStateSetterLambda selector 27.
                lazyListScope.configuration(
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as IconButtonConfig).loading,
                                label = "Loading",
                                onValueChange = StateFieldSetter(state, 10),
                            ),
                            BooleanField(
                                value = (state.value as IconButtonConfig).enabled,
                                label = "Enabled",
                                onValueChange = StateFieldSetter(state, 11),
                            ),
                        ),
                    onReset = BooleanStateSetterLambda(state, 27),
                )
            }

            // Kind 6 expects a ProcessButtonConfig, uses zero padding and PreviewSectionLambda
            // selector 11.
            6 -> {
                // This one section is the whole preview for the kind, with no title.
                lazyListScope.previewSection(
                    settings = settings,
                    paddingValues = PaddingValues(0.dp),
                    content = { with(PreviewSectionLambda(settings, state, 11)) { invoke() } },
                )

                // The labels call the left pair Back and the right pair Next. The toggles run left
                // enabled, left loading, right enabled, right loading, with selectors 12 to 15 in
                // that order. Reset uses BooleanStateSetterLambda selector 28.
                lazyListScope.configuration(
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).leftEnabled,
                                label = "Back enabled",
                                onValueChange = StateFieldSetter(state, 12),
                            ),
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).leftLoading,
                                label = "Back loading",
                                onValueChange = StateFieldSetter(state, 13),
                            ),
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).rightEnabled,
                                label = "Next enabled",
                                onValueChange = StateFieldSetter(state, 14),
                            ),
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).rightLoading,
                                label = "Next loading",
                                onValueChange = StateFieldSetter(state, 15),
                            ),
                        ),
                    onReset = BooleanStateSetterLambda(state, 28),
                )
            }

            // Kind 7 expects a TextButtonConfig and uses default padding with PreviewSectionLambda
            // selector 12.
            7 -> {
                // There is no title, so the section shows only the button preview.
                lazyListScope.previewSection(
                    settings = settings,
                    content = { with(PreviewSectionLambda(settings, state, 12)) { invoke() } },
                )

                // One text field uses selector 16, and five toggles use 17 to 21 in the order
                // shown. Reset is BooleanStateSetterLambda selector 29. Across the method that
                // class gets selectors 23 and 26 to 29, always for onReset.
                lazyListScope.configuration(
                    stringFields =
                        listOf(
                            StringField(
                                value = (state.value as TextButtonConfig).text,
                                placeholder = "Text",
                                onValueChange = StateFieldSetter(state, 16),
                            ),
                        ),
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as TextButtonConfig).subdued,
                                label = "Subdued",
                                onValueChange = StateFieldSetter(state, 17),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).critical,
                                label = "Critical",
                                onValueChange = StateFieldSetter(state, 18),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).enabled,
                                label = "Enabled",
                                onValueChange = StateFieldSetter(state, 19),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).leadingIcon,
                                label = "Leading icon",
                                onValueChange = StateFieldSetter(state, 20),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).trailingIcon,
                                label = "Trailing icon",
                                onValueChange = StateFieldSetter(state, 21),
                            ),
                        ),
                    onReset = BooleanStateSetterLambda(state, 29),
                )
            }

            // Kind 8 expects a RecommendationCardState2 and uses zero padding with
            // PreviewSectionLambda selector 13.
            8 -> {
                // This section's content shares the state with the form below, including the card
                // count.
                lazyListScope.previewSection(
                    settings = settings,
                    paddingValues = PaddingValues(0.dp),
                    content = { with(PreviewSectionLambda(settings, state, 13)) { invoke() } },
                )

                // This is the only kind whose form fills all four field lists: text, toggle,
                // dropdown and int. The dropdown options are the names of every
                // RecommendationCardBadgeType entry in declaration order, and the selection is the
                // current badgeType's name, so the selection is always one of the options. Reset
                // is StateSetter selector 0 cast to a no-argument function. That cast succeeds
                // only if the object is such a function, and otherwise it throws
                // ClassCastException while the form is built.
                lazyListScope.configuration(
                    stringFields =
                        listOf(
                            StringField(
                                value = (state.value as RecommendationCardState2).title,
                                placeholder = "Card title",
                                onValueChange = StateFieldSetter(state, 23),
                            ),
                        ),
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as RecommendationCardState2).isCloseAvailable,
                                label = "Show close button",
                                onValueChange = StateFieldSetter(state, 24),
                            ),
                            BooleanField(
                                value = (state.value as RecommendationCardState2).showIcon,
                                label = "Use badge instead of image",
                                onValueChange = StateFieldSetter(state, 25),
                            ),
                        ),
                    dropdownFields =
                        listOf(
                            DropdownField(
                                selected = (state.value as RecommendationCardState2).badgeType.name,
                                options = RecommendationCardBadgeType.entries.map { it.name },
                                placeholder = "Select badge type",
                                onValueChange = StateFieldSetter(state, 26),
                            ),
                        ),
                    intFields =
                        listOf(
                            IntField(
                                value = (state.value as RecommendationCardState2).count,
                                placeholder = "Number of cards",
                                onValueChange = StateFieldSetter(state, 22),
                            ),
                        ),
                    onReset = StateSetter(state, 0) as () -> Unit,
                )
            }

            else -> {
                // This branch runs for any kind above 8 and for negative kinds, and the state must
                // then be a ChipState. Its content comes from PreviewSectionLambda selector 14.
                lazyListScope.previewSection(
                    settings = settings,
                    content = { with(PreviewSectionLambda(settings, state, 14)) { invoke() } },
                )

                // All five text fields and the Icon visible toggle take DropdownExpandedHandler
                // callbacks, with selectors 1 to 5 and 0. The other three toggles use
                // StateFieldSetter 27 to 29. Reset is StateSetter selector 2, under the same
                // no-argument function cast as kind 8.
                lazyListScope.configuration(
                    stringFields =
                        listOf(
                            StringField(
                                value = (state.value as ChipState).headline,
                                placeholder = "Headline",
                                onValueChange = DropdownExpandedHandler(state, 1),
                            ),
                            StringField(
                                value = (state.value as ChipState).label,
                                placeholder = "Label",
                                onValueChange = DropdownExpandedHandler(state, 2),
                            ),
                            StringField(
                                value = (state.value as ChipState).subline,
                                placeholder = "Subline",
                                onValueChange = DropdownExpandedHandler(state, 3),
                            ),
                            StringField(
                                value = (state.value as ChipState).sublabel,
                                placeholder = "Sublabel",
                                onValueChange = DropdownExpandedHandler(state, 4),
                            ),
                            StringField(
                                value = (state.value as ChipState).description,
                                placeholder = "Description",
                                onValueChange = DropdownExpandedHandler(state, 5),
                            ),
                        ),
                    booleanFields =
                        listOf(
                            BooleanField(
                                value = (state.value as ChipState).selected,
                                label = "Selected",
                                onValueChange = StateFieldSetter(state, 27),
                            ),
                            BooleanField(
                                value = (state.value as ChipState).subdued,
                                label = "Subdued (when selected)",
                                onValueChange = StateFieldSetter(state, 28),
                            ),
                            BooleanField(
                                value = (state.value as ChipState).enabled,
                                label = "Enabled",
                                onValueChange = StateFieldSetter(state, 29),
                            ),
                            BooleanField(
                                value = (state.value as ChipState).iconVisible,
                                label = "Icon visible",
                                onValueChange = DropdownExpandedHandler(state, 0),
                            ),
                        ),
                    onReset = StateSetter(state, 2) as () -> Unit,
                )
            }
        }
    }
}
