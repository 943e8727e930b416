/*
 * Supplies the edges for a DFS walk over callable members: each node's neighbors are the
 * descriptors that its original declaration overrides.
 */
package app.builtins2;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class OverriddenDescriptorNeighbors implements DFS.Neighbors {
	public static final OverriddenDescriptorNeighbors INSTANCE = new OverriddenDescriptorNeighbors();

	@Override
	public Iterable getNeighbors(Object current) {
		return ((CallableMemberDescriptor) current).getOriginal().getOverriddenDescriptors();
	}
}
