/*
 * Builds one of five view models chosen by an integer id, passing each the same repository; the
 * CreationExtras argument is ignored.
 */
package app.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewModel
import technology.cariad.cat.carkeykitui.entry.EntryViewModel
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyViewModel
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel

class ViewModelFactory2(
    val arg: VehicleKeyRepository,
    val id: Int
) : (CreationExtras) -> ViewModel {
    /**
     * Ids 0 to 3 map to EntryInit, Entry, SetupKey and PairedKey; any other id, negative or above
     * 3, yields ServiceCardViewModel.
     */
    override fun invoke(extras: CreationExtras): ViewModel = when(id)
    {
        0 -> EntryInitViewModel(arg)
        1 -> EntryViewModel(arg)
        2 -> SetupKeyViewModel(arg)
        3 -> PairedKeyViewModel(arg)
        else -> ServiceCardViewModel(arg)
    }

}
