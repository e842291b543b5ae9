/*
 * Memberless argument-list marker; TypeList implements it and TypeChecker.getArgumentAt indexes
 * it.
 */
package app.types;

public interface TypeArguments {
}
