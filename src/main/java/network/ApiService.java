/*
 * Retrofit endpoints, each a path relative to ApiClient's base URL, and each returning a Call that
 * screens enqueue.
 */
package network;

import com.google.gson.JsonObject;
import com.kog009.app.model.DelhiBettingHistoryResponse;
import com.kog009.app.model.DelhiMarketResponse;
import com.kog009.app.model.MumbaiBettingHistoryResponse;
import com.kog009.app.model.MumbaiMarketResponse;
import com.kog009.app.model.QrResponse;
import com.kog009.app.model.YouTubeLinkResponse;

import app.ui.adapter.MarketItem;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface ApiService {
    /**
     * Expects a bare JSON array of image URLs, not one wrapped in a data object like the lists
     * below.
     */
    @GET("images")
    Call<List<String>> getImages();

    @GET("delhi_markets")
    Call<DelhiMarketResponse> getDelhiMarkets();

    @GET("mumbai_markets")
    Call<MumbaiMarketResponse> getMumbaiMarkets();

    /**
     * The two result calls post a JSON object as the request body and get back one MarketItem,
     * whose result field ResultCallback shows.
     */
    @POST("delhi_result")
    Call<MarketItem> getDelhiResult(@Body JsonObject body);

    @POST("mumbai_result")
    Call<MarketItem> getMumbaiResult(@Body JsonObject body);

    @GET("delhi_betting_history")
    Call<DelhiBettingHistoryResponse> getDelhiBettingHistory();

    @GET("mumbai_betting_history")
    Call<MumbaiBettingHistoryResponse> getMumbaiBettingHistory();

    @GET("youtube_links")
    Call<YouTubeLinkResponse> getYouTubeLinks();

    @GET("qr_details")
    Call<QrResponse> getQrDetails();
}
