package signature.filters

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.getPropertyIfAccessor

/**
 * Filters over builtin member descriptors; VALUE_PARAMETER_TYPE instead maps a value parameter to its type.
 */
enum class BuiltinSignaturePredicate(private val predicate: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * True when the member's computed JVM signature is in the erased value parameter set.
     */
    ERASED_SIGNATURE_FILTER(predicate = { descriptor ->
        (descriptor as CallableMemberDescriptor).computeJvmSignature() in
            SpecialGenericSignatures.ERASED_VALUE_PARAMETERS_SIGNATURES
    }),
    /**
     * Non-function members such as properties yield false before any JVM signature is computed.
     */
    ERASED_FUNCTION_SIGNATURE_FILTER(predicate = { descriptor ->
            val member = descriptor as CallableMemberDescriptor
            member is FunctionDescriptor &&
                member.computeJvmSignature() in SpecialGenericSignatures.ERASED_VALUE_PARAMETERS_SIGNATURES
        }),
    SPECIAL_PROPERTY_FILTER(predicate = {
        ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName(it as CallableMemberDescriptor)
    }),
    /**
     * Returns the parameter's type, not a Boolean, so this entry cannot serve as a filter.
     */
    VALUE_PARAMETER_TYPE(predicate = { (it as ValueParameterDescriptor).type }),
    /**
     * Accessors are resolved to their property first, so a getter of a special property also
     * matches.
     */
    ACCESSOR_PROPERTY_FILTER(predicate = {
        ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName(
            (it as CallableMemberDescriptor).getPropertyIfAccessor(),
        )
    }),
    DIFFERENT_JVM_NAME_FILTER(predicate = {
        BuiltinMethodsWithDifferentJvmName.isBuiltinFunctionWithDifferentNameInJvm(it as SimpleFunctionDescriptor)
    }),
    /**
     * The isBuiltIn check short-circuits, so signature info is looked up only for builtin members.
     */
    SPECIAL_BUILTIN_FILTER(predicate = {
        KotlinBuiltIns.isBuiltIn(it as CallableMemberDescriptor) &&
            BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(it) != null
    }),
    ;

    /**
     * Any argument of the wrong descriptor type fails inside the lambda with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return predicate(p1)
    }
}
