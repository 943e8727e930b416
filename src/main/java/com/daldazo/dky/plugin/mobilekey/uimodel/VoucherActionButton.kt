package com.daldazo.dky.plugin.mobilekey.uimodel

/**
 * The action buttons of the voucher details screen: create a key for oneself, send an invitation,
 * or only invite (when this phone cannot hold a key).
 */
sealed class VoucherActionButton {
    object CreatePermission : VoucherActionButton()
    object SendInvitation : VoucherActionButton()
    object CanInviteOnly : VoucherActionButton()
}
