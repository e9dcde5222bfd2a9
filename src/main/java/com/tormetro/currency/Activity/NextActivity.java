/*
 * Loads a list screen from the URL stored under the datavalue preference with a Volley string GET,
 * passing the body and any error to listener objects built with this activity. A Next button opens
 * StartActivity and keeps this screen on the back stack. The back key opens an ExitDialog instead
 * of leaving directly.
 */
package com.tormetro.currency.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.AppAdapter;
import app.adapter.AppInfo;
import app.adapter.ExitDialog;
import app.ads.AppDataResponseListener;
import app.ads.NextErrorListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import com.android.volley.toolbox.Volley;

public class NextActivity extends AppCompatActivity {

    public RecyclerView appRecycler;
    public AppAdapter appAdapter;
    public ArrayList<AppInfo> appList;

    public Button nextButton;
    public SharedPreferences prefs;

    public String dataValue;
    public AppInfo selectedApp;

    /**
     * Replaces default back handling, so pressing back does not finish this activity by itself.
     */
    @Override
    public void onBackPressed() {
        new ExitDialog(this).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);

        prefs = PreferenceManager.getDefaultSharedPreferences(NextActivity.this);
        // Same preference key that Choose_Game_Activity reads as its data link.
        dataValue = prefs.getString("datavalue", "");


        nextButton = (Button) findViewById(R.id.btn_next);
        appRecycler = (RecyclerView) findViewById(R.id.app_recycler);

        // The raw response text goes to AppDataResponseListener unparsed, and failures go to
        // NextErrorListener.
        Request<String> request = new StringRequest(
                Request.Method.GET,
                dataValue,
                new AppDataResponseListener(this),
                new NextErrorListener(this));


        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Initial timeout 0 ms, at most 1 retry, and a backoff multiplier of 1.0 so the timeout is
        // not scaled between attempts; it is set before add so it is in place when the queue
        // dispatches.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        requestQueue.add(request);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartActivity is launched without finish(), so pressing back there returns to
                // this screen.
                Intent intent = new Intent(NextActivity.this, StartActivity.class);
                startActivity(intent);
            }
        });
    }


}
