/*
 * Memberless TypeNode marker; only TypeChecker.originalType takes this narrower type.
 */
package app.types;

public interface WrappedTypeNode extends TypeNode {
}
