package com.daldazo.lib.ui.capabilitystatusalert;

/**
 * 
 * {@code R} Resource identifiers of this module.
 *
 */
public final class R {
}
