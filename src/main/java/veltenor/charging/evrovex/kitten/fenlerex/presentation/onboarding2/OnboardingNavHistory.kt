/*
 * Keeps the onboarding back stack as a doubly linked list of Step nodes from head to tail. forward
 * and backwards mutate the nodes and this instance, then return a new instance holding the same
 * head and tail.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

class OnboardingNavHistory private constructor(
    head: Step?,
    tail: Step?,
) {
    constructor() : this(head = null, tail = null)

    var head: Step? = head
        private set

    var tail: Step? = tail
        private set

    fun forward(nextStep: OnboardingStep): OnboardingNavHistory {
        when {
            !nextStep.allowBack -> {
                // A step without back navigation starts a fresh history
                head = Step(nextStep)
                tail = head
            }

            // Example: with Selection, PairingOptions, Pairing in the list,
            // forward(PairingOptions) matches the tail's previous value, so Pairing is removed
            // rather than PairingOptions appended.
            tail?.previous?.value != nextStep -> append(nextStep)

            // Going forward to the previous step is treated as going back
            else -> backwards()
        }
        return OnboardingNavHistory(head, tail)
    }

    private fun append(step: OnboardingStep) {
        val last = tail
        if (last == null) {
            val item = Step(
                value = step,
                next = head,
            )
            head?.previous = item
            head = item
            if (tail == null) tail = item
        } else {
            val item = Step(
                value = step,
                previous = last,
            )
            last.next = item
            tail = item
        }
    }

    fun backwards(): OnboardingNavHistory {
        tail?.let { last ->
            val previous = last.previous
            tail = previous
            // Removing the only node empties the list; otherwise the new tail is unlinked from the
            // removed node. An empty history is left unchanged.
            if (previous == null) {
                head = null
            } else {
                previous.next = null
            }
        }
        return OnboardingNavHistory(head, tail)
    }
}
