/*
 * Mutable pair of a status byte and a data array.
 */
package watch.protocol;

public final class StatusAndData {

  public byte status=0;
  public byte []data=null;

  public StatusAndData(byte status,byte[] data) {
    this.status = status;
    this.data = data;
  }
}
