package auth;

/** How the connector authorizes with the watch: bind (pair anew), login (already bound), or login falling back to bind. */
public enum AuthMode {
    BIND,
    LOGIN,
    AUTO
}
