package com.jalderia.zalratec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.FeedbackRecordActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.IssueFeedbackActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.WorkOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class WorkOrderTest {

    @Test
    public void residentReportsIssueWithPictureAndSeesItsDetail() throws Exception {
        MainCommonActivity main = TestSupport.mainOnTab(0);
        RecyclerView grid = main.findViewById(R.id.rl_center_list);
        TestSupport.waitFor("the home grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 5);
        TestSupport.click(ServiceSteps.row(grid, 5));
        IssueFeedbackActivity report = TestSupport.follow(main, IssueFeedbackActivity.class);
        assertEquals("问题反馈", report.tvTitleName.getText().toString());
        TestSupport.waitFor("rooms and types", () -> !report.residentialRoomList.isEmpty() && !report.typeList.isEmpty());
        assertEquals("1101", report.tvRoomName.getText().toString());
        // the alarm-only type (消防报警) is not offered
        assertEquals(2, report.typeList.size());

        TestSupport.click(report.tvSelType);
        TestSupport.click(ServiceSteps.row(report.typeListView, 1));
        assertEquals("公共设施", report.tvSelType.getText().toString());
        report.etDescriptionDetail.setText("走廊灯不亮");

        ServiceSteps.pictureOnPhone("lamp.jpg");
        View add = ServiceSteps.row(report.rlUploadImgList, 0);
        TestSupport.click(((ImageView) add.findViewById(2131231040)));
        ServiceSteps.pickFirstPicture(report);
        TestSupport.waitFor("the uploaded picture", () -> report.imagePaths.size() == 1);

        TestSupport.click(report.tvSubmit);
        WorkOrderDetailActivity detail = TestSupport.follow(report, WorkOrderDetailActivity.class);
        JsonObject order = ServiceSteps.rows("workOrders", "describes", "走廊灯不亮").get(0).getAsJsonObject();
        assertEquals(2, order.get("configId").getAsInt());
        assertEquals("501", order.get("sender").getAsString());
        assertTrue(order.get("describeImages").getAsString().startsWith("http"));
        assertEquals("走廊灯不亮", detail.tvDesc.getText().toString());
        assertEquals("#公共设施#", detail.tv_workorder_type.getText().toString());
        assertEquals(View.VISIBLE, detail.tv_cancel_work.getVisibility());
        assertTrue(report.isFinishing());
    }

    private static int rowOf(FeedbackRecordActivity records, String describes) {
        for (int i = 0; i < records.workOrderList.size(); i++) {
            if (describes.equals(records.workOrderList.get(i).getDescribes())) {
                return i;
            }
        }
        throw new AssertionError("no record " + describes);
    }

    private static WorkOrderDetailActivity openRecord(FeedbackRecordActivity records, String describes) {
        TestSupport.click(ServiceSteps.row(records.rcvList, rowOf(records, describes)).findViewById(R.id.itemLayout));
        return TestSupport.follow(records, WorkOrderDetailActivity.class);
    }

    @Test
    public void residentFollowsRecordToTimelineAndCancelsPendingOrder() {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_feedback_record));
        FeedbackRecordActivity records = TestSupport.follow(main, FeedbackRecordActivity.class);
        assertEquals("反馈记录", records.tvTitleName.getText().toString());
        TestSupport.waitFor("my records", () -> records.workOrderList.size() >= 2);

        WorkOrderDetailActivity done = openRecord(records, "厨房水管漏水");
        TestSupport.waitFor("the timeline", () -> done.processList.size() == 2);
        assertEquals("已更换水管接头", done.processList.get(0).getContent());
        assertEquals("维修员小陈（物业员工）", done.processList.get(0).getName());
        assertEquals("发起申请", done.processList.get(1).getContent());
        assertEquals(View.GONE, done.tv_cancel_work.getVisibility());
        TestSupport.click(done.ibBack);
        assertTrue(done.isFinishing());

        WorkOrderDetailActivity pending = openRecord(records, "单元门禁卡失灵");
        TestSupport.waitFor("the pending order", () -> "单元门禁卡失灵".equals(pending.tvDesc.getText().toString()));
        assertEquals(View.VISIBLE, pending.tv_cancel_work.getVisibility());
        TestSupport.click(pending.tv_cancel_work);
        TestSupport.waitFor("the cancelled order", () -> ServiceSteps.rows("workOrders", "describes", "单元门禁卡失灵").get(0).getAsJsonObject().get("status").getAsInt() == 4);
        TestSupport.waitFor("the detail closed", pending::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        records.onRefresh();
        TestSupport.waitFor("the refreshed list", () -> records.workOrderList.get(rowOf(records, "单元门禁卡失灵")).getStatus() == 4);
        TextView status = ServiceSteps.row(records.rcvList, rowOf(records, "单元门禁卡失灵")).findViewById(R.id.statusText);
        assertEquals("已取消", status.getText().toString());

        // the property office has since removed the resident's orders: a refresh empties the list
        TestSupport.server().state().table("workOrders").clear();
        records.onRefresh();
        TestSupport.waitFor("the emptied list", () -> records.workOrderList.isEmpty() && records.rcvList.getAdapter().getItemCount() == 0);
    }
}
