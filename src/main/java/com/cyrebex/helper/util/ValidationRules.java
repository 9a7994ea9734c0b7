package com.cyrebex.helper.util;

/**
 * The patterns and limits that ValidationUtilsKt checks input against.
 */
public final class ValidationRules {
    public static final ValidationRules INSTANCE = new ValidationRules();

    private ValidationRules() {
    }

    public final String emailPattern() {
        return "^[a-z0-9._%+-]+@[a-z0-9-]+(\\.[a-z0-9-]+)*\\.[a-z]{2,}$";
    }

    /**
     * An optional "+" and 7 to 15 digits (E.164 length).
     */
    public final String mobilePattern() {
        return "^\\+?[0-9]{7,15}$";
    }

    public final int minPasswordLength() {
        return 6;
    }
}
