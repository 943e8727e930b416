/*
 * Computes one of three values for a LazyJavaClassDescriptor on each invoke, chosen by kind. Kind
 * 0 looks up module annotations through the class id. Kind 1 resolves each declared Java type
 * parameter into a TypeParameterDescriptor and fails loudly when one does not resolve. Every other
 * kind delegates to computeConstructorTypeParameters.
 */
package reflect.lazy.descriptors;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Lazy values of a {@link LazyJavaClassDescriptor}, selected by {@code kind}:
 * 0 = annotations of the module owning the class, 1 = declared type parameters,
 * any other value = constructor type parameters.
 */
public final class LazyClassDescriptorValues
    implements Function0<Object>
{
    /**
     * 0 and 1 have their own branches; every other value falls to the default.
     */
    public final int kind;
    public final LazyJavaClassDescriptor descriptor;

    public LazyClassDescriptorValues(LazyJavaClassDescriptor descriptor, int kind)
    {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke()
    {
        switch (kind)
        {
            /* 0 — annotations of the owning module */
            case 0:
            {
                LazyJavaClassDescriptor.Companion companion = LazyJavaClassDescriptor.Companion;
                // A class without a ClassId gets null from kind 0 instead of a module lookup.
                ClassId classId = DescriptorUtilsKt.getClassId(descriptor);
                if (classId != null)
                {
                    // Looks up the annotations through j's components and their module resolver,
                    // keyed by the class id.
                    return descriptor.j.getComponents()
                            .getJavaModuleResolver()
                            .getAnnotationsForModuleOwnerOfClass(classId);
                }
                return null;
            }
            /* 1 — declared type parameters */
            case 1:
            {
                // The type parameters are taken from k, the same object the error message names.
                Iterable<JavaTypeParameter> iterable =
                        (Iterable) descriptor.k.getTypeParameters();
                // collectionSizeOrDefault uses the real size for a Collection and 10 for any other
                // Iterable, so the list starts with that capacity.
                ArrayList<TypeParameterDescriptor> list =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (JavaTypeParameter javaTypeParameter : iterable)
                {
                    TypeParameterDescriptor typeParameterDescriptor =
                            descriptor.m
                                      .getTypeParameterResolver()
                                      .resolveTypeParameter(javaTypeParameter);
                    // An unresolved parameter aborts the whole computation with AssertionError
                    // instead of leaving a gap in the list.
                    if (typeParameterDescriptor == null)
                    {
                        throw new AssertionError(
                                "Parameter " + javaTypeParameter
                                        + " surely belongs to class "
                                        + descriptor.k
                                        + ", so it must be resolved");
                    }
                    // Results keep the declaration order of k's type parameters.
                    list.add(typeParameterDescriptor);
                }
                return list;
            }
            /* other — constructor type parameters */
            default:
            {
                // Nothing from the Java structure is read here; the descriptor alone is passed on.
                return TypeParameterUtilsKt.computeConstructorTypeParameters(descriptor);
            }
        }
    }
}
