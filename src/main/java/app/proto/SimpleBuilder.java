/*
 * Builds SimpleMessage values, starting from SimpleMessage's default instance; clone and
 * getDefaultInstanceForType just forward to members inherited from z_2.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class SimpleBuilder
    extends z_2
    implements y0_2 {
  public SimpleBuilder() {
    super(SimpleMessage.getDefaultInstance());
  }

  @Override
  public final Object clone() {
    return c_4();
  }

  @Override
  public final c0_2 getDefaultInstanceForType() {
    return a;
  }

}
