/*
 * Builds messages of the shaded protobuf Empty type: the lite builder starts from Empty's default
 * instance, and both overrides forward to the superclass.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.Empty;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public EmptyMessageBuilder() {
    super(Empty.getDefaultInstance());
  }

  @Override
  public final GeneratedMessageLite.Builder clone() {
    return super.clone();
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    // The cast narrows the inherited result so that this override can declare GeneratedMessageLite
    // as its return type.
    return (GeneratedMessageLite) super.getDefaultInstanceForType();
  }
}
