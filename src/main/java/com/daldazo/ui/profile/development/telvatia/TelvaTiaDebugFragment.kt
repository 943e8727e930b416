/*
 * A fragment hosts a Compose debug screen for the auto identification status. onCreateView returns
 * a ComposeView that draws DebugScreen inside the app theme. DebugScreen collects the status and
 * the mocking flag from the view model and draws two switch rows. Once a status exists, it also
 * draws a dropdown of every user identification step. None of the controls keeps its own checked
 * or selected value: each shows what the flows last emitted and only forwards user input to the
 * view model.
 */
package com.daldazo.ui.profile.development.telvatia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Debug screen of the vehicle auto identification (nav graph telvaTiaDebugFragment), written from
 * the dispatchers that hold its pieces: the back action navigates up (app/telemetry/export
 * FunctionDispatcher 7), the two switches hand on to onToggleMockingEnabled/onToggleHg3Capabilities
 * (app/bottomsheet/UiEventBridge 15/16), the status dropdown lists every TelvaTiaStatusStep and
 * mocks the chosen one, then closes (app/dispatch3/ComposeLambda 12, app/lambda/dispatch2
 * ComposeLambdaDispatcher 6, app/pairing/DispatchLambda 12). The labels are plain debug texts.
 */
class TelvaTiaDebugFragment : Fragment() {

    /**
     * Koin resolves the view model lazily through the delegate, on first access, with the fragment
     * as its owner.
     */
    internal val viewModel by viewModel<TelvaTiaDebugViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is set once, when the view is created; later changes reach the screen
        // only through the collected flows.
        setContent { VwdTheme { DebugScreen() } }
    }

    @Composable
    fun DebugScreen() {
        // The initial value is a Default result with a null status. Until the flow emits, the HG3
        // switch reads false and no dropdown is drawn.
        val status by viewModel.statusFlow.collectAsState(AsyncResult<TelvaTiaStatus?>(null, AsyncResult.Status.Default))
        // The mocking switch shows off until the first emission.
        val isMockingEnabled by viewModel.isMockingEnabledFlow.collectAsState(false)
        Column {
            AppBarTop(
                title = "Auto identification debug",
                onNavigationClick = { findNavController().navigateUp() },
            )
            Column(modifier = Modifier.padding(20.dp)) {
                // The method reference passes the switch's new value straight to the view model.
                ToggleRow("Mocking enabled", isMockingEnabled, viewModel::onToggleMockingEnabled)
                // With no status the switch shows false. Toggling it then changes nothing, because
                // the view model only mocks an existing status.
                ToggleRow(
                    "HG3 capabilities",
                    status.value?.areHg3CapabilitiesAvailable ?: false,
                    viewModel::onToggleHg3Capabilities,
                )
                // The dropdown is composed only while a status exists. Its remembered expanded
                // state is dropped when the status becomes null.
                status.value?.let { TelvaTiaMockingViewStatusDropdown(it.userIdentification) }
            }
        }
    }

    @Composable
    private fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // The label takes all the spare width through weight, which keeps the switch at the row's
        // end.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 is the only weighted child, so the text takes everything the switch
            // leaves.
            Text(text = label, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun TelvaTiaMockingViewStatusDropdown(current: TelvaTiaStatusStep) {
        // Because the value is remembered, the open or closed state survives recomposition. It
        // starts closed each time the dropdown enters composition.
        val isExposed = remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(expanded = isExposed.value, onExpandedChange = { isExposed.value = it }) {
            // The field is read-only and its value change is a no-op, so it only shows the current
            // step's name and anchors the menu.
            TextField(
                value = current.name,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = { Text("User identification") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExposed.value) },
            )
            // Tapping outside the menu sets the state to closed without choosing a step.
            ExposedDropdownMenu(expanded = isExposed.value, onDismissRequest = { isExposed.value = false }) {
                // The entries follow the enum's declaration order, and the current step is listed
                // too.
                for (step in TelvaTiaStatusStep.values()) {
                    // The menu closes at once, without waiting for the launched mock. The field
                    // keeps the old name until the status flow emits the new step.
                    DropdownMenuItem(
                        onClick = {
                            viewModel.onSetUserIdentificationStatus(step)
                            isExposed.value = false
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(step.name)
                    }
                }
            }
        }
    }
}
