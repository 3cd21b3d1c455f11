package com.zenrefen.huichain.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays queued raw sounds one after the other. A sound that cannot be opened is skipped.
 */
public class VoicePlayer {

    private static VoicePlayer instance;

    private final Context context;
    private final List<VoiceUnit> queue = new ArrayList<>();
    private MediaPlayer current;

    private VoicePlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new VoicePlayer(context);
        }
        return instance;
    }

    /** Queues a sound for the next {@link #play()}. */
    public synchronized void addVoiceUnit(VoiceUnit unit) {
        if (unit != null) {
            queue.add(unit);
        }
    }

    /** Starts playing the queue unless it is already playing. */
    public synchronized void play() {
        if (current == null) {
            playNext();
        }
    }

    private synchronized void playNext() {
        while (!queue.isEmpty()) {
            VoiceUnit unit = queue.remove(0);
            MediaPlayer player;
            try {
                player = MediaPlayer.create(context, unit.getRawRes());
            } catch (RuntimeException e) {
                player = null;
            }
            if (player == null) {
                continue;
            }
            current = player;
            player.setOnCompletionListener(mp -> {
                mp.release();
                synchronized (VoicePlayer.this) {
                    current = null;
                }
                playNext();
            });
            player.start();
            return;
        }
    }
}
