package core.common.app.widget.dialog;

import elevator.call.app.widget.listener.PopupListener;

/**
 * A screen that answers confirm dialogs and popups (onConfirmDialog).
 */
public interface ConfirmDialogCallback extends PopupListener {
}
