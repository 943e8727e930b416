/*
 * Singleton Firebase ObjectEncoder for zzhb values, with the same "logEventKey", "eventCount" and
 * "inferenceDurationStats" tags 1 to 3 as InferenceStatsEncoder, only taking another input type.
 */
package app.collect.views;

import encoding.FieldTags;

import com.google.android.gms.internal.mlkit_vision_barcode.zzhb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEventEncoder implements ObjectEncoder {

  public static final InferenceStatsEventEncoder INSTANCE = new InferenceStatsEventEncoder();

  static {
    FieldTags.withTag(3,
        FieldTags.withTagThen(2, FieldTags.withTagThen(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
            "inferenceDurationStats"));
  }

  @Override
  public void encode(Object o, Object o2) {
    // The casts run before the throw, so an argument of another type ends in a ClassCastException.
    zzhb zzhb = (zzhb) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    // Always throws a NullPointerException.
    throw null;
  }
}
