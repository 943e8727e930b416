/*
 * Packs three different composable bodies into one invokable class, with kind choosing which one
 * runs. Each public constructor fixes kind and spreads its arguments over two ints, two untyped
 * object slots and one packed Long. invoke casts those slots back to the types its branch expects.
 * Kind 1 lays out a header, a subtitle and a list of charging profiles with dividers between them.
 * Kinds 0 and 2 only forward their stored arguments to CursorHandle and DefaultText. All slots are
 * immutable, so every composition draws from the same captured values.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.CursorHandle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.CardHeader
import com.daldazo.ui.content.Text
import com.daldazo.ui.vehicle.ixdator.common.components.ChargingProfileItem
import com.daldazo.lorvenia.common.resources.composables.DefaultText

/**
 * Composable content selected by [kind]:
 * 0 restarts a cursor handle, 1 draws the charging profile section, 2 restarts a range arc text.
 */
class IxdaTorComposeLambda private constructor(
    private val kind: Int,
    private val firstInt: Int,
    private val secondInt: Int,
    private val firstValue: Any?,
    private val packedValue: Long,
    private val secondValue: Any?
) : @Composable () -> Unit {

    /**
     * Builds the charging profile section. The two resource ids fill the int slots, the profiles
     * and tap callback fill the object slots, and textColor holds the packed color bits that
     * invoke turns back into a Color.
     */
    constructor(
        headlineId: Int,
        subtitleId: Int,
        profiles: List<IxdaTorProfile.ChargingTimersProfile>,
        textColor: Long,
        onProfileTapped: (IxdaTorProfile.ChargingTimersProfile) -> Unit
    ) : this(1, headlineId, subtitleId, profiles, textColor, onProfileTapped)

    // changed and defaults are the recomposition flags of the restarted call
    constructor(
        offsetProvider: OffsetProvider,
        modifier: Modifier,
        minTouchTargetSize: Long,
        changed: Int,
        defaults: Int
    ) : this(0, changed, defaults, offsetProvider, minTouchTargetSize, modifier)

    // changed and defaults are the recomposition flags of the restarted call
    constructor(
        text: String,
        value: Long,
        secondText: String,
        changed: Int,
        defaults: Int
    ) : this(2, changed, defaults, text, value, secondText)

    /**
     * The unchecked casts below depend on the constructor that set kind having stored matching
     * types in each slot; a mismatch fails with ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Kind 0 comes only from the OffsetProvider constructor, 1 only from the profile
        // constructor and 2 only from the String constructor, so the else branch is what runs for
        // kind 2.
        when (kind) {
            0 -> {
                val offsetProvider = firstValue as OffsetProvider
                val modifier = secondValue as Modifier
                // DpSize packs the width in the high and the height in the low 32 bits
                val minTouchTargetSize = DpSize(
                    Float.fromBits((packedValue ushr 32).toInt()).dp,
                    Float.fromBits(packedValue.toInt()).dp
                )
                CursorHandle(offsetProvider, modifier, minTouchTargetSize)
            }
            1 -> {
                val headlineId = firstInt
                val subtitleId = secondInt
                val profiles = firstValue as List<IxdaTorProfile.ChargingTimersProfile>
                // Color(ULong) reads textColor as a full packed Color value (as from Color.value),
                // not as an ARGB int, so callers must store those bits.
                val textColor = Color(packedValue.toULong())
                val onProfileTapped = secondValue as (IxdaTorProfile.ChargingTimersProfile) -> Unit
                // This 20 dp value sets the subtitle's start, top and end insets, the gap below an
                // empty list and the list's horizontal inset, so changing it moves all of them
                // together.
                val padding = 20f
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header height is fixed at 66 dp, and the headline text is resolved from
                    // its resource id on each composition.
                    CardHeader(Modifier.height(66.dp), stringResource(headlineId))
                    Text(
                        text = stringResource(subtitleId),
                        modifier = Modifier.padding(start = padding.dp, top = padding.dp, end = padding.dp),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdBody16Regular
                    )
                    // With no profiles the subtitle gets the full 20 dp gap below it; with one or
                    // more profiles the gap shrinks to 4 dp before the first item.
                    if (profiles.isEmpty())
                        Spacer(modifier = Modifier.height(padding.dp))
                    else
                        Spacer(modifier = Modifier.height(4.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(horizontal = padding.dp)
                    ) {
                        // Each item's click lambda captures its own profile, so a tap reports
                        // exactly the profile that was drawn in that row.
                        profiles.forEachIndexed { index, profile ->
                            ChargingProfileItem(
                                profile.name, textColor
                            ) { onProfileTapped(profile) }
                            // Dividers go only between items. With three profiles, indices 0 and 1
                            // each get one and index 2 does not, giving two dividers; a single
                            // profile gets none.
                            if (index < profiles.size - 1)
                                HorizontalDivider(
                                    thickness = 1.dp,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = VwdTheme.semColors.linePrimary
                                )
                        }
                    }
                }
            }
            else -> {
                // The strings and packedValue are passed on in the same order the String
                // constructor received them: text, value, secondText.
                val text = firstValue as String
                val secondText = secondValue as String
                DefaultText(text, packedValue, secondText)
            }
        }
    }
}
