package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the tapped app's link, as GameOpenListener does for games.
 */
public class AppOpenListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final String link;

    public AppOpenListener(AppAdapter adapter, String link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // As StartActivity's More apps button: a link that no installed app handles is ignored.
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
