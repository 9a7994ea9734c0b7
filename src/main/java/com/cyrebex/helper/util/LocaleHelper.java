/*
 * Applies a language code to a Context and returns the Context whose resources should then be
 * used. On API 24 (N) and later it returns a new configuration context, while earlier versions
 * update the passed context's resources in place and return that same context. Both paths also set
 * the JVM default Locale, which changes what Locale.getDefault() returns elsewhere, for example in
 * DateUtils.
 */
package com.cyrebex.helper.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class LocaleHelper {
    public final static LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    /**
     * Callers must use the returned Context, because on API 24 and later it is a different object
     * from the argument.
     */
    public final Context wrapContext(Context context, String defaultLanguage) {
        return this.applyLocale(context, defaultLanguage);
    }

    public final Context applyLocale(Context context, String languageCode) {
        Context result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = this.applyLocaleApi24(context, languageCode);
        } else {
            this.applyLocaleLegacy(context, languageCode);
            result = context;
        }

        return result;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private final Context applyLocaleApi24(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private final Context applyLocaleLegacy(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older devices keep their
        // current layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


}
