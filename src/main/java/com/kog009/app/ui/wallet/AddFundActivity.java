/*
 * Lets the user pick or type an amount and passes it to the payment screen; it makes no server
 * calls itself, so it extends plain Activity.
 */
package com.kog009.app.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kog009.app.R;

import app.ui.adapter.ClickHandler;

public class AddFundActivity extends Activity {
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fund);
        amountInput = findViewById(R.id.amountInput);
        for (int id : new int[] {R.id.btn100, R.id.btn500, R.id.btn1000}) {
            Button button = findViewById(id);
            // Each preset button hands its own label, such as "500", to ClickHandler with kind 5.
            button.setOnClickListener(new ClickHandler(this, 5, button.getText().toString()));
        }
    }

    public void add(View button) {
        // The amount travels as text under "amount", the key AddFundQrActivity reads; an empty
        // field sends an empty string.
        startActivity(new Intent(this, AddFundQrActivity.class).putExtra("amount", amountInput.getText().toString()));
    }
}
