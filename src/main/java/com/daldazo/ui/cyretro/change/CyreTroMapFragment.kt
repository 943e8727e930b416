package com.daldazo.ui.cyretro.change

import android.app.Activity
import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.daldazo.lib.ui.MapBehavior
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersMapBinding
import com.daldazo.ui.cyretro.util.getSharedChangeCyreTroViewModel

class CyreTroMapFragment : Fragment() {

    private val viewModel by lazy { getSharedChangeCyreTroViewModel().value }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. The location menu is re-enabled only if the user accepted the
     * location-settings prompt.
     */
    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            MapBehavior.enableUserLocationMenu()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model by getSharedChangeCyreTroViewModel()
        val binding = FragmentServicePartnersMapBinding.inflate(inflater, container, false)
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)

        // Consent can arrive from the child's fragment result or from the shared state. Both paths
        // call the same update, so the map reacts to either.
        childFragmentManager.setFragmentResultListener("RESULT_GOOGLE_MAPS_CONSENT", this) { _, bundle ->
            updateMapVisibility(mapFragment, bundle.getBoolean("RESULT_GOOGLE_MAPS_CONSENT"), model, binding)
        }
        model.googleConsentState.observe(viewLifecycleOwner) {
            updateMapVisibility(mapFragment, it, model, binding)
        }
        return binding.root
    }

    private fun updateMapVisibility(
        mapFragment: SupportMapFragment,
        it: Boolean,
        model: ChangeCyreTroViewModel,
        binding: FragmentServicePartnersMapBinding
    ) {
        // True shows the map and locate button and hides the consent banner. False does the
        // reverse. Every true call runs setupMap again.
        if (it) {
            binding.map.isVisible = true
            binding.ctaLocateMe.isVisible = true
            binding.mapGoogleBanner.googleBannerView.isGone = true
            // setupMap is a Fragment extension declared inside MapBehavior
            with(MapBehavior) {
                setupMap(
                    supportMapFragment = mapFragment,
                    ctaLocateMe = binding.ctaLocateMe,
                    navigator = model.navigator,
                    locationSettingsLauncher = locationSettingsLauncher,
                    onMapLoadFinished = {
                        if (model.currentCyreTroItem.value != null) {
                            MapBehavior.centerMapOnCurrentItem()
                        }
                    }
                )
            }
        } else {
            binding.map.isGone = true
            binding.ctaLocateMe.isGone = true
            binding.mapGoogleBanner.googleBannerView.isVisible = true
        }
    }
}
