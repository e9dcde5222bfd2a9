/*
 * Handles the Go button of a game row. It saves that row's link into the chooser activity's
 * preferences, then moves to the screen for the activity's current category and closes the
 * chooser.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tormetro.currency.Activity.Choose_Game_Activity;
import com.tormetro.currency.Activity.RoyalPassActivity;
import com.tormetro.currency.Activity.SkinActivity;
import com.tormetro.currency.Activity.UCActivity;
import com.tormetro.currency.Activity.VehicalActivity;
import com.tormetro.currency.Activity.WeaponCategoryActivity;
import com.tormetro.currency.Activity.WinnerActivity;

import daily.free.pass.coin.uc.R;

public class GameOpenListener implements View.OnClickListener {
    public final GameAdapter adapter;
    public final String link;

    public GameOpenListener(GameAdapter adapter, String link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // The adapter holds the activity as an interface, and the cast throws ClassCastException
        // for anything other than Choose_Game_Activity.
        OnGameSelectedListener listener = adapter.activity;
        Choose_Game_Activity activity = (Choose_Game_Activity) listener;
        // commit() writes synchronously, so the link is stored under game_data_link before the
        // next screen starts and reads it.
        activity.editor.putString("game_data_link", link);
        activity.editor.commit();
        // The category is compared exactly and case-sensitively. A null category throws
        // NullPointerException, and a value matching no branch saves the link but stays on this
        // screen.
        if (activity.category.equals("Pass")) {
            Intent intent = new Intent(activity.getApplicationContext(), RoyalPassActivity.class);
            activity.startActivity(intent);
            // Fade animations replace the default transition and must follow startActivity.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // finish() removes the chooser from the back stack, so Back does not return to it.
            activity.finish();
        } else if (activity.category.equals("Weapon")) {
            Intent intent = new Intent(activity.getApplicationContext(), WeaponCategoryActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else if (activity.category.equals("Skin")) {
            Intent intent = new Intent(activity.getApplicationContext(), SkinActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else if (activity.category.equals("Vehical")) {
            Intent intent = new Intent(activity.getApplicationContext(), VehicalActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else if (activity.category.equals("Uc")) {
            Intent intent = new Intent(activity.getApplicationContext(), UCActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else if (activity.category.equals("Winner")) {
            Intent intent = new Intent(activity.getApplicationContext(), WinnerActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else if (activity.category.equals("Gift")) {
            Intent intent = new Intent(activity.getApplicationContext(), WinnerActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        }
    }
}
