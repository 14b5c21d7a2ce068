// Stand-in for PersistentCookieJar's com.franmontiel.persistentcookiejar.ClearableCookieJar.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
