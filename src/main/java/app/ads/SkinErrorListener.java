package app.ads;

import com.tormetro.currency.Activity.SkinActivity;

import c.c.b.u;
import c.c.b.q.a_2;

/**
 * Failures only print the stack trace; the list and adapter stay unchanged.
 */
public class SkinErrorListener implements a_2 {

    public final SkinActivity activity;

    public SkinErrorListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u volleyError) {
        volleyError.printStackTrace();
    }
}
