package app.core.common.listener;

import android.view.View;

/**
 * Taps in a photo-picking grid: the "add photo" cell and an item's delete mark.
 */
public interface ItemClickListener {

    void onTakePhotoClick(View view);

    void onDeleteClick(int position);
}
