/*
 * Keeps the onboarding back stack as a doubly linked chain of Step nodes, with tail as the current
 * step. forward either appends a step, pops the tail when the step before it is asked for again,
 * or restarts the chain for steps that forbid going back. backwards drops the tail. Both return a
 * new history object that points at the same nodes, so the old and new instances share them.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

class OnboardingNavHistory {
    var head: Step? = null
        private set
    var tail: Step? = null
        private set

    /**
     * An empty chain goes through the three-argument add so the node becomes both head and tail;
     * otherwise the node is linked after the tail.
     */
    private fun add(step: OnboardingStep) {
        when (this.tail) {
            null -> this.add(step, null, this.head)
            else -> {
                // Append after the current tail
                val newStep = Step(step, this.tail, null)
                this.tail!!.next = newStep
                this.tail = newStep
            }
        }
    }

    /**
     * Puts a node in front of head; tail is set only when the chain was empty.
     */
    private fun add(step: OnboardingStep, tail: Step?, head: Step?) {
        val newStep = Step(step, tail, head)

        head?.previous = newStep
        this.head = newStep
        if (this.tail == null) {
            this.tail = newStep
        }
    }

    fun backwards(): OnboardingNavHistory {
        if (this.tail != null) {
            this.tail?.value
            // Removing the last node leaves tail null, so head is cleared too and the chain ends
            // up empty.
            this.tail = this.tail?.previous

            if (this.tail != null) {
                this.tail?.next = null
            } else {
                this.head = null
            }
        }
        val history = OnboardingNavHistory()
        history.head = this.head
        history.tail = this.tail

        return history
    }

    fun forward(nextStep: OnboardingStep): OnboardingNavHistory {
        if (nextStep.allowBack.not()) {
            // A step without back navigation starts a fresh history
            this.head = Step(nextStep, null, null)
            this.tail = this.head

            val history = OnboardingNavHistory()
            history.head = this.head
            history.tail = this.tail

            return history
        } else {
            // Moving to the step right before the tail is treated as going back
            if (this.tail?.previous != null && this.tail?.previous?.value == nextStep) {
                if (this.tail != null) {
                    this.tail?.value
                    this.tail = this.tail?.previous

                    if (this.tail != null) {
                        this.tail?.next = null
                    } else {
                        this.head = null
                    }
                }
            } else {
                add(nextStep)
            }

            val history = OnboardingNavHistory()
            history.head = this.head
            history.tail = this.tail
            return history
        }
    }
}
