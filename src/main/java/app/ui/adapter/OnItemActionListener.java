/*
 * Receives a market row tap with the market's name, id and status.
 */
package app.ui.adapter;

public interface OnItemActionListener {
    void onItemAction(String marketName, int marketId, String status);
}
