package app.severity;

/** The severity level SeverityBase compares by. */
public enum Severity {
    ERROR
}
