package errors;

/**
 * The error the firmware transfer reports to its DfuTransferListener: a message and the transfer's
 * error code.
 */
public class DfuErrorCode extends Error {
    private final int code;

    public DfuErrorCode(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
