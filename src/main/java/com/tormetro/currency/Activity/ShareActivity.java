package com.tormetro.currency.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.tormetro.currency.textanimation.FadeTextView;

import daily.free.pass.coin.uc.R;

/**
 * Asks the player to share the app for a better chance of a reward. Its button sends the same
 * share intent as StartActivity's Share app; Back returns to the form that opened this screen.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    public FadeTextView friendsText, rewardText;
    public Button shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        friendsText = findViewById(R.id.txt_sharefriends);
        rewardText = findViewById(R.id.txt_sharereward);
        shareButton = findViewById(R.id.btn_share);

        friendsText.setOnClickListener(new BaseActivity.ShareFriendsTextClickListener());
        rewardText.setOnClickListener(new BaseActivity.ShareRewardTextClickListener());
        friendsText.setAnimationListener(new BaseActivity.ContextHolder(this));
        rewardText.setAnimationListener(new BaseActivity.ContextHolder(this));
        friendsText.animateText(BaseActivity.shareFriendsText[0]);
        rewardText.animateText(BaseActivity.shareRewardText[0]);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // As on the start screen, any failure is swallowed and the tap does nothing.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Free UC");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nFree UC\n\nhttps://play.google.com/store/apps/details?id=daily.free.pass.coin.uc\n\n");
            startActivity(Intent.createChooser(shareIntent, "Free UC"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
