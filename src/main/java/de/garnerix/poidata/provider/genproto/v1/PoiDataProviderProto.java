/*
 * Registers protobuf extensions for this schema; there are none, so it adds nothing.
 */
package de.garnerix.poidata.provider.genproto.v1;

public final class PoiDataProviderProto {
  private PoiDataProviderProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
