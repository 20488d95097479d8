/*
 * Stand-in for the ZXing scan screen (com.google.zxing.CaptureActivity), which is not served on
 * this machine's registries. Scanning needs a camera, which this host has not: the screen only says
 * so.
 */
package com.google.zxing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends AppCompatActivity {

    /** Opens the scan screen. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("扫描不可用：此设备没有相机");
        setContentView(message);
    }
}
