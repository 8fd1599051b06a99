package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class HelpAndPlainScreensTest {
    @Test
    public void useHelpListsTopicsAndPagesThroughOne() {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_use_help));
        UseHelpActivity help = TestSupport.follow(main, UseHelpActivity.class);
        assertFalse(help.helpList.isEmpty());
        RecyclerView list = (RecyclerView) ProfileSteps.find(help.getWindow().getDecorView(), RecyclerView.class);
        ProfileSteps.layout(list);
        TestSupport.click(list.getChildAt(0));
        UseHelpDetailActivity detail = TestSupport.follow(help, UseHelpDetailActivity.class);
        assertEquals(help.helpList.get(0).getUseHelpItemName(), detail.tvTitleName.getText().toString());
        assertEquals("1/2", detail.tvCount.getText().toString());
        assertFalse(detail.tv_text_hint.getText().toString().isEmpty());
        detail.mViewPager.setCurrentItem(1);
        assertEquals("2/2", detail.tvCount.getText().toString());
        TestSupport.click(detail.tvGoApply);
        assertEquals(ApplyKeyActivity.class.getName(), TestSupport.nextStarted(detail).getComponent().getClassName());
    }
}
