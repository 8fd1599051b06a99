package core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow around an inflated layout. Subclasses find their views in initView() and attach
 * listeners in initEvent(); both run inside the constructor, right after the layout is inflated.
 * showAtAnchor places the window next to a view as a LayoutGravity says. The window closes on an
 * outside tap.
 */
public abstract class CommonPopupWindow {

    private final View contentView;
    private final PopupWindow popupWindow;

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        initView();
        initEvent();
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    public abstract void initView();

    public abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Shows the window beside anchor as gravity says, then moved by xOffset/yOffset pixels.
     */
    public void showAtAnchor(View anchor, LayoutGravity gravity, int xOffset, int yOffset) {
        int[] offset = gravity.getOffset(anchor, popupWindow);
        popupWindow.showAsDropDown(anchor, offset[0] + xOffset, offset[1] + yOffset);
    }

    /**
     * Where a popup sits relative to its anchor: one horizontal flag (ALIGN_LEFT: left edges
     * aligned, ALIGN_RIGHT, TO_LEFT: wholly left of it, TO_RIGHT, CENTER_HORI) or'ed with one
     * vertical flag (TO_BOTTOM: below it, TO_ABOVE, ALIGN_ABOVE: top edges aligned, ALIGN_BOTTOM,
     * CENTER_VERT). E.g. 129 = ALIGN_LEFT | TO_BOTTOM, a drop-down.
     */
    public static class LayoutGravity {
        public static final int ALIGN_LEFT = 0x1;
        public static final int ALIGN_ABOVE = 0x2;
        public static final int ALIGN_RIGHT = 0x4;
        public static final int ALIGN_BOTTOM = 0x8;
        public static final int TO_LEFT = 0x10;
        public static final int TO_ABOVE = 0x20;
        public static final int TO_RIGHT = 0x40;
        public static final int TO_BOTTOM = 0x80;
        public static final int CENTER_HORI = 0x100;
        public static final int CENTER_VERT = 0x200;

        private static final int HORIZONTAL = ALIGN_LEFT | ALIGN_RIGHT | TO_LEFT | TO_RIGHT | CENTER_HORI;
        private static final int VERTICAL = ALIGN_ABOVE | ALIGN_BOTTOM | TO_ABOVE | TO_BOTTOM | CENTER_VERT;

        private int gravity;

        public LayoutGravity(int gravity) {
            this.gravity = gravity;
        }

        /**
         * Replaces the horizontal part when gravity has one, and the vertical part when it has one;
         * e.g. setGravity(TO_ABOVE) on ALIGN_LEFT | TO_BOTTOM gives ALIGN_LEFT | TO_ABOVE.
         */
        public void setGravity(int gravity) {
            if ((gravity & HORIZONTAL) != 0) {
                this.gravity = (this.gravity & ~HORIZONTAL) | (gravity & HORIZONTAL);
            }
            if ((gravity & VERTICAL) != 0) {
                this.gravity = (this.gravity & ~VERTICAL) | (gravity & VERTICAL);
            }
        }

        public int getGravity() {
            return gravity;
        }

        /**
         * x/y offsets for PopupWindow.showAsDropDown (measured from the anchor's bottom-left).
         */
        int[] getOffset(View anchor, PopupWindow window) {
            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();
            int windowWidth = window.getWidth();
            int windowHeight = window.getHeight();
            View content = window.getContentView();
            if (windowWidth <= 0 || windowHeight <= 0) {
                content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if (windowWidth <= 0) {
                    windowWidth = windowWidth == ViewGroup.LayoutParams.MATCH_PARENT
                            ? anchor.getRootView().getWidth() : content.getMeasuredWidth();
                }
                if (windowHeight <= 0) {
                    windowHeight = content.getMeasuredHeight();
                }
            }
            int x = 0;
            switch (gravity & HORIZONTAL) {
                case ALIGN_RIGHT:
                    x = anchorWidth - windowWidth;
                    break;
                case TO_LEFT:
                    x = -windowWidth;
                    break;
                case TO_RIGHT:
                    x = anchorWidth;
                    break;
                case CENTER_HORI:
                    x = (anchorWidth - windowWidth) / 2;
                    break;
                default:
                    break;
            }
            int y = 0;
            switch (gravity & VERTICAL) {
                case ALIGN_ABOVE:
                    y = -anchorHeight;
                    break;
                case ALIGN_BOTTOM:
                    y = -windowHeight;
                    break;
                case TO_ABOVE:
                    y = -anchorHeight - windowHeight;
                    break;
                case CENTER_VERT:
                    y = -(anchorHeight + windowHeight) / 2;
                    break;
                default:
                    break;
            }
            return new int[]{x, y};
        }
    }
}
