/*
 * Memberless TypeBase marker, extended by DerivedTypeNode and WrappedTypeNode.
 */
package app.types;

public interface TypeNode extends TypeBase {
}
