// Stand-in for firebase-inappmessaging (not served): the kind of an in-app message.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
}
