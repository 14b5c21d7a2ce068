// Lingver's com.yariksoffice.lingver.Lingver under the obfuscated name b.m0.a.a (stand-in: the
// library is not served). c = its Companion (a() = getInstance), e = the locale store (b =
// setFollowSystemLocale, c = persistLocale, kept in SharedPreferences), f = the updater (a =
// apply the locale to a context and the application).
package b.m0.a;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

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

        public a b(Application application) {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a(application);
                }
                return instance;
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
