/*
 * Zero-argument callback that forwards to the vehicle-info view model: id 0 calls
 * onDownloadPressed, and any other id calls onNotNowPressed. Either way it returns Unit.
 */
package ui.vehiclemod;

import com.daldazo.ui.bottomnav.vehiclemod.ModVehicleInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VehicleInfoAction implements Function0 {
   public final ModVehicleInfoViewModel $model;
   /**
    * Chooses the action; only 0 has its own case.
    */
   public final int $id;

   public VehicleInfoAction(ModVehicleInfoViewModel model, int id) {
      this.$id = id;
      this.$model = model;
   }

   @Override
   public final Object invoke() {
      switch(this.$id) {
      case 0:
         this.$model.onDownloadPressed();
         return Unit.INSTANCE;
      default:
         this.$model.onNotNowPressed();
         return Unit.INSTANCE;
      }
   }
}
