// Stand-in for PersistentCookieJar's persistence.CookiePersistor (the cookies kept on disk); a =
// loadAll (obfuscated name the code calls).
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();

    default List<Cookie> a() {
        return loadAll();
    }
}
