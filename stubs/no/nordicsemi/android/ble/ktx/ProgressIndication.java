// Stand-in for the progress indication type of Nordic's BLE Kotlin extensions (ble-ktx, served by
// no registry): only the type, which app/location/LocationSender forwards into its channel.
package no.nordicsemi.android.ble.ktx;

public final class ProgressIndication {
}
