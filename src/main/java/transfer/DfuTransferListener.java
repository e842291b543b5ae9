package transfer;

import errors.DfuErrorCode;

/** Receives the failure of a firmware transfer (tag names the step that failed). */
public interface DfuTransferListener {
    void onDfuError(String tag, DfuErrorCode error);
}
