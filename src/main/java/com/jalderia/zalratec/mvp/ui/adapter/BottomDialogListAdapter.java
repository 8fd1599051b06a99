/*
 * Shows a plain list of strings in a bottom pop-up dialog, one string per row in a single text
 * view. The constructor is protected, so only this package or a subclass can create it.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;

import java.util.List;

/**************************************************************
 * @Description 底下弹出框通用adapter
 **************************************************************/

public class BottomDialogListAdapter extends CommonRecycleAdapter<String> {


    protected BottomDialogListAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, String data, int position) {
        // Empty or null strings return early, so such a row's text view keeps whatever it held
        // before.
        if (TextUtils.isEmpty(data)) return;
        TextView view_title = (TextView) holder.getView(R.id.textView);
        view_title.setText(data);
    }

}
