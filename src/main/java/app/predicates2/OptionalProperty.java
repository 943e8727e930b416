/*
 * Pairs an accessor with the default value to use for it, and shares one companion object created
 * once when the class loads.
 */
package app.predicates2;

import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.OptionalFormatStructure$PropertyWithDefault$Companion;

public final class OptionalProperty {
	public static final OptionalFormatStructure$PropertyWithDefault$Companion Companion;
	public final Accessor accessor;
	public final Object defaultValue;


	static {
		Companion = new OptionalFormatStructure$PropertyWithDefault$Companion(null);
	}


	/**
	 * Stores both arguments as given, with no null check made here.
	 */
	public OptionalProperty(final Accessor accessor, final Object defaultValue) {
		this.accessor = accessor;
		this.defaultValue = defaultValue;
	}

}
