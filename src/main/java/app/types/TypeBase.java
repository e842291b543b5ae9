/*
 * Memberless root marker extended by TypeNode and TypeBound; TypeChecker's widest parameter type.
 */
package app.types;

public interface TypeBase {
}
