/*
 * Draws a developer screen for viewing and switching feature toggles, packaged as a function
 * object that takes the caller's Composer. When variant is 0 it builds the layout itself; any
 * other variant hands off to the fragment's own FeatureConfig composable. The inline layout
 * collects the view model's state, keeps a filter text field, and fills three sections. Each
 * section derives a map of config key to enabled flag from the state and the filter, then draws
 * one item per entry. A reset button at the bottom asks the view model to clear overrides.
 */
package profiledevelopment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.profile.development.FeatureConfigFragment

import app.dispatch6.SwitchingFunction1

/**
 * Implementing (Composer, Int) -> Unit lets an instance go wherever composable content of that
 * shape is expected; the fragment supplies the view model and every helper composable used below.
 */
class FeatureConfigLambda(private val fragment: FeatureConfigFragment, private val variant: Int) : (Composer, Int) -> Unit {

    // A composable lambda compiles to (Composer, Int) -> Unit, so the body runs with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The content is built once per instance, so the variant check runs on each composition but
     * the variant itself never changes for an instance.
     */
    private val content: @Composable () -> Unit = {
        if(variant == 0) {
            // collectAsState turns the view model's state stream into Compose state, so each new
            // value recomposes this screen and feeds the derived toggle maps.
            val state = fragment.viewModel.value.state.collectAsState()
            // The scroll position survives recomposition. It is attached only to the inner column,
            // so the header and filter field stay fixed while the sections scroll.
            val scrollState = rememberScrollState()
            // The filter keeps its text and selection across recompositions; every edit replaces
            // the whole value.
            val filter = remember { mutableStateOf(TextFieldValue("")) }
            Column(
                modifier = Modifier
                    .displayCutoutPadding()
                    .systemBarsPadding()
                    .fillMaxWidth()
                    .semantics {
                        // Test tags in this subtree are exposed as resource ids, so UI automation
                        // tools can find them.
                        testTagsAsResourceId = true
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header sits outside the scrolling column and stays visible.
                fragment.Header()

                TextField(
                    value = filter.value,
                    onValueChange = {
                        filter.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    label = { Text("Filter toggles") },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = VwdTheme.semColors.backgroundPrimary,
                        unfocusedLabelColor = VwdTheme.semColors.foregroundSubdued,
                        focusedLabelColor = VwdTheme.semColors.foregroundSubdued,
                        unfocusedIndicatorColor = VwdTheme.semColors.foregroundSubdued,
                        focusedIndicatorColor = VwdTheme.semColors.foregroundSubdued,
                        cursorColor = VwdTheme.semColors.foregroundSubdued,
                    ),
                )

                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // derivedStateOf re-runs its calculation only when state it reads changes.
                        // Without keys on remember, the calculation built from state, filter and
                        // this variant number is created once per composition slot and reused
                        // afterwards.
                        val visibleToggles by remember { derivedStateOf(ToggleFilterLambda(state, filter, 2)) }
                        fragment.TogglesHeader(this, "Remote Toggles", "These toggles are configurable through Firebase Remote Config. In internal builds, you can override them below.")
                        // Each entry must be a Map whose keys are BooleanRemoteFeatureConfig and
                        // whose values are Boolean. A mismatch throws ClassCastException during
                        // composition.
                        for ((key, enabled) in visibleToggles as Map<*, *>) {
                            key as RemoteFeatureConfig.BooleanRemoteFeatureConfig
                            // remember(fragment, key) keeps one callback object per key, so
                            // unchanged rows get the same instance on every recomposition.
                            fragment.FeatureToggleItem(
                                key,
                                enabled as Boolean,
                                remember(fragment, key) { SwitchingFunction1(fragment, key, 9) }
                            )
                        }
                    }

                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This section follows the remote section's pattern but passes a different
                        // variant number, and its keys are cast to ComplexBooleanFeatureConfig.
                        val visibleComplexToggles by remember { derivedStateOf(ToggleFilterLambda(state, filter, 0)) }
                        fragment.TogglesHeader(this, "Remote Complex Toggles", "These toggles are configurable through Firebase Remote Config. In internal builds, you can override them below.")
                        for ((key, enabled) in visibleComplexToggles as Map<*, *>) {
                            key as RemoteFeatureConfig.ComplexBooleanFeatureConfig
                            fragment.FeatureToggleItem(
                                key,
                                enabled as Boolean,
                                remember(fragment, key) { SwitchingFunction1(fragment, key, 7) }
                            )
                        }
                    }

                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The local section also derives its map from state and filter, and its
                        // keys must be BooleanLocalFeatureConfig.
                        val visibleLocalToggles by remember { derivedStateOf(ToggleFilterLambda(state, filter, 1)) }
                        fragment.TogglesHeader(this, "Local Toggles", "These toggles are not available in production builds, and can only be toggled here. They can't be configured remotely.")
                        for ((key, enabled) in visibleLocalToggles as Map<*, *>) {
                            key as LocalFeatureConfig.BooleanLocalFeatureConfig
                            fragment.FeatureToggleItem(
                                key,
                                enabled as Boolean,
                                remember(fragment, key) { SwitchingFunction1(fragment, key, 8) }
                            )
                        }
                        // The button is placed under the local toggles inside the scrolled area.
                        // After clearOverrides, any new state the view model emits reaches
                        // collectAsState above and refreshes all three maps.
                        ButtonSecondary(
                            "Reset to default",
                            modifier = Modifier.padding(top = 20.dp),
                            onClick = {
                                fragment.viewModel.value.clearOverrides()
                            }
                        )
                    }
                }
            }
        } else {
            // Every variant other than 0 lands here, and none of the state or layout above is
            // created.
            fragment.FeatureConfig()
        }
    }
}
