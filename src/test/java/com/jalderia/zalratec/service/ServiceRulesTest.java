package com.jalderia.zalratec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.FeedbackRecordActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.IssueFeedbackActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.WorkOrderDetailActivity;
import com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;
import com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Status names, refused empty input, and paging of the work-order records. */
@RunWith(AppTestRunner.class)
public class ServiceRulesTest {
    private static final String LI_NA = "13800000002";

    private static FeedbackRecordActivity records(String phone) {
        MainCommonActivity main = TestSupport.mainOnTab(phone, 2);
        TestSupport.click(main.findViewById(R.id.rl_feedback_record));
        return TestSupport.follow(main, FeedbackRecordActivity.class);
    }

    private static int findByOwnerCalls(int since) {
        return java.util.Collections.frequency(ServiceSteps.requestsSince(since), "GET /property/workOrder/findByOwner");
    }

    private static String status(FeedbackRecordActivity records, int row) {
        return ((TextView) ServiceSteps.row(records.rcvList, row).findViewById(R.id.statusText)).getText().toString();
    }

    @Test
    public void recordsPageByTenAndNameEachStatus() {
        FeedbackRecordActivity records = records(LI_NA);
        TestSupport.waitFor("the first page", () -> records.workOrderList.size() == 10);
        // newest first: 报修12 .. 报修03; seeded statuses 报修03 3, 报修04 4, 报修05 6, later ones 2
        assertEquals("报修12", records.workOrderList.get(0).getDescribes());
        assertEquals("已完结", status(records, 0));
        assertEquals("超时完成", status(records, 7));
        assertEquals("已取消", status(records, 8));
        assertEquals("已超时", status(records, 9));

        records.loadNextPage();
        TestSupport.waitFor("the second page", () -> records.workOrderList.size() == 12);
        assertEquals("报修01", records.workOrderList.get(11).getDescribes());
        assertEquals("待处理", status(records, 11));
        assertEquals("已完结", status(records, 10));

        int log = TestSupport.server().state().log.size();
        records.loadNextPage();
        assertEquals("已是最新！", ShadowToast.getTextOfLatestToast());
        ServiceSteps.settle(300);
        assertEquals(0, findByOwnerCalls(log));
        assertEquals(12, records.workOrderList.size());
    }

    @Test
    public void detailTimelineFollowsStatus() {
        FeedbackRecordActivity records = records(LI_NA);
        TestSupport.waitFor("the first page", () -> records.workOrderList.size() == 10);
        String[][] expected = {
                {"报修05", "超时后已处理", "超时转交维修组", "发起申请"},
                {"报修04", "取消申请", "发起申请"},
                {"报修03", "超时未处理", "发起申请"}};
        for (String[] order : expected) {
            int row = -1;
            for (int i = 0; i < records.workOrderList.size(); i++) {
                if (order[0].equals(records.workOrderList.get(i).getDescribes())) row = i;
            }
            TestSupport.click(ServiceSteps.row(records.rcvList, row).findViewById(R.id.itemLayout));
            WorkOrderDetailActivity detail = TestSupport.follow(records, WorkOrderDetailActivity.class);
            TestSupport.waitFor("the timeline of " + order[0], () -> detail.processList.size() == order.length - 1);
            for (int k = 1; k < order.length; k++) {
                assertEquals(order[k], detail.processList.get(k - 1).getContent());
            }
            assertEquals(View.GONE, detail.tv_cancel_work.getVisibility());
            TestSupport.click(detail.ibBack);
        }
    }

    @Test
    public void complaintListNamesEachStatus() {
        MineComplaintOpinionFragment mine = ComplaintTest.myComplaints(LI_NA);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < mine.complaints.size(); i++) {
            names.add(((TextView) ServiceSteps.row(mine.list, i).findViewById(R.id.tv_handler_status)).getText().toString());
        }
        assertEquals("[未处理, 正在处理, 已经解决]", names.toString());
    }

    @Test
    public void residentWithoutOrdersSeesEmptyRecordsWithoutSpinner() {
        int log = TestSupport.server().state().log.size();
        FeedbackRecordActivity records = records("13800000003");
        TestSupport.waitFor("the records query", () -> findByOwnerCalls(log) > 0);
        ServiceSteps.settle(500);
        assertTrue(!records.mSwipeRefreshLayout.isRefreshing());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue("a loading dialog left showing", !(dialog instanceof ProgressDialog) || !dialog.isShowing());
        }
        assertEquals(0, records.workOrderList.size());
    }

    @Test
    public void emptyTextIsRefused() {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_property_complaint));
        ComplaintSuggestActivity hub = TestSupport.follow(main, ComplaintSuggestActivity.class);
        ComplaintOpinionFragment file = (ComplaintOpinionFragment) hub.adapter.instantiateItem(hub.viewPager, 0);
        TestSupport.waitFor("the resident's communities", () -> !file.residentials.isEmpty() && !file.complaintTypes.isEmpty());
        file.selectedResidential = file.residentials.get(0);
        file.selectedType = file.complaintTypes.get(0);
        file.descriptionEdit.setText("   ");
        int log = TestSupport.server().state().log.size();
        file.submit();
        assertEquals("请描述您的问题！", ShadowToast.getTextOfLatestToast());

        IssueFeedbackActivity report = TestSupport.open(new android.content.Intent(hub, IssueFeedbackActivity.class), IssueFeedbackActivity.class);
        TestSupport.waitFor("rooms and types", () -> !report.residentialRoomList.isEmpty() && !report.typeList.isEmpty());
        TestSupport.click(report.tvSubmit);
        assertEquals("请先填写您的问题！", ShadowToast.getTextOfLatestToast());
        report.etDescriptionDetail.setText("门口有积水");
        TestSupport.click(report.tvSubmit);
        assertEquals("请您先选择类型!", ShadowToast.getTextOfLatestToast());

        ComplaintOpinionReplyActivity thread = TestSupport.open(new android.content.Intent(hub, ComplaintOpinionReplyActivity.class)
                .putExtra("complaint_id", 1).putExtra("complaint_status", 2), ComplaintOpinionReplyActivity.class);
        TestSupport.waitFor("the replies", () -> !thread.replies.isEmpty());
        thread.replyEdit.setText("");
        TestSupport.click(thread.replyButton);
        assertEquals("请输入回复内容！", ShadowToast.getTextOfLatestToast());

        ServiceSteps.settle(300);
        List<String> sent = ServiceSteps.requestsSince(log);
        assertTrue(sent.toString(), !sent.contains("POST /property/complaint/addComplaint") && !sent.contains("POST /property/workOrder")
                && !sent.contains("POST /property/complaint/addComplaintMessage"));
    }
}
