/*
 * Three singleton actions for a device check: start, finish, close after error.
 */
package com.daldazo.dky.plugin.mdm

sealed class DeviceCheckAction {

    object CloseDeviceCheckAfterError : DeviceCheckAction()

    object FinishDeviceCheck : DeviceCheckAction()

    object StartDeviceCheck : DeviceCheckAction()
}
