/*
 * Memberless TypeBase marker; TypeChecker's lowerBound and upperBound accept only this type.
 */
package app.types;

public interface TypeBound extends TypeBase {
}
