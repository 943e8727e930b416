package com.daldazo.ui.cyretro.details

import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroDetailsBinding
import kotlinx.coroutines.launch

const val SERVICE_PARTNER_NAME_TAG = "cyreTroName"
const val SERVICE_PARTNER_ADDRESS_TAG = "cyreTroAddress"
const val PARTNER_ACTION_CALL_TAG = "partnerActionCall"
const val PARTNER_ACTION_EMAIL_TAG = "partnerActionEmail"
const val PARTNER_ACTION_WEB_TAG = "partnerActionWeb"
const val PARTNER_ACTION_NAVIGATE_TAG = "partnerActionNavigate"
const val SERVICE_PARTNER_CHANGE_BUTTON_TAG = "cyreTroChangeButton"
const val OPENING_DAYS_TAG = "openingDays"
const val OPENING_HOURS_TAG = "openingHours"

/**
 * Shows partner details in Compose and turns view-model states, haptic signals and results from
 * other screens into navigation.
 */
internal class CyreTroDetailsFragment : ViewFragment<
	CyreTroDetailsViewModel,
	FragmentCyreTroDetailsBinding,
	CyreTroDetailsFragmentArgs,
	>(
	ViewFragmentComponent.Types(
		viewModel = CyreTroDetailsViewModel::class.java,
		viewBindingType = FragmentCyreTroDetailsBinding::class.java,
		navArgs = CyreTroDetailsFragmentArgs::class.java,
	),
) {

	override fun setupView(
		viewModel: CyreTroDetailsViewModel,
		binding: FragmentCyreTroDetailsBinding,
		lifecycle: LifecycleOwner,
	) {
		binding.toolbar.setOnNavigationClickListener { viewModel.onCloseButtonPressed() }

		binding.cyreTroComposeView.setContent {
			CyreTroScreen(viewModel = viewModel)
		}

		// Each state maps to one navigation action. AppointmentUnavailable deliberately navigates
		// nowhere.
		viewModel.viewState.observe(lifecycle) { state ->
			when (state) {
				ViewStates.Closed -> findNavController().navigate(CyreTroDetailsFragmentDirections.close())
				ViewStates.ChangeCyreTro -> findNavController().navigate(CyreTroDetailsFragmentDirections.toChangeCyreTro())
				ViewStates.Confirmation -> findNavController().navigate(CyreTroDetailsFragmentDirections.toCyreTroConfirmation())
				// The two appointment states open the same booking screen and differ only in
				// isSboEnabled.
				ViewStates.AppointmentAvailable -> findNavController().navigate(CyreTroDetailsFragmentDirections.toAppointmentBooking(isSboEnabled = false))
				ViewStates.AppointmentAvailableSBO -> findNavController().navigate(CyreTroDetailsFragmentDirections.toAppointmentBooking(isSboEnabled = true))
				ViewStates.AppointmentUnavailable -> Unit
			}
		}
		// Vibrates only on a true value. False is ignored.
		viewModel.hapticFeedback.observe(lifecycle) { state ->
			if (state) {
				binding.cyreTroComposeView.performHapticFeedback(
					HapticFeedbackConstantsCompat.CONFIRM,
				)
			}
		}
		// Runs in the lifecycleScope of the passed owner and is cancelled with it.
		lifecycle.lifecycleScope.launch { viewModel.collectHapticFeedback(lifecycle) }
		// Bound to viewLifecycleOwner, so the listener lives only as long as this fragment's view.
		// Results go to onServiceSchedulingConfirmation.
		findNavController().onDestinationResult(
			SERVICE_SCHEDULING_CONFIRMED,
			viewLifecycleOwner,
			viewModel::onServiceSchedulingConfirmation,
		)
		// When booking reports a confirmed appointment, this screen closes with the same action as
		// ViewStates.Closed.
		findNavController().onDestinationResult(
			"com.daldazo.cat.acf.appointment.booking.ui.appointment.confirmed",
			viewLifecycleOwner,
		) {
			findNavController().navigate(CyreTroDetailsFragmentDirections.close())
		}
	}
}
