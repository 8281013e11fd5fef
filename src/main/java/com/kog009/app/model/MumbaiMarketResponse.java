/*
 * JSON shape of the Mumbai market list, where each entry is a plain MarketItem.
 */
package com.kog009.app.model;

import app.ui.adapter.MarketItem;

import java.util.List;

public class MumbaiMarketResponse {
    public List<MumbaiMarket> data;

    public static class MumbaiMarket extends MarketItem {
    }
}
