/*
 * Compose block with the two service and maintenance buttons stacked at full width. The primary
 * button, for choosing the service partner, is always shown but only clickable for the primary
 * user. The digital manual button appears only when showDigitalManual is set.
 */
package com.daldazo.ui.cyretro.maintenance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.utils.VerticalSpacer

/**
 * The service and maintenance actions (app/dispatch3/ComposeLambda 17): choosing the service
 * partner, which only the primary user can do, and the digital manual when it is offered.
 */
@Composable
fun MaintenanceActions(
    isPrimaryUser: Boolean,
    showDigitalManual: Boolean,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // Horizontal padding of 20 dp is applied once to the column, so both buttons share the same
    // inset.
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        // The button stays visible when disabled, so a non-primary user sees the action but cannot
        // start it.
        ButtonPrimary(
            text = stringResource(R.string.card_service_partner_button),
            modifier = Modifier.fillMaxWidth(),
            enabled = isPrimaryUser,
            onClick = onPrimaryAction,
        )
        if (showDigitalManual) {
            // The spacer sits inside the condition, so no 12 dp gap is left below the primary
            // button when the manual is hidden.
            VerticalSpacer(12.dp)
            ButtonSecondary(
                text = stringResource(R.string.MSL_service_partner_digital_manual),
                modifier = Modifier.fillMaxWidth(),
                onClick = onSecondaryAction,
            )
        }
    }
}
