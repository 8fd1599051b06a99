package elevator.call.app.widget.listener;

/**
 * The button chosen in a call popup.
 */
public interface PopupListener {

    /**
     * confirmed true for the confirm button, false for cancel; message is the popup's content;
     * obj what the popup was shown for (may be null).
     */
    void onConfirmDialog(boolean confirmed, String message, Object obj);
}
