package com.jalderia.zalratec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;
import com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;


@RunWith(AppTestRunner.class)
public class ComplaintTest {

    private static void choose(TextView row, int index) {
        TestSupport.click(row);
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) dialog = (AlertDialog) shown;
        }
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        AlertDialog chosen = dialog;
        TestSupport.waitFor("the choice", () -> !chosen.isShowing());
    }

    @Test
    public void residentFilesComplaintWithPictureAndSeesItInTheirList() throws Exception {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_property_complaint));
        ComplaintSuggestActivity hub = TestSupport.follow(main, ComplaintSuggestActivity.class);
        assertEquals("物业投诉与建议", hub.tvTitleName.getText().toString());

        ComplaintOpinionFragment file = (ComplaintOpinionFragment) hub.adapter.instantiateItem(hub.viewPager, 0);
        TestSupport.waitFor("the resident's communities", () -> !file.residentials.isEmpty());
        choose(file.residentialText, 0);
        choose(file.typeText, 3);
        assertEquals("房屋质量", file.typeText.getText().toString());
        file.descriptionEdit.setText("楼上漏水，天花板发霉");

        ServiceSteps.pictureOnPhone("leak.jpg");
        file.pickPicture();
        ServiceSteps.pickFirstPicture(hub);
        TestSupport.waitFor("the uploaded picture", () -> file.pictureUrls.size() == 1);

        file.submit();
        TestSupport.waitFor("the filed complaint", () -> ServiceSteps.rows("complaints", "complaint_description", "楼上漏水，天花板发霉").size() == 1);
        JsonObject c = ServiceSteps.rows("complaints", "complaint_description", "楼上漏水，天花板发霉").get(0).getAsJsonObject();
        assertEquals(4, c.get("complaint_type").getAsInt());
        assertTrue(c.get("complaint_picture").getAsString().startsWith("http"));

        TestSupport.waitFor("my complaints tab", () -> hub.viewPager.getCurrentItem() == 1);
        MineComplaintOpinionFragment mine = (MineComplaintOpinionFragment) hub.adapter.instantiateItem(hub.viewPager, 1);
        TestSupport.waitFor("my complaint listed first", () -> !mine.complaints.isEmpty()
                && "楼上漏水，天花板发霉".equals(mine.complaints.get(0).getComplaint_description()));
        assertEquals(1, mine.complaints.get(0).getComplaint_status());
    }

    /** The hub on the resident's own complaints. */
    static MineComplaintOpinionFragment myComplaints(String phone) {
        MainCommonActivity main = TestSupport.mainOnTab(phone, 2);
        TestSupport.click(main.findViewById(R.id.rl_property_complaint));
        ComplaintSuggestActivity hub = TestSupport.follow(main, ComplaintSuggestActivity.class);
        hub.tabLayout.getTabAt(1).select();
        MineComplaintOpinionFragment mine = (MineComplaintOpinionFragment) hub.adapter.instantiateItem(hub.viewPager, 1);
        TestSupport.waitFor("my complaints", () -> !mine.complaints.isEmpty());
        return mine;
    }

    @Test
    public void residentReadsRepliesAnswersAndMarksComplaintSolved() {
        MineComplaintOpinionFragment mine = myComplaints(TestSupport.PHONE);
        int row = -1;
        for (int i = 0; i < mine.complaints.size(); i++) {
            if ("小区垃圾清运不及时".equals(mine.complaints.get(i).getComplaint_description())) row = i;
        }
        View item = ServiceSteps.row(mine.list, row);
        assertEquals("正在处理", ((TextView) item.findViewById(R.id.tv_handler_status)).getText().toString());
        TestSupport.click(item.findViewById(R.id.cl_list_item));
        ComplaintOpinionReplyActivity thread = TestSupport.follow(mine.getActivity(), ComplaintOpinionReplyActivity.class);
        TestSupport.waitFor("the replies", () -> thread.replies.size() == 2);
        assertEquals("物业回复", ((TextView) ServiceSteps.row(thread.list, 1).findViewById(R.id.tv_tag)).getText().toString());

        thread.replyEdit.setText("谢谢，已经清运了");
        TestSupport.click(thread.replyButton);
        TestSupport.waitFor("my reply in the thread", () -> thread.replies.size() == 3);
        assertEquals("我回复", ((TextView) ServiceSteps.row(thread.list, 2).findViewById(R.id.tv_tag)).getText().toString());
        assertEquals(1, ServiceSteps.rows("complaintMessages", "complaint_message", "谢谢，已经清运了").size());

        TestSupport.click(thread.solvedButton);
        TestSupport.waitFor("the solved complaint", () -> "已经解决".equals(thread.statusText.getText().toString()));
        assertEquals(3, ServiceSteps.rows("complaints", "complaint_description", "小区垃圾清运不及时").get(0).getAsJsonObject().get("complaint_status").getAsInt());
    }
}
