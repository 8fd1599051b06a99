/*
 * Shows an empty layout that can appear over the lock screen and wake the display. Each new intent
 * turns the screen on briefly through a wake lock.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.zalratec.R;

public class MessageActivity extends AppCompatActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i("tag", "onCreate:启动了消息内容的activity ");
    getWindow().addFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    setContentView(R.layout.activity_main_empty);
  }

  @Override
  public void onNewIntent(Intent intent) {
    PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
    // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The lock has a 10000 ms
    // timeout but is released on the next line.
    PowerManager.WakeLock wl = pm.newWakeLock(
        PowerManager.SCREEN_BRIGHT_WAKE_LOCK
            | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
    wl.acquire(10000); //点亮屏幕
    wl.release(); // 释放

  }
}
