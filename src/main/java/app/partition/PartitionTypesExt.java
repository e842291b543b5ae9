/*
 * Abstract subclass that only inherits the static checks.
 */
package app.partition;

public abstract class PartitionTypesExt extends PartitionTypes {
}
