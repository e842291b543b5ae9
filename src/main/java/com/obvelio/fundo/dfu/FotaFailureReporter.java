/*
 * Formats a failure report from numeric stage and error codes, keeps it as `lastError` and logs it
 * through the owner. Stage codes 0 to 30 and error codes 0 to 22 map to names, and any other code
 * reads "Unknown". Error 0 is only logged. Error 8 clears `inProgress` and allows a retry while
 * the retry count is low. Every other non-zero error sets the owner's `errorMask`. Each non-zero
 * error ends with `owner.refresh()`.
 */
package com.obvelio.fundo.dfu;

import enums.StateMapping;
import app.fota.FotaSession;

public final class FotaFailureReporter {
    public final DfuHandler owner;
    public final String tag;
    /**
     * Starts empty and is overwritten by every report, including error 0.
     */
    public String lastError;
    public final FotaSession logger;

    public FotaFailureReporter(DfuHandler owner, String tag, FotaSession logger) {
        this.owner = owner;
        this.tag = tag;
        this.logger = logger;
        lastError = "";
    }

    /**
     * For example, `reportFailed(3, 4)` gives "... onFailed: stageEnum=3(StartTranscation)
     * errorEnum=4(RESPONSE_TIMEOUT)" after the fixed prefix and the tag.
     */
    public final void reportFailed(int stage, int error) {
        StringBuilder sb = new StringBuilder("AirohaFotaEx ");
        String stageName;
        switch (stage) {
            case 0:
                stageName = "None";
                break;
            case 1:
                stageName = "InquiryFota";
                break;
            case 2:
                stageName = "QueryState";
                break;
            case 3:
                stageName = "StartTranscation";
                break;
            case 4:
                stageName = "CheckIntegrity";
                break;
            case 5:
                stageName = "Commit";
                break;
            case 6:
                stageName = "DiffFlashPartitionEraseStorage";
                break;
            case 7:
                stageName = "ProgramDiffFotaStorage";
                break;
            case 8:
                stageName = "GetPartitionEraseStatusStorage";
                break;
            case 9:
                stageName = "ComparePartitionV2Storage";
                break;
            case 10:
                stageName = "WriteState";
                break;
            case 11:
                stageName = "CheckAgentChannel";
                break;
            case 12:
                stageName = "GetAgentClientVersion";
                break;
            case 13:
                stageName = "GetAvaDst";
                break;
            case 14:
                stageName = "TwsGetBatery";
                break;
            case 15:
                stageName = "TwsQueryState";
                break;
            case 16:
                stageName = "TwsStartTranscation";
                break;
            case 17:
                stageName = "TwsGetPartitionEraseStatusStorage";
                break;
            case 18:
                stageName = "TwsComparePartitionV2Storage";
                break;
            case 19:
                stageName = "TwsDiffFlashPartitionEraseStorage";
                break;
            case 20:
                stageName = "TwsProgramDiffFotaStorage";
                break;
            case 21:
                stageName = "RoleSwitch";
                break;
            case 22:
                stageName = "TwsCommit";
                break;
            case 23:
                stageName = "TwsQueryPartition";
                break;
            case 24:
                stageName = "TwsWriteState";
                break;
            case 25:
                stageName = "Start";
                break;
            case 26:
                stageName = "TwsActiveFotaPreparation";
                break;
            case 27:
                stageName = "Cancel";
                break;
            case 28:
                stageName = "GetModelName";
                break;
            case 29:
                stageName = "GetLeLinkStatus";
                break;
            case 30:
                stageName = "SetLeConnectionParam";
                break;
            default:
                stageName = "Unknown";
                break;
        }
        // The raw number is logged with the name, so a code that reads "Unknown" can still be told
        // apart.
        sb.append(this.tag)
                .append(" onFailed: stageEnum=").append(stage)
                .append("(").append(stageName)
                .append(") errorEnum=").append(error)
                .append("(");
        // Set before the switch so negative codes and codes above 22 read "Unknown".
        String errn = "Unknown";
        switch (error) {
            default:
                break;
            case 0:
                errn = "SUCCESS";
                break;
            case 1:
                errn = "EXCEPTION";
                break;
            case 2:
                errn = "INTERRUPTED";
                break;
            case 3:
                errn = "ERROR_STATUS";
                break;
            case 4:
                errn = "RESPONSE_TIMEOUT";
                break;
            case 5:
                errn = "BATTERY_LOW";
                break;
            case 6:
                errn = "WRONG_PARTITION_ADDR";
                break;
            case 7:
                errn = "FOTA_BIN_FILE_NOT_FOUND";
                break;
            case 8:
                errn = "ABNORMALLY_DISCONNECTED";
                break;
            case 9:
                errn = "USER_CANCELLED";
                break;
            case 10:
                errn = "DEVICE_CANCELLED";
                break;
            case 11:
                errn = "DEVICE_CANCELLED_PARTNER_LOSS";
                break;
            case 12:
                errn = "DEVICE_CANCELLED_FOTA_FAIL";
                break;
            case 13:
                errn = "DEVICE_CANCELLED_FOTA_TIMEOUT";
                break;
            case 14:
                errn = "DEVICE_CANCELLED_FOTA_NOT_ALLOWED";
                break;
            case 15:
                errn = "DEVICE_CANCELLED_FOTA_SP_LOST";
                break;
            case 16:
                errn = "DEVICE_CANCELLED_FOTA_AGENT_LOST";
                break;
            case 17:
                errn = "DEVICE_CANCELLED_FOTA_BT_OFF";
                break;
            case 18:
                errn = "DEVICE_CANCELLED_FOTA_UNEXPECTED_RHO_ONGOING";
                break;
            case 19:
                errn = "DEVICE_CANCELLED_FOTA_UNEXPECTED_RHO_DONE";
                break;
            case 20:
                errn = "DEVICE_CANCELLED_FOTA_UNKNOWN_REASON";
                break;
            case 21:
                errn = "CONNECTION_ERROR";
                break;
            case 22:
                errn = "FOTA_BIN_FILE_SIZE_TOO_LARGE";
                break;
        }
        sb.append(errn).append(")");

        String message = sb.toString();
        lastError = message;
        owner.log(message);

        // Error 0 leaves the owner's state alone and does not call `refresh`.
        if (error != 0) {
            if (error == 8) {
                owner.inProgress = false;
                // A retry is allowed only while `StateMapping.ordinal(owner.retryCount)` is below
                // 3; otherwise `retryAllowed` keeps its earlier value.
                if (StateMapping.ordinal(owner.retryCount) < 3) {
                    owner.retryAllowed = true;
                }
            } else {
                // Every non-zero error other than 8 sets the same mask value, whatever the stage.
                owner.errorMask = 8191;
            }

            // Runs after the state changes above, so `refresh` sees the updated flags.
            owner.refresh();
        }
    }
}
