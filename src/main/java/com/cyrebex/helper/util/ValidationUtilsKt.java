/*
 * Checks user input strings against rules held by ValidationRules and a fixed set of phone-number
 * prefixes. Each check returns a boolean and throws if its input is null.
 */
package com.cyrebex.helper.util;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationUtilsKt {
    public static final boolean isValidEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$isEmailValid");
        // The pattern is compiled again on every call.
        if (Pattern.compile(ValidationRules.INSTANCE.emailPattern(), Pattern.CASE_INSENSITIVE).matcher(value).matches()) {
            return true;
        }
        return false;
    }

    public static final boolean isValidMobile(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$isMobileValid");
        if (Pattern.compile(ValidationRules.INSTANCE.mobilePattern(), Pattern.CASE_INSENSITIVE).matcher(value).matches()) {
            return true;
        }
        return false;
    }

    public static final boolean isValidPassword(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$isPasswordValid");
        // A password passes once its length reaches the minimum; for example, with a minimum of 8,
        // "abcdefg" fails and "abcdefgh" passes.
        if (value.length() < ValidationRules.INSTANCE.minPasswordLength()) {
            return false;
        }
        return true;
    }

    /**
     * Three number forms pass, checked only by prefix and total length: "05" at 10 characters,
     * "9715" at 12, or "009715" at 14. For example, "0501234567" passes, while "050123456" fails
     * on length.
     */
    public static final boolean isValidUaeNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$validNum");
        if (value.startsWith("05") && value.length() == 10) {
            return true;
        }
        if (value.startsWith("9715") && value.length() == 12) {
            return true;
        }
        if (value.startsWith("009715") && value.length() == 14) {
            return true;
        }
        return false;
    }
}
