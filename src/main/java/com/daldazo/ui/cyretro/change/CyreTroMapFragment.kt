/*
 * Shows service partners as pins on a Google map, but only while map consent holds; without
 * consent, the map and locate button are gone and a banner shows instead. Consent arrives two
 * ways, as a fragment result from a child fragment and through the model's googleConsentState, and
 * both end in updateMapVisibility. With consent, MapBehavior.setupMap wires the map; once it is
 * ready, camera rests, marker presses and each new partner list pass between the map and the
 * model. One lazily built pin icon is reused for every marker.
 */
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
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.daldazo.lib.ui.MapBehavior
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersMapBinding
import com.daldazo.ui.cyretro.util.getSharedChangeCyreTroViewModel

class CyreTroMapFragment : Fragment() {

    private val viewModel by lazy { getSharedChangeCyreTroViewModel().value }

    /** The partner pin drawn into a bitmap; the default marker when the drawable is missing. */
    internal val markerIcon: Lazy<BitmapDescriptor> = lazy {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_service_partner_pin)
        if (drawable == null) {
            BitmapDescriptorFactory.defaultMarker()
        } else {
            // The bitmap takes the drawable's intrinsic size and the bounds below fill it, so the
            // pin is drawn unscaled.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. A settings dialog that returns any code other than RESULT_OK
     * does nothing.
     */
    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Location was switched on: the map behaviour asks for the user's location again.
            getViewModel<MapBehaviorViewModel> { parametersOf(viewModel.navigator) }.triggerLocationPermissionCheck()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Obtained through the same helper as viewModel and handed to updateMapVisibility together
        // with the binding of this view.
        val model by getSharedChangeCyreTroViewModel()
        val binding = FragmentServicePartnersMapBinding.inflate(inflater, container, false)
        // The layout must hold a SupportMapFragment under R.id.map, or this cast throws.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)

        // A missing consent flag in the result bundle reads as false, which hides the map.
        childFragmentManager.setFragmentResultListener("RESULT_GOOGLE_MAPS_CONSENT", this) { _, bundle ->
            updateMapVisibility(mapFragment, bundle.getBoolean("RESULT_BUNDLE_CONSENTED"), model, binding)
        }
        model.googleConsentState.observe(viewLifecycleOwner) {
            updateMapVisibility(mapFragment, it, model, binding)
        }
        return binding.root
    }

    /**
     * The flag it is the consent state: true shows and sets up the map, false swaps in the banner.
     */
    internal fun updateMapVisibility(
        mapFragment: SupportMapFragment,
        it: Boolean,
        model: ChangeCyreTroViewModel,
        binding: FragmentServicePartnersMapBinding
    ) {
        if (it) {
            binding.map.isVisible = true
            binding.ctaLocateMe.isVisible = true
            binding.mapGoogleBanner.googleBannerView.isGone = true
            // setupMap is a Fragment extension declared inside MapBehavior
            with(MapBehavior) {
                setupMap(
                    mapFragment = mapFragment,
                    locateMe = binding.ctaLocateMe,
                    navigator = model.navigator,
                    startActivityForResult = locationSettingsLauncher,
                    onMapReady = { map ->
                        // A camera that comes to rest searches around its target; a marker press
                        // selects the partner its tag holds; each partner list replaces the markers.
                        map.setOnCameraIdleListener {
                            map.cameraPosition?.target?.let { model.onCameraMoved(it.latitude, it.longitude) }
                        }
                        map.setOnMarkerClickListener { marker ->
                            model.onMarkerPressed(marker.tag as CyreTroMapItem)
                            // Returning true consumes the press, so the map's own marker handling,
                            // such as showing the info window, does not run.
                            true
                        }
                        model.mapServicePartners.observe(viewLifecycleOwner) { servicePartners ->
                            map.clear()
                            for (cyreTro in servicePartners) {
                                val options = MarkerOptions()
                                    .position(LatLng(cyreTro.latitude, cyreTro.longitude))
                                    .title(cyreTro.name)
                                    .icon(markerIcon.value)
                                // The tag carries the item so the marker click listener can cast
                                // it back; if addMarker returns null, that item gets no marker.
                                map.addMarker(options)?.tag = cyreTro
                            }
                        }
                        model.currentCyreTroItem.value?.let { item ->
                            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(item.latitude, item.longitude)))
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
