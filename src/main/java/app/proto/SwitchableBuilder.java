/*
 * Builds one of six message types, chosen by an integer variant fixed at construction.
 * Constructors that take marker arguments use only the argument's static type to pick a variant
 * and ignore its value. The variant decides which default instance seeds the inherited builder
 * state, while buildPartial and clone make the same inherited call in every case.
 */
package app.proto;

import app.callback.DeviceFeatures;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class SwitchableBuilder
    extends z_2
    implements y0_2 {
  /**
   * Public and mutable, but changing it after construction leaves the default instance already
   * handed to the superclass unchanged.
   */
  public int variant;

  public SwitchableBuilder() {
    this(0);
  }

  public SwitchableBuilder(int variant) {
    // The default instance is computed by a static helper because the superclass constructor runs
    // before the field assignment below.
    super(defaultInstanceFor(variant));
    this.variant = variant;
  }

  public SwitchableBuilder(DeviceFeatures builder) {
    this(2);
  }

  public SwitchableBuilder(ProtoMarker marker) {
    this(4);
  }

  public SwitchableBuilder(TagMarker marker) {
    this(3);
  }

  public SwitchableBuilder(VariantMarker marker) {
    this(5);
  }

  /**
   * Overload resolution prefers the more specific marker constructors, so only other argument
   * types, such as a String, reach this one and get variant 1.
   */
  public SwitchableBuilder(Object obj) {
    this(1);
  }

  /** Picks the default instance of the message type built in the given variant. */
  private static c0_2 defaultInstanceFor(int variant) {
    // Variant 0 and any value outside 1 to 5, such as -1 or 6, fall to the default and yield
    // UnmarkedMessage.
    switch (variant) {
      case 1:
        return ObjectMarkedMessage.getDefaultInstance();
      case 2:
        return FeaturesMarkedMessage.getDefaultInstance();
      case 3:
        return TagMarkedMessage.getDefaultInstance();
      case 4:
        return ProtoMarkedMessage.getDefaultInstance();
      case 5:
        return VariantMarkedMessage.getDefaultInstance();
      default:
        return UnmarkedMessage.getDefaultInstance();
    }
  }

  @Override
  public final c0_2 buildPartial() {
    switch (variant) {
      case 0:
        return b();
      case 1:
        return b();
      case 2:
        return b();
      case 3:
        return b();
      case 4:
        return b();
      default:
        return b();
    }
  }

  @Override
  public final Object clone() {
    switch (variant) {
      case 0:
        return c_4();
      case 1:
        return c_4();
      case 2:
        return c_4();
      case 3:
        return c_4();
      case 4:
        return c_4();
      default:
        return c_4();
    }
  }

  @Override
  public final c0_2 getDefaultInstanceForType() {
    return a;
  }
}
