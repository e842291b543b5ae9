/*
 * Checked exception holding a ProfileResponse in a private field.
 */
package com.obvelio.android.ble.exception;

import com.obvelio.android.ble.callback.profile.ProfileResponse;

public final class ResponseException extends Exception {
    private ProfileResponse response;
}
