package technology.veltenor.cat.obrilio.model

/**
 * How a purchase option is paid: once for a term (runtime counts the term's units, null when the
 * shop sends none), or as a renewing subscription.
 */
sealed interface PurchaseType {
    data class OneTimePurchase(
        val term: Term,
        val runtime: Int?,
    ) : PurchaseType {
        enum class Term {
            Lifetime,
            Year,
            Month,
            Day,
            Trial,
        }
    }

    data class Subscription(
        val renewalPeriod: RenewalPeriod,
        val cancellationPolicy: CancellationPolicy,
    ) : PurchaseType {
        enum class RenewalPeriod {
            Monthly,
        }

        enum class CancellationPolicy {
            Monthly,
        }
    }
}
