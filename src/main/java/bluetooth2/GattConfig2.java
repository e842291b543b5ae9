/*
 * Base config fixing transport to TransportType.GATT and mtu to 517 for every subclass; only name
 * stays mutable.
 */
package bluetooth2;

import transport.TransportType;

public abstract class GattConfig2 {
   public String name;
   public final int mtu;
   public final TransportType transport;

   public GattConfig2(String name) {
      TransportType type = TransportType.GATT;
      this.name = name;
      this.transport = type;
      this.mtu = 517;
   }
}
