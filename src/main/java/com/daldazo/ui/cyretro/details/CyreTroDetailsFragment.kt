package com.daldazo.ui.cyretro.details

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroDetailsBinding
import com.daldazo.ui.cyretro.details.models.ViewState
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
 * Shows partner details in Compose, gives haptic feedback when the view model asks for it and
 * passes on the results of other screens; the view model navigates through its navigator.
 */
internal class CyreTroDetailsFragment : ViewFragment<
	CyreTroDetailsViewModel,
	FragmentCyreTroDetailsBinding,
	CyreTroDetailsFragmentArgs,
	>(
	ViewFragmentComponent.Types(
		CyreTroDetailsViewModel::class.java,
		FragmentCyreTroDetailsBinding::class.java,
		CyreTroDetailsFragmentArgs::class.java,
	),
) {

	override fun setupView(
		viewModel: CyreTroDetailsViewModel,
		binding: FragmentCyreTroDetailsBinding,
		lifecycle: LifecycleOwner,
	) {
		binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

		binding.cyreTroComposeView.setContent {
			val viewState = viewModel.viewState.observeAsState(ViewState())
			val isPrimaryUser = viewModel.isPrimaryUser.observeAsState(false)
			val scrollState = rememberScrollState()
			// The footer's fade follows how far the content is scrolled, from 0 at the top to 1 at the end.
			val scrollPercentage = remember {
				derivedStateOf { if (scrollState.maxValue == 0) 0f else scrollState.value.toFloat() / scrollState.maxValue }
			}
			VwdTheme {
				CyreTroDetailsScreen(
					viewModel::navigateToLoyaltyProductDetail,
					viewModel::navigateToAppointmentBooking,
					viewModel::onDealerAppointmentClick,
					viewModel::onIntentButtonPressed,
					viewModel::onFavouriteButtonPressed,
					viewModel.isServiceSchedulingEnabled,
					viewState,
					isPrimaryUser,
					scrollState,
					scrollPercentage,
				)
			}
		}

		viewModel.hapticFeedback.observe(lifecycle) {
			binding.cyreTroComposeView.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
		}
		// The scheduling item is read again on each return to this screen.
		lifecycle.lifecycleScope.launch {
			lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.onResume() }
		}
		// Bound to viewLifecycleOwner, so the listener lives only as long as this fragment's view.
		// Results go to onServiceSchedulingConfirmation.
		findNavController().onDestinationResult(
			SERVICE_SCHEDULING_CONFIRMED,
			viewLifecycleOwner,
			viewModel::onServiceSchedulingConfirmation,
		)
		// When booking reports a confirmed appointment, this screen closes with the close action
		// that the view model's onUpPressed also takes.
		findNavController().onDestinationResult<Any?>(
			"com.daldazo.cat.acf.appointment.booking.ui.appointment.confirmed",
			viewLifecycleOwner,
		) {
			findNavController().navigate(CyreTroDetailsFragmentDirections.close())
		}
	}
}
