/*
 * View contract called with the list of UseHelpImageEntity items once they are loaded.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.entity.UseHelpImageEntity;

import java.util.List;

public interface UseHelpImageView extends BaseView{
    void onUseHelpImagesLoaded(List<UseHelpImageEntity> imageEntities);
}
