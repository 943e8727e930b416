// Stand-in for an internal of the car-key service's client library (the service's internal IPC and
// markers, served by no registry; on a device without the car-key service the calls answer
// unavailable): the marker annotation that the library puts on its public API types and members.
package com.google.android.gms.dck.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface zzch {
}
