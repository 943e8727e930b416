/*
 * Singleton Firebase ObjectEncoder for zzgb values; loading the class passes "logEventKey",
 * "eventCount" and "inferenceDurationStats" with tags 1, 2 and 3 through nested FieldTags calls.
 */
package app.collect.views;

import encoding.FieldTags;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {

  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  static {
    FieldTags.withTag(3,
        FieldTags.withTagThen(2, FieldTags.withTagThen(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
            "inferenceDurationStats"));
  }

  @Override
  public void encode(Object o, Object o2) {
    // The casts run before the throw, so an argument of another type ends in a ClassCastException.
    zzgb zzgb = (zzgb) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    // Always throws a NullPointerException.
    throw null;
  }
}
