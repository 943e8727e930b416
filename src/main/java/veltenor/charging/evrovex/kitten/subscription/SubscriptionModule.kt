package veltenor.charging.evrovex.kitten.subscription

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import app.dispatch9.BranchLambda

/**
 * Registers the subscription BFF bridge (the merged app/dispatch9/BranchLambda 18).
 */
fun subscriptionModule(): Module = module { BranchLambda(18).invoke(this) }
