package app.core.common.listener;

import com.jalderia.common.entity.AuthorizationHintEntity;

/**
 * Choice made in the authorization result dialog.
 */
public interface AuthorizationListener {

    /**
     * hintEntity is the result the dialog showed (may be null); share true when the user chose to
     * share the authorization, false when they just closed the dialog.
     */
    void onResult(AuthorizationHintEntity hintEntity, boolean share);
}
