/*
 * Asks the device for the version of the side named by agentType, then parses the reply. Byte 7
 * names the side, byte 8 gives the version length, and the version bytes follow from offset 9.
 * Replies are matched to the queued packet by command name, so buildRequest must run first.
 */
package device.command;

import java.util.Iterator;

import app.command.BaseCommand;
import app.device.DeviceRole;
import app.fota.FotaSession;
import app.fota.TaskHolder;
import app.protocol.Packet;
import app.util.LogUtil;

public final class GetAgentClientVersionCommand extends BaseCommand {
  public byte agentType = DeviceRole.AGENT.value();

  public GetAgentClientVersionCommand(FotaSession session, byte agentType) {
    super(session);
    this.name = "00_GetAgentClientVersion";
    this.commandId = 7175;
    this.agentType = agentType;
    this.category = 93;
    this.stepId = 13;
  }

  @Override
  public final void handleResponse(int id, byte[] data, byte mainCode, int subCode) {
    this.logger.getClass();
    Packet request = (Packet) pendingRequests.get(this.name);

    // A nonzero main code sets status 1 and stops before any payload byte is read.
    if (mainCode != 0) {
      request.status = 1;
      return;
    }
    request.status = 3;
    byte agentOrClient = data[7];
    byte versionLength = data[8];
    // A zero length leaves status 3 set and nothing to copy.
    if (versionLength == 0) return;

    byte[] versionBytes = new byte[versionLength];
    // For example, length 5 copies data[9] through data[13]. A reply shorter than 9 plus the
    // length makes arraycopy throw. Because the length byte is signed, values above 127 are
    // negative, and the array allocation throws.
    System.arraycopy(data, 9, versionBytes, 0, versionLength);

    byte agent = DeviceRole.AGENT.value();
    FotaSession session = this.session;

    // Agent and partner replies are handled alike: the version is formatted and the session's
    // tasks are walked. A side byte that matches neither role is ignored.
    if (agentOrClient == agent) {
      session.getClass();
      LogUtil.format(versionBytes);
      session.getClass();
      Iterator iterator = session.taskRegistry.tasks.values().iterator();
      while (iterator.hasNext()) {
        TaskHolder holder = (TaskHolder) iterator.next();
      }
      return;
    }

    if (agentOrClient == DeviceRole.PARTNER.value()) {
      session.getClass();
      LogUtil.format(versionBytes);
      session.getClass();
      Iterator iterator = session.taskRegistry.tasks.values().iterator();
      while (iterator.hasNext()) {
        TaskHolder holder = (TaskHolder) iterator.next();
      }
    }
  }

  @Override
  public final void buildRequest() {
    Packet request = new Packet((byte) 0x5a, new byte[] {this.agentType}, this.commandId);

    this.sendQueue.offer(request);
    this.pendingRequests.put(name, request);
  }
}
