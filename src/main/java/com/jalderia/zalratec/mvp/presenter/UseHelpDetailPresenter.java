package com.jalderia.zalratec.mvp.presenter;

import app.zalratec.contract.SpareModel;
import app.zalratec.contract.UseHelpImageView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.UseHelpImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助详情: the picture pages of one help topic. The content is local.
 */
public class UseHelpDetailPresenter extends BasePresenter<SpareModel, UseHelpImageView> {

    /**
     * The step texts shown under the pages of every topic (the pager counts pages 1..n).
     */
    public static final String[][] STEPS = {
            {"选择房屋", "填写信息并提交申请，等待审核"},
            {"在钥匙页点击门禁钥匙", "或扫描门口的二维码开门"},
            {"在首页选择住户授权", "填写家人或租客信息并提交"},
            {"在首页选择访客授权", "把生成的通行码分享给访客"},
            {"在我的页面选择人脸录入", "拍摄本人正面照片并保存"}
    };

    public UseHelpDetailPresenter(SpareModel model, UseHelpImageView view) {
        super(model, view);
    }

    /**
     * Hands the view the pictures of the topic at index (as listed by UseHelpPresenter).
     */
    public void loadHelpImages(int index) {
        int[] images = {R.mipmap.ic_key_banner1, R.mipmap.ic_key_banner2, R.mipmap.ic_key_banner3, R.mipmap.ic_key_banner4};
        List<UseHelpImageEntity> list = new ArrayList<>();
        int start = Math.max(0, index) % images.length;
        for (int i = 0; i < 2; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            entity.setImage(images[(start + i) % images.length]);
            list.add(entity);
        }
        view.onUseHelpImagesLoaded(list);
    }

    /**
     * The step texts of the topic at index.
     */
    public String[] getSteps(int index) {
        return STEPS[Math.max(0, Math.min(index, STEPS.length - 1))];
    }
}
