/*
 * Marker interface with no members; it only types the host argument.
 */
package com.obvelio.fundo;

public interface TaskHost {
}
