package app.core.common.popup;

import android.content.Context;
import android.view.View;

import core.widget.CommonPopupWindow;

/**
 * A drop-down list popup (see CommonPopupWindow): subclasses set up the inflated layout in
 * initView()/initEvent(); showAsDropDown opens it at its anchor as a PopupConfig says.
 */
public abstract class DropDownPopup extends CommonPopupWindow {

    public DropDownPopup(Context context, int layoutId, int width, int height) {
        super(context, layoutId, width, height);
    }

    public void showAsDropDown(View anchor, PopupConfig config, int xOffset, int yOffset) {
        showAtAnchor(anchor, config, xOffset, yOffset);
    }

    /**
     * Placement flags, as CommonPopupWindow.LayoutGravity (e.g. 129 = left-aligned, below).
     */
    public static class PopupConfig extends CommonPopupWindow.LayoutGravity {
        public PopupConfig(int gravity) {
            super(gravity);
        }
    }
}
