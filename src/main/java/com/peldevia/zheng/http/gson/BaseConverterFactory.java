/*
 * Turns every Retrofit response body into a bean through a shared envelope check. The body is
 * parsed as a JSON object and its status must be 200; Gson then maps the whole object, not just
 * data, to the type the API method declares. Any other status fails the call with an IOException
 * carrying the server's message.
 */
package com.peldevia.zheng.http.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's envelope {"status":200,"message":"...","data":...}: a status other than 200
 * fails the call with the server's message, anything else becomes the bean the API names.
 */
public class BaseConverterFactory extends Converter.Factory {
    private static final int SUCCESS = 200;
    private final Gson gson = new Gson();

    public static BaseConverterFactory create() {
        return new BaseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonObject json = JsonParser.parseString(value.string()).getAsJsonObject();
                    JsonElement status = json.get("status");
                    // A missing status counts as failure. For example,
                    // {"status":401,"message":"x"} throws IOException("x"), and an absent or null
                    // message gives the fixed fallback text.
                    if (status == null || status.getAsInt() != SUCCESS) {
                        JsonElement message = json.get("message");
                        throw new IOException(message == null || message.isJsonNull() ? "请求失败" : message.getAsString());
                    }
                    return gson.fromJson(json, type);
                } finally {
                    // Closes the body on success and on failure alike.
                    value.close();
                }
            }
        };
    }
}
