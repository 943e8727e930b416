/*
 * Chooses and draws one of three composable contents behind an object that can be called as a
 * (Composer?, Int) function, so it can be passed wherever composable content is expected. The
 * constructor arguments fix the modifier, click callback, label and the kind that picks the
 * content. Each invoke forwards its composer and int to the same stored content lambda. Kinds 0
 * and 1 draw a clickable, centered, uppercased label, and any other kind shows a lifestyle card
 * fed by a view model.
 */
package app.compose.content2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.ripple as materialRipple
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.lorvenia.resources.theme.VwdTheme as LorveNiaTheme
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.StringQualifier
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel
import technology.veltenor.cat.lifestyleui.system.LifestyleCardContent
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle

/**
 * kind picks the branch in content: 0 is the Material 3 label, 1 is the Material 2 label, and any
 * other value is the lifestyle card.
 */
class ComposeContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val label: String?,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Reorders the arguments and fixes kind to 2, so instances built this way always reach the
     * else branch. There the label may be null.
     */
    constructor(label: String?, modifier: Modifier, onClick: () -> Unit) : this(modifier, onClick, label, 2)

    /**
     * The lambda is stored once per instance, and the when runs inside composition, so kind is
     * checked on every composition.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // The 24.dp minimum keeps the tap area at least that tall for short labels. remember
            // keeps one interaction source across recompositions.
            0 -> Box(
                modifier = modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onClick() },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Kinds 0 and 1 need a non-null label, because !! throws on null. The uppercase
                // form follows the current locale list.
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = label!!.toUpperCase(LocaleList.current),
                    color = VwdTheme.semColors.accentPrimary,
                    textAlign = TextAlign.Center,
                    style = VwdTheme.typography.vwdTitle16Regular,
                )
            }

            // Same layout as kind 0, but with Material 2 ripple and text and the LorveNiaTheme
            // alias.
            1 -> Box(
                modifier = modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = materialRipple(),
                        onClick = { onClick() },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                MaterialText(
                    text = label!!.toUpperCase(LocaleList.current),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = LorveNiaTheme.semColors.accentPrimary,
                    textAlign = TextAlign.Center,
                    style = LorveNiaTheme.typography.vwdHead16Regular,
                )
            }

            else -> {
                // A non-null label resolves the view model registered under that name. A null
                // label resolves it with no qualifier.
                val viewModel = koinViewModel<LifestyleCardViewModel>(
                    qualifier = label?.let { StringQualifier(it) },
                )
                // collectAsState subscribes to states and recomposes this branch each time a new
                // value is emitted.
                val state = viewModel.withRegisteredLifecycle().states.collectAsState().value
                LifestyleCardContent(state, modifier, onClick)
            }
        }
    }

    /**
     * The composer and int reach content unchanged.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // A composable lambda is compiled to a (Composer, Int) function, so it can be invoked directly here.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit).invoke(p1, p2)
    }
}
