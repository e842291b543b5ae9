/*
 * Memberless marker returned by TypeChecker.getParameter and passed to getVariance and dependsOn.
 */
package app.types;

public interface TypeDescriptor {
}
