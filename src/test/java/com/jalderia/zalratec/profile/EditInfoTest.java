package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.EditInfoActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.EditPersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.manager.UserSessionStore;

@RunWith(AppTestRunner.class)
public class EditInfoTest {
    private static JsonObject owner501() {
        return ProfileSteps.row("owners", "id", 501);
    }

    @Test
    public void changesHeadImageNicknameAndBirthdayAndSavesThemOnBack() throws Exception {
        MainCommonActivity main = ProfileSteps.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_head));
        EditInfoActivity edit = ProfileSteps.follow(main, EditInfoActivity.class);

        ProfileSteps.pictureOnPhone("head.png", 8);
        TestSupport.click(edit.ivMineIcon);
        ProfileSteps.pickPicture(edit);
        TestSupport.waitFor("the head image upload", () -> edit.iconUrl.contains("/files/"));

        TestSupport.click(edit.tvSelBirthday);
        ProfileSteps.pickDate(1990, 5, 12);
        assertEquals("1990年5月12日", edit.tvSelBirthday.getText().toString());

        TestSupport.click(edit.tvNicknameValue);
        EditPersonalInfoActivity nick = ProfileSteps.follow(edit, EditPersonalInfoActivity.class);
        nick.etInfo.setText("小伟");
        TestSupport.click(nick.tvSave);
        assertTrue(nick.isFinishing());
        edit.onResume();
        assertEquals("小伟", edit.tvNicknameValue.getText().toString());

        TestSupport.click(edit.ibBack);
        TestSupport.waitFor("the profile saved", () -> "1990年5月12日".equals(owner501().get("birthday").getAsString()));
        assertEquals("小伟", owner501().get("nikename").getAsString());
        assertTrue(owner501().get("headicon").getAsString().endsWith("head.png"));
        assertEquals("1990年5月12日", UserSessionStore.getInstance().getUserBirthday(main));
        assertTrue(edit.isFinishing());
    }
}
