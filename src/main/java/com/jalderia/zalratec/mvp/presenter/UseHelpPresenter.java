package com.jalderia.zalratec.mvp.presenter;

import app.zalratec.contract.ReserveModel;
import app.zalratec.contract.UseHelpView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.UseHelpEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助: the help topics. The content is local; the model makes no request.
 */
public class UseHelpPresenter extends BasePresenter<ReserveModel, UseHelpView> {

    /**
     * The topics in list order; UseHelpDetailPresenter pages the pictures of the same index.
     */
    public static final String[] TOPICS = {
            "如何申请钥匙",
            "如何开门",
            "如何授权家人/租客",
            "如何邀请访客",
            "如何录入人脸"
    };

    public UseHelpPresenter(ReserveModel model, UseHelpView view) {
        super(model, view);
    }

    public void loadUseHelp() {
        List<UseHelpEntity> list = new ArrayList<>();
        for (String topic : TOPICS) {
            UseHelpEntity entity = new UseHelpEntity();
            entity.setUseHelpItemName(topic);
            list.add(entity);
        }
        view.showUseHelp(list);
    }
}
