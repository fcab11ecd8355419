/*
 * Builds one shared Retrofit client for the WAZApi interface. It wraps an OkHttp client that has
 * the header-and-body interceptor, request-line logging, timeouts, a connection pool and a cookie
 * jar, and adds the app's converter and the RxJava2 adapter. Callers reach the endpoints through
 * getInstance().getApiService().
 */
package com.peldevia.zheng.http;

import android.util.Log;

import com.peldevia.zheng.http.cookie.CookiesManager;
import com.peldevia.zheng.http.gson.BaseConverterFactory;
import com.yechaoa.yutils.YUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitService {
    private API.WAZApi apiServer;
    /**
     * volatile lets the double-checked getInstance publish a fully constructed instance to other
     * threads without locking on every call.
     */
    private  static volatile RetrofitService apiRetrofit;
    private static final int WRITE_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 100;
    private static final int CONNECT_TIMEOUT = 60;

    /**
     * 获取实例化对象
     */
    public static RetrofitService getInstance() {
        if (apiRetrofit == null) {
            synchronized (Object.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a client.
                if (apiRetrofit == null) {
                    apiRetrofit = new RetrofitService();
                }
            }
        }
        return apiRetrofit;
    }

    public API.WAZApi getApiService() {
        return apiServer;
    }

    private RetrofitService() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("->", message);
            }
        });
        // 只记录请求行，避免把令牌和密码写入日志
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order they are added, so the logger sees the request after its
        // body and headers have been rewritten.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AddQueryParameterInterceptor())
                .addInterceptor(interceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(32,5, TimeUnit.MINUTES))
                .cookieJar(new CookiesManager(YUtils.getApplication()))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(BaseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("api.base.url", API.BASE_URL))
                .build();

        apiServer = retrofit.create(API.WAZApi.class);


    }

}
