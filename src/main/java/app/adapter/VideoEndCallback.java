/*
 * Updates the exit dialog's video status text when an AdMob native ad's video finishes, then lets
 * the base callback run.
 */
package app.adapter;

import com.google.android.gms.ads.VideoController;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public final ExitDialog dialog;

    public VideoEndCallback(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVideoEnd() {
        this.dialog.tv_video_status.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
