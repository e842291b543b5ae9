/*
 * Builds a cancel request whose state byte depends on the enabled flag, queues it, and stores it
 * under the command name so the reply handler can find it. The handler then sets the packet's
 * status from the main code.
 */
package device.command;

import app.command.BaseCommand;
import app.fota.FotaSession;
import app.protocol.Packet;

public final class CancelCommand extends BaseCommand {
  public final byte reserved;
  public boolean enabled = false;

  public CancelCommand(FotaSession session, boolean enabled) {
    super(session);
    this.name = "00_Cancel";
    this.commandId = 7171;
    this.category = 91;
    this.enabled = enabled;
    this.reserved = 0;
    this.stepId = 28;
  }

  @Override
  public final void handleResponse(int id, byte[] data, byte mainCode, int subCode) {
    this.logger.getClass();
    Packet request = (Packet) pendingRequests.get(this.name);

    // The lookup relies on buildRequest having stored a packet under this name. With no entry,
    // request is null and the status write throws. A zero main code also clears the shared
    // transfer flag and reports state 10 to the registry.
    if (mainCode == 0) {
      request.status = 3;
      Packet.transferActive = false;
      registry.notifyState(10);
    } else {
      request.status = 1;
    }
  }

  @Override
  public final void buildRequest() {
    // The payload is {7, 3 or 1, 0}, because reserved is always 0.
    byte state = this.enabled ? (byte) 3 : 1;

    Packet request = new Packet((byte) 0x5a, new byte[] {7, state, this.reserved}, 7171);

    this.sendQueue.offer(request);
    this.pendingRequests.put(name, request);
  }
}
