/*
 * Sends the start request, and on the reply checks the firmware stream size against per-side
 * limits taken from the session. Building the request sets the shared transfer flag. A failed size
 * check or a nonzero main code clears that flag and marks the command failed. Whether the sides
 * are swapped decides which session size bounds which side.
 */
package device.command;

import java.io.InputStream;

import app.command.BaseCommand;
import app.fota.FotaSession;
import app.protocol.Packet;

public final class StartCommand extends BaseCommand {
  public boolean enabled;

  public StartCommand(FotaSession session, boolean enabled) {
    super(session);
    this.enabled = false;
    this.name = "00_Start";
    this.commandId = 7176;
    this.enabled = enabled;
    this.category = 93;
    this.stepId = 26;
  }

  @Override
  public final void handleResponse(int id, byte[] data, byte mainCode, int subCode) {
    this.logger.getClass();
    Packet request = (Packet) pendingRequests.get(this.name);

    FotaSession session = this.session;
    InputStream binStream = session.firmwareStream;

    session.getClass();
    session.getClass();
    boolean swapped = session.sidesSwapped;
    int rightLimit, leftLimit;
    // Each limit is a session size minus 4096, and swapping exchanges which size goes to which
    // side. For example, primarySize 65536 gives a limit of 61440.
    if (swapped) {
      rightLimit = session.primarySize - 4096;
      leftLimit = session.secondarySize - 4096;
    } else {
      leftLimit = session.primarySize - 4096;
      rightLimit = session.secondarySize - 4096;
    }
    try {
      if (binStream == null) {
        if (swapped) {
          throw null;
        }
        throw null;
      }
      int actualRightSize = binStream.available();
      int actualLeftSize = binStream.available();

      // Round the sizes up to whole 4096-byte blocks
      int paddedRightSize = actualRightSize % 0x1000 != 0 ? (actualRightSize / 0x1000 + 1) * 0x1000 : actualRightSize;
      int paddedLeftSize = actualLeftSize % 0x1000 != 0 ? (actualLeftSize / 0x1000 + 1) * 0x1000 : actualLeftSize;
      // A limit of zero or less turns its check off. For example, an available size of 61441 pads
      // to 65536, which exceeds 61440 and fails with error 23. A size of 61440 is already a whole
      // block and passes.
      if (rightLimit > 0 && paddedRightSize > rightLimit) {
        this.logger.log(this.name, "Right Bin File Size is too large");
        this.failed = true;
        this.errorCode = 23;
        Packet.transferActive = false;
        // Returning here skips the main-code step, so the request's status is left unchanged after
        // a size failure.
        return;
      }

      if (leftLimit > 0 && paddedLeftSize > leftLimit) {
        this.logger.log(this.name, "Left Bin File Size is too large");
        this.failed = true;
        this.errorCode = 23;
        Packet.transferActive = false;
        return;
      }
    } catch (Exception e) {
      String exceptionMsg = e.getMessage();
    }

    // Only main code 0 sets status 3. Other codes set failed and leave the status as it was.
    if (mainCode == 0) {
      request.status = 3;
    } else {
      this.failed = true;
      Packet.transferActive = false;
    }
  }

  @Override
  public final void buildRequest() {
    // The first byte is 3 when enabled and 1 otherwise. The second byte is 0 for a resumable
    // session and 1 otherwise.
    Packet request =
            new Packet(
                    (byte) 0x5a,
                    new byte[] {this.enabled ? (byte) 3 : 1, this.session.resumable ? (byte) 0 : 1},
                    7176);
    // The flag is raised before the packet is queued, so it is already set by the time a reply is
    // handled.
    Packet.transferActive = true;
    this.sendQueue.offer(request);
    this.pendingRequests.put(this.name, request);
  }
}
