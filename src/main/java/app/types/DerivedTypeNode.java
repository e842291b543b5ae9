/*
 * Memberless TypeNode marker, taken by TypeChecker's derived-type queries such as lowerType.
 */
package app.types;

public interface DerivedTypeNode extends TypeNode {
}
