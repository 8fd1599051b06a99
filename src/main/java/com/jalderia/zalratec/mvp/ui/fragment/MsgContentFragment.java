/*
 * Displays one string passed in through the fragment's arguments. onCreate reads the "name" string
 * into content, and onCreateView inflates the layout, binds tvContent with ButterKnife and writes
 * content into it.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalderia.zalratec.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MsgContentFragment extends Fragment {
    @BindView(R.id.tv_content)
    public TextView tvContent;

    public String content;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments hold no string under "name", a fixed notice text is used instead, so
        // setText never receives null.
        content = getArguments().getString("name");
        if(content == null) content = "参数非法";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.layout_msg_content, container, false);
        ButterKnife.bind(this, view);
        // content is always set here, since onCreate runs before onCreateView.
        tvContent.setText(content);
        return view;
    }
}
