/*
 * Shows a game-list screen: on creation it reads a URL and a category from the default shared
 * preferences and sends a Volley GET for a JSON object at that URL. The response and any error go
 * to listener objects built with this activity, which is where the result is processed. Back
 * navigation returns to MainActivity with a fade transition and closes this screen.
 */
package com.tormetro.currency.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.GameAdapter;
import app.adapter.GameData;
import app.adapter.OnGameSelectedListener;
import app.ads.ChooseGameErrorListener;
import app.ads.GameListResponseListener;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;

/**
 * Declared as an OnGameSelectedListener, so it can be passed wherever that callback type is
 * expected.
 */
public class Choose_Game_Activity extends AppCompatActivity implements OnGameSelectedListener {

    /**
     * Fields are public so objects handed this activity, such as the response listeners, can reach
     * them.
     */
    public RecyclerView gameList;
    public GameAdapter gameAdapter;
    public ArrayList<GameData> gameItems;
    public GameData selectedItem;
    public RequestQueue requestQueue;

    public String dataLink, category;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @Override
    public void onBackPressed() {
        // finish() after starting MainActivity removes this screen from the back stack; the
        // transition override between the two calls replaces the default animation for this
        // switch.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose__game);

        // A new queue is made on each onCreate call, before the request that goes into it.
        requestQueue = Volley.newRequestQueue(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(Choose_Game_Activity.this);
        editor = prefs.edit();

        gameList = (RecyclerView) findViewById(R.id.choose_game_recyacler);

        // Both values come from keys written elsewhere; a missing key falls back to the default
        // given here.
        category = prefs.getString("category", "");

        dataLink = prefs.getString("datavalue", "");

        Log.e("Choose_Game_Activity", "datalink : " + dataLink);

        // GET with a null JSON body; Volley delivers the parsed JSONObject to
        // GameListResponseListener or a failure to ChooseGameErrorListener, on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                dataLink, (JSONObject) null,
                new GameListResponseListener(this),
                new ChooseGameErrorListener(this)
        );

        requestQueue.add(request);
    }


}
