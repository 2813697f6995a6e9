package app.network;

import O4.HttpUrl;
import O4.OkHttpClient;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import e5.BuiltInConverters;
import e5.Platform;
import e5.Retrofit;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import okhttp3.logging.HttpLoggingInterceptor;

import q1.AppConfig;
import q1.AppPreferences;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
  public static Retrofit retrofit;

  /**
   * The client is built only on the first call and cached statically, so later calls reuse the
   * first activity's preferences.
   */
  public static Retrofit getRetrofit(Activity activity) {
    AppPreferences prefs = new AppPreferences(activity);
    String ipAddress;
    if (retrofit == null) {
      final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.level(HttpLoggingInterceptor.Level.BODY);
      interceptor.redactHeader("Authorization");
      final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
      ArrayList interceptors = okHttpClient.c;
      // The header interceptor is added before the logger, so logged requests include the added
      // headers, with Authorization redacted.
      interceptors.add(new HeaderInterceptor(prefs));
      interceptors.add(interceptor);
      // 60-second timeouts are set through these two builder calls.
      okHttpClient.a(60L, TimeUnit.SECONDS);
      okHttpClient.b(60L, TimeUnit.SECONDS);
      OkHttpClient client = new OkHttpClient(okHttpClient);

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

      ArrayList converterFactories = new ArrayList<>();
      ArrayList callAdapterFactories = new ArrayList<>();
      String baseUrl = UrlConstants.baseUrl;
      Objects.requireNonNull(baseUrl, "baseUrl == null");
      HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
      urlBuilder.d(baseUrl, null);
      HttpUrl httpUrl = urlBuilder.b();
      ArrayList pathSegments = httpUrl.f;
      // The base URL must end in a slash. For example, ".../api/" has an empty last segment and
      // passes, while ".../api" ends in "api" and throws.
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
      }
      GsonConverterFactory factory = GsonConverterFactory.create(gson);
      Objects.requireNonNull(factory, "factory == null");
      converterFactories.add(factory);

      e5.a_2 callbackExecutor = Platform.a;
      e5.c_2 defaultFactories = Platform.c;
      // No custom call adapters are added, so only the platform defaults apply.
      ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
      List defaultCallAdapterFactories = defaultFactories.a(callbackExecutor);
      allCallAdapterFactories.addAll(defaultCallAdapterFactories);
      List defaultConverterFactories = defaultFactories.b();
      int defaultConverterCount = defaultConverterFactories.size();
      ArrayList allConverterFactories =
          new ArrayList<>(converterFactories.size() + 1 + defaultConverterCount);
      // Built-in converters always come first, then the added ones, then the defaults
      allConverterFactories.add(new BuiltInConverters());
      allConverterFactories.addAll(converterFactories);
      allConverterFactories.addAll(defaultConverterFactories);
      List converters = Collections.unmodifiableList(allConverterFactories);
      List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
      defaultCallAdapterFactories.size();

      retrofit = new Retrofit(client, httpUrl, converters, callAdapters, callbackExecutor);
    }
    // This check runs on every call, including when the instance is cached.
    if (AppConfig.vpnCheckEnabled) {
      try {
        ipAddress = "";
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        Stream<NetworkInterface> nif = interfaces.stream().sequential();
        for (NetworkInterface netData : nif.toArray(NetworkInterface[]::new)) {
          // The name is updated only for interfaces that are up, so a down interface is tested
          // against the previous up interface's name.
          if (netData.isUp()) ipAddress = netData.getName();
          if (ipAddress.contains("tun") || ipAddress.contains("ppp") || ipAddress.contains("pptp")) {
            byte[] message = Base64.decode("RG8gbm90IFVzZSBWUE4=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            Toast.makeText(activity, new String(message), Toast.LENGTH_SHORT).show();
            // Callers receive null while a matching interface exists and must handle it.
            return null;
          }
        }
      } catch (SocketException e) {
        // If interfaces can't be listed, the check is skipped and the cached instance is returned.
        e.printStackTrace();
      }
    }
    return retrofit;
  }
}
