/*
 * Turns the selected vehicle's status into a VehicleImageStatus that says which car images to draw
 * and which status label string ids to show. invoke combines the vehicle status, access status and
 * disabled-reason flows, and createImageStatus runs for each combined value. createImageStatus
 * first asks shouldShow3DImage whether to show the 3/4 view or the bird view. It then picks main,
 * overlay and light images from the repository by their position ids. Labels come from
 * getStatusLabels, which reads the lock state again from the repository's access flow.
 */
package com.daldazo.domain.vehicle
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus as DisabledReason
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.domain.models.vehicle.image.VehicleImageStatus
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.LightsStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

/**
 * Exposed as a function object, so callers start the flow by calling the use case directly.
 */
class GetVehicleImagesUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleImagesRepository: VehicleImagesRepository,
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase
): () -> Flow<VehicleImageStatus> {

    /**
     * combine emits only after all three flows have emitted once, and then on every later change
     * of any of them. filterNotNull drops the nulls from createImageStatus, so nothing reaches
     * collectors while no vehicle status is known.
     */
    override operator fun invoke(): Flow<VehicleImageStatus> =
        combine(
            selectedVehicleRepository.vehicleStatusFlow,
            selectedVehicleRepository.accessStatusFlow,
            getAllDisabledReasonsForVehicleUseCase(),
        ) { vehicleStatus, accessStatus, disabledReasons ->
            createImageStatus(vehicleStatus?.value, accessStatus, disabledReasons)
        }.filterNotNull()

    /**
     * Returns null only when vehicleStatus is null. Otherwise it always builds a result, even when
     * the repository has no images.
     */
    private suspend fun createImageStatus(
        vehicleStatus: VehicleStatus?,
        accessStatus: AccessStatus?,
        disabledReasons: List<DisabledReason>,
    ): VehicleImageStatus? {
        if (vehicleStatus == null) return null

        // When this is true, the result has no overlay images, no light images and null labels.
        // Only the 3/4 main image remains.
        val showThreeDImage = shouldShow3DImage(
            vehicleStatus.capabilityStatus,
            accessStatus,
            vehicleStatus.lightsStatus,
            disabledReasons,
        )
        // A null image list is treated as empty. filterMainImages then falls back to a
        // placeholder.
        val images = vehicleImagesRepository.getSelectedVehicleCarImages().orEmpty()

        // With access status, the wanted view is Car34View in 3D mode and CarBirdView otherwise.
        // If no image has that position, filterMainImages is used. For example, bird view wanted
        // but only a Car34View image stored gives that Car34View image.
        val mainImages = if (accessStatus == null) {
            filterMainImages(images)
        } else {
            val positions = mutableListOf<CarImage.Position>()
            if (showThreeDImage) {
                positions.add(CarImage.Position.Car34View)
            } else {
                positions.add(CarImage.Position.CarBirdView)
            }
            images
                .filter { positions.contains(it.id) }
                .ifEmpty { filterMainImages(images) }
        }

        // Overlays need known door and window states and are only drawn on the bird view.
        val overlayImages = if (accessStatus == null || showThreeDImage) {
            emptyList<CarImage>()
        } else {
            val positions = mutableListOf<CarImage.Position>()
            // These are location names, not body parts. They are reused below to hide window
            // overlays behind open doors.
            val openDoors = accessStatus.doors.getOpen()

            // Closed doors are drawn as plain door images, open ones as overlays
            positions.addAll(accessStatus.doors.getClosed().mapNotNull {
                // Only the four side doors have closed-door images. A closed trunk, bonnet or any
                // other location maps to null and is skipped.
                when(it) {
                    AccessStatus.Location.FrontRight -> CarImage.Position.DoorRightFront
                    AccessStatus.Location.FrontLeft -> CarImage.Position.DoorLeftFront
                    AccessStatus.Location.BackRight -> CarImage.Position.DoorRightBack
                    AccessStatus.Location.BackLeft -> CarImage.Position.DoorLeftBack
                    else -> null
                }
            })
            positions.addAll(openDoors.mapNotNull {
                when(it) {
                    AccessStatus.Location.FrontRight -> CarImage.Position.DoorRightFrontOverlay
                    AccessStatus.Location.FrontLeft -> CarImage.Position.DoorLeftFrontOverlay
                    AccessStatus.Location.BackRight -> CarImage.Position.DoorRightBackOverlay
                    AccessStatus.Location.BackLeft -> CarImage.Position.DoorLeftBackOverlay
                    // Trunk and bonnet get an image only when open, as overlays.
                    AccessStatus.Location.Trunk -> CarImage.Position.TrunkOverlay
                    AccessStatus.Location.Bonnet -> CarImage.Position.BonnetOverlay
                    else -> null
                }
            })

            // Open windows are only shown where the door at the same location is closed
            val windowPositions = accessStatus.windows.getOpen()
                .filter { !openDoors.contains(it) }
                .mapNotNull {
                    // Open windows at open-door locations were already removed above. For example,
                    // front left door and window both open gives only DoorLeftFrontOverlay.
                    when(it) {
                        AccessStatus.Location.FrontRight -> CarImage.Position.WindowRightFrontOverlay
                        AccessStatus.Location.FrontLeft -> CarImage.Position.WindowLeftFrontOverlay
                        AccessStatus.Location.BackRight -> CarImage.Position.WindowRightBackOverlay
                        AccessStatus.Location.BackLeft -> CarImage.Position.WindowLeftBackOverlay
                        else -> null
                    }
                }

            // Sunroof and roof cover are looked up by name among all window entries, not only the
            // open ones.
            val sunRoof = accessStatus.windows.firstOrNull { it.name == AccessStatus.Location.SunRoof }
            val roofCover = accessStatus.windows.firstOrNull { it.name == AccessStatus.Location.RoofCover }
            // Shows a roof image if either part is present and not Unsupported. It uses the open
            // overlay if either part is open, whatever that part's support state. If both are
            // missing or unsupported, no roof image is shown.
            val sunroofPosition =
                if ((sunRoof != null && !sunRoof.isUnSupported()) || (roofCover != null && !roofCover.isUnSupported())) {
                    if ((sunRoof != null && sunRoof.isOpen()) || (roofCover != null && roofCover.isOpen())) {
                        CarImage.Position.SunroofOverlay
                    } else {
                        CarImage.Position.Sunroof
                    }
                } else {
                    null
                }

            // Result order is door images, then window images, then the roof image. Within each
            // group, images keep the repository's order, not the order of the positions list.
            images.filter { positions.contains(it.id) } +
                images.filter { windowPositions.contains(it.id) } +
                images.filter { sunroofPosition == it.id }
        }

        val lightsStatus = vehicleStatus.lightsStatus
        // Light images are drawn only on the bird view and only when a lights status exists.
        val lightImages = if (lightsStatus == null || showThreeDImage) {
            emptyList<CarImage>()
        } else {
            val positions = mutableListOf<CarImage.Position>()
            // Only Left and Right lights that are on have images. Any other location is skipped.
            positions.addAll(lightsStatus.lights.getOn().mapNotNull {
                when(it) {
                    LightsStatus.Location.Left -> CarImage.Position.LightLeft
                    LightsStatus.Location.Right -> CarImage.Position.LightRight
                    else -> null
                }
            })
            images.filter { positions.contains(it.id) }
        }

        val statusLabels = getStatusLabels(
            access = accessStatus,
            lights = vehicleStatus.lightsStatus,
            isThreeDImageShown = showThreeDImage,
        )

        return VehicleImageStatus(mainImages, overlayImages, lightImages, statusLabels)
    }

    /**
     * Returns null when the vehicle is locked, when both access and lights are null, or when the
     * 3D image is shown. A null isThreeDImageShown counts as not shown. The lock state comes from
     * first() on the repository's access flow, not from the access argument.
     */
    private suspend fun getStatusLabels(
        access: AccessStatus?,
        lights: LightsStatus?,
        isThreeDImageShown: Boolean?,
    ): List<Int>? {
        val isVehicleLocked = selectedVehicleRepository.accessStatusFlow.first()?.isLocked == true

        return if(isVehicleLocked || (lights == null && access == null) || isThreeDImageShown == true) {
            null
        } else {
            // Every non-null result starts with these two fixed labels. Door, window and light
            // labels are then appended in that order.
            val labels = mutableListOf(
                R.string.acc_vehicle_tab_label_unlocked_icon,
                R.string.acc_vehicle_tab_label_vehicle_open_image,
            )

            // Unlike the overlay images, door labels cover the trunk and bonnet. Roof parts and
            // Invalid give no door label.
            val openDoorLabels = access?.doors?.getOpen()?.mapNotNull {
                when(it) {
                    AccessStatus.Location.FrontLeft -> R.string.acc_vehicle_tab_value_left_front_door
                    AccessStatus.Location.FrontRight -> R.string.acc_vehicle_tab_value_right_front_door
                    AccessStatus.Location.BackLeft -> R.string.acc_vehicle_tab_value_left_rear_door
                    AccessStatus.Location.BackRight -> R.string.acc_vehicle_tab_value_right_rear_door
                    AccessStatus.Location.Trunk -> R.string.acc_vehicle_tab_value_boot
                    AccessStatus.Location.Bonnet -> R.string.acc_vehicle_tab_value_bonnet
                    AccessStatus.Location.RoofCover,
                    AccessStatus.Location.SunRoof,
                    AccessStatus.Location.Invalid -> null
                }
            }.orEmpty()
            labels.addAll(openDoorLabels)

            // Window labels are not filtered by open doors the way overlay images are. Both roof
            // parts map to the single sunroof label.
            val openWindowLabels = access?.windows?.getOpen()?.mapNotNull {
                when(it) {
                    AccessStatus.Location.FrontLeft -> R.string.acc_vehicle_tab_value_left_front_window
                    AccessStatus.Location.FrontRight -> R.string.acc_vehicle_tab_value_right_front_window
                    AccessStatus.Location.BackLeft -> R.string.acc_vehicle_tab_value_left_rear_window
                    AccessStatus.Location.BackRight -> R.string.acc_vehicle_tab_value_right_rear_window
                    AccessStatus.Location.Trunk,
                    AccessStatus.Location.Bonnet,
                    AccessStatus.Location.Invalid -> null
                    AccessStatus.Location.RoofCover, AccessStatus.Location.SunRoof -> R.string.acc_vehicle_tab_value_sunroof
                }
            }.orEmpty()
            labels.addAll(openWindowLabels)

            // Each lit side adds a front and a rear label, flattened into one list. For example,
            // Left and Right on adds four labels.
            val enabledLightLabels = lights?.lights?.getOn()?.mapNotNull {
                when(it) {
                    LightsStatus.Location.Left -> listOf(
                        R.string.acc_vehicle_tab_value_left_front_light,
                        R.string.acc_vehicle_tab_value_left_rear_light,
                    )
                    LightsStatus.Location.Right -> listOf(
                        R.string.acc_vehicle_tab_value_right_front_light,
                        R.string.acc_vehicle_tab_value_right_rear_light,
                    )
                    LightsStatus.Location.Unknown -> null
                }
            }?.flatten().orEmpty()
            labels.addAll(enabledLightLabels)

            labels
        }
    }

    companion object {
        /**
         * Returns all Car34View images. If there are none, it returns a single placeholder
         * CarImage whose position is Car34View, so the main image list is never empty.
         */
        private fun filterMainImages(images: List<CarImage>): List<CarImage> {
            return images
                .filter { it.id == CarImage.Position.Car34View }
                .takeIf { it.isNotEmpty() }
                ?: listOf(
                    CarImage("", CarImage.Position.Car34View, "")
                )
        }
    }
}

/**
 * The first matching case wins, and every listed case returns true. Checking accessStatus for null
 * first lets the last case call it as non-null. If lights are unknown, closed doors and windows
 * alone do not give true, because the null comparison fails.
 */
fun shouldShow3DImage(
    capabilityStatus: CapabilityStatus?,
    accessStatus: AccessStatus?,
    lightsStatus: LightsStatus?,
    allDisabledReasons: List<CapabilityServiceStatus>,
): Boolean {
    // With no State capability, the five capability checks are all false. The result then depends
    // only on access, offline mode and the doors, windows and lights check.
    val stateCapability = capabilityStatus?.getCapabilityById(Capability.State)
    return when {
        accessStatus == null -> true
        allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode) -> true
        stateCapability?.isDisabledFromVehicle() == true -> true
        stateCapability?.isDisabled() == true -> true
        stateCapability?.isLimitedFeature() == true -> true
        stateCapability?.hasInsufficientRights() == true -> true
        stateCapability?.hasInsufficientUserRole() == true -> true
        accessStatus.areDoorsAndWindowsClosed() && lightsStatus?.areLightsOff() == true -> true
        else -> false
    }
}

// Names of the body parts that are not reported as open
private fun List<AccessStatus.BodyPart>.getClosed() =
    filter { !it.statusList.contains(AccessStatus.Status.Open) }.map { it.name }

// Names of the lights that are switched on
private fun List<LightsStatus.Light>.getOn() =
    filter { it.status == LightsStatus.Status.On }.map { it.name }

// Names of the body parts that are reported as open
private fun List<AccessStatus.BodyPart>.getOpen() =
    filter { it.statusList.contains(AccessStatus.Status.Open) }.map { it.name }

/**
 * A part counts as open when Open is anywhere in its status list, whatever else the list holds.
 */
private fun AccessStatus.BodyPart.isOpen() = statusList.contains(AccessStatus.Status.Open)

/**
 * Used only for the sunroof and roof cover, to decide whether a roof image is drawn at all.
 */
private fun AccessStatus.BodyPart.isUnSupported() = statusList.contains(AccessStatus.Status.Unsupported)
