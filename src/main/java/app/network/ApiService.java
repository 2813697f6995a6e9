package app.network;

import com.app.clutch_coin.callback.ConfigResponse;
import com.app.clutch_coin.callback.OfferDetail;
import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.callback.VideoOffer;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls. Bodies built by AppHelper.createRequest carry their action in "type".
 */
public interface ApiService {

    @GET("config")
    Call<ConfigResponse> getConfig();

    @GET("config")
    Call<ConfigResponse> getSpin();

    /** Account actions: 1 sign in, 15 wallet balance. */
    @POST("user")
    Call<SpinStatus> ApiUser(@Body JsonObject body);

    /** Earning actions: 4 status of a game, 8 its claim, 9/10/14 web, video and game rewards. */
    @POST("api")
    Call<SpinStatus> Api(@Body JsonObject body);

    /** Task lists: 7 web and game offers. */
    @POST("task")
    Call<List<VideoOffer>> ApiTask(@Body JsonObject body);

    @GET("offers/{offer}/events")
    Call<List<OfferDetail>> getOfferEventStatus(@Query("user") String user, @Path("offer") String offerId);

    @GET("offers/history")
    Call<List<OfferDetail>> getOfferHistory(@Query("user") String user, @Query("type") String type);

    @GET("offers/cpi")
    Call<List<OfferDetail>> getCpiOffer(@Query("user") String user);

    @FormUrlEncoded
    @POST("offers/pending")
    Call<SpinStatus> moveOfferPending(@Field("user") String user, @Field("offer") String offerId);

    @GET("redeem/{category}")
    Call<TaskListResponse> getRedeem(@Path("category") String category);

    @FormUrlEncoded
    @POST("password/reset")
    Call<SpinStatus> ResetPass(@Field("email") String email);
}
