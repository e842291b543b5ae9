/*
 * One class builds three requests, selected by mode. The one-argument constructor sets mode 0 with
 * param 62720. The two-argument constructor uses value as the mode and stores id as param. Mode 0
 * parses its own replies and takes its command id and category at build time, while other modes
 * hand replies to the base handler. Each mode encodes param in its own layout and registers the
 * packet under the command name so the reply can find it.
 */
package device.command;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.command.BaseCommand;
import app.fota.FotaSession;
import app.fota.TaskHolder;
import app.protocol.Packet;
import app.util.LogUtil;

public final class WriteStateCommand extends BaseCommand {
  public final int mode;
  public final int param;

  public WriteStateCommand(FotaSession session) {
    super(session);
    this.mode = 0;
    this.param = 62720;
    this.name = "00_GetModelName";
    this.stepId = 29;
  }

  public WriteStateCommand(FotaSession session, int id, int value) {
    super(session);
    this.mode = value;

    // Value 2 selects the 20_TwsWriteState settings. Every other value, including 0 and 1, selects
    // 00_WriteState with category 91.
    switch (value) {
      case 2:
        {
          this.name = "20_TwsWriteState";
          this.commandId = 7187;
          this.param = id;
          this.category = 93;
          this.stepId = 25;
          break;
        }
      default:
        {
          this.name = "00_WriteState";
          this.commandId = 7174;
          this.category = 91;
          this.param = id;
          this.stepId = 11;
        }
    }
  }

  @Override
  public final void handleResponse(int mainCode, byte[] data, byte subCode, int length) {
    switch (this.mode) {
      case 0:
        {
          byte highByte = data[3];
          byte lowByte = data[2];

          char[] headerBytes = LogUtil.CHAR_TABLE;
          this.logger.getClass();
          Packet request = (Packet) pendingRequests.get(this.name);

          // Bytes 2 and 3 form a little-endian short. For example, data[2] = 0x2C and data[3] =
          // 0x01 give 300. A set top bit makes the value negative.
          short value = (short) (((highByte & 0xFF) << 8) | (lowByte & 0xFF));

          // Only a value above 40 counts as success. In that case bytes 28 to 47 are formatted,
          // responded is set, and retries are reset before status 3 is set.
          if (value > 40) {
            Arrays.copyOfRange(data, 8, 28);

            byte[] rangeBytes = Arrays.copyOfRange(data, 28, 48);
            LogUtil.format(rangeBytes);
            Iterator iterator = this.registry.tasks.values().iterator();
            while (iterator.hasNext()) {
              TaskHolder holder = (TaskHolder) iterator.next();
            }

            this.responded = true;
            this.retries = 0;

            request.status = 3;
          } else {
            request.status = 1;
          }
          break;
        }
      default:
        {
          super.handleResponse(mainCode, data, subCode, length);
          break;
        }
    }
  }

  @Override
  public final void buildRequest() {
    Map requests = this.pendingRequests;
    ConcurrentLinkedQueue queue = this.sendQueue;
    int mode = this.mode;
    int param = this.param;

    switch (mode) {
      case 0:
        {
          // Mode 0 replaces the command id and category at build time. It encodes param and the
          // constant 1000 as two bytes each through LogUtil.toBytes, in a packet built with the
          // no-argument constructor.
          byte[] paramBytes = LogUtil.toBytes((short) param);
          this.commandId = 2560;
          this.category = 91;

          Packet request = new Packet();
          byte[] limitBytes = LogUtil.toBytes((short) 1000);
          byte[] payload = new byte[] {paramBytes[0], paramBytes[1], limitBytes[0], limitBytes[1]};
          request.setPayload(payload);

          queue.offer(request);
          requests.put(this.name, request);
          break;
        }
      case 1:
        {
          // Param is sent as two little-endian bytes. For example, 0x1234 gives {0x34, 0x12}.
          byte[] paramBytes = new byte[] {(byte) (param & 255), (byte) (param >> 8 & 255)};

          Packet request = new Packet((byte) 0x5a, paramBytes, this.commandId);
          queue.offer(request);
          requests.put(this.name, request);
          break;
        }
      default:
        {
          // Little-endian value, written twice
          byte[] paramBytes =
              new byte[] {
                (byte) ((param >> 0) & 255),
                (byte) ((param >> 8) & 255),
                (byte) ((param >> 0) & 255),
                (byte) ((param >> 8) & 255)
              };

          // For example, param 0x1234 gives {0x34, 0x12, 0x34, 0x12}. Only the low 16 bits of
          // param are sent.
          Packet request = new Packet((byte) 0x5a, paramBytes, this.commandId);
          queue.offer(request);
          requests.put(this.name, request);
          break;
        }
    }
  }
}
