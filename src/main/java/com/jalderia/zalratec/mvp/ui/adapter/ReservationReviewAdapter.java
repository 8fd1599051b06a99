/*
 * Binds visit-application rows for a review screen: six text fields, three action buttons and a
 * status icon. tabType, set before binding, decides which buttons show and the default icon, and
 * the row's visitsStatus can then replace that icon. Button taps go through notifyDetail to the
 * DetailClickListener with an action code.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReservationReviewAdapter extends CommonRecycleAdapter<MyVisitsApplyResponse.Rows> {

    /**
     * 0 shows refuse, agree and detail. 1 and 2 show only refuse, and 2 also sets the reservation
     * drawable as the default icon. Changes take effect at the next bind.
     */
    public int tabType = 0;//TAB类型

    public DetailClickListener listener;
    public Context context;
    public ReservationReviewAdapter(Context context, List<MyVisitsApplyResponse.Rows> datas, int layoutId){
        super(context,datas,layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, MyVisitsApplyResponse.Rows rows, int pos) {
        if (rows==null)return;
        //pos 为条目位置 0 为第一条
        TextView tvTime = (TextView)holder.getView(R.id.tv_time);
        TextView tvName = (TextView)holder.getView(R.id.tv_name);
        TextView tvPhone = (TextView)holder.getView(R.id.tv_phone);
        TextView tvReason = (TextView)holder.getView(R.id.tv_reason);
        TextView tvTimeTwo = (TextView)holder.getView(R.id.tv_time_two);
        TextView tvCar = (TextView)holder.getView(R.id.tv_car);
        ImageView iv_status = (ImageView)holder.getView(R.id.iv_status);
        TextView tv_refuse = (TextView)holder.getView(R.id.tv_refuse);
        TextView tv_agree = (TextView)holder.getView(R.id.tv_agree);
        TextView tv_view_detail = (TextView)holder.getView(R.id.tv_view_detail);
        // The listeners are set again on every bind, so each one captures this bind's rows and not
        // the entry the recycled view showed before. Action codes are 0 for refuse, 1 for agree
        // and 2 for view detail.
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDetail(0,rows);
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDetail(1,rows);
            }
        });
        tv_view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDetail(2,rows);
            }
        });
        // TextUtils.isEmpty is also true for null, so a missing value shows as an empty string.
        tvTime.setText(TextUtils.isEmpty(rows.getCreateTime())?"":rows.getCreateTime());
        tvName.setText(TextUtils.isEmpty(rows.getVisitsName())?"":rows.getVisitsName());
        tvReason.setText(TextUtils.isEmpty(rows.getVisitsCause())?"":rows.getVisitsCause());
        tvTimeTwo.setText(TextUtils.isEmpty(rows.getVisitsTime())?"":rows.getVisitsTime());
        tvCar.setText(TextUtils.isEmpty(rows.getCarNumber())?"":rows.getCarNumber());
        tvPhone.setText(TextUtils.isEmpty(rows.getTelephone())?"":rows.getTelephone());


        // The timeout drawable stays only when tabType is outside 0 to 2 and visitsStatus is
        // neither 1 nor -1.
        int imgId = R.drawable.ch_common_ic_review_timeout;

        // A tabType outside 0 to 2 leaves the buttons' visibility as the previous bind set it.
        switch (tabType){
            case 0:
                setViewVisible(tv_refuse,true);
                setViewVisible(tv_agree,true);
                setViewVisible(tv_view_detail,true);
                imgId = 0;
                break;
            case 1:
                setViewVisible(tv_refuse,true);
                setViewVisible(tv_agree,false);
                setViewVisible(tv_view_detail,false);
                imgId = 0;
                break;
            case 2:
                setViewVisible(tv_refuse,true);
                setViewVisible(tv_agree,false);
                setViewVisible(tv_view_detail,false);
                imgId = R.drawable.ch_common_ic_my_reservation;

                break;
        }

        // visitsStatus replaces the tab default. For tabType 2, status 1 gives the agree icon, -1
        // gives the refuse icon, and any other value keeps the reservation icon.
        switch (rows.getVisitsStatus()){

            case 1://已同意
                imgId = R.drawable.ch_common_ic_review_agree;
                break;
            case -1://已拒绝
                imgId = R.drawable.ch_common_ic_review_refuse;
                break;
        }

        Glide.with(context).load(imgId).centerCrop().into(iv_status);
    }

    /**
     * A null view is ignored. false uses GONE, so the hidden button takes no space.
     */
    public final void setViewVisible(TextView v, boolean b){
        if (v!=null){
            if (b){
                v.setVisibility(View.VISIBLE);
            }else{
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The action code is passed as the listener's second argument, v. With no listener set, the
     * tap is only logged.
     */
    public final void notifyDetail(int position, MyVisitsApplyResponse.Rows rows){
        Log.v("==tv_view_detail==","===="+rows);
        if (listener!=null){
            listener.onDetailClick(rows,position);
        }
    }

    public interface DetailClickListener{
        void onDetailClick(MyVisitsApplyResponse.Rows rows,int v);
    }

    public void setListener(DetailClickListener listener) {
        this.listener = listener;
    }
}
