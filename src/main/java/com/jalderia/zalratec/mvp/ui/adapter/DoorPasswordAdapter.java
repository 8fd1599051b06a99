/*
 * Binds door password rows showing building plus room, the residential name, and a password that
 * is masked or revealed per row. Each item's showHide flag holds the reveal state, so that state
 * survives recycling. Tapping the eye area flips the flag and asks the adapter to rebind the row.
 * Taps on the action text go to a PasswordActionListener with the bound position.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.view.SpacingTextView;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class DoorPasswordAdapter
        extends CommonRecycleAdapter<QueryRoomListByPhoneResponse.DataList> {

    public Context context;
    public PasswordActionListener listener;

    public DoorPasswordAdapter(Context context,
            List<QueryRoomListByPhoneResponse.DataList> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    public void setListener(PasswordActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRoomListByPhoneResponse.DataList item,
            int position) {
        if (item == null) {
            return;
        }

        RelativeLayout hiddenLayout = (RelativeLayout) holder.getView(R.id.rl_hidden);
        ImageView hiddenImg = (ImageView) holder.getView(R.id.iv_hidden);
        TextView houseText = (TextView) holder.getView(R.id.tv_house);
        TextView buildText = (TextView) holder.getView(R.id.tv_build);
        TextView actionText = (TextView) holder.getView(R.id.tv_action);
        SpacingTextView passwordText = (SpacingTextView) holder.getView(R.id.tv_password);

        // Building name and room number are joined with no separator, so building "B1" and room
        // "302" show as "B1302". Either part may be empty.
        String roomNumber = TextUtils.isEmpty(item.getRoomNumber()) ? "" : item.getRoomNumber();
        houseText.setText(
                (TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName()) + roomNumber);
        buildText.setText(
                TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());

        // Both branches set the icon, the spacing and the text, because the holder may have shown
        // the other state before.
        if (item.isShowHide()) {
            Glide.with(context).load(R.drawable.ic_password_show).fitCenter().into(hiddenImg);
            passwordText.setLetterSpacing(20);
            passwordText.setText(
                    !TextUtils.isEmpty(item.getDoorPassword()) ? item.getDoorPassword() : "");
        } else {
            Glide.with(context).load(R.drawable.ic_password_hide).fitCenter().into(hiddenImg);
            passwordText.setLetterSpacing(20);
            // The mask is always six asterisks, whatever the password's length.
            passwordText.setText("******");
        }

        hiddenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is swapped at once for feedback. Then the flag is flipped, and
                // notifyItemChanged with a payload rebinds this row through convert, which applies
                // the new state to the password text.
                if (!item.isShowHide()) {
                    Glide.with(context).load(R.drawable.ic_password_show).fitCenter()
                            .into(hiddenImg);
                    item.setShowHide(true);
                    notifyItemChanged(position, hiddenImg);
                } else {
                    Glide.with(context).load(R.drawable.ic_password_hide).fitCenter()
                            .into(hiddenImg);
                    item.setShowHide(false);
                    notifyItemChanged(position, hiddenImg);
                }
            }
        });

        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the position captured at bind time rather than one read again at tap
                    // time.
                    listener.onActionClick(position);
                }
            }
        });
    }

    /**
     * Receives taps on a row's action text; the int is that row's position in the adapter's list.
     */
    public interface PasswordActionListener {
        void onActionClick(int position);
    }
}
