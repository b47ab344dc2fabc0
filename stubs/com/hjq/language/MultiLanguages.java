// Replacement for the MultiLanguages library, written for this app: an in-app language choice,
// saved in SharedPreferences and applied to the application's and each activity's resources.
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS = "multi_languages";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private MultiLanguages() {
    }

    /**
     * For attachBaseContext: the context with the saved language, or the context itself when no
     * language was chosen.
     */
    public static Context attach(Context context) {
        Locale locale = savedLocale(context);
        if (locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /** Applies the saved language to the application and to every activity as it is created. */
    public static void init(Application app) {
        Locale locale = savedLocale(app);
        if (locale != null) {
            apply(app.getResources(), locale);
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // API 29+: before the activity's onCreate.
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                applySaved(activity);
            }

            // Older versions: from Activity.onCreate, still before setContentView.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                applySaved(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Saves locale as the app language and applies it to context and the application. Returns true
     * when it differs from the language shown before (the saved one, or the system's), i.e. when
     * the caller should restart its activity to show it.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale before = savedLocale(context);
        if (before == null) {
            before = systemLocale();
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
        return !locale.equals(before);
    }

    private static void applySaved(Activity activity) {
        Locale locale = savedLocale(activity);
        if (locale != null) {
            apply(activity.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static Locale savedLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return null;
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    @SuppressWarnings("deprecation")
    private static Locale systemLocale() {
        Configuration config = Resources.getSystem().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? config.getLocales().get(0) : config.locale;
    }
}
