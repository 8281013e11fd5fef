/*
 * One click-listener class serves several screens. The kind number passed at construction picks
 * the action, and owner and payload are cast to whatever that kind expects. Kind 0 forwards a
 * market row tap, 1 dismisses a dialog and finishes HomeActivity, 2 opens a YouTube video, and 3
 * and 4 request Delhi or Mumbai market results through the adapter's ApiCaller. Kind 5 fills the
 * add-fund amount field, and any other kind copies a UPI ID to the clipboard. Pairing a kind with
 * the wrong owner or payload type fails with ClassCastException when clicked, not when
 * constructed.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.kog009.app.model.DelhiMarketResponse;
import com.kog009.app.model.MumbaiMarketResponse;
import com.kog009.app.model.QrResponse;
import com.kog009.app.model.YouTubeLinkResponse;
import com.kog009.app.ui.home.HomeActivity;
import com.kog009.app.ui.more.WatchVideoActivity;
import com.kog009.app.ui.wallet.AddFundActivity;
import com.kog009.app.ui.wallet.AddFundQrActivity;

import api.ApiCaller;
import callback.VideoCallback;
import core.QrCallback;
import core.ResultCallback;
import network.ApiClient;
import results.DelhiMarketAdapter;
import results.MumbaiMarketAdapter;
import video.VideoAdapter;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 5 reaches the default clipboard
     * branch.
     */
    public final int kind;
    /**
     * Depending on kind, this is an adapter, an activity or a QrCallback whose state or context
     * the action uses.
     */
    public final Object owner;
    /**
     * Data captured when the listener was created, such as the MarketItem bound to the row for
     * kind 0. It stays fixed for the handler's life.
     */
    public final Object payload;

    public ClickHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        // Each case returns on its own, so no branch falls through into the next.
        switch (kind) {
            case 0:
                MarketAdapter adapter = (MarketAdapter) owner;
                MarketItem item = (MarketItem) payload;
                // With no listener set on the adapter, the tap is ignored.
                OnItemActionListener listener = (OnItemActionListener) adapter.listener;
                if (listener != null) {
                    listener.onItemAction(item.marketName, item.marketId, item.status);
                    return;
                }
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) owner;
                Dialog dialog = (Dialog) payload;
                // Dismissing first means the dialog is no longer showing when the activity
                // finishes.
                dialog.dismiss();
                homeActivity.finish();
                return;
            case 2:
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                YouTubeLinkResponse.Video video = (YouTubeLinkResponse.Video) payload;
                VideoCallback callback = videoAdapter.listener;
                if (callback != null) {
                    // The callback's owner must be a WatchVideoActivity, which serves as the
                    // context for starting the viewer.
                    WatchVideoActivity activity = (WatchVideoActivity) callback.owner;
                    String url = video.youtubeUrl;
                    // A null or blank URL ends the click with no action.
                    if (!(url == null || url.trim().isEmpty())) {
                        // Extract the video id from watch, youtu.be, embed, shorts and live links
                        String videoId = null;
                        if (!url.trim().isEmpty()) {
                            String trimmed = url.trim();
                            // The first "v=" anywhere in the URL wins, and the id runs up to the
                            // first '&': "watch?v=abc&t=5" gives "abc".
                            int watchIndex = trimmed.indexOf("v=");
                            if (watchIndex >= 0) {
                                videoId = trimmed.substring(watchIndex + 2);
                                int ampIndex = videoId.indexOf('&');
                                if (ampIndex > 0) {
                                    videoId = videoId.substring(0, ampIndex);
                                }
                            } else {
                                int shortLinkIndex = trimmed.indexOf("youtu.be/");
                                if (shortLinkIndex >= 0) {
                                    // 9 is the length of "youtu.be/". The id ends at '?'.
                                    videoId = trimmed.substring(shortLinkIndex + 9);
                                    int queryIndex = videoId.indexOf('?');
                                    if (queryIndex > 0) {
                                        videoId = videoId.substring(0, queryIndex);
                                    }
                                } else {
                                    int embedIndex = trimmed.indexOf("/embed/");
                                    if (embedIndex >= 0) {
                                        // 7 is the length of "/embed/", so
                                        // ".../embed/abc123?rel=0" gives "abc123".
                                        videoId = trimmed.substring(embedIndex + 7);
                                        int queryIndex = videoId.indexOf('?');
                                        if (queryIndex > 0) {
                                            videoId = videoId.substring(0, queryIndex);
                                        }
                                    } else {
                                        int shortsIndex = trimmed.indexOf("/shorts/");
                                        if (shortsIndex >= 0) {
                                            // 8 is the length of "/shorts/". The id also stops at '/'.
                                            videoId = trimmed.substring(shortsIndex + 8);
                                            int queryIndex = videoId.indexOf('?');
                                            if (queryIndex > 0) {
                                                videoId = videoId.substring(0, queryIndex);
                                            }
                                            int slashIndex = videoId.indexOf('/');
                                            if (slashIndex > 0) {
                                                videoId = videoId.substring(0, slashIndex);
                                            }
                                        } else {
                                            int liveIndex = trimmed.indexOf("/live/");
                                            if (liveIndex >= 0) {
                                                // 6 is the length of "/live/". As with shorts, the
                                                // id stops at the first '?' or '/'.
                                                videoId = trimmed.substring(liveIndex + 6);
                                                int queryIndex = videoId.indexOf('?');
                                                if (queryIndex > 0) {
                                                    videoId = videoId.substring(0, queryIndex);
                                                }
                                                int slashIndex = videoId.indexOf('/');
                                                if (slashIndex > 0) {
                                                    videoId = videoId.substring(0, slashIndex);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // When no id is found, both launch attempts are skipped and the raw URL is
                        // opened instead.
                        if (videoId != null && !videoId.isEmpty()) {
                            try {
                                // First try the YouTube app directly. setPackage limits the intent
                                // to that app, so startActivity throws when the app is absent and
                                // the catch falls back to the web watch page.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:".concat(videoId)));
                                intent.setPackage("com.google.android.youtube");
                                activity.startActivity(intent);
                                return;
                            } catch (Exception e) {
                                // If the web page also cannot be opened, control falls through to
                                // opening the original URL below.
                                try {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=".concat(videoId))));
                                    return;
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        try {
                            // Last resort after a missing id or two failed launches: hand the
                            // untouched URL to any app that can view it. If that fails too, a
                            // short toast is shown.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            Toast.makeText(activity, "YouTube open nahi ho paya", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                return;
            case 3:
                DelhiMarketAdapter delhiAdapter = (DelhiMarketAdapter) owner;
                DelhiMarketResponse.DelhiMarket delhiMarket = (DelhiMarketResponse.DelhiMarket) payload;
                int delhiMarketId = delhiMarket.marketId;
                String delhiMarketName = delhiMarket.marketName;
                if (delhiMarketName == null) {
                    delhiMarketName = "";
                }
                ApiCaller delhiCaller = delhiAdapter.caller;
                JsonObject delhiRequest = new JsonObject();
                // The request body is {"market_id": id}, and a null market name reaches
                // ResultCallback as "".
                delhiRequest.addProperty("market_id", Integer.valueOf(delhiMarketId));
                // The Delhi and Mumbai branches differ only in the service method and in the code
                // given to ResultCallback (5 versus 6).
                delhiCaller.enqueue(ApiClient.getService().getDelhiResult(delhiRequest), new ResultCallback(delhiCaller, 5, delhiMarketName));
                return;
            case 4:
                MumbaiMarketAdapter mumbaiAdapter = (MumbaiMarketAdapter) owner;
                MumbaiMarketResponse.MumbaiMarket mumbaiMarket = (MumbaiMarketResponse.MumbaiMarket) payload;
                int mumbaiMarketId = mumbaiMarket.marketId;
                String mumbaiMarketName = mumbaiMarket.marketName;
                if (mumbaiMarketName == null) {
                    mumbaiMarketName = "";
                }
                ApiCaller mumbaiCaller = mumbaiAdapter.caller;
                JsonObject mumbaiRequest = new JsonObject();
                mumbaiRequest.addProperty("market_id", Integer.valueOf(mumbaiMarketId));
                mumbaiCaller.enqueue(ApiClient.getService().getMumbaiResult(mumbaiRequest), new ResultCallback(mumbaiCaller, 6, mumbaiMarketName));
                return;
            // The payload string replaces whatever is typed in AddFundActivity's amount field.
            case 5:
                ((AddFundActivity) owner).amountInput.setText((String) payload);
                return;
            // Every other kind lands here. The owner is a QrCallback whose own owner is
            // AddFundQrActivity, and the payload's upi string is copied to the clipboard under the
            // label "UPI".
            default:
                QrCallback qrCallback = (QrCallback) owner;
                QrResponse qrResponse = (QrResponse) payload;
                AddFundQrActivity addFundQrActivity = (AddFundQrActivity) qrCallback.owner;
                ((ClipboardManager) addFundQrActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("UPI", qrResponse.upi));
                Toast.makeText(addFundQrActivity, "UPI ID Copied!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
