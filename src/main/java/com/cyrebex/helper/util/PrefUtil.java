/*
 * Stores session and user values in encrypted shared preferences named after the app-name string,
 * with a master key obtained through MasterKeys. One editor is created in the constructor and
 * reused by every setter; setBoolean and clearAll persist with commit, the other setters with
 * apply. Values live under short numeric string keys, and the token setter also pushes the token
 * into BaseApp's companion. String getters fall back to the empty string, getBoolean to false and
 * getUserType to 0 when a key is absent.
 */
package com.cyrebex.helper.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.cyrebex.BaseApp;
import com.cyrebex.R;
import com.cyrebex.data.model.response.LoginResModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrefUtil {
    /**
     * All setters share this single editor, so edits queued by one setter are written by whichever
     * apply or commit runs next.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences preferences;

    public PrefUtil(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Keys are encrypted with AES256-SIV and values with AES256-GCM. getOrCreate reuses
            // the same master key on later runs, so data written earlier stays readable.
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(context.getString(R.string.app_name), MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "EncryptedSharedPreferenc\u2026onScheme.AES256_GCM\n    )");
            this.preferences = sharedPreferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "prefs.edit()");
            this.editor = edit;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions without declaring them
            throw sneakyThrow(throwable);
        }
    }

    public final void setToken(String token) {
        // The token is stored under "1" and copied into BaseApp's in-memory value before apply, so
        // the companion holds it even while the write is still pending.
        this.editor.putString("1", token);
        BaseApp.Companion.setToken(token);
        this.editor.apply();
    }

    public final void clearAll() {
        // Clearing removes every key in this file, not just those with setters here; apply queues
        // the write, and commit then persists it synchronously.
        this.editor.clear();
        this.editor.apply();
        this.editor.commit();
    }

    public final void setSessionId(String sessionId) {
        this.editor.putString("3", sessionId);
        this.editor.apply();
    }

    public final String getToken() {
        return this.preferences.getString("1", "");
    }

    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getBoolean(key, false);
    }

    public final void setEmail(String email) {
        SharedPreferences.Editor currentEditor = this.editor;
        // A null email throws NullPointerException through Intrinsics.throwNpe instead of being
        // stored; setMobile and setUserType follow the same rule.
        if (email != null) {
            currentEditor.putString("8", email);
            this.editor.apply();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void setDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "key");
        this.editor.putString("4", deviceId);
        this.editor.apply();
    }

    public final void setMobile(String mobile) {
        SharedPreferences.Editor currentEditor = this.editor;
        if (mobile != null) {
            currentEditor.putString("9", mobile);
            this.editor.apply();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void setUserType(Integer userType) {
        SharedPreferences.Editor currentEditor = this.editor;
        if (userType != null) {
            currentEditor.putInt("7", userType.intValue());
            this.editor.apply();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final String getEmail() {
        return this.preferences.getString("8", "");
    }

    public final String getDeviceId() {
        // Unlike the other string getters, this one maps null to the empty string, so the result
        // is never null.
        String string = this.preferences.getString("4", "");
        return string != null ? string : "";
    }

    public final String getMobile() {
        return this.preferences.getString("9", "");
    }

    public final Integer getUserType() {
        // A missing user type reads as 0, so an unset value cannot be told apart from a stored 0
        // without hasKey("7").
        return Integer.valueOf(this.preferences.getInt("7", 0));
    }

    public final LoginResModel getLoginResponse() {
        // Reads back through JsonUtils the JSON string that setLoginResponse writes under key "2".
        return JsonUtils.fromJson(this.preferences.getString("2", ""), LoginResModel.class);
    }

    public final void setLoginResponse(LoginResModel loginResModel) {
        Intrinsics.checkNotNullParameter(loginResModel, "data");
        this.editor.putString("2", JsonUtils.toJson(loginResModel));
        this.editor.apply();
    }

    /**
     * Useful for telling an unset boolean apart from a stored false, since getBoolean returns
     * false for both.
     */
    public final boolean hasKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.contains(key);
    }

    public final void setBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.editor.putBoolean(key, value);
        // Unlike most setters here, this one uses commit, so the value is on disk when the method
        // returns.
        this.editor.commit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
