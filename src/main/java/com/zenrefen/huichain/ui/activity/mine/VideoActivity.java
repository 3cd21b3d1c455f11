/*
 * Plays a fixed remote MP4 in a JzvdStdVideo player as soon as the screen is created. Back presses
 * go to the player first, and pausing the activity releases every player.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.JzvdStdVideo;

public class VideoActivity extends AppCompatActivity {

    String label="测试";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_mine);
        JzvdStdVideo jzVideo = findViewById(R.id.jz_video);
        jzVideo.setUp("http://2449.vod.myqcloud.com/2449_22ca37a6ea9011e5acaaf51d105342e3.f20.mp4","",0);
        jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JzvdStdVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback on every pause, so coming back to this screen does not resume the
        // video.
        JzvdStdVideo.releaseAllVideos();
    }
}
