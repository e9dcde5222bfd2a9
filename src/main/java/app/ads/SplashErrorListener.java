package app.ads;

import com.tormetro.currency.Activity.SplashActivity;

public class SplashErrorListener implements c.c.b.q.a_2 {

    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.u error) {
        // The error is only logged; nothing here signals the splash screen.
        error.printStackTrace();
    }
}
