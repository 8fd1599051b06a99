package com.jalderia.zalratec.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.IBinder;

/**
 * Keep-alive service started by the splash: it loops a silent sound, so the process counts as
 * playing audio, and stops it when the service is destroyed.
 */
public class PlayerMusicService extends Service {
    public AudioTrack track;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (track == null) {
            int rate = 8000;
            short[] silence = new short[rate / 10];
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                    .setAudioFormat(new AudioFormat.Builder().setSampleRate(rate)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                    .setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(silence.length * 2).build();
            track.write(silence, 0, silence.length);
            track.setLoopPoints(0, silence.length, -1);
            track.play();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
        super.onDestroy();
    }
}
