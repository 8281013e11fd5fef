/*
 * JSON shape of the Mumbai bet history: a data list of bets like the Delhi one, but with playType
 * and without serverTime.
 */
package com.kog009.app.model;

import java.util.List;

public class MumbaiBettingHistoryResponse {
    public List<MumbaiBet> data;

    public static class MumbaiBet {
        public String marketName;
        public String gameName;
        public String playType;
        public String bettingDate;
        public String bettingTime;
        public String bettingNumber;
        public String transactionAmount;
    }
}
