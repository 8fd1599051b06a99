/*
 * View contract that receives the parking fee response and can show or hide its own loading
 * indicator.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.ParkingFeeResponse;

public interface ParkingFeeView extends BaseView {

    void onParkingFeeLoaded(ParkingFeeResponse response);

    void showLoading();

    void hideLoading();

}
