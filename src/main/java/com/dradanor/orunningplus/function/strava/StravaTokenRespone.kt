/*
 * Holder for the token response fields that StravaResponeActivity reads after a token exchange;
 * strings start empty and expires_at starts at 0.
 */
package com.dradanor.orunningplus.function.strava

class StravaTokenRespone {
    var token_type: String = ""
    var access_token: String = ""
    var refresh_token: String = ""
    var expires_at = 0
    var state: String = ""
    /**
     * The text includes both access_token and refresh_token in full.
     */
    override fun toString(): String {
        return StringBuilder("StravaTokenRespone(")
            .append("token_type='").append(token_type).append("', ")
            .append("access_token='").append(access_token).append("', ")
            .append("refresh_token='").append(refresh_token).append("', ")
            .append("expires_at=").append(expires_at).append(", ")
            .append("state='").append(state).append("')")
            .toString()
    }
}
