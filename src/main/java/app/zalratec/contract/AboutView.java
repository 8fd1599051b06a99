/*
 * MVP view contract called with the loaded list of AboutEntity objects.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.entity.AboutEntity;

import java.util.ArrayList;

public interface AboutView extends BaseView {
    void onAboutLoaded(ArrayList<AboutEntity> entities);
}
