/*
 * Rewrites each outgoing request in one place: POST bodies of the two known kinds are
 * re-serialized as JSON, and session headers read from SpUtil are attached before the request
 * continues down the chain.
 */
package com.peldevia.zheng.http;

import com.google.gson.Gson;
import com.yechaoa.yutils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AddQueryParameterInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        System.out.println(">>> AddQueryParameterInterceptor >>>>");
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        if (request.method().equals("POST")) {
            RequestBody body = request.body();
            if (body instanceof PostJsonBody) {
                String content = ((PostJsonBody)body).getContent();
                // Gson fills a raw HashMap, so key order is not kept and numbers come back as
                // doubles; a body of {"pageNum":1} is resent as {"pageNum":1.0}. Malformed content
                // makes fromJson throw.
                HashMap<String,String> paramMap = new Gson().fromJson(content,HashMap.class);
                requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(paramMap)));
            }else if(body instanceof  FormBody){
                FormBody thisbody = (FormBody) body;
                // Encoded names and values go into an insertion-ordered map, so form order is kept
                // and a repeated field name keeps only its last value.
                LinkedHashMap<Object,Object> paramMap = new LinkedHashMap<>();
                for (int i = 0; i < thisbody.size(); i++) {
                    paramMap.put(thisbody.encodedName(i),thisbody.encodedValue(i));
                }
                requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(paramMap)));
            }
        }
        requestBuilder.addHeader("authorization", "yglz");
        requestBuilder.addHeader("clientType", "android");
        // depId is left out only when roleCode is exactly Admin; addHeader appends rather than
        // replaces existing values.
        if(!"Admin".equals(SpUtil.getString("roleCode"))){
            requestBuilder.addHeader("depId",SpUtil.getString("deptid"));
        }
        requestBuilder.addHeader("token",SpUtil.getString("token"));
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
