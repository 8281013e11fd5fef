/*
 * JSON shape of the Delhi market list, where each entry is a plain MarketItem.
 */
package com.kog009.app.model;

import app.ui.adapter.MarketItem;

import java.util.List;

public class DelhiMarketResponse {
    public List<DelhiMarket> data;

    public static class DelhiMarket extends MarketItem {
    }
}
