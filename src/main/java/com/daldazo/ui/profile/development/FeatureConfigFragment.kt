/*
 * Shows a developer screen for switching boolean feature configs on and off, with Compose content
 * hosted in a plain Fragment. onCreateView returns a ComposeView whose content is FeatureConfig,
 * which collects the view model's state and draws a fixed app bar, a title block and one
 * FeatureToggleItem row per toggle. A switch change goes to viewModel.update, and the row redraws
 * only when the state emits again, so toggle values are held by the view model alone. The close
 * icon dismisses the parent fragment, so this fragment has to be shown as a child of a
 * BottomSheetDialogFragment.
 */
package com.daldazo.ui.profile.development

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.common.resources.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeatureConfigFragment : Fragment() {
    /**
     * Koin resolves this lazily, scoped to this fragment, so the first real lookup happens when
     * FeatureConfig first reads the state during composition.
     */
    internal val viewModel by viewModel<FeatureConfigViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Composition does not start here; it begins once the returned ComposeView is attached to
        // a window.
        setContent {
            FeatureConfig()
        }
    }


    @Suppress("LongMethod")
    @Composable
    fun FeatureConfig() = VwdTheme {
        // collectAsState subscribes while this composable stays in composition and triggers a
        // recomposition on each emitted state, so the list below is rebuilt from the latest
        // toggles every time.
        val featureConfig by viewModel.state.collectAsState()

        Column {
            Header()
            // weight(1f) gives this column all the height left under the header. That bounded
            // height is what lets the inner verticalScroll column scroll instead of growing past
            // the screen.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                TogglesHeader(
                    title = "Feature Config",
                    description = "Feature availability configuration. It will toggle each feature that needs to be restarted after the toggling"
                )

                // Only this inner column scrolls, so the title and description above stay in
                // place while the toggles move. The view model's state holds every boolean toggle
                // (remote, complex remote and local) with its current value.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The switch shows only what the state holds. Flipping it just calls update,
                    // and the switch moves once the state emits the new value.
                    (featureConfig.remoteToggles + featureConfig.remoteComplexToggles + featureConfig.localToggles)
                        .forEach { (config, value) ->
                            FeatureToggleItem(
                                config = config,
                                checked = value,
                                onUpdate = { viewModel.update(config, it) }
                            )
                        }
                }
            }
        }
    }

    /**
     * Stateless row for one toggle: the switch position comes only from checked, and
     * onCheckedChange forwards the requested value without storing it, so if onUpdate does not
     * lead to a new checked value the switch stays where it was.
     */
    @Suppress("LongMethod")
    @Composable
    fun FeatureToggleItem(
        config: FeatureConfig<Boolean>,
        checked: Boolean,
        onUpdate: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In a Row, weighted children are measured after unweighted ones, so the name
                    // gets whatever width the switch leaves and a long name is cut to one line
                    // with an ellipsis rather than pushing the switch off screen.
                    Text(
                        text = config.name,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = VwdTheme.typography.vwdLabel16Regular
                    )
                    Box(contentAlignment = Alignment.CenterEnd) {
                        Switch(
                            checked = checked,
                            onCheckedChange = {
                                onUpdate(it)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = VwdTheme.semColors.accentPrimary,
                                checkedTrackColor = VwdTheme.semColors.accentPrimary,
                                uncheckedThumbColor = VwdTheme.semColors.foregroundPrimaryVariant,
                                uncheckedTrackColor = Color.Transparent
                            )
                        )
                    }
                }
                // A null description becomes an empty string, so every row has the same two-Text
                // layout whether or not a description exists.
                Text(
                    text = config.description ?: "",
                    style = VwdTheme.typography.vwdLabel14Regular
                )
            }
        }
        // The divider is emitted outside the Row, into the caller's Column, so the caller's
        // spacedBy(16.dp) also puts space between each row and its divider.
        Divider(
            color = VwdTheme.semColors.linePrimary,
            thickness = VwdTheme.dimensions.separatorHorizontalHeight
        )
    }

    /**
     * Declared on ColumnScope so align(Alignment.Start) is available; it can only be called from
     * inside a Column.
     */
    @Composable
    fun ColumnScope.TogglesHeader(
        title: String,
        description: String
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Start),
            style = VwdTheme.typography.vwdHead32Bold,
        )
        Text(
            text = description,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(vertical = 8.dp),
            style = VwdTheme.typography.vwdLabel14Regular,
        )
    }

    @Composable
    fun Header() {
        // Closing only works when parentFragment is a BottomSheetDialogFragment; the cast throws
        // otherwise, including when there is no parent.
        AppBarTop(
            title = "Feature Config",
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    painter = painterResource(R.drawable.ic_close_24),
                    onLeadingIconClick = { (parentFragment as BottomSheetDialogFragment).dismiss() },
                    leadingIconTag = FEATURE_CONFIG_CLOSE_TAG,
                    contentDescription = "featureConfigClose",
                )
            )
        )
    }
}

/**
 * Used as the close icon's leadingIconTag; its contentDescription repeats the same text as a
 * separate literal.
 */
public const val FEATURE_CONFIG_CLOSE_TAG: String = "featureConfigClose"
