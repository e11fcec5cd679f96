/*
 * Entry screen that picks the next screen and then closes itself. A VIEW intent with a URI starts
 * MainActivity, carrying the URI's type parameter and, for some types, the text after a key in the
 * URI as the "string" extra. Any other launch opens the guidance screen or MainActivity, depending
 * on a flag in the "guidance" preferences. Any MainActivity still held in its static instance
 * field is finished first, and this activity calls finish() at the end of every path through
 * onCreate.
 */
package com.meltavik.client.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavik.client.R;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.v)
    TextView v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStateColor(true);
        // MainActivity.instance is a static reference; when it is null there is nothing to close.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        Intent intent1 = getIntent();
        String action = intent1.getAction();
        Log.e("XSDWeb", "onCreate1: " + intent1.getStringExtra("path"));
        try {
            // Sleeps on the thread running onCreate for 500 ms before routing; an interruption is
            // only printed.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (Intent.ACTION_VIEW.equals(action)) {
            Log.e("XSD111", "onCreate: ");
            Intent main = new Intent(WelcomeActivity.this, MainActivity.class);
            Uri data = intent1.getData();
            Log.e("XSDstring1", "onCreate: " + data);
            // A VIEW intent without data starts no screen; control falls through to finish().
            if (data == null) {
                Log.e("XSD", "onCreate: 我是null");
            }
            if (data != null) {
                Log.e("XSD222", "onCreate: ");

                // getQueryParameter returns null when the parameter is missing, and that null is
                // still stored as the "type" extra.
                String type = data.getQueryParameter("type");
                String string = data.toString();

                main.putExtra("type", type);
                if (type != null) {
                    // Types "0", "1" and "3" add nothing beyond the "type" extra.
                    if (type.equals("0")) {

                    } else if (type.equals("1")) {

                    } else if (type.equals("2")) {
                        // Everything after the key, including any later parameters, becomes the
                        // extra; for example "...?type=2&apkurl=abc" gives "abc". Types 4 to 6 use
                        // the same approach with "auctionId=", and type 8 uses "mallInfoId=".
                        String[] split = string.split("apkurl=");
                        Log.e("XSDCS", "onCreate: " + type);
                        if (split.length > 1) {
                            main.putExtra("string", split[1]);
                        }
                    } else if (type.equals("3")) {

                    } else if (type.equals("4")) {
                        String[] split = string.split("auctionId=");
                        Log.e("XSDCS", "onCreate: " + type);
                        if (split.length > 1) {
                            main.putExtra("string", split[1]);
                        }
                    } else if (type.equals("5")) {
                        String[] split = string.split("auctionId=");
                        Log.e("XSDCS", "onCreate: " + type);
                        if (split.length > 1) {
                            main.putExtra("string", split[1]);
                        }
                    } else if (type.equals("6")) {
                        String[] split = string.split("auctionId=");
                        Log.e("XSDCS", "onCreate: " + type);
                        if (split.length > 1) {
                            main.putExtra("string", split[1]);
                        }
                    } else if (type.equals("7")) {
                        // Both keys must be present or no extra is added. For
                        // "...type=7&spellMakeOrderId=12&userId=34", split[1] is "12&userId=34",
                        // so split1[0] is "12" and split2[1] is "34".
                        String[] split = string.split("spellMakeOrderId=");
                        String[] split2 = string.split("userId=");

                        if (split.length > 1 && split2.length > 1) {
                            String[] split1 = split[1].split("&userId=");

                            Log.e("XSDCS", "onCreate: " + split1[0]);
                            Log.e("XSDCS", "onCreate: " + split2[1]);
                            main.putExtra("string", split1[0]).putExtra("userId",split2[1]);
                        }
                    } else if (type.equals("8")) {
                        String[] split = string.split("mallInfoId=");
                        Log.e("XSDCS", "onCreate: " + type);
                        if (split.length > 1) {
                            main.putExtra("string", split[1]);
                        }
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                }

                startActivity(main);
            }
        } else {
            Log.e("XSD", "onCreate: 我是null1");
            // The flag defaults to true, so the guidance screen is shown until something stores
            // false under "isGuidance"; this class only reads it.
            SharedPreferences shared = getSharedPreferences("guidance", Context.MODE_PRIVATE);
            boolean isGuidance = shared.getBoolean("isGuidance", true);
            if (isGuidance) {
                startActivity(new Intent(this, GuidanceActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        finish();
    }
}
