/*
 * Fills AddFundQrActivity with the UPI ID from the server and arms its copy button, or shows a
 * Toast when the call fails or returns no body.
 */
package core;

import android.widget.TextView;
import android.widget.Toast;

import com.kog009.app.R;
import com.kog009.app.model.QrResponse;
import com.kog009.app.ui.wallet.AddFundQrActivity;

import app.ui.adapter.ClickHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QrCallback implements Callback<QrResponse> {
    public final AddFundQrActivity owner;

    public QrCallback(AddFundQrActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<QrResponse> call, Response<QrResponse> response) {
        QrResponse qrResponse = response.body();
        // A missing body, which Retrofit gives for an error status, counts as a failed call.
        if (qrResponse == null) {
            onFailure(call, null);
            return;
        }
        ((TextView) owner.findViewById(R.id.txtUpi)).setText("UPI ID: " + qrResponse.upi);
        // btnCopy has no listener until this runs, which is why the add-fund test waits for one.
        owner.findViewById(R.id.btnCopy).setOnClickListener(new ClickHandler(this, 6, qrResponse));
    }

    @Override
    public void onFailure(Call<QrResponse> call, Throwable t) {
        Toast.makeText(owner, "Could not load the payment details", Toast.LENGTH_SHORT).show();
    }
}
