package app.fc;

import auth.AuthMode;

// Maps AuthMode ordinals to the branch LoginAuthenticator takes: 1 = login only, 2 = bind, 0 = login with bind fallback.
public abstract class AuthModeSwitchMap {
    /**
     * Indexed by AuthMode ordinal. Slots not set below stay 0, which selects the default branch.
     */
    public static final int[] CASES;

    static {
        // Sized from AuthMode.values(), so every ordinal is a valid index.
        int[] cases = new int[AuthMode.values().length];
        try {
            // Ordinal 1 maps to login only.
            cases[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Ordinal 0 maps to bind.
            cases[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        CASES = cases;
    }
}
