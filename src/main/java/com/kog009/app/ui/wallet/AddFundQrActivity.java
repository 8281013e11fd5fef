/*
 * Shows the chosen amount at once, then asks the server for payment details, which QrCallback puts
 * on screen.
 */
package com.kog009.app.ui.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.kog009.app.R;

import api.ApiCaller;
import core.QrCallback;
import network.ApiClient;

public class AddFundQrActivity extends ApiCaller {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, string concatenation makes the amount text read "Amount: null" before
        // the currency sign.
        setContentView(R.layout.activity_add_fund_qr);
        ((TextView) findViewById(R.id.txtAmount)).setText("Amount: " + getIntent().getStringExtra("amount") + " \u20b9");
        enqueue(ApiClient.getService().getQrDetails(), new QrCallback(this));
    }
}
