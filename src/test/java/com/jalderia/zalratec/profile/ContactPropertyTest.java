package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class ContactPropertyTest {
    @Test
    public void listsMyCommunitysPropertyAndDialsIt() {
        // the property's contact person has a phone of their own besides the hotline the row shows
        TestSupport.server().state().byId("residentials", 1).addProperty("contactPhone", "13800000009");
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_contact_property));
        ContactPropertyListActivity contacts = TestSupport.follow(main, ContactPropertyListActivity.class);
        RecyclerView list = contacts.findViewById(R.id.rcv_list);
        TestSupport.waitFor("the property contacts", () -> list.getAdapter().getItemCount() == 1);
        ProfileSteps.layout(list);
        View row = list.getChildAt(0);
        assertEquals("星河花园", ((TextView) row.findViewById(R.id.tv_residential_name)).getText().toString());
        assertEquals("0755-86000001", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        TestSupport.click(row);
        Intent dial = ProfileSteps.nextWithAction(contacts, Intent.ACTION_DIAL);
        assertEquals("tel:0755-86000001", dial.getData().toString());
    }

    @Test
    public void olderContactScreenListsEveryCommunityOfThePhone() {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        ContactPropertyActivity contacts = TestSupport.open(new Intent(main, ContactPropertyActivity.class), ContactPropertyActivity.class);
        TestSupport.waitFor("the communities", () -> contacts.residentialList.size() == 2);
        assertEquals(View.VISIBLE, contacts.rcvList.getVisibility());
        contacts.accept(1);
        Intent dial = ProfileSteps.nextWithAction(contacts, Intent.ACTION_DIAL);
        assertEquals("tel:0755-27000002", dial.getData().toString());
    }

    private static ResidentialListByPhoneResonse.Data entry(String name, String hotline) {
        ResidentialListByPhoneResonse.Data d = new ResidentialListByPhoneResonse.Data();
        d.setResidentialName(name);
        d.setHotline(hotline);
        return d;
    }

    @Test
    public void duplicateCommunityAndHotlineRowsAreDroppedKeepingTheFirst() {
        ContactPropertyListActivity contacts = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(),
                ContactPropertyListActivity.class), ContactPropertyListActivity.class);
        ResidentialListByPhoneResonse.Data a = entry("星河花园", "0755-1"), b = entry("星河花园", "0755-2");
        List<ResidentialListByPhoneResonse.Data> rows = new ArrayList<>(Arrays.asList(a, b, entry("星河花园", "0755-1"), entry("海湾小区", "0755-2"), entry("星河花园", "0755-2")));
        contacts.removeDuplicateResidentials(rows);
        assertEquals(3, rows.size());
        assertEquals(a, rows.get(0));
        assertEquals(b, rows.get(1));
        assertEquals("海湾小区", rows.get(2).getResidentialName());
    }
}
