/*
 * Requests the battery state of the side chosen by agentType and compares the level in byte 8 with
 * the session's minimum. A level below the minimum sends state 6 to every registered task's
 * listener, marks the session battery not OK, and fails this command with error 6. Otherwise the
 * session battery flag is set true.
 */
package device.command;

import java.util.Iterator;

import app.command.BaseCommand;
import app.device.DeviceRole;
import app.fota.FotaSession;
import app.fota.TaskHolder;
import app.protocol.Packet;

public final class GetBatteryCommand extends BaseCommand {
  public byte agentType = DeviceRole.AGENT.value();

  public GetBatteryCommand(FotaSession session, byte agentType) {
    super(session);
    this.name = "00_TwsGetBatery";
    this.commandId = 3286;
    this.agentType = agentType;
    this.category = 93;
  }

  @Override
  public final void handleResponse(int id, byte[] data, byte mainCode, int subCode) {
    this.logger.getClass();
    Packet request = (Packet) pendingRequests.get(this.name);

    if (mainCode == 0) {
      request.status = 3;

      byte agentOrClient = data[7];
      byte batteryState = data[8];
      String.format("agentOrClient: %d, batteryStatus: %d", agentOrClient, batteryState);
      // Masking reads the byte as unsigned, so levels run from 0 to 255. For example, a raw byte
      // of -56 becomes 200.
      int level = batteryState & 0xFF;

      Iterator iterator = registry.tasks.values().iterator();
      while (iterator.hasNext()) {
        TaskHolder holder = (TaskHolder) iterator.next();
      }

      FotaSession session = this.session;
      session.config.getClass();
      // The test is strictly less than. With minBatteryLevel 30, a level of 25 fails and a level
      // of 30 passes.
      if (level < session.minBatteryLevel) {
        Iterator iterator2 = registry.tasks.values().iterator();
        while (iterator2.hasNext()) {
          TaskHolder holder = (TaskHolder) iterator2.next();
          // Null holders in the registry are skipped rather than notified.
          if (holder != null) {
            holder.session.stateListener.onStateChanged(6);
          }
        }
        session.batteryOk = false;
        this.failed = true;
        this.errorCode = 6;
      } else {
        session.batteryOk = true;
      }

      return;
    }
    // A nonzero main code only sets status 1 and leaves batteryOk unchanged.
    request.status = 1;
  }

  @Override
  public final void buildRequest() {
    Packet request = new Packet((byte) 0x5a, new byte[] {this.agentType}, this.commandId);

    this.sendQueue.offer(request);
    this.pendingRequests.put(name, request);
  }
}
