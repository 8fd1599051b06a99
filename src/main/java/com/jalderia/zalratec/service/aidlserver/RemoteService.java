package com.jalderia.zalratec.service.aidlserver;

import android.app.Service;

import com.jalderia.zalratec.service.aidlclient.LocalService;

/** Keep-alive partner of LocalService: each binds the other and starts it again when it is lost. */
public class RemoteService extends LocalService {
    @Override
    public Class<? extends Service> partner() {
        return LocalService.class;
    }
}
