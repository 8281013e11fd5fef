package results;

import com.kog009.app.model.MumbaiMarketResponse;

import api.ApiCaller;

import java.util.List;

/** The Delhi list's rows for Mumbai markets: a tap is ClickHandler kind 4. */
public final class MumbaiMarketAdapter extends DelhiMarketAdapter {
    public MumbaiMarketAdapter(List<MumbaiMarketResponse.MumbaiMarket> items, ApiCaller caller) {
        super(items, caller, 4);
    }
}
