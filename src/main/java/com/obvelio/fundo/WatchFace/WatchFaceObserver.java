/*
 * Empty interface that declares no methods to implement.
 */
package com.obvelio.fundo.WatchFace;

public interface WatchFaceObserver {
}
