package app.zalratec.contract;

import app.core.common.mvp.BaseView;

/**
 * Adds nothing to BaseView. It exists only as a distinct type.
 */
public interface PlaceholderView extends BaseView {
}
