// Stand-in for PersistentCookieJar's com.franmontiel.persistentcookiejar.PersistentCookieJar: an
// okhttp3.CookieJar whose cookies live in a cache (b) backed by a persistor (c), the obfuscated
// field names the code uses. Session cookies stay in memory; persistent ones are saved too.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {
    public final CookieCache b;
    public final CookiePersistor c;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.b = cache;
        this.c = persistor;
        this.b.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        b.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        c.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> iterator = b.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                iterator.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        c.removeAll(expired);
        return valid;
    }

    @Override
    public synchronized void clearSession() {
        b.clear();
        b.addAll(c.loadAll());
    }

    @Override
    public synchronized void clear() {
        b.clear();
        c.clear();
    }
}
