/*
 * Runs one of five computations on a LazyJavaScope each time invoke is called, selected by kind.
 * Kind 0 asks for descriptors of every kind with the all-names filter. Kinds 2, 3 and the default
 * pass the FUNCTIONS, VARIABLES or CLASSIFIERS kind filter with a null second argument. Kind 1
 * takes no arguments.
 */
package reflect.lazy.descriptors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Lazy computations of a {@link LazyJavaScope}, selected by {@code kind}.
 *
 * <h3>Kinds</h3>
 * <ul>
 *   <li>0 – {@code computeDescriptors}</li>
 *   <li>1 – {@code computeMemberIndex}</li>
 *   <li>2 – {@code computeFunctionNames}</li>
 *   <li>3 – {@code computePropertyNames}</li>
 *   <li>any other – {@code computeClassNames}</li>
 * </ul>
 */
public final class LazyScopeComputations
    implements Function0
{
    /**
     * Values 0 to 3 have explicit branches; any other value computes class names.
     */
    public final int kind;
    public final LazyJavaScope scope;

    public LazyScopeComputations(LazyJavaScope scope, int kind)
    {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke()
    {
        switch (kind)
        {
            /* 0 — all descriptors */
            case 0:
            {
                KProperty[] kPropertyArr = LazyJavaScope.l;
                // Uses the broadest filters available: DescriptorKindFilter.ALL and MemberScope's
                // ALL_NAME_FILTER.
                return scope.computeDescriptors(
                        DescriptorKindFilter.ALL,
                        MemberScope.Companion.getALL_NAME_FILTER());
            }
            /* 1 — memberIndex */
            case 1:
            {
                KProperty[] kPropertyArr2 = LazyJavaScope.l;
                // Each invoke calls computeMemberIndex again rather than returning a stored
                // result.
                return scope.computeMemberIndex();
            }
            /* 2 — computeFunctionNames */
            case 2:
            {
                KProperty[] kPropertyArr3 = LazyJavaScope.l;
                DescriptorKindFilter filter =
                        DescriptorKindFilter.FUNCTIONS;
                // Restricts the request to the FUNCTIONS kind, passing null as the second
                // argument.
                return scope.computeFunctionNames(filter, null);
            }
            /* 3 — computePropertyNames */
            case 3:
            {
                KProperty[] kPropertyArr4 = LazyJavaScope.l;
                DescriptorKindFilter kindFilter =
                        DescriptorKindFilter.VARIABLES;
                // Same call shape as kind 2, using VARIABLES and computePropertyNames.
                return scope.computePropertyNames(kindFilter, null);
            }
            /* other — computeClassNames */
            default:
            {
                KProperty[] kPropertyArr5 = LazyJavaScope.l;
                DescriptorKindFilter filter =
                        DescriptorKindFilter.CLASSIFIERS;
                // Reached by every kind outside 0 to 3, including negative values.
                return scope.computeClassNames(filter, null);
            }
        }
    }
}
