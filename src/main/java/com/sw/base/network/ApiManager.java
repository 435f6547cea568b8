/*
 * Provides lazily built Retrofit service proxies that share one OkHttp connection pool and carry
 * the user's access token, and refreshes that token when the server answers with code 402. On
 * first use the singleton loads the token pair from the "user_auth" preferences. Each service's
 * client has two interceptors. The first adds the current access token and fixed headers to every
 * request. The second peeks the JSON envelope: on 402 it clears the stored pair, calls
 * refreshToken, saves and adopts the new pair, and replays the request; on 401 it clears the
 * stored pair and opens the login route.
 */
package com.sw.base.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sw.base.Base;
import com.sw.base.exception.RespondFailException;
import com.sw.base.network.config.ClientConfig;
import com.sw.base.network.converter.GsonLocalizationConverterFactory;
import com.sw.base.network.model.IUserAuth;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.UserAuthDTO;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiManager {

    /**
     * Holds one proxy per service interface class. The pool is shared by every client built in
     * this class, including the one in refreshToken.
     */
    private static final ConcurrentHashMap<Class<?>, Object> APIS = new ConcurrentHashMap<>();
    private static final ConnectionPool CONNECTION_POOL = new ConnectionPool();
    /**
     * volatile so the double-checked locking in getInstance publishes the instance to other
     * threads.
     */
    private static volatile ApiManager sApiManager;

    /**
     * 私用构造函数
     */
    private ApiManager() {
    }

    /**
     * Creates the singleton on the first call and loads the saved token pair into it.
     */
    public static ApiManager getInstance() {
        if (sApiManager == null) {
            synchronized (ApiManager.class) {
                if (sApiManager == null) {
                    sApiManager = new ApiManager();
                    sApiManager.initToken();
                }
            }
        }
        return sApiManager;
    }

    /**
     * The in-memory token pair. The header interceptor reads it, and updateToken and the 402
     * refresh path replace it.
     */
    private String mAccessToken;
    private String mRefreshToken;

    /**
     * Missing keys yield empty strings, so neither field is null after this until the refresh path
     * clears them.
     */
    private void initToken() {
        final SharedPreferences p = Base
                .getInstance()
                .getApplicationContext()
                .getSharedPreferences("user_auth", Context.MODE_PRIVATE);
        mAccessToken = p.getString("access_token", "");
        mRefreshToken = p.getString("refresh_token", "");

    }

    /**
     * Changes memory only; saveUserAuthToLocal is the separate step that persists a pair.
     */
    public void updateToken(String accessToken, String refreshToken) {
        mAccessToken = accessToken;
        mRefreshToken = refreshToken;
    }

    /**
     * Builds the proxy on the first request for apiClass and reuses it afterwards. The cast holds
     * because each entry is stored under its own interface class.
     */
    public <T> T getApiService(Class<T> apiClass) {
        Object targetObject = APIS.get(apiClass);
        if (targetObject == null) {
            targetObject = createApiService(apiClass);
            APIS.put(apiClass, targetObject);
        }
        return (T) targetObject;
    }

    private <T> T createApiService(Class<T> apiClass) {
        // Timeout values are in seconds, and TLS uses the platform's default trust manager and
        // hostname verifier from ClientConfig.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .sslSocketFactory(ClientConfig.createSslSocketFactory(), ClientConfig.createCertificateManager())
                .hostnameVerifier(ClientConfig.createHostnameVerifier())
                .retryOnConnectionFailure(true)
                .writeTimeout(ClientConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(ClientConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(ClientConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(CONNECTION_POOL);

        // Added first, so the envelope interceptor and the server see these headers. The token is
        // read under the class lock that the refresh block holds, so this waits while a refresh is
        // running.
        client.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                String accessToken;
                synchronized (ApiManager.class) {
                    accessToken = mAccessToken;
                }
                // addHeader appends, so a service method that declares its own Authorization
                // header sends two of them.
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Authorization", accessToken)
                        .addHeader("oss", "android")
                        .addHeader("platform", "app")
                        .addHeader("version", String.valueOf(1))
                        .build();
                return chain.proceed(request);
            }
        });

        client.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                Response response = chain.proceed(request);
                // peek() reads a copy of the buffered body, so the response returned below still
                // has its whole body for Retrofit's converter.
                InputStreamReader isr = new InputStreamReader(response.body().source().peek().inputStream());
                ResponseDTO<?> responseDTO;
                try {
                    // Only the envelope's code is needed here; if the body is not JSON, Gson
                    // throws and the response passes through unchanged.
                    responseDTO = new Gson().fromJson(isr, ResponseDTO.class);
                } catch (JsonParseException e) {
                    return response;
                }
                if (responseDTO == null) return response;
                Log.i("AzNetwork", "intercept: code = " + responseDTO.code);
                if (responseDTO.code == 402) { // 访问凭证已过期，请使用刷新凭证重新获取
                    if (mRefreshToken == null) return response;
                    synchronized (ApiManager.class) {
                        // Re-checked after taking the lock, because another thread may have
                        // changed the fields while this one waited.
                        if (mRefreshToken == null) return response;
                        try {
                            // 临时删除access_token
                            saveUserAuthToLocal(new UserAuthDTO());

                            // refreshToken uses its own client without these interceptors, so its
                            // reply is not inspected again here. It throws RespondFailException
                            // when the envelope reports failure and IOException on network errors.
                            ResponseDTO<? extends IUserAuth> result = refreshToken(mRefreshToken);
                            mAccessToken = null;
                            mRefreshToken = null;
                            saveUserAuthToLocal(result.getData());
                            // The fields are only nulled after refreshToken returns, then set to
                            // the new pair. header() below replaces the old Authorization value,
                            // and the expired response is closed before the retry so its
                            // connection can return to the pool.
                            updateToken(result.getData().getAccessToken(), result.getData().getRefreshToken());
                            request = request.newBuilder()
                                    .header("Authorization", mAccessToken)
                                    .build();
                            response.close();
                            return chain.proceed(request);
                        } catch (RespondFailException e) {
                            // When the refresh is refused, the login route opens and control falls
                            // through to return the original 402 response.
                            ARouter.getInstance()
                                    .build("/mine/login")
                                    .navigation();
                        } catch (IOException e) {
                            // 网络异常时恢复本地凭证
                            Base.getInstance()
                                    .getApplicationContext()
                                    .getSharedPreferences("user_auth", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("access_token", mAccessToken)
                                    .putString("refresh_token", mRefreshToken)
                                    .apply();
                            // The fields still hold the pre-refresh pair when refreshToken throws,
                            // so the preferences get the old tokens back before the network error
                            // reaches the caller.
                            throw e;
                        }
                    }
                } else if (responseDTO.code == 401) {
                    // Clears only the stored pair, not the in-memory fields, then opens login; the
                    // response is still returned.
                    saveUserAuthToLocal(new UserAuthDTO());
                    ARouter.getInstance()
                            .build("/mine/login")
                            .navigation();
                }

                return response;
            }
        });

        // The base URL is read from HostProvider when each proxy is built, so a later host change
        // affects only services created afterwards. The Gson converter turns failed envelopes into
        // RespondFailException.
        return new Retrofit.Builder()
                .client(client.build())
                .baseUrl(HostProvider.getInstance().getHost())
                .addConverterFactory(GsonLocalizationConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(apiClass);
    }

    /**
     * apply() writes to disk asynchronously, while later reads of the same preferences see the new
     * values at once.
     */
    public void saveUserAuthToLocal(IUserAuth userAuth) {
        SharedPreferences preferences = Base.getInstance()
                .getApplicationContext()
                .getSharedPreferences("user_auth", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("access_token", userAuth.getAccessToken());
        edit.putString("refresh_token", userAuth.getRefreshToken());
        edit.apply();
    }

    /**
     * Posts the refresh token as a form field to "user/refreshToken", so the host must end with a
     * slash. It sends the current access token in Authorization through a fresh client that shares
     * the pool but has no interceptors. The reply is parsed as ResponseDTO<UserAuthDTO>, and the
     * response is closed in finally. The method returns only when success() is true.
     */
    public ResponseDTO<? extends IUserAuth> refreshToken(String refreshToken) throws IOException {
        RequestBody body = new FormBody.Builder()
                .add("refreshToken", refreshToken).build();
        Request request = new Request.Builder()
                .url(HostProvider.getInstance().getHost() + "user/refreshToken")
                .post(body)
                .addHeader("Authorization", mAccessToken)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(ClientConfig.createSslSocketFactory(), ClientConfig.createCertificateManager())
                .hostnameVerifier(ClientConfig.createHostnameVerifier())
                .retryOnConnectionFailure(true)
                .writeTimeout(ClientConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(ClientConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(ClientConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(CONNECTION_POOL)
                .build();
        Response response = client.newCall(request).execute();
        ResponseDTO<UserAuthDTO> responseDTO;
        try {
            InputStreamReader isr = new InputStreamReader(response.body().source().peek().inputStream());
            responseDTO = new Gson().fromJson(isr, new TypeToken<ResponseDTO<UserAuthDTO>>() {
            }.getType());
        } finally {
            response.close();
        }
        if (!responseDTO.success()) {
            throw new RespondFailException(responseDTO.code, responseDTO.message);
        }
        return responseDTO;
    }

}
