package com.core.app.util;

/**
 * Argument checks that fail fast with a readable message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns reference, or throws NullPointerException with the message template filled in with
     * String.format, e.g. ("%s cannot be null", "Model") gives "Model cannot be null".
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }
}
