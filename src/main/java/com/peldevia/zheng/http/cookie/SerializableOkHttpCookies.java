/*
 * Wraps an OkHttp Cookie so it can go through Java serialization, which Cookie does not support
 * itself. writeObject streams the cookie's fields one by one, and readObject rebuilds a new Cookie
 * from them with Cookie.Builder. Both cookie fields are transient, so default serialization stores
 * neither. getCookies hands out the rebuilt cookie when there is one, otherwise the wrapped
 * original.
 */
package com.peldevia.zheng.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 描述：序列化okHtttp的cookie
 */

public class SerializableOkHttpCookies implements Serializable {

    /**
     * Null on an instance created by deserialization, because transient fields are not restored
     * and readObject never assigns it.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * Writes nine values in a fixed order; readObject must read them back in exactly this order
     * and with matching types, or every later field is misread.
     */
    private void writeObject(ObjectOutputStream out) throws IOException{
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }
    /**
     * 反序列化
     *
     * @param in java.io.ObjectInputStream
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not used by the builder
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain, so it keeps matching only that exact
        // host instead of its subdomains too.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        // Assigned only here, so getCookies prefers it only on a deserialized copy.
        clientCookies = builder.build();
    }
}
