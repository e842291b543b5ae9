// Stand-in for StravaZpot (not served): the state of an upload (error is null when it went through).
package com.sweetzpot.stravazpot.upload.model;

public class UploadStatus {
    private final int id;
    private final String externalID;
    private final String error;
    private final String status;

    public UploadStatus(int id, String externalID, String error, String status) {
        this.id = id;
        this.externalID = externalID;
        this.error = error;
        this.status = status;
    }

    public int getId() { return id; }

    public String getExternalID() { return externalID; }

    public String getError() { return error; }

    public String getStatus() { return status; }

    @Override
    public String toString() {
        return "UploadStatus{id=" + id + ", externalID=" + externalID + ", error=" + error + ", status=" + status + "}";
    }
}
