// Stand-in for StravaZpot (Strava server client, not served): a plain stand-in that never leaves this machine.
// An upload is accepted when the token is set and the file exists and is not empty; it is kept here with its
// status, which checkUploadStatus reads back.
package com.sweetzpot.stravazpot.upload.api;

import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.upload.model.DataType;
import com.sweetzpot.stravazpot.upload.model.UploadActivityType;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadAPI {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, UploadStatus> uploads = new ConcurrentHashMap<>();

    private final StravaConfig config;

    public UploadAPI(StravaConfig config) {
        this.config = config;
    }

    public UploadFileRequest uploadFile(File file) {
        return new UploadFileRequest(file);
    }

    public CheckUploadStatusRequest checkUploadStatus(int uploadId) {
        return new CheckUploadStatusRequest(uploadId);
    }

    public final class UploadFileRequest {
        private final File file;
        private DataType dataType;
        private UploadActivityType activityType;
        private String name;
        private String description;
        private boolean isPrivate;
        private boolean hasTrainer;
        private boolean isCommute;
        private String externalID;

        UploadFileRequest(File file) {
            this.file = file;
        }

        public UploadFileRequest withDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public UploadFileRequest withActivityType(UploadActivityType activityType) {
            this.activityType = activityType;
            return this;
        }

        public UploadFileRequest withName(String name) {
            this.name = name;
            return this;
        }

        public UploadFileRequest withDescription(String description) {
            this.description = description;
            return this;
        }

        public UploadFileRequest isPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public UploadFileRequest hasTrainer(boolean hasTrainer) {
            this.hasTrainer = hasTrainer;
            return this;
        }

        public UploadFileRequest isCommute(boolean isCommute) {
            this.isCommute = isCommute;
            return this;
        }

        public UploadFileRequest withExternalID(String externalID) {
            this.externalID = externalID;
            return this;
        }

        /**
         * Only dataType, externalID and the file affect the result; name, description, activity
         * type and the private, trainer and commute flags are stored but never read, whereas
         * StravaZpot sends them to Strava with the file. Ids come from a static counter and
         * statuses go into a static map, so they are shared by every UploadAPI instance in the
         * process.
         */
        public UploadStatus execute() {
            int id = nextId.getAndIncrement();
            String error = null;
            if (config == null || config.getToken() == null || config.getToken().isEmpty()) error = "Authorization Error";
            else if (dataType == null) error = "data_type is required";
            else if (file == null || !file.isFile() || file.length() == 0) error = "Empty file";
            UploadStatus status = new UploadStatus(id, externalID, error,
                    error == null ? "Your activity is ready." : "There was an error processing your activity.");
            uploads.put(id, status);
            return status;
        }
    }

    public final class CheckUploadStatusRequest {
        private final int uploadId;

        CheckUploadStatusRequest(int uploadId) {
            this.uploadId = uploadId;
        }

        public UploadStatus execute() {
            UploadStatus status = uploads.get(uploadId);
            return status != null ? status : new UploadStatus(uploadId, null, "Record Not Found", "Record Not Found");
        }
    }
}
