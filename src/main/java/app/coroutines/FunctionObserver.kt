/*
 * Adapts many unrelated function types to a single LiveData Observer. Each constructor stores the
 * function and fixes kind to one value from 0 to 27. onChanged and getFunctionDelegate then switch
 * on kind to cast the function back to that type, so kind and the stored function's real type must
 * always agree. Equality and hashing both go through getFunctionDelegate. Two observers wrapping
 * equal functions therefore compare equal, whichever wrapper instance or paired kind holds them.
 */
package app.coroutines

import androidx.lifecycle.Observer
import androidx.lifecycle.h_2
import app.auth.coroutines.DispatchLambda
import app.clima.actions.ClimatisationSettingsUpdater
import app.callbacks2.ViewActionHandler
import app.callbacks7.CaseDispatchLambda
import app.compose.lambdas.LambdaDispatcher2
import app.compose.lambdas.SubscriptionCallback
import app.di2.KoinModuleLambda
import app.dispatch10.CallbackDispatcher
import app.dispatch6.SwitchFunction
import app.dispatch6.SwitchingFunction1
import app.talnero.MultiCaseLambda
import app.pdfdownload.LambdaDispatcher
import app.ui.handlers.MultiActionFunction
import charging.seasons.SwitchLambda
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlin.jvm.internal.FunctionAdapter
import mapsearch.SearchEventHandler

// Observer that forwards each value to the wrapped function; kind tells which function type it holds.
internal class FunctionObserver : Observer<Any?>, FunctionAdapter {

    /**
     * Set once in the constructor and read by both switches to pick the cast. Kinds 0 to 26 have
     * their own branches, and 27 reaches the else branch. A kind that did not match the function's
     * type would throw ClassCastException on the first onChanged or equality check.
     */
    @JvmField
    val kind: Int

    /**
     * Typed as Function1<*, *> so one field can hold every accepted type; only kind recovers the
     * concrete type.
     */
    @JvmField
    val function: Function1<*, *>

    /**
     * Kind 1: each value goes unchanged to the DispatchFunction.
     */
    constructor(function: DispatchFunction) {
        kind = 1
        this.function = function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter and compares the delegates with their
     * own equals. Kind is not compared, so an observer built with a marker overload equals one
     * built without it when both wrap the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Pairs such as 3 and 4, or 17, 20 and 21, cast to the same type, so the same function yields
     * the same delegate in every kind of the group.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> function as ListSubmitFunction<*>
            1 -> function as DispatchFunction
            2 -> function as h_2
            3 -> function as LambdaDispatcher2
            4 -> function as LambdaDispatcher2
            5 -> function as SearchEventHandler
            6 -> function as CallbackDispatcher
            7 -> function as KoinModuleLambda
            8 -> function as LambdaDispatcher
            9 -> function as ClimatisationSettingsUpdater
            10 -> function as ViewActionHandler
            11 -> function as ViewActionHandler
            12 -> function as DispatchLambda
            13 -> function as DispatchLambda
            14 -> function as SwitchLambda
            15 -> function as SwitchingFunction1
            16 -> function as SwitchingFunction1
            17 -> function as MultiCaseLambda
            18 -> function as SwitchFunction
            19 -> function as SubscriptionCallback
            20 -> function as MultiCaseLambda
            21 -> function as MultiCaseLambda
            22 -> function as CaseDispatchLambda
            23 -> function as CaseDispatchLambda
            24 -> function as app.navigation8.DispatchLambda
            25 -> function as app.callbacks8.CallbackDispatcher
            26 -> function as app.navigation8.DispatchLambda
            else -> function as MultiActionFunction
        }
    }

    /**
     * Hashes the delegate rather than this wrapper, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every kind except 7 forwards the value with no cast of its own. Each marker kind makes
     * exactly the call of its base kind; for example, kinds 10 and 11 both end in
     * ViewActionHandler.invoke(value).
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ListSubmitFunction<*>).invoke(value)
            1 -> (function as DispatchFunction).invoke(value)
            2 -> (function as h_2).invoke(value)
            3 -> (function as LambdaDispatcher2).invoke(value)
            4 -> (function as LambdaDispatcher2).invoke(value)
            5 -> (function as SearchEventHandler).invoke(value)
            6 -> (function as CallbackDispatcher).invoke(value)
            // Checks the value's type, then invokes the function with it.
            7 -> (function as KoinModuleLambda).invoke(value as CapabilityStatus?)
            8 -> (function as LambdaDispatcher).invoke(value)
            9 -> (function as ClimatisationSettingsUpdater).invoke(value)
            10 -> (function as ViewActionHandler).invoke(value)
            11 -> (function as ViewActionHandler).invoke(value)
            12 -> (function as DispatchLambda).invoke(value)
            13 -> (function as DispatchLambda).invoke(value)
            14 -> (function as SwitchLambda).invoke(value)
            15 -> (function as SwitchingFunction1).invoke(value)
            16 -> (function as SwitchingFunction1).invoke(value)
            17 -> (function as MultiCaseLambda).invoke(value)
            18 -> (function as SwitchFunction).invoke(value)
            19 -> (function as SubscriptionCallback).invoke(value)
            20 -> (function as MultiCaseLambda).invoke(value)
            21 -> (function as MultiCaseLambda).invoke(value)
            22 -> (function as CaseDispatchLambda).invoke(value)
            23 -> (function as CaseDispatchLambda).invoke(value)
            24 -> (function as app.navigation8.DispatchLambda).invoke(value)
            25 -> (function as app.callbacks8.CallbackDispatcher).invoke(value)
            26 -> (function as app.navigation8.DispatchLambda).invoke(value)
            else -> (function as MultiActionFunction).invoke(value)
        }
    }

    /**
     * Kind 0: the ListSubmitFunction receives each value as is.
     */
    constructor(function: ListSubmitFunction<*>) {
        kind = 0
        this.function = function
    }

    constructor(function: LambdaDispatcher2) {
        kind = 3
        this.function = function
    }

    // The extra parameter only selects the overload.
    constructor(function: LambdaDispatcher2, marker: Byte) {
        kind = 4
        this.function = function
    }

    constructor(function: SubscriptionCallback) {
        kind = 19
        this.function = function
    }

    constructor(function: h_2) {
        kind = 2
        this.function = function
    }

    constructor(function: SearchEventHandler) {
        kind = 5
        this.function = function
    }

    constructor(function: CallbackDispatcher) {
        kind = 6
        this.function = function
    }

    /**
     * In kind 7 onChanged passes the value to the function as a CapabilityStatus.
     */
    constructor(function: KoinModuleLambda) {
        kind = 7
        this.function = function
    }

    constructor(function: LambdaDispatcher) {
        kind = 8
        this.function = function
    }

    constructor(function: ClimatisationSettingsUpdater) {
        kind = 9
        this.function = function
    }

    constructor(function: ViewActionHandler) {
        kind = 10
        this.function = function
    }

    /**
     * Kind 11 differs from kind 10 only in the stored number; both switches treat the two kinds
     * alike.
     */
    constructor(function: ViewActionHandler, marker: Byte) {
        kind = 11
        this.function = function
    }

    constructor(function: DispatchLambda) {
        kind = 12
        this.function = function
    }

    constructor(function: DispatchLambda, marker: Byte) {
        kind = 13
        this.function = function
    }

    constructor(function: SwitchLambda) {
        kind = 14
        this.function = function
    }

    constructor(function: SwitchingFunction1) {
        kind = 15
        this.function = function
    }

    constructor(function: SwitchingFunction1, marker: Byte) {
        kind = 16
        this.function = function
    }

    constructor(function: SwitchFunction) {
        kind = 18
        this.function = function
    }

    constructor(function: MultiCaseLambda) {
        kind = 17
        this.function = function
    }

    /**
     * Kinds 17, 20 and 21 all hold a MultiCaseLambda; the Byte and Char markers only keep the
     * three overloads apart.
     */
    constructor(function: MultiCaseLambda, marker: Byte) {
        kind = 20
        this.function = function
    }

    constructor(function: MultiCaseLambda, marker: Char) {
        kind = 21
        this.function = function
    }

    constructor(function: CaseDispatchLambda) {
        kind = 22
        this.function = function
    }

    constructor(function: CaseDispatchLambda, marker: Byte) {
        kind = 23
        this.function = function
    }

    constructor(function: app.callbacks8.CallbackDispatcher) {
        kind = 25
        this.function = function
    }

    constructor(function: app.navigation8.DispatchLambda) {
        kind = 24
        this.function = function
    }

    constructor(function: app.navigation8.DispatchLambda, marker: Byte) {
        kind = 26
        this.function = function
    }

    /**
     * Kind 27 has no numbered branch, so both switches reach it through else.
     */
    constructor(function: MultiActionFunction) {
        kind = 27
        this.function = function
    }
}
