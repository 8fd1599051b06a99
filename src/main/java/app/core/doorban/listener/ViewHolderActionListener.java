/*
 * RecyclerView item callbacks for selection, for moving one holder to another's place, and for
 * clearing, each receiving the affected ViewHolder.
 */
package app.core.doorban.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderActionListener {

    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    void onItemMoved(RecyclerView.ViewHolder sourceViewHolder, RecyclerView.ViewHolder targetViewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
