/*
 * Adds serviceUuid, txUuid and rxUuid to a GattConfig2; all three are stored as given, unchecked,
 * and stay mutable.
 */
package bluetooth2;

import java.util.UUID;

public final class GattDevice extends GattConfig2 {
   public UUID rxUuid;
   public UUID serviceUuid;
   public UUID txUuid;

   public GattDevice(String name, UUID serviceUuid, UUID txUuid, UUID rxUuid) {
      super(name);
      this.serviceUuid = serviceUuid;
      this.txUuid = txUuid;
      this.rxUuid = rxUuid;
   }
}
