/*
 * Builds one OkHttpClient for image downloads and keeps it in a static field, so later calls get
 * back that same client. Each request first passes through an ETag interceptor, then through a
 * body-level logging interceptor. The client has 20-second timeouts and an on-disk response cache.
 */
package com.ixvoza.smartlife.images;

import android.content.Context;

import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.localstorage.EtagPreferences;
import com.ixvoza.smartlife.network.HeaderConstants;
import com.ixvoza.smartlife.network.MockInterceptor;
import com.ixvoza.smartlife.network.NetworkConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ImagesOkHttpClientCreator {

  /**
   * Assigned on the first create call and then reused, so the Context passed to later calls is not
   * read.
   */
  private static OkHttpClient okHttpClientImages;

  public static OkHttpClient create(Context context, NetworkConfiguration networkConfiguration) {
    if (okHttpClientImages == null) {
      final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Logger.d(ImagesOkHttpClientCreator.class, message));
      httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

      File httpCacheDirectory = new File(context.getCacheDir(), "responses");
      int cacheSize = 100 * 1024 * 1024; // 100 MB
      Cache cache = new Cache(httpCacheDirectory, cacheSize);

      final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
          .addInterceptor(chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            // Stored ETags are keyed by the full request URL string, so the same path with other
            // query parameters has its own entry.
            EtagPreferences preferences = new EtagPreferences();

            String previousEtag = preferences.getEtag(originalRequest.url().toString());
            if (!previousEtag.equals("")) {
              builder.header(HeaderConstants.IF_NONE_MATCH, previousEtag);
            }

            Request newRequest = builder.build();
            Response response = chain.proceed(newRequest);

            // Only a 200 reply is returned as it is. Any other code, such as a 304 answering
            // If-None-Match, is closed, and the original request without that header is sent once
            // more. That second response is returned whatever its code.
            if (response.code() == 200) {
              String currentEtag = response.headers().get(HeaderConstants.ETAG);
              if (currentEtag != null) {
                // Quotes are stripped before saving, so a header value "abc" is stored and later
                // sent as abc.
                currentEtag = currentEtag.replace("\"", "");
                preferences.setEtag(originalRequest.url().toString(), currentEtag);
              }
              return response;
            } else {
              response.close();
              return chain.proceed(originalRequest);
            }
          })
          .addInterceptor(httpLoggingInterceptor)
          .connectTimeout(20, TimeUnit.SECONDS)
          .writeTimeout(20, TimeUnit.SECONDS)
          .readTimeout(20, TimeUnit.SECONDS)
          .cache(cache);
      // Called after the timeouts and cache are set and before build, so any interceptor it adds
      // becomes part of the shared client.
      MockInterceptor.addIfMockBuild(okHttpClientBuilder, context.getAssets());

      okHttpClientImages = okHttpClientBuilder.build();
    }
    Logger.d(ImagesOkHttpClientCreator.class, "Returning OkHttp client for images...");
    return okHttpClientImages;
  }
}
