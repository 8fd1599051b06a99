package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.model.MineReservationModel;
import com.jalderia.zalratec.mvp.model.ReservationReviewModel;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.zalratec.mvp.presenter.MineReservationPresenter;
import com.jalderia.zalratec.mvp.presenter.ReservationReviewPresenter;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.VisitorsInvitationActivity;
import com.jalderia.zalratec.mvp.ui.activity.reservation.VisitorReservationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import app.zalratec.contract.MyVisitsView;
import app.zalratec.contract.VisitsApprovalView;

@RunWith(AppTestRunner.class)
public class VisitsTest {

    @Test
    public void visitorSeesThePassAResidentGaveHer() {
        MainCommonActivity main = Auth.mainScreen("13800000002");
        TestSupport.click(main.findViewById(R.id.rl_mine_invitation));
        VisitorsInvitationActivity invitations = TestSupport.follow(main, VisitorsInvitationActivity.class);
        View row = Auth.row(invitations.rvList, 1, 0);
        assertEquals("我收到的访客邀请", invitations.tvTitleName.getText().toString());
        assertEquals("生效中", ((TextView) row.findViewById(R.id.btn_tv)).getText().toString());
        assertEquals("2030-12-31", ((TextView) row.findViewById(R.id.time_end_tv)).getText().toString());
        assertEquals("0次", ((TextView) row.findViewById(R.id.permit_num_tv)).getText().toString());
        assertEquals("星河花园1栋1101", ((TextView) row.findViewById(R.id.address_tv)).getText().toString());
        assertEquals("南门、1栋单元门、北门、人行通道、车库门", ((TextView) row.findViewById(R.id.permit_degive_tv)).getText().toString());
    }

    /** A view of the owner's review list: what the review presenter last showed. */
    static class Review implements VisitsApprovalView {
        MyVisitsApplyResponse list;
        ApprovalVisitsApplyResponse approval;

        public void showApprovalResult(ApprovalVisitsApplyResponse data) { approval = data; }
        public void showMyVisitsList(MyVisitsApplyResponse data) { list = data; }
        public void showVisitsImages(ArrayList<String> imageList) { }
    }

    static class MyVisits implements MyVisitsView {
        MyVisitsApplyResponse list;

        public void showMyVisitsApply(MyVisitsApplyResponse data) { list = data; }
        public void showVisitsImages(ArrayList<String> imageList) { }
    }

    @Test
    public void visitorAppliesToVisitAResidentWhoApprovesIt() {
        MainCommonActivity main = Auth.mainScreen("13800000002");
        EventBus.getDefault().post(new ScanCodeResultEntity(1201, "https://example.invalid/reserve?action=reserve"));
        VisitorReservationActivity apply = TestSupport.follow(main, VisitorReservationActivity.class);
        TestSupport.waitFor("the communities", () -> !apply.residentials.isEmpty());
        TestSupport.click(apply.tvReservationDateSelect);
        Auth.pick();
        String day = apply.visitDate;
        TestSupport.click(apply.tvVisitAddressSelect);
        Auth.pick(0);
        TestSupport.waitFor("the buildings", () -> !apply.buildings.isEmpty());
        assertEquals("星河花园", apply.tvVisitAddressSelect.getText().toString());
        TestSupport.click(apply.tvVisitBuildingSelect);
        Auth.pick(0);
        TestSupport.waitFor("the rooms", () -> !apply.rooms.isEmpty());
        TestSupport.click(apply.tvVisitRoomSelect);
        Auth.pick(0);
        TestSupport.waitFor("the residents", () -> !apply.people.isEmpty());
        assertEquals("1101", apply.tvVisitRoomSelect.getText().toString());
        TestSupport.click(apply.tvVisitPersonSelect);
        Auth.pick(0);
        assertEquals("张伟", apply.tvVisitPersonSelect.getText().toString());
        apply.etInputVisitCause.setText("送文件");
        apply.etInputVisitUserName.setText("李娜");
        TestSupport.click(apply.btnConfirmReservation);
        TestSupport.waitFor("the application", () -> Auth.find("visitApplies", "visitsCause", "送文件") != null);
        JsonObject a = Auth.find("visitApplies", "visitsCause", "送文件");
        assertEquals(501, a.get("ownerId").getAsInt());
        assertEquals(day, a.get("visitsTime").getAsString());
        assertEquals(0, a.get("visitsStatus").getAsInt());
        TestSupport.waitFor("the screen to close", apply::isFinishing);

        // The owner's review (model and presenter as the app joins them) lists it as pending and approves it.
        AppComponent app = BaseApplication.getInstance().getAppComponent();
        Review review = new Review();
        ReservationReviewPresenter reviewer = new ReservationReviewPresenter(new ReservationReviewModel(app.repositoryManager()), review);
        reviewer.rxErrorHandler = app.rxErrorHandler();
        reviewer.loadMyVisitsApply(new MyVisitsApplyRequest(501, 0, 0));
        TestSupport.waitFor("the pending applications", () -> review.list != null);
        MyVisitsApplyResponse.Rows pending = null;
        for (MyVisitsApplyResponse.Rows r : review.list.getData().getRows()) if ("送文件".equals(r.getVisitsCause())) pending = r;
        assertNotNull(pending);
        assertEquals("李娜", pending.getVisitsName());
        reviewer.approveVisitsApply(new ApprovalVisitsApplyRequest(pending.getId(), 1));
        TestSupport.waitFor("the approval", () -> review.approval != null);
        assertEquals(0, review.approval.getCode());
        assertEquals(1, Auth.find("visitApplies", "visitsCause", "送文件").get("visitsStatus").getAsInt());

        // The visitor's own applications (my visits) show it reviewed.
        MyVisits mine = new MyVisits();
        MineReservationPresenter visits = new MineReservationPresenter(new MineReservationModel(app.repositoryManager()), mine);
        visits.errorHandler = app.rxErrorHandler();
        visits.submitVisitApply(new MyVisitsApplyRequest(1003, 1));
        TestSupport.waitFor("my reviewed visits", () -> mine.list != null);
        MyVisitsApplyResponse.Rows reviewed = null;
        for (MyVisitsApplyResponse.Rows r : mine.list.getData().getRows()) if (r.getId() == pending.getId()) reviewed = r;
        assertNotNull(reviewed);
        assertEquals(1, reviewed.getVisitsStatus());
        assertEquals("张伟", reviewed.getOwnerName());
    }
}
