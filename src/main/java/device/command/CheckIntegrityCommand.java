/*
 * Sends a one-byte request carrying the session's integrity type, then finds the queued packet by
 * name when the reply arrives. It sets that packet's status from the main code.
 */
package device.command;

import app.command.BaseCommand;
import app.fota.FotaSession;
import app.protocol.Packet;

public final class CheckIntegrityCommand extends BaseCommand {
  public CheckIntegrityCommand(FotaSession session) {
    super(session);
    this.name = "00_CheckIntegrity";
    this.commandId = 7169;
    this.category = 91;
    this.stepId = 5;
  }

  @Override
  public final void handleResponse(int id, byte[] data, byte mainCode, int subCode) {
    this.logger.getClass();
    Packet request = (Packet) pendingRequests.get(this.name);

    // Main code 0 gives status 3 and reads byte 7 of the reply. Any other code gives status 1.
    if (mainCode == 0) {
      request.status = 3;
      byte slotState = data[7];
    } else {
      request.status = 1;
    }
  }

  @Override
  public final void buildRequest() {
    int commandId = this.commandId;
    // The byte is read from the session at build time, so integrityType must be set before this
    // runs.
    byte data = session.integrityType;
    Packet request = new Packet((byte) 0x5a, new byte[] {data}, commandId);

    this.sendQueue.offer(request);
    this.pendingRequests.put(name, request);
  }
}
