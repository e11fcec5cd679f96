/*
 * Caches one Retrofit service and rebuilds it only when the application instance or the resolved
 * base URL differs from the one it was last built for. upload turns a file path into the
 * single-part map that a multipart endpoint takes.
 */
package com.meltavik.client.network;

import androidx.core.content.ContextCompat;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one ApiService. The backend's address is the string resource api_base_url; the system
 * property api.base.url overrides it. Callbacks run on the main thread.
 */
public class ApiUtil {
    /**
     * Shared by every rebuilt service, with a 15-second connect timeout and a 30-second read
     * timeout.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static ApiService apiService;
    /**
     * builtFor and builtUrl record what apiService was built for; a mismatch on either one forces
     * a rebuild.
     */
    private static MyApplication builtFor;
    private static String builtUrl;

    /**
     * synchronized so that two threads cannot rebuild at once and leave the three cached fields
     * out of step.
     */
    public static synchronized ApiService getApiService() {
        MyApplication context = MyApplication.getInstance();
        // Resolved on every call, so a changed property takes effect at the next call.
        String baseUrl = System.getProperty("api.base.url", context.getString(R.string.api_base_url));
        // The context is compared by identity, so a new MyApplication instance triggers a rebuild
        // even when the URL is the same.
        if (apiService == null || builtFor != context || !baseUrl.equals(builtUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .build()
                    .create(ApiService.class);
            builtFor = context;
            builtUrl = baseUrl;
        }
        return apiService;
    }

    /**
     * The multipart part for one image file, for ApiService.uploadMobileFileList's @PartMap.
     */
    public static Map<String, RequestBody> upload(String filePath) {
        File file = new File(filePath);
        Map<String, RequestBody> map = new HashMap<>();
        // Retrofit writes each PartMap key as form-data; name="key", so the quote in this key
        // closes name and adds a filename. For example, /sdcard/a.jpg gives name="file";
        // filename="a.jpg".
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        return map;
    }
}
