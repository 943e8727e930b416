/*
 * Hosts a design preview of the temporary status snackbar. The screen entry reads display settings
 * from a Koin-provided view model. The content composable keeps one remembered
 * StatusTemporaryState and one SnackbarHostState. Toggles and a status dropdown replace that
 * state, and the new state drives both the trigger button and the snackbar host. Clicking the
 * button calls showStatusTemporary on the shared host state from a coroutine, and the host placed
 * in the scaffold renders the result.
 */
package com.daldazo.ui.design.preview.system.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.Configuration
import com.daldazo.ui.design.preview.system.common.PreviewSection
import com.daldazo.ui.design.preview.system.common.DropdownField
import com.daldazo.ui.snackbar.Status
import com.daldazo.ui.snackbar.VwdSnackbarHost
import com.daldazo.ui.snackbar.showStatusTemporary
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun StatusTemporaryScreen(model: DisplayViewModel = koinViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, and only the settings part of the
    // state is passed down.
    val states by model.states.collectAsStateWithLifecycle()
    StatusTemporaryContent(states.settings)
}

@Composable
fun ShowSnackBarButton(
    statusTemporaryState: StatusTemporaryState,
    snackbarHostState: SnackbarHostState
) {
    // The scope is tied to this composable's place in composition, so a show call that is still
    // suspended is cancelled if the button leaves the tree.
    val coroutineScope = rememberCoroutineScope()
    // The title length comes from isLongText, while the host's middle text in the content
    // composable comes from isMultiline, so the two flags change different texts.
    val middleText = if (statusTemporaryState.isLongText)
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit"
    else
        "Lorem ipsum dolor sit amet"

    ButtonPrimary(
        text = "Show Status.Temporary",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
        onClick = {
            coroutineScope.launch {
                // showStatusTemporary is a suspending extension, hence the launch; status and
                // title come from the state this button was last composed with.
                snackbarHostState.showStatusTemporary(
                    status = statusTemporaryState.status,
                    title = middleText,
                    content = "body",
                )
            }
        }
    )
}

@Composable
fun StatusTemporaryContent(settings: DisplaySettings) {
    // The whole immutable state sits in one MutableState, so each edit must assign a new copy for
    // recomposition to pick it up.
    val statusTemporaryState = remember { mutableStateOf(StatusTemporaryState()) }
    // Remembered so the button and the host share one instance across recompositions; a fresh
    // instance would lose the snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    val snackBarMiddleText = if (statusTemporaryState.value.isMultiline)
        "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip"
    else
        "Ut enim ad minim veniam"

    // WindowInsets(left = 0.dp) leaves every side at zero, so paddingValues does not include
    // system bar insets.
    Scaffold(
        snackbarHost = {
            PreviewSection(
                settings = settings,
            ) {
                // The host receives the status and text from this screen's state, along with the
                // host state that showStatusTemporary writes to.
                VwdSnackbarHost(
                    snackBarState = snackbarHostState,
                    status = statusTemporaryState.value.status,
                    middleText = snackBarMiddleText,
                )
            }
        },
        containerColor = VwdTheme.semColors.backgroundPrimary,
        contentWindowInsets = WindowInsets(left = 0.dp),
        content = { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                ShowSnackBarButton(statusTemporaryState.value, snackbarHostState)
                // Each callback rebuilds the state with copy and changes one field; for example,
                // turning Is Multiline on switches the host text to the longer sentence. The
                // dropdown uses enum names in both directions, and Status.valueOf throws on any
                // string that is not an entry name.
                Configuration(
                    booleanFields = listOf(
                        BooleanField(
                            value = statusTemporaryState.value.isLongText,
                            label = "Is Long Text",
                            onValueChange = {
                                statusTemporaryState.value = statusTemporaryState.value.copy(
                                    isLongText = it
                                )
                            },
                        ),
                        BooleanField(
                            value = statusTemporaryState.value.isMultiline,
                            label = "Is Multiline",
                            onValueChange = {
                                statusTemporaryState.value = statusTemporaryState.value.copy(
                                    isMultiline = it
                                )
                            },
                        ),
                    ),
                    dropdownFields = listOf(
                        DropdownField(
                            selected = statusTemporaryState.value.status.name,
                            options = Status.entries.map { it.name },
                            placeholder = "Status",
                            onValueChange = {
                                statusTemporaryState.value = statusTemporaryState.value.copy(
                                    status = Status.valueOf(it)
                                )
                            },
                        )
                    )
                )
            }
        }
    )
}

/** The preview's toggles and chosen status (written from this screen's use and its snackbar's). */
data class StatusTemporaryState(
    val isLongText: Boolean = false,
    val isMultiline: Boolean = false,
    val status: Status = Status.Info,
    val showIcon: Boolean = false,
    val showSubtitle: Boolean = false,
    val closeEnabled: Boolean = false,
    val actionEnabled: Boolean = false,
)
