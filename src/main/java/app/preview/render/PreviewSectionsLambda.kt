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
import app.bottomsheet2.StateResetLambda
import app.bottomsheet2.StateUpdater
import app.chip.ChipState
import app.chip.DropdownExpandedHandler
import app.compose.text.StateFieldCallback
import app.config.BooleanStateSetterLambda
import app.preview.image.LoadingToggleState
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
     * Every branch casts state.value to the one type its kind expects and reads it again for each
     * field, so the panel shows the values current when this runs. If the stored value has any
     * other type, or is null, the cast throws while the list is being built, so kind and the
     * initial state value must be chosen together. Any kind other than 0 to 8, negative values
     * included, takes the ChipState branch.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                // LazyListScope adds items in call order, so in every branch the preview sections
                // come before their configuration panel. Here the preview gets 20.dp above and
                // below with no horizontal inset, and 10.dp between its items.
                lazyListScope.previewSection(
                    displaySettings = settings,
                    values = PaddingValues(
                        vertical = 20.dp
                    ),
                    spacing = 10.dp,
                    content = PreviewSectionLambda(settings, state, 0),
                )

                // The value is cast to a non-null Int, so this kind needs the state to hold an Int
                // before the first call.
                lazyListScope.configuration(
                    ints = listOf(
                        IntField(
                            value = state.value as Int,
                            label = "Total items",
                            setField = StateUpdater(state, 2),
                        ),
                    ),
                    onChange = StateResetLambda(state, 1),
                )
            }

            // The two LoadingToggleState flags use StateUpdater indices 3 and 4. Kind 0 uses 2 and
            // kind 2 uses 5, so each StateUpdater index appears once in this file.
            1 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    content = SectionStateLambda(state, 0),
                )

                lazyListScope.configuration(
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as LoadingToggleState).loading,
                                label = "Loading",
                                setField = StateUpdater(state, 3),
                            ),
                            BooleanField(
                                value = (state.value as LoadingToggleState).enabled,
                                label = "Enabled",
                                setField = StateUpdater(state, 4),
                            ),
                        ),
                    onChange = StateResetLambda(state, 2),
                )
            }

            // Here the state holds a bare String, and the Text field edits that whole value.
            2 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    content = SectionStateLambda(state, 1),
                )

                lazyListScope.configuration(
                    strings =
                        listOf(
                            StringField(
                                value = state.value as String,
                                label = "Text",
                                setField = StateUpdater(state, 5),
                            ),
                        ),
                    onChange = StateResetLambda(state, 3),
                )
            }

            // Zero padding leaves the app bar preview with no inset around it. StateFieldCallback
            // indices 25 to 29 cover the five AppBarState fields, one each, and the reset goes
            // through BooleanStateSetterLambda with index 23.
            3 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    values = PaddingValues(0.dp),
                    content = SectionStateLambda(state, 4),
                )

                lazyListScope.configuration(
                    strings =
                        listOf(
                            StringField(
                                value = (state.value as AppBarState).title,
                                label = "AppBar title",
                                setField = StateFieldCallback(state, 25),
                            ),
                        ),
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as AppBarState).leadingIconVisible,
                                label = "Leading icon",
                                setField = StateFieldCallback(state, 26),
                            ),
                            BooleanField(
                                value = (state.value as AppBarState).trailingIconVisible,
                                label = "Trailing icon",
                                setField = StateFieldCallback(state, 27),
                            ),
                            BooleanField(
                                value = (state.value as AppBarState).trailingItemVisible,
                                label = "Trailing item visible",
                                setField = StateFieldCallback(state, 28),
                            ),
                            BooleanField(
                                value = (state.value as AppBarState).searchEnabled,
                                label = "Search enabled",
                                setField = StateFieldCallback(state, 29),
                            ),
                        ),
                    onChange = BooleanStateSetterLambda(state, 23),
                )
            }

            // All three sections are built from the same state, so one configuration panel drives
            // the L, L-ContentSensitive and S-ContentSensitive previews together. Only the first
            // section sets padding (s40 horizontal, s20 vertical). The other two use
            // previewSection's default.
            4 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    title = "Size L",
                    values = PaddingValues(
                        horizontal = s40,
                        vertical = s20,
                    ),
                    content = PreviewSectionLambda(settings, state, 6),
                )
                lazyListScope.previewSection(
                    displaySettings = settings,
                    title = "Size L-ContentSensitive",
                    content = PreviewSectionLambda(settings, state, 7),
                )
                lazyListScope.previewSection(
                    displaySettings = settings,
                    title = "Size S-ContentSensitive",
                    content = PreviewSectionLambda(settings, state, 8),
                )
                // Across this file each StateFieldSetter index from 2 to 29 is used once. This
                // branch uses 2 to 9, and the later branches use 10 and 11, 12 to 15, 16 to 21, 22
                // to 26, and 27 to 29. A new field needs an index not yet taken here, because
                // reusing one would give two controls identical setters. List order follows the
                // labels, not the indices: the tertiary text takes 2, while primary and secondary
                // take 8 and 9.
                lazyListScope.configuration(
                    strings =
                        listOf(
                            StringField(
                                value = (state.value as ActionButtonConfig).textPrimary,
                                label = "Primary button text",
                                setField = StateFieldSetter(state, 8),
                            ),
                            StringField(
                                value = (state.value as ActionButtonConfig).textSecondary,
                                label = "Secondary button text",
                                setField = StateFieldSetter(state, 9),
                            ),
                            StringField(
                                value = (state.value as ActionButtonConfig).textTertiary,
                                label = "Tertiary button text",
                                setField = StateFieldSetter(state, 2),
                            ),
                        ),
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as ActionButtonConfig).critical,
                                label = "Critical",
                                setField = StateFieldSetter(state, 3),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).loading,
                                label = "Loading",
                                setField = StateFieldSetter(state, 4),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).enabled,
                                label = "Enabled",
                                setField = StateFieldSetter(state, 5),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).leadingIcon,
                                label = "Leading icon",
                                setField = StateFieldSetter(state, 6),
                            ),
                            BooleanField(
                                value = (state.value as ActionButtonConfig).trailingIcon,
                                label = "Trailing icon",
                                setField = StateFieldSetter(state, 7),
                            ),
                        ),
                    onChange = BooleanStateSetterLambda(state, 26),
                )
            }

            // Both sections read the same IconButtonConfig, so the Loading and Enabled switches
            // change the plain L and elevated S previews at once.
            5 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    title = "PLain - L",
                    content = PreviewSectionLambda(settings, state, 9),
                )
                lazyListScope.previewSection(
                    displaySettings = settings,
                    title = "Elevated - S",
                    content = PreviewSectionLambda(settings, state, 10),
                )

                lazyListScope.configuration(
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as IconButtonConfig).loading,
                                label = "Loading",
                                setField = StateFieldSetter(state, 10),
                            ),
                            BooleanField(
                                value = (state.value as IconButtonConfig).enabled,
                                label = "Enabled",
                                setField = StateFieldSetter(state, 11),
                            ),
                        ),
                    onChange = BooleanStateSetterLambda(state, 27),
                )
            }

            // Zero padding leaves the process buttons with no inset around them. The Back switches
            // edit the left fields and the Next switches edit the right fields, with indices 12 to
            // 15 in that order.
            6 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    values = PaddingValues(0.dp),
                    content = PreviewSectionLambda(settings, state, 11),
                )

                lazyListScope.configuration(
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).leftEnabled,
                                label = "Back enabled",
                                setField = StateFieldSetter(state, 12),
                            ),
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).leftLoading,
                                label = "Back loading",
                                setField = StateFieldSetter(state, 13),
                            ),
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).rightEnabled,
                                label = "Next enabled",
                                setField = StateFieldSetter(state, 14),
                            ),
                            BooleanField(
                                value = (state.value as ProcessButtonConfig).rightLoading,
                                label = "Next loading",
                                setField = StateFieldSetter(state, 15),
                            ),
                        ),
                    onChange = BooleanStateSetterLambda(state, 28),
                )
            }

            // The six TextButtonConfig fields take StateFieldSetter indices 16 to 21 in list
            // order, the text first and then the five flags.
            7 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    content = PreviewSectionLambda(settings, state, 12),
                )

                lazyListScope.configuration(
                    strings =
                        listOf(
                            StringField(
                                value = (state.value as TextButtonConfig).text,
                                label = "Text",
                                setField = StateFieldSetter(state, 16),
                            ),
                        ),
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as TextButtonConfig).subdued,
                                label = "Subdued",
                                setField = StateFieldSetter(state, 17),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).critical,
                                label = "Critical",
                                setField = StateFieldSetter(state, 18),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).enabled,
                                label = "Enabled",
                                setField = StateFieldSetter(state, 19),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).leadingIcon,
                                label = "Leading icon",
                                setField = StateFieldSetter(state, 20),
                            ),
                            BooleanField(
                                value = (state.value as TextButtonConfig).trailingIcon,
                                label = "Trailing icon",
                                setField = StateFieldSetter(state, 21),
                            ),
                        ),
                    onChange = BooleanStateSetterLambda(state, 29),
                )
            }

            // The dropdown's selected value is the current badge type's enum name, and its options
            // are the names of every RecommendationCardBadgeType entry, so the selection is always
            // one of the options. The int field is listed last but takes the lowest index of this
            // branch, 22.
            8 -> {
                lazyListScope.previewSection(
                    displaySettings = settings,
                    values = PaddingValues(0.dp),
                    content = PreviewSectionLambda(settings, state, 13),
                )

                lazyListScope.configuration(
                    strings =
                        listOf(
                            StringField(
                                value = (state.value as RecommendationCardState2).title,
                                label = "Card title",
                                setField = StateFieldSetter(state, 23),
                            ),
                        ),
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as RecommendationCardState2).isCloseAvailable,
                                label = "Show close button",
                                setField = StateFieldSetter(state, 24),
                            ),
                            BooleanField(
                                value = (state.value as RecommendationCardState2).showIcon,
                                label = "Use badge instead of image",
                                setField = StateFieldSetter(state, 25),
                            ),
                        ),
                    dropdowns =
                        listOf(
                            DropdownField(
                                selected = (state.value as RecommendationCardState2).badgeType.name,
                                options = RecommendationCardBadgeType.entries.map { it.name },
                                label = "Select badge type",
                                setamount2 = StateFieldSetter(state, 26),
                            ),
                        ),
                    ints =
                        listOf(
                            IntField(
                                value = (state.value as RecommendationCardState2).count,
                                label = "Number of cards",
                                setField = StateFieldSetter(state, 22),
                            ),
                        ),
                    onChange = StateSetter(state, 0),
                )
            }

            else -> {
                // ChipState's five strings and its icon flag go through DropdownExpandedHandler
                // with indices 1 to 5 and 0. The other three flags go through StateFieldSetter
                // with indices 27 to 29. Moving a field between lists must keep its setter class
                // and index together, since the pair decides which field is written.
                lazyListScope.previewSection(
                    displaySettings = settings,
                    content = PreviewSectionLambda(settings, state, 14),
                )

                lazyListScope.configuration(
                    strings =
                        listOf(
                            StringField(
                                value = (state.value as ChipState).headline,
                                label = "Headline",
                                setField = DropdownExpandedHandler(state, 1),
                            ),
                            StringField(
                                value = (state.value as ChipState).label,
                                label = "Label",
                                setField = DropdownExpandedHandler(state, 2),
                            ),
                            StringField(
                                value = (state.value as ChipState).subline,
                                label = "Subline",
                                setField = DropdownExpandedHandler(state, 3),
                            ),
                            StringField(
                                value = (state.value as ChipState).sublabel,
                                label = "Sublabel",
                                setField = DropdownExpandedHandler(state, 4),
                            ),
                            StringField(
                                value = (state.value as ChipState).description,
                                label = "Description",
                                setField = DropdownExpandedHandler(state, 5),
                            ),
                        ),
                    booleans =
                        listOf(
                            BooleanField(
                                value = (state.value as ChipState).selected,
                                label = "Selected",
                                setField = StateFieldSetter(state, 27),
                            ),
                            BooleanField(
                                value = (state.value as ChipState).subdued,
                                label = "Subdued (when selected)",
                                setField = StateFieldSetter(state, 28),
                            ),
                            BooleanField(
                                value = (state.value as ChipState).enabled,
                                label = "Enabled",
                                setField = StateFieldSetter(state, 29),
                            ),
                            BooleanField(
                                value = (state.value as ChipState).iconVisible,
                                label = "Icon visible",
                                setField = DropdownExpandedHandler(state, 0),
                            ),
                        ),
                    onChange = StateSetter(state, 2),
                )
            }
        }
    }
}
