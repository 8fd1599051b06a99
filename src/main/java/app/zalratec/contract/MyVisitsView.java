/*
 * Callback for the visitor application list, plus a list of image strings that VisitsApprovalView
 * also declares.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;

public interface MyVisitsView extends BaseView {

    void showMyVisitsApply(MyVisitsApplyResponse data);

    void showVisitsImages(ArrayList<String> imageList);
}
