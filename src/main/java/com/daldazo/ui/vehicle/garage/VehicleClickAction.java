/*
 * Wraps a click callback together with one vehicle as a no-argument function, so invoke calls
 * onClick with that vehicle and returns Unit.
 */
package com.daldazo.ui.vehicle.garage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VehicleClickAction implements Function0 {
  public final Function1 onClick;

  public final GarageItem.Vehicle vehicle;

  public VehicleClickAction(Function1 onClick, GarageItem.Vehicle vehicle) {
    this.onClick = onClick;
    this.vehicle = vehicle;
  }

  @Override
  public final Object invoke() {
    onClick.invoke(vehicle);
    return Unit.INSTANCE;
  }
}
