/*
 * Builds the typed list adapter for environment rows and turns each reported identifier into an
 * EnvironmentItem for the caller.
 */
package com.daldazo.debugtools.environment

import androidx.recyclerview.widget.ListAdapter
import app.debugtools.environment.EnvironmentRowAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter

/**
 * currentEnvironment and closeDialog reach EnvironmentRowAdapter as given, but listener is wrapped
 * so each identifier becomes a new EnvironmentItem.
 */
fun createAdapter(
    currentEnvironment: EnvironmentIdentifier,
    closeDialog: () -> Unit,
    listener: (EnvironmentItem) -> Unit
): ListAdapter<EnvironmentItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter(
        configure = EnvironmentRowAdapter(
            currentEnvironment,
            closeDialog,
            { listener(EnvironmentItem(it)) }
        )
    )
