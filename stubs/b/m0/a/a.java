// Lingver's com.yariksoffice.lingver.Lingver under the obfuscated name b.m0.a.a (stand-in: the
// library is not served). c = its Companion (a() = getInstance, b() = init), e = the locale store (b =
// setFollowSystemLocale, c = persistLocale, kept in SharedPreferences), f = the updater (a =
// apply the locale to a context and the application).
package b.m0.a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class a {
    public static final Companion c = new Companion();
    private static a instance;

    public final Store e;
    public final Updater f;

    private a(Context context) {
        this.e = new Store(context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE));
        this.f = new Updater(context);
    }

    public static final class Companion {
        /**
         * Unlike the library's getInstance, which throws an IllegalStateException when init was
         * never called, this stub builds the instance on first use from the application found
         * through ActivityThread and applies any stored locale to it.
         */
        public a a() {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a(currentApplication());
                    Locale stored = instance.e.getLocale();
                    if (stored != null) {
                        instance.f.a(instance.f.application, stored);
                    }
                }
                return instance;
            }
        }

        /** init: the stored locale is applied to the application and to each activity created. */
        public a b(Application application) {
            synchronized (a.class) {
                final a lingver = new a(application);
                instance = lingver;
                Locale stored = lingver.e.getLocale();
                if (stored != null) {
                    lingver.f.a(application, stored);
                }
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                        Locale locale = lingver.e.getLocale();
                        if (locale != null) {
                            lingver.f.a(activity, locale);
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
                return lingver;
            }
        }

        private static Context currentApplication() {
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (application != null) {
                    return (Context) application;
                }
            } catch (ReflectiveOperationException ignored) {
            }
            throw new IllegalStateException("Lingver should be initialized first");
        }
    }

    /** The locale store. */
    public static final class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void b(boolean followSystemLocale) {
            preferences.edit().putBoolean("follow_system_locale_key", followSystemLocale).apply();
        }

        public void c(Locale locale) {
            preferences.edit()
                    .putString("language_key", locale.getLanguage())
                    .putString("country_key", locale.getCountry())
                    .putString("variant_key", locale.getVariant())
                    .apply();
        }

        /**
         * With no language stored, this stub returns null and callers then skip applying a locale;
         * the library's store instead falls back to a default locale.
         */
        public Locale getLocale() {
            String language = preferences.getString("language_key", null);
            if (language == null) {
                return null;
            }
            return new Locale(language, preferences.getString("country_key", ""), preferences.getString("variant_key", ""));
        }
    }

    /** Applies a locale to the default locale, the given context and the application. */
    public static final class Updater {
        final Context application;

        Updater(Context context) {
            this.application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public void a(Context context, Locale locale) {
            Locale.setDefault(locale);
            update(context, locale);
            if (application != context) {
                update(application, locale);
            }
        }

        @SuppressWarnings("deprecation")
        private static void update(Context context, Locale locale) {
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
