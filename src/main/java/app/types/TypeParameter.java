/*
 * Memberless marker outside the TypeBase hierarchy, so TypeBase-accepting TypeChecker methods
 * cannot take it.
 */
package app.types;

public interface TypeParameter {
}
