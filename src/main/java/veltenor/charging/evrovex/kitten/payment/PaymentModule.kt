package veltenor.charging.evrovex.kitten.payment

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import app.dispatch9.BranchLambda

/**
 * Registers the payment BFF bridge (the merged app/dispatch9/BranchLambda 16).
 */
fun paymentModule(): Module = module { BranchLambda(16).invoke(this) }
