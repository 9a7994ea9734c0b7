package com.cyrebex.main.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable result of an API call. Equality and hashing cover all five fields, including reqCode,
 * which has no getter.
 */
public final class ApiResult<T> {
    private final T data;
    private final int resultType;
    private final String error;
    private final int reqCode;
    private final int resCode;

    public ApiResult(T data, int resultType, String error, int reqCode, int resCode) {
        this.data = data;
        this.resultType = resultType;
        this.error = error;
        this.reqCode = reqCode;
        this.resCode = resCode;
    }

    // Default-argument constructor: each set bit in mask selects the default for that argument
    public ApiResult(Object data, int resultType, String error, int reqCode, int resCode, int mask,
                     DefaultConstructorMarker marker) {
        // Bit 1 (data) is never checked, so data is always taken as passed. With mask 0x1E the
        // result is ApiResult(data, 1, null, -1, -1).
        this((T) data, (mask & 2) != 0 ? 1 : resultType, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? -1 : reqCode,
                (mask & 0x10) != 0 ? -1 : resCode);
    }

    public final T getData() {
        return data;
    }

    public final String getError() {
        return error;
    }

    public final int getResCode() {
        return resCode;
    }

    public final int getResultType() {
        return resultType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApiResult) {
                ApiResult other = (ApiResult) o;
                if (Intrinsics.areEqual(data, other.data) && (resultType == other.resultType ? 1 : 0) != 0
                        && Intrinsics.areEqual(error, other.error) && (reqCode == other.reqCode ? 1 : 0) != 0
                        && (resCode == other.resCode ? 1 : 0) != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T data = this.data;
        // Uses the same fields as equals, with null counting as 0. For null data, type 1, null
        // error and codes -1 and -1, this gives ((31 + 0) * 31 - 1) * 31 - 1 = 29759.
        int result = ((data != null ? data.hashCode() : 0) * 31 + resultType) * 31;
        String error = this.error;
        return ((result + (error != null ? error.hashCode() : 0)) * 31 + reqCode) * 31 + resCode;
    }

    @Override
    public String toString() {
        return "ApiResult(data=" + data + ", resultType=" + resultType + ", error=" + error + ", reqCode=" + reqCode
                + ", resCode=" + resCode + ")";
    }
}
