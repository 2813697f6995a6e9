/*
 * Builds one shared Retrofit client on first use and returns it on later calls. Its OkHttp client
 * adds headers, logs full bodies with the Authorization header hidden, and waits up to 60 seconds
 * to connect or read. Answers reach their callbacks on the main thread. When the VPN check in
 * AppConfig is on, every call also scans the network interfaces. If one matches, it shows a toast
 * and returns a copy whose requests all fail.
 */
package app.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import app.session.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.AppPreferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
  /**
   * Set on the first build and never reset, so the base URL and header settings from that first
   * call stay in effect.
   */
  public static Retrofit retrofit;

  public static Retrofit getRetrofit(Activity activity) {
    AppPreferences prefs = new AppPreferences(activity);
    String ipAddress;
    if (retrofit == null) {
      final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.level(HttpLoggingInterceptor.Level.BODY);
      interceptor.redactHeader("Authorization");
      final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
      okHttpClient.addInterceptor(new HeaderInterceptor(prefs));
      // This is added after the header interceptor, so the logged request already carries the
      // added headers.
      okHttpClient.addInterceptor(interceptor);
      okHttpClient.connectTimeout(60L, TimeUnit.SECONDS);
      okHttpClient.readTimeout(60L, TimeUnit.SECONDS);
      OkHttpClient client = okHttpClient.build();

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

      String baseUrl = UrlConstants.baseUrl;
      Objects.requireNonNull(baseUrl, "baseUrl == null");
      HttpUrl httpUrl = HttpUrl.get(baseUrl);
      List<String> pathSegments = httpUrl.pathSegments();
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
      }
      GsonConverterFactory factory = GsonConverterFactory.create(gson);
      Objects.requireNonNull(factory, "factory == null");

      // Answers are handed to their callbacks on the main thread.
      Handler mainHandler = new Handler(Looper.getMainLooper());
      retrofit = new Retrofit.Builder().baseUrl(httpUrl).client(client).addConverterFactory(factory)
          .callbackExecutor(mainHandler::post).build();
    }
    if (AppConfig.vpnCheckEnabled) {
      try {
        ipAddress = "";
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        Stream<NetworkInterface> nif = interfaces.stream().sequential();
        for (NetworkInterface netData : nif.toArray(NetworkInterface[]::new)) {
          // ipAddress keeps the name of the last interface found up, so a down interface is tested
          // against the previous up name.
          if (netData.isUp()) ipAddress = netData.getName();
          if (ipAddress.contains("tun") || ipAddress.contains("ppp") || ipAddress.contains("pptp")) {
            byte[] message = Base64.decode("RG8gbm90IFVzZSBWUE4=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            Toast.makeText(activity, new String(message), Toast.LENGTH_SHORT).show();
            // While a matching interface exists no request leaves: each call fails at once and
            // reaches its callback's onFailure.
            return retrofit.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
              throw new IOException(new String(message));
            }).build()).build();
          }
        }
      } catch (SocketException e) {
        // A failed interface lookup is only logged, and the cached client is then returned as
        // normal.
        e.printStackTrace();
      }
    }
    return retrofit;
  }
}
