/*
 * Keeps the suspended state of PoiDetailsIntentBuilderImpl.mapsFootpathIntent: a label, five slots
 * for locals and the latest result. Each resumption stores the result, marks the label and calls
 * mapsFootpathIntent again with null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.poidetails

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilderImpl

@Suppress("GetterSetterNames", "VariableNaming", "FunctionName", "PropertyName", "FunParameterPrefix", "ConstructorParameterNaming", "UnknownUnaryOp", "UnstableApiUsage", "MagicNumber")
class MapsFootpathContinuation(val builder: PoiDetailsIntentBuilderImpl,completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var label:Int = 0
    // Slots for locals of mapsFootpathIntent kept across suspension points
    var spilled0:Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null
    var spilled4: Any? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the step number in the low bits, so label 1 becomes
        // Int.MIN_VALUE or 1.
        this.label = this.label or Int.MIN_VALUE
        return builder.mapsFootpathIntent(null, null, this)
    }
}
