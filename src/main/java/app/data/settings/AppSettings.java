/*
 * Settings contract: a shared-preferences file name and one boolean app flag.
 */
package app.data.settings;

public interface AppSettings {
    String getSharedPrefsName();
    boolean isPoopApp();
}
