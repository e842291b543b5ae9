package com.dradanor.orunningplus.function.googleDrive;

/**
 * Marker type; callers cast it to GoogleDrivePresenterImpl.
 */
public interface DrivePresenter {
}
