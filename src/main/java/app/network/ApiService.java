/*
 * Declares the backend's Retrofit endpoints. Calling create on a Retrofit instance turns each
 * method into a Call that the caller enqueues. JSON-body calls take a JsonObject whose numeric
 * type selects the action, form calls send url-encoded fields, and uploadProof sends a multipart
 * request with a file part. Most actions answer with a SpinStatus, whose code and balance callers
 * read.
 */
package app.network;

import com.app.clutch_coin.callback.BannerResponse;
import com.app.clutch_coin.callback.ConfigResponse;
import com.app.clutch_coin.callback.ListItem;
import com.app.clutch_coin.callback.OfferDetail;
import com.app.clutch_coin.callback.OfferWallResponse;
import com.app.clutch_coin.callback.ReferResponse;
import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.callback.VideoOffer;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls. Bodies built by AppHelper.createRequest carry their action in "type".
 */
public interface ApiService {

    @GET("config")
    Call<ConfigResponse> getConfig();

    /**
     * Same request as getConfig: both read the config endpoint into a ConfigResponse.
     */
    @GET("config")
    Call<ConfigResponse> getSpin();

    /** Account actions: 1 sign in, 15 wallet balance. */
    @POST("user")
    Call<SpinStatus> ApiUser(@Body JsonObject body);

    /** Earning actions: 4 status of a game, 8 its claim, 9/10/14 web, video and game rewards. */
    @POST("api")
    Call<SpinStatus> Api(@Body JsonObject body);

    /** Task lists (type 7): id 1 the videos, id 2 the web and game offers. */
    @POST("task")
    Call<List<VideoOffer>> ApiTask(@Body JsonObject body);

    /**
     * Sent as the query parameters user and offer. Retrofit leaves out a query parameter whose
     * value is null.
     */
    @GET("offers/events")
    Call<List<OfferDetail>> getOfferEventStatus(@Query("user") String user, @Query("offer") String offerId);

    /**
     * The type value is passed through as given and chooses which history the backend returns.
     */
    @GET("offers/history")
    Call<List<OfferDetail>> getOfferHistory(@Query("user") String user, @Query("type") String type);

    /**
     * Returns the same OfferDetail rows as the history calls.
     */
    @GET("offers/cpi")
    Call<List<OfferDetail>> getCpiOffer(@Query("user") String user);

    /**
     * Sends user and offer as url-encoded form fields and answers with a SpinStatus.
     */
    @FormUrlEncoded
    @POST("offers/pending")
    Call<SpinStatus> moveOfferPending(@Field("user") String user, @Field("offer") String offerId);

    /**
     * category fills the path segment, so category 3 requests redeem/3. Retrofit URL-encodes the
     * value.
     */
    @GET("redeem/{category}")
    Call<TaskListResponse> getRedeem(@Path("category") String category);

    /** The redeem categories; a category's id is what getRedeem takes. */
    @GET("redeem")
    Call<TaskListResponse> getRedeemCategory();

    /** A redeem request for one option, with what the user entered (account, email, number). */
    @FormUrlEncoded
    @POST("redeem")
    Call<SpinStatus> redeem(@Field("option") String option, @Field("account") String account);

    /** The signed-in user's redeem requests, newest first, as history rows. */
    @GET("withdrawals")
    Call<List<OfferDetail>> getWithdrawHistory();

    /**
     * Retrofit leaves a null argument out of the form instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("profile")
    Call<SpinStatus> updateProfile(@Field("name") String name, @Field("phone") String phone, @Field("country") String country);

    /** The rows of the about screen. */
    @GET("about")
    Call<List<ListItem>> getAbout();

    /**
     * First of three steps: this call, then verifyOtp with the mailed code, then resetPassword
     * with the same email and code.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<SpinStatus> ResetPass(@Field("email") String email);

    /** Checks the reset code mailed to the email. */
    @FormUrlEncoded
    @POST("password/verify")
    Call<SpinStatus> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    /** Sets a new password, with the reset code that was checked. */
    @FormUrlEncoded
    @POST("password/new")
    Call<SpinStatus> resetPassword(@Field("email") String email, @Field("otp") String otp, @Field("password") String password);

    /** A new account; refer_code may be empty. Answers like a sign-in. */
    @FormUrlEncoded
    @POST("account/signup")
    Call<SpinStatus> signup(@Field("name") String name, @Field("email") String email, @Field("phone") String phone,
                            @Field("country") String country, @Field("password") String password,
                            @Field("refer_code") String referCode, @Field("device_id") String deviceId);

    /** The home banners, each with its onclick route. */
    @GET("banners")
    Call<BannerResponse> getBanners();

    /** The offers the home popup shows, first one first. */
    @GET("video-offers")
    Call<List<VideoOffer>> getVideoOffers();

    /** One page (from 1) of the home's offer wall: the offer-wall providers the user can open. */
    @GET("offerwall")
    Call<OfferWallResponse> getOfferWall(@Query("page") int page);

    /** The home's daily reward; paid once a day. */
    @POST("checkin")
    Call<SpinStatus> dailyCheckin();

    /** Proof that an offer the user started is done: a note and a screenshot. */
    @Multipart
    @POST("offers/proof")
    Call<SpinStatus> uploadProof(@Part("offer") RequestBody offer, @Part("proof") RequestBody proof, @Part MultipartBody.Part file);

    /**
     * Returns the referral history as one ReferResponse object, not as a list.
     */
    @GET("refer/history")
    Call<ReferResponse> getReferHistory();
}
