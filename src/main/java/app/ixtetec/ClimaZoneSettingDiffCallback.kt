/*
 * Lets DiffUtil pair old and new setting items by their id, then rebind a paired item only when
 * equals reports that its content changed.
 */
package app.ixtetec

import androidx.recyclerview.widget.DiffUtil
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem

object ClimaZoneSettingDiffCallback : DiffUtil.ItemCallback<ClimaZoneSettingItem>() {
    override fun areItemsTheSame(oldItem: ClimaZoneSettingItem, newItem: ClimaZoneSettingItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ClimaZoneSettingItem, newItem: ClimaZoneSettingItem) = oldItem == newItem
}
