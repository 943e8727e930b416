/*
 * Marks something that can be refreshed by a suspending call whose Result reports success or
 * failure.
 */
package technology.cariad.uvi.feature

import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface Refreshable {
    public suspend fun refresh(): Result<Unit>
}
