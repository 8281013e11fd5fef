/*
 * JSON answer holding the UPI ID that AddFundQrActivity shows on screen.
 */
package com.kog009.app.model;

public class QrResponse {
    public String upi;
}
