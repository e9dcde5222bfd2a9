package app.ads;

import com.tormetro.currency.Activity.Choose_Game_Activity;

/**
 * Error callback for Choose_Game_Activity; the error is only printed, nothing on screen changes.
 */
public class ChooseGameErrorListener implements c.c.b.q.a_2 {

    public final Choose_Game_Activity activity;

    public ChooseGameErrorListener(Choose_Game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.u error) {

        error.printStackTrace();
    }
}
