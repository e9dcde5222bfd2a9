package app;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Tests that run the app's screens under Robolectric with real graphics. Frames run only when a
 * test moves the clock, so that a screen's text fades cannot carry its timers past their time
 * while the test still waits for a feed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class OnDevice {

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }
}
