package app.ads;

import com.tormetro.currency.Activity.VehicalActivity;

import c.c.b.u;
import c.c.b.q.a_2;

/**
 * Error callback for VehicalActivity; errors are only printed and never retried.
 */
public class VehicalErrorListener implements a_2 {

    public final VehicalActivity activity;

    public VehicalErrorListener(final VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u networkError) {
        networkError.printStackTrace();
    }

}
