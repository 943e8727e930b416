/*
 * Wraps a zero-argument call on a bound receiver as a Kotlin function reference. An integer opcode
 * chooses both the member that invoke calls and the owner, name and JVM signature reported to
 * FunctionReferenceImpl. The two-argument constructor reads that metadata from the companion's
 * referenceFor table, so the table and the when in invoke must stay in step, opcode by opcode.
 * Most branches cast the receiver and call a member directly; opcodes 8 and 9 use reflection on
 * compose-foundation's SelectionManager.
 */
package app.reference2

import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.identitykit.IdKitToken
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument function reference; [opcode] selects which member of the receiver is called.
 */
class ViewModelFunctionRef : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Set once per instance and read on every invoke; together with the bound receiver it decides
     * the whole behaviour.
     */
    val opcode: Int

    /**
     * Takes the reference metadata explicitly and hands it to FunctionReferenceImpl, which uses
     * owner, name, signature and the bound receiver for the reference's equality and reflection.
     * The opcode is stored separately and is not checked against the metadata passed here.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        opcode: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.opcode = opcode
    }

    /**
     * Arity is 0 because the class is a Function0, and the metadata comes from referenceFor. For
     * example, opcode 13 gives owner ToolbarActivity, name onSupportNavigateUp and signature
     * onSupportNavigateUp()Z.
     */
    constructor(receiver: Any?, opcode: Int) : this(
        arity = 0,
        boundReceiver = receiver,
        owner = referenceFor(opcode).first.java,
        name = referenceFor(opcode).second,
        signature = referenceFor(opcode).third,
        flags = 0,
        opcode = opcode,
    )

    /**
     * Each branch casts the bound receiver to the type that branch needs, so a receiver of another
     * type throws ClassCastException. The member's result is returned as Any?, which is Unit for
     * members with no result.
     */
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> (receiver as UviViewModel).stopClima()
            1 -> (receiver as UviViewModel).refreshClima()
            2 -> (receiver as UviViewModel).onBackPressed()
            3 -> (receiver as com.daldazo.cat.alvetra.ui.CatAlveTraViewModel).onBackPressed()
            // Opcodes 4 and 6 share the IdKitToken receiver but call different members.
            4 -> (receiver as IdKitToken).getCurrentToken()
            5 -> (receiver as com.daldazo.identitykit.internal.token.GetTokenSyncUseCase).refreshToken()
            6 -> (receiver as IdKitToken).getTokenSync()
            7 -> (receiver as technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel).onEditButtonPressed()
            // SelectionManager is internal to compose-foundation, toolbarCopy private and selectAll
            // internal: both are reached by reflection under their JVM names.
            8 -> selectionManagerCall("toolbarCopy")
            // getDeclaredMethod matches JVM names, so the mangled name with its module suffix is
            // required; plain selectAll would not be found.
            9 -> selectionManagerCall("selectAll\$foundation_release")
            10 -> (receiver as OneTonCargoPreferredTimesViewModel).onUpPressed()
            11 -> (receiver as NotificationSettingsViewModel).onMyVwPressed()
            12 -> (receiver as NotificationSettingsViewModel).onHeaderCardPressed()
            13 -> (receiver as ToolbarActivity).onSupportNavigateUp()
            // Opcode 16 repeats the call of 14, 17 repeats 15 and 18 repeats 5, matching their
            // identical entries in referenceFor.
            14 -> (receiver as GetCurrentDeviceLocale).invoke()
            15 -> (receiver as com.daldazo.identitykit.IdentityKit).token()
            16 -> (receiver as GetCurrentDeviceLocale).invoke()
            17 -> (receiver as com.daldazo.identitykit.IdentityKit).token()
            18 -> (receiver as com.daldazo.identitykit.internal.token.GetTokenSyncUseCase).refreshToken()
            // The cast only checks the receiver's type; the value returned is the current
            // wall-clock time in milliseconds, not anything read from the holder.
            19 -> { (receiver as app.auth2.TokenStorageHolder); System.currentTimeMillis() }
            // The issued-at claim (the access token's; this version's id token carries none) is in
            // seconds and is scaled to milliseconds. Null if there is no current token.
            20 -> (receiver as app.auth2.TokenStorageHolder).getTokenIssuedAt()?.let { it * 1000 }
            21 -> (receiver as com.daldazo.identitykit.internal.token.GetTokenSyncUseCase).invoke()
            // Per referenceFor, opcodes 22 to 27 return a Flow that is handed back uncollected,
            // and 28 returns a List.
            22 -> (receiver as com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase).status()
            23 -> (receiver as com.daldazo.service.permission.PermissionService).permissions()
            24 -> (receiver as com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase).invoke()
            25 -> (receiver as com.daldazo.ui.vehicle.main.dt.ShowDepartureTimesForLowCostVehiclesUseCase).invoke()
            26 -> (receiver as com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase).invoke()
            27 -> (receiver as com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase).invoke()
            28 -> (receiver as com.daldazo.domain.vehicle.clima.GetAllTemperaturesUseCase).invoke()
            else -> (receiver as com.daldazo.domain.vehicle.charging.IsTemperatureForTimerModeEnabledUseCase).invoke()
        }
    }

    /**
     * Loads the class by name on every call, makes the declared no-argument method accessible and
     * invokes it on the receiver. A missing class or method, or a receiver that is not a
     * SelectionManager, ends in an exception. The method's result is dropped, so opcodes 8 and 9
     * yield Unit.
     */
    private fun selectionManagerCall(jvmName: String): Unit {
        val type = Class.forName("androidx.compose.foundation.text.selection.SelectionManager")
        type.getDeclaredMethod(jvmName).apply { isAccessible = true }.invoke(type.cast(receiver))
    }

    /**
     * Opcodes listed here must match the branches in invoke. Opcodes 0 to 29 each have their entry;
     * any other gets the stopClima metadata.
     */
    private companion object {
        /**
         * The two-argument constructor evaluates this three times, once per Triple component, so
         * opcodes 8 and 9 repeat the Class.forName lookup three times per instance.
         */
        @JvmStatic
        fun referenceFor(opcode: Int): Triple<kotlin.reflect.KClass<*>, String, String> {
            return when (opcode) {
                // Each entry holds the owner class, the Kotlin name and the JVM signature, which
                // is the name followed by its descriptor: ()V for no result, ()Z for Boolean as in
                // 13, and ()J for a primitive long as in 19.
                0 -> Triple(UviViewModel::class, "stopClima", "stopClima()V")

                1 -> Triple(UviViewModel::class, "refreshClima", "refreshClima()V")

                2 -> Triple(UviViewModel::class, "onBackPressed", "onBackPressed()V")

                3 -> Triple(com.daldazo.cat.alvetra.ui.CatAlveTraViewModel::class, "onBackPressed", "onBackPressed()V")

                4 -> Triple(IdKitToken::class, "getCurrentToken", "getCurrentToken()Lcom/daldazo/identitykit/data/AuthToken;")

                5 -> Triple(com.daldazo.identitykit.internal.token.GetTokenSyncUseCase::class, "refreshToken", "refreshToken()Lcom/daldazo/identitykit/data/AuthToken;")

                6 -> Triple(IdKitToken::class, "getTokenSync", "getTokenSync()Lcom/daldazo/identitykit/data/AuthToken;")

                // Internal members keep their plain name, but their signature carries the mangled
                // JVM name with its module suffix, as in 9 and 10 too.
                7 -> Triple(technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel::class, "onEditButtonPressed", "onEditButtonPressed\$ui_core_release()V")

                // SelectionManager is internal to compose-foundation, so its class is looked up by name.
                8 -> Triple(Class.forName("androidx.compose.foundation.text.selection.SelectionManager").kotlin, "toolbarCopy", "toolbarCopy()V")

                9 -> Triple(Class.forName("androidx.compose.foundation.text.selection.SelectionManager").kotlin, "selectAll", "selectAll\$foundation_release()V")

                10 -> Triple(com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel::class, "onUpPressed", "onUpPressed\$ui_vehicle_release()V")

                11 -> Triple(com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel::class, "onMyVwPressed", "onMyVwPressed()V")

                12 -> Triple(com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel::class, "onHeaderCardPressed", "onHeaderCardPressed()V")

                13 -> Triple(ToolbarActivity::class, "onSupportNavigateUp", "onSupportNavigateUp()Z")

                14 -> Triple(com.daldazo.domain.app.GetCurrentDeviceLocale::class, "invoke", "invoke()Ljava/util/Locale;")

                15 -> Triple(com.daldazo.identitykit.IdentityKit::class, "token", "token()Lcom/daldazo/identitykit/IdKitToken;")

                16 -> Triple(com.daldazo.domain.app.GetCurrentDeviceLocale::class, "invoke", "invoke()Ljava/util/Locale;")

                17 -> Triple(com.daldazo.identitykit.IdentityKit::class, "token", "token()Lcom/daldazo/identitykit/IdKitToken;")

                18 -> Triple(com.daldazo.identitykit.internal.token.GetTokenSyncUseCase::class, "refreshToken", "refreshToken()Lcom/daldazo/identitykit/data/AuthToken;")

                // Invoke reads the wall clock itself, so the member named is System's.
                19 -> Triple(System::class, "currentTimeMillis", "currentTimeMillis()J")

                // The descriptor returns java/lang/Long because the result is nullable, which
                // rules out a primitive long.
                20 -> Triple(app.auth2.TokenStorageHolder::class, "getTokenIssuedAt", "getTokenIssuedAt()Ljava/lang/Long;")

                21 -> Triple(com.daldazo.identitykit.internal.token.GetTokenSyncUseCase::class, "invoke", "invoke()Lcom/daldazo/identitykit/data/AuthToken;")

                22 -> Triple(com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase::class, "status", "status()Lkotlinx/coroutines/flow/Flow;")

                23 -> Triple(com.daldazo.service.permission.PermissionService::class, "permissions", "permissions()Lkotlinx/coroutines/flow/Flow;")

                24 -> Triple(com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase::class, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;")

                25 -> Triple(com.daldazo.ui.vehicle.main.dt.ShowDepartureTimesForLowCostVehiclesUseCase::class, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;")

                26 -> Triple(com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase::class, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;")

                27 -> Triple(com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase::class, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;")

                // The only descriptor here that returns java/util/List.
                28 -> Triple(com.daldazo.domain.vehicle.clima.GetAllTemperaturesUseCase::class, "invoke", "invoke()Ljava/util/List;")

                // Last listed opcode; invoke reaches its use case through the else branch rather
                // than a case for 29.
                29 -> Triple(com.daldazo.domain.vehicle.charging.IsTemperatureForTimerModeEnabledUseCase::class, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;")

                else -> Triple(UviViewModel::class, "stopClima", "stopClima()V")
            }
        }
    }
}
