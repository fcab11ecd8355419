package com.peldevia.zheng.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JSON request body that keeps its text, so AddQueryParameterInterceptor can read it back.
 */
public class PostJsonBody extends RequestBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Kept as text so getContent can hand back exactly what will be sent.
     */
    private final String content;

    public PostJsonBody(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Written as UTF-8 to match the charset the content type declares.
        sink.writeUtf8(content);
    }
}
