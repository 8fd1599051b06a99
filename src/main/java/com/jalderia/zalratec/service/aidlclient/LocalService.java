package com.jalderia.zalratec.service.aidlclient;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.ipc.RemoteStringService;

import com.jalderia.zalratec.service.aidlserver.RemoteService;

/**
 * Keep-alive service of the app's process. It binds RemoteService and starts it again whenever the
 * connection to it is lost; RemoteService does the same for this one.
 */
public class LocalService extends Service {
    private static final String TAG = "LocalService";

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                Log.i(getClass().getSimpleName(), "connected: " + RemoteStringService.ServiceStub.asInterface(service).getMessage());
            } catch (RemoteException e) {
                Log.e(TAG, "getMessage", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bindRemote();
        }
    };

    public final RemoteStringService.ServiceStub binder = new RemoteStringService.ServiceStub() {
        @Override
        public String getMessage() {
            return getClass().getSimpleName();
        }
    };

    /** The service this one keeps alive, and is kept alive by. */
    public Class<? extends Service> partner() {
        return RemoteService.class;
    }

    public void bindRemote() {
        Intent intent = new Intent(this, partner());
        startService(intent);
        bindService(intent, connection, Context.BIND_IMPORTANT);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindRemote();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
