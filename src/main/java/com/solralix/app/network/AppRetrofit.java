/*
 * Builds three Retrofit proxies for Apis: one for the main host with connection retry, one for the
 * store host using the store region code, and one for the main host without retry. All three share
 * one Gson setup and one process-wide disk cache. Each proxy's OkHttp client stamps app, region,
 * build, device and language headers on every request. The region code is read from preferences
 * once, in the constructor, so a region change takes effect only in a newly built AppRetrofit,
 * while device id and language are read again for each request.
 */
package com.solralix.app.network;

import android.content.Context;

import com.solralix.app.BuildConfig;
import com.solralix.app.model.general.BrandInside;
import com.solralix.app.model.general.PageItemInside;
import com.solralix.app.model.general.SliderInside;
import com.solralix.app.model.parsers.BrandParser;
import com.solralix.app.model.parsers.PageItemParser;
import com.solralix.app.model.parsers.SliderParser;
import com.solralix.app.utils.PreferenceUtil;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Creating Retrofit Instance
 */

public class AppRetrofit {

  final private Apis apis;
  final private Apis apis2;
  final private Apis apisWithoutRetry;
  final private Context mContext;
  private final PreferenceUtil preferenceUtil;
  private final HttpLoggingInterceptor loggingInterceptor;
  /**
   * This is static so that every instance uses one Cache object, since OkHttp does not support two
   * Cache instances on the same directory.
   */
  private static Cache sharedCache;


  public AppRetrofit(Context mContext) {
    this.mContext = mContext;

    //dependencies
    preferenceUtil = new PreferenceUtil(mContext);

    loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    //gson
    GsonBuilder gson = new GsonBuilder();
    // Replacing Gson's default exclusions adds FINAL to TRANSIENT and STATIC, so final model
    // fields are neither written nor filled. The dash policy turns a field named regionCode into
    // region-code.
    gson.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        .serializeNulls()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);

    // These parsers take over decoding of the three Inside types wherever they appear, including
    // inside the generic response envelopes.
    gson.registerTypeAdapter(SliderInside.class, new SliderParser());
    gson.registerTypeAdapter(BrandInside.class, new BrandParser());
    gson.registerTypeAdapter(PageItemInside.class, new PageItemParser());

    //instantiating Retrofit
    apis = new Retrofit.Builder()
        .baseUrl(WebConstants.getBaseUrl())
        .client(getClient(preferenceUtil.getRegionCode(),true))
        .addConverterFactory(GsonConverterFactory.create(gson.create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Apis.class);

    // The app.storeUrl system property can override the store host. Retrofit requires the base URL
    // to end in a slash, and relative paths then resolve under /v3/.
    apis2 = new Retrofit.Builder()
            .baseUrl(System.getProperty("app.storeUrl", WebConstants.STORE_URL))
            .client(getClient(preferenceUtil.getStoreRegionCode(), true))
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Apis.class);

    //instantiating client without retry
    apisWithoutRetry = new Retrofit.Builder()
        .baseUrl(WebConstants.getBaseUrl())
        .client(getClient(preferenceUtil.getRegionCode(),false))
        .addConverterFactory(GsonConverterFactory.create(gson.create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Apis.class);
  }

  /**
   * equals is called on regionCode, so it must not be null. An empty string falls back to the
   * fixed default code.
   */
  private OkHttpClient getClient(String regionCode, boolean retry) {
    return new OkHttpClient.Builder()
        .cache(getCache(mContext))
        // adds the app headers to every request
        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
              .addHeader("App-Version", "4.0.3")
              .addHeader("Region-Code", regionCode.equals("")?"ag":regionCode)
              .addHeader("Build", String.valueOf(BuildConfig.VERSION_CODE))
              .addHeader("Source", "android")
              .addHeader("Device-Id", preferenceUtil.getDeviceId())
              .addHeader("Lang",preferenceUtil.getLanguage())
              .build()))
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .retryOnConnectionFailure(retry)
        .build();
  }

  /**
   * synchronized stops two threads constructing AppRetrofit at once from creating two caches, and
   * the first caller's cache directory wins. The size is 10 × 1024 × 1024 = 10,485,760 bytes.
   */
  private static synchronized Cache getCache(Context context) {
    if (sharedCache == null) {
      sharedCache = new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }
    return sharedCache;
  }

  public Apis getApis() {
    return apis;
  }

  public Apis getApis2() {
    return apis2;
  }

  /**
   * With retryOnConnectionFailure off, OkHttp reports a dropped connection as a failure instead of
   * sending the request again.
   */
  public Apis getApisWithoutRetry() {
    return apisWithoutRetry;
  }
}
