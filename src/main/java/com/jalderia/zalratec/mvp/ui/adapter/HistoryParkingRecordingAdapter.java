/*
 * Shows one past parking record per row: plate number, phone, entry time, exit time and fee. Each
 * view is read from the holder, and null or empty fields fall back to empty text.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.ParkingFeeResponse;

import java.util.List;

public class HistoryParkingRecordingAdapter extends CommonRecycleAdapter<ParkingFeeResponse.Data> {

    public HistoryParkingRecordingAdapter(Context context, List<ParkingFeeResponse.Data> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ParkingFeeResponse.Data entity, int position) {
        // A null row returns early, leaving the recycled row's old text.
        if (entity == null) {
            return;
        }
        try {
            // These casts assume each id names a TextView in the row layout; any failure is caught
            // below.
            TextView plate = (TextView) holder.getView(R.id.plate_tv);
            TextView phone = (TextView) holder.getView(R.id.phone_tv);
            TextView in_time = (TextView) holder.getView(R.id.in_time_tv);
            TextView out_time = (TextView) holder.getView(R.id.out_time_tv);
            TextView price = (TextView) holder.getView(R.id.price_tv);

            String licenseLateSn = TextUtils.isEmpty(entity.getLicenseLateSn()) ? "" : entity.getLicenseLateSn();
            String phoneIn = TextUtils.isEmpty(entity.getPhone()) ? "" : entity.getPhone();
            String startTime = TextUtils.isEmpty(entity.getStartTime()) ? "" : entity.getStartTime();
            String stopTime = TextUtils.isEmpty(entity.getStopTime()) ? "" : entity.getStopTime();
            StringBuilder fee = new StringBuilder();

            // The fee is shown behind the ￥ sign only when it is above zero, followed by its
            // String.valueOf form; zero or negative fees leave the price blank.
            if (entity.getParkingFee() > 0 || entity.getParkingFee() >0) {
                fee.append("￥ ");
                fee.append(String.valueOf(entity.getParkingFee()));
            } else {
                fee.append("");
            }

            plate.setText(licenseLateSn);
            phone.setText(phoneIn);
            in_time.setText(startTime);
            out_time.setText(stopTime);
            price.setText(fee.toString());

        } catch (Exception ex) {
            // Any failure is printed and the row keeps whatever it showed before.
            ex.printStackTrace();
        }
    }

}
