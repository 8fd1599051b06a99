/*
 * Presenter for the photo instructions that shows the instructions in a ShareTipDialog and passes
 * the caller's dismiss listener to it; it makes no model calls.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;

import app.core.doorban.listener.DialogDismissListener;
import app.common.mvp.BaseModel2;
import app.zalratec.contract.BaseListView;
import app.ui.dialog.ShareTipDialog;

import com.jalderia.common.mvp.BasePresenter;

/**
 * @Describe 拍照说明
 */

public class TakePhotosInstructionsPresenter extends BasePresenter<BaseModel2, BaseListView> {

    public TakePhotosInstructionsPresenter(BaseModel2 model, BaseListView view) {
        super(model, view);
    }

    public void loadInstructions(Context context, DialogDismissListener dialogDismissListener) {
        // A new dialog is built on every call, so calling this twice shows two dialogs.
        final ShareTipDialog dialog = new ShareTipDialog(context);
        dialog.showDialog(0, 20);
        // The listener is attached after showDialog has been called.
        dialog.setListener(dialogDismissListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
