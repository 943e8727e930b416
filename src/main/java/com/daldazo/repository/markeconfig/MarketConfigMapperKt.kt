/*
 * Lists the service names that the mapper treats as Service.WeCharge.
 */
package com.daldazo.repository.markeconfig

val WE_CHARGE_SERVICES = listOf(
    "WE_CHARGE",
    "WE_CHARGE_NO_PUBLIC_CHARGING",
    "SERVICE_WE_CHARGE",
    "SERVICE_WE_CHARGE_NO_PUBLIC_CHARGING"
)
