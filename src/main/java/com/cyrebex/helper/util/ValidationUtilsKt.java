package com.cyrebex.helper.util;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValidationUtilsKt {
    public static final boolean isEmailValid(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$isEmailValid");
        // Flag 2 is Pattern.CASE_INSENSITIVE. The pattern is compiled again on every call.
        if (Pattern.compile(ValidationRules.INSTANCE.emailPattern(), 2).matcher(value).matches()) {
            return true;
        }
        return false;
    }

    public static final boolean isMobileValid(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$isMobileValid");
        if (Pattern.compile(ValidationRules.INSTANCE.mobilePattern(), 2).matcher(value).matches()) {
            return true;
        }
        return false;
    }

    public static final boolean isPasswordValid(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$isPasswordValid");
        // A length equal to the minimum passes.
        if (value.length() < ValidationRules.INSTANCE.minPasswordLength()) {
            return false;
        }
        return true;
    }

    /**
     * Accepts exactly three forms, by prefix and total length. For example, "0512345678" (10),
     * "971512345678" (12) and "00971512345678" (14). A "+" prefix never matches.
     */
    public static final boolean validNum(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$validNum");
        if (StringsKt.startsWith$default(value, "05", false, 2, (Object) null) && value.length() == 10) {
            return true;
        }
        if (StringsKt.startsWith$default(value, "9715", false, 2, (Object) null) && value.length() == 12) {
            return true;
        }
        if (StringsKt.startsWith$default(value, "009715", false, 2, (Object) null) && value.length() == 14) {
            return true;
        }
        return false;
    }
}
