package com.daldazo.ui.onboarding

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.entrypoint.databinding.ItemOnboardingStepBinding

/**
 * The onboarding pager's pages, one a step in the list's order: the step's illustration, headline
 * and text (OnboardingFragment and RenamingOnboardingFragment hand it their steps).
 */
internal fun createAdapter(steps: List<OnboardingStepItem>): ListAdapter<OnboardingStepItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter<OnboardingStepItem> {
        viewType<OnboardingStepItem, ItemOnboardingStepBinding>(
            onBind = { step, binding ->
                binding.image.setImageResource(step.image)
                binding.textPrimary.setText(step.primaryText)
                binding.textSecondary.setText(step.secondaryText)
            },
        )
    }.apply { submitList(steps) }
