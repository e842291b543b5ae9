package mode;

/**
 * How a firmware-over-the-air session runs: on a single device or on a pair of earbuds (agent and
 * partner in turn).
 */
public enum OperationMode {
    SINGLE,
    DUAL
}
