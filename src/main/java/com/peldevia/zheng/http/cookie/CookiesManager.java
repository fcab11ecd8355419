/*
 * Persists OkHttp cookies per host in SharedPreferences so sessions survive restarts.
 * saveFromResponse first loads what is stored for the URL through loadForRequest, replaces cookies
 * of the same name, then writes the whole list back as one Base64 string under the host key. The
 * stored string is a count followed by that many serialized cookie wrappers, and loadForRequest
 * reads it back in the same order, keeping only unexpired cookies that match the URL.
 */
package com.peldevia.zheng.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar kept in SharedPreferences, one entry per host, each cookie serialized through
 * SerializableOkHttpCookies; expired cookies are dropped when read.
 */
public class CookiesManager implements CookieJar {
    private final SharedPreferences prefs;

    public CookiesManager(Context context) {
        prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = loadForRequest(url);
        for (Cookie cookie : cookies) {
            // Runs backwards so that removing an item does not shift the next index to check; for
            // example, kept [a, b] with incoming b' gives [a, b'].
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (kept.get(i).name().equals(cookie.name())) {
                    kept.remove(i);
                }
            }
            kept.add(cookie);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The count goes first so that loadForRequest knows how many objects to read.
            out.writeInt(kept.size());
            for (Cookie cookie : kept) {
                out.writeObject(new SerializableOkHttpCookies(cookie));
            }
            out.close();
            // NO_WRAP keeps the string on one line, and loadForRequest decodes with the same flag.
            // On IOException nothing is written and the earlier entry stays.
            prefs.edit().putString(url.host(), Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        String stored = prefs.getString(url.host(), null);
        if (stored == null) {
            return cookies;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Cookie cookie = ((SerializableOkHttpCookies) in.readObject()).getCookies();
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // For a broken entry, the cookies read before the failure are still returned.
            e.printStackTrace();
        }
        return cookies;
    }
}
