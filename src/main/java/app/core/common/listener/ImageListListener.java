package app.core.common.listener;

import com.jalderia.common.entity.UserViewInfo;

import java.util.ArrayList;

/**
 * A tap on one image of an image list, to preview the list from there.
 */
public interface ImageListListener {

    void onImageClick(int position, ArrayList<UserViewInfo> images);
}
