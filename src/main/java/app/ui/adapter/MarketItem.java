/*
 * One market as the server's JSON sends it, shared by the Delhi and Mumbai lists.
 */
package app.ui.adapter;

public class MarketItem {
    public String marketName;
    public int marketId;
    public String status;
    public String timing;
    public String result;
    public String remark;
}
