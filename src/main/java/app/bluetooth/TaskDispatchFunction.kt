/*
 * Packs several unrelated deferred actions into one function object selected by an integer mode.
 * Mode 0 runs a timer tick that removes a BluetoothClient once its delegate agrees. Mode 1
 * constructs kotlin-reflect's type-parameter type constructor, and mode 2 calls a no-argument
 * function and then a String function. Any other mode finds the Java generic supertype that
 * matches a Kotlin supertype. The three untyped slots are cast per mode, so each caller must fill
 * them in the layout its mode reads.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bluetooth

import app.builtins.ClientRemovalLogLambda
import app.builtins.ClientWarningLambda
import java.lang.reflect.Type
import java.time.Instant
import java.util.TimerTask
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.toJavaClass
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

class TaskDispatchFunction(
    val first: Any?,
    val second: Any?,
    val type: Int,
    val third: Any?,
) : () -> Any {

    /**
     * Places the storage manager in first, the loop checker in second and the descriptor in third,
     * which are the slots mode 1 reads.
     */
    constructor(
        descriptor: AbstractTypeParameterDescriptor,
        storageManager: StorageManager,
        supertypeLoopChecker: SupertypeLoopChecker,
    ) : this(storageManager, supertypeLoopChecker, 1, descriptor)

    override fun invoke(): Any =
        when (type) {
            // Periodic check whether the client should be removed after its advertisement stopped
            0 -> {
                val task = second as TimerTask
                val client = first as BluetoothClient
                val delegate = client.delegate
                // Without a delegate the removal check can never succeed, so a warning is logged
                // and the timer stops.
                if (delegate == null) {
                    task.logWarn("GenX", null, ClientWarningLambda(client, 12))
                    task.cancel()
                } else if (delegate.shouldClientBeRemovedAfterAdvertisementStopped()) {
                    LCCLog.log(
                        LogMessage(
                            "GenX",
                            LogLevel.Verbose,
                            ClientRemovalLogLambda(client, third as Instant, 11),
                            null,
                            task.correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name
                        )
                    )
                    client.clientManager.deviceShouldBeRemovedAfterAdvertisementStopped(client)
                    task.cancel()
                }
                // Returns Unit so that every branch fits the Any return type.
                Unit
            }
            // kotlin-reflect's lazy type constructor of a type parameter descriptor (its inner
            // TypeParameterTypeConstructor, obfuscated f_2), built by reflection.
            1 -> Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor\$TypeParameterTypeConstructor")
                .getDeclaredConstructor(
                    AbstractTypeParameterDescriptor::class.java,
                    StorageManager::class.java,
                    SupertypeLoopChecker::class.java,
                )
                .apply { isAccessible = true }
                .newInstance(
                    third as AbstractTypeParameterDescriptor,
                    first as StorageManager,
                    second as SupertypeLoopChecker
                )
            // Runs the no-argument function first and then passes third to the second function,
            // returning neither result.
            2 -> {
                (first as () -> Any?).invoke()
                (second as (String) -> Any?).invoke(third as String)
                Unit
            }
            // Resolves the Java reflection type of a Kotlin supertype
            else -> {
                val supertype = first as KotlinType
                val data = second as KClassImpl<*>.Data
                val kClass = third as KClassImpl<*>
                val declarationDescriptor = supertype.constructor.declarationDescriptor
                // Any declaration that is not a ClassDescriptor, including null, is rejected
                // before a Java class is looked up.
                if (declarationDescriptor !is ClassDescriptor) {
                    throw KotlinReflectionInternalError("Supertype not a class: $declarationDescriptor")
                }
                val superClass = declarationDescriptor.toJavaClass()
                    ?: throw KotlinReflectionInternalError("Unsupported superclass of $data: $declarationDescriptor")
                val genericSuperclass: Type
                // If the Java superclass matches, its generic form is used, keeping its type
                // arguments. Otherwise the supertype must be one of the directly implemented
                // interfaces.
                if (kClass.jClass.superclass == superClass) {
                    genericSuperclass = kClass.jClass.genericSuperclass!!
                } else {
                    val interfaces = kClass.jClass.interfaces
                    // getInterfaces and getGenericInterfaces list interfaces in the same declared
                    // order, so the index selects the generic form of the same interface. For
                    // example, superClass at position 1 reads genericInterfaces[1].
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw KotlinReflectionInternalError(
                            "No superclass of $data in Java reflection for $declarationDescriptor"
                        )
                    }
                    genericSuperclass = kClass.jClass.genericInterfaces[index]!!
                }
                genericSuperclass
            }
        }
}
