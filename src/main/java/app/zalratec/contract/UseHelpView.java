/*
 * View contract with one callback that takes an already built list of UseHelpEntity items.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.entity.UseHelpEntity;

import java.util.List;

/**
 * 使用帮助
 */
public interface UseHelpView extends BaseView {
    void showUseHelp(List<UseHelpEntity> list);
}
