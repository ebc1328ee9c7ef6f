package com.solralix.app.network;

import android.content.Context;

import com.solralix.app.model.general.BrandInside;
import com.solralix.app.model.general.PageItemInside;
import com.solralix.app.model.general.SliderInside;
import com.solralix.app.model.parsers.BrandParser;
import com.solralix.app.model.parsers.PageItemParser;
import com.solralix.app.model.parsers.SliderParser;
import com.solralix.app.utils.PreferenceUtil;

import d9.a_2;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import p6.d_2;
import p6.g_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import s8.c_2;
import s8.x_2;

/**
 * Creating Retrofit Instance
 */

public class AppRetrofit {

  final private Apis apis;
  final private Apis apis2;
  final private Apis apisWithoutRetry;
  final private Context mContext;
  private final PreferenceUtil preferenceUtil;
  private final a_2 loggingInterceptor;


  public AppRetrofit(Context mContext) {
    this.mContext = mContext;

    //dependencies
    preferenceUtil = new PreferenceUtil(mContext);

    loggingInterceptor = new a_2();
    loggingInterceptor.e(a_2.a_3.BODY);
    //gson
    g_2 gson = new g_2();
    gson.c(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        .e()
        .f(d_2.LOWER_CASE_WITH_DASHES);

    // These parsers cover the inner types of SliderResponse, BrandResponse and PageItemResponse in
    // Apis. All three Retrofit instances below are built from this same gson setup.
    gson.d(SliderInside.class, new SliderParser());
    gson.d(BrandInside.class, new BrandParser());
    gson.d(PageItemInside.class, new PageItemParser());

    //instantiating Retrofit
    apis = new Retrofit.Builder()
        .baseUrl(WebConstants.getBaseUrl())
        .client(getClient(preferenceUtil.getRegionCode(),true))
        .addConverterFactory(GsonConverterFactory.create(gson.b()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Apis.class);

    // Same converter setup as apis, but against STORE_URL with the store region code.
    apis2 = new Retrofit.Builder()
            .baseUrl(System.getProperty("app.storeUrl", WebConstants.STORE_URL))
            .client(getClient(preferenceUtil.getStoreRegionCode(), true))
            .addConverterFactory(GsonConverterFactory.create(gson.b()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Apis.class);

    //instantiating client without retry
    apisWithoutRetry = new Retrofit.Builder()
        .baseUrl(WebConstants.getBaseUrl())
        .client(getClient(preferenceUtil.getRegionCode(),false))
        .addConverterFactory(GsonConverterFactory.create(gson.b()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Apis.class);
  }

  /**
   * Builds one client per Apis instance; apisWithoutRetry differs from apis only by retry=false.
   * The region code is fixed when the client is built. Device-Id and Lang are read from
   * preferences on every request, so a region change takes effect only in a new AppRetrofit.
   * regionCode must not be null, since equals is called on it, and an empty code is sent as "ag".
   */
  private x_2 getClient(String regionCode, boolean retry) {
    return new x_2.b_2()
        .c(new c_2(mContext.getCacheDir(), 10 * 1024 * 1024))
        // adds the app headers to every request
        .a(chain -> chain.c(chain.request().h()
              .a("App-Version", "4.0.3")
              .a("Region-Code", regionCode.equals("")?"ag":regionCode)
              .a("Build", String.valueOf(42))
              .a("Source", "android")
              .a("Device-Id", preferenceUtil.getDeviceId())
              .a("Lang",preferenceUtil.getLanguage())
              .b()))
        .d(60, TimeUnit.SECONDS)
        .g(60, TimeUnit.SECONDS)
        .e(60, TimeUnit.SECONDS)
        .f(retry)
        .b();
  }

  public Apis getApis() {
    return apis;
  }

  public Apis getApis2() {
    return apis2;
  }

  public Apis getApisWithoutRetry() {
    return apisWithoutRetry;
  }
}
