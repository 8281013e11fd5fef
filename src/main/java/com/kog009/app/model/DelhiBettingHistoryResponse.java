/*
 * JSON shape of the Delhi bet history: a data list of bets whose fields all arrive as strings,
 * with snake_case keys mapped by ApiClient.
 */
package com.kog009.app.model;

import java.util.List;

public class DelhiBettingHistoryResponse {
    public List<DelhiBet> data;

    public static class DelhiBet {
        public String marketName;
        public String gameName;
        public String bettingDate;
        public String bettingTime;
        public String bettingNumber;
        public String transactionAmount;
        public String serverTime;
    }
}
