/*
 * Mutable token holder; the three strings start empty and expires_at starts at zero until
 * assigned.
 */
package com.dradanor.orunningplus.bean

class TokenRespone {
    override fun toString(): String {
        return "TokenRespone(token_type=$token_type, access_token=$access_token, refresh_token=$refresh_token, expires_at=$expires_at)"
    }

    var token_type:String=""
    var access_token:String=""
    var refresh_token:String=""
    var expires_at:Int=0
}
