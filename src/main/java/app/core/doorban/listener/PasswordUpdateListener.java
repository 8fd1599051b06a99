/*
 * Callback reporting a password update as an int status plus the response entity.
 */
package app.core.doorban.listener;

import com.jalderia.zalratec.entity.UpdatePassWordEntity;

public interface PasswordUpdateListener {
    void onPasswordUpdated(int status, UpdatePassWordEntity data);
}
