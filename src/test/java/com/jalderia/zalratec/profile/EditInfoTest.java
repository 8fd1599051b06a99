package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.EditInfoActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.EditPersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.manager.UserSessionStore;

@RunWith(AppTestRunner.class)
public class EditInfoTest {
    private static JsonObject owner501() {
        return ProfileSteps.row("owners", "id", 501);
    }

    @Test
    public void changesHeadImageNicknameAndBirthdayAndSavesThemOnBack() throws Exception {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_head));
        EditInfoActivity edit = TestSupport.follow(main, EditInfoActivity.class);

        ProfileSteps.pictureOnPhone("head.png", 8);
        TestSupport.click(edit.ivMineIcon);
        ProfileSteps.pickPicture(edit);
        TestSupport.waitFor("the head image upload", () -> edit.iconUrl.contains("/files/"));

        TestSupport.click(edit.tvSelBirthday);
        ProfileSteps.pickDate(1990, 5, 12);
        assertEquals("1990年5月12日", edit.tvSelBirthday.getText().toString());

        TestSupport.click(edit.tvNicknameValue);
        EditPersonalInfoActivity nick = TestSupport.follow(edit, EditPersonalInfoActivity.class);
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

    private static EditPersonalInfoActivity editPage(String type, String value) {
        return TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), EditPersonalInfoActivity.class)
                .putExtra("update_type", type).putExtra("update_value", value), EditPersonalInfoActivity.class);
    }

    @Test
    public void nicknameAndEmailAreCheckedBeforeTheyAreKept() {
        UserSessionStore store = UserSessionStore.getInstance();
        EditPersonalInfoActivity nick = editPage("update_nickname", "暂未填写");
        assertEquals("", nick.etInfo.getText().toString());
        nick.etInfo.setText("   ");
        TestSupport.click(nick.tvSave);
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        nick.etInfo.setText("未实名认证");
        TestSupport.click(nick.tvSave);
        assertEquals("请您输入正确的昵称！", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        assertNotEquals("a refused nickname is not kept", "未实名认证", store.getUserNickname(nick));

        EditPersonalInfoActivity email = editPage("update_email", "a@b.cn");
        email.etInfo.setText("zhang@mail");
        TestSupport.click(email.tvSave);
        assertEquals("请输入正确的邮箱！", ShadowToast.getTextOfLatestToast());
        assertEquals("", email.etInfo.getText().toString());
        assertFalse(email.isFinishing());
        email.etInfo.setText("zhang.wei@mail.example.cn");
        TestSupport.click(email.tvSave);
        assertTrue(email.isFinishing());
        assertEquals("zhang.wei@mail.example.cn", store.getUserEmail(email));
    }
}
