/*
 * Shows a person's photos as a grid of rounded thumbnails followed by one trailing "add photo"
 * tile, and reports delete and add taps to a TakePhotoPickerListener. getItemCount reserves one
 * extra slot, getItemViewType marks that last slot as type 1, and onCreateViewHolder and the
 * holder constructor use the same 0/1 type to inflate and look up the matching views. The editable
 * and hideAction flags are read at bind time: delete icons and the add tile appear only when
 * editable is true and hideAction is false. The add tile also disappears once three or more photos
 * exist, and hidden tiles are collapsed to zero size rather than only made invisible.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.core.base.image.transform.RoundedCornersTransform;
import app.core.doorban.listener.TakePhotoPickerListener;

import com.jalderia.common.widget.SquareFrameLayout;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class RoomPersonInfoAdapter extends BaseRecyclerViewAdapter<RoomPersonInfoAdapter.RoomPersonInfoListHolder> {
    /**
     * Backing list of photos; every index below its size is a photo cell, and it must not be null
     * because getItemCount calls size() on it.
     */
    public List<RecordOssUrl> records;
    public Context context;
    public boolean editable = false;
    /**
     * Starts true, so delete icons and the add tile stay hidden even in editable mode until a
     * caller sets this to false.
     */
    public boolean hideAction = true;
    public String tag;

    public TakePhotoPickerListener listener;

    public RoomPersonInfoAdapter(List<RecordOssUrl> records, Context context) {
        this.records = records;
        this.context = context;
    }

    public void setListener(TakePhotoPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Binds by view type; any exception during binding is printed and swallowed, so a failing row
     * keeps whatever its views already showed.
     */
    @Override
    public void onBindViewHolder(@NonNull RoomPersonInfoListHolder holder, final int position) {
        try {

            if (getItemViewType(position) == 0) {
                final RecordOssUrl picture = records.get(position);

                // Loads the photo URL with a 2-unit rounded-corner transform and no memory or disk
                // cache, so every bind fetches the image again from the URL; the default photo
                // drawable covers both loading and failure.
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCornersTransform(2));

                Glide.with(context).load(picture.getPicUrl())
                        .placeholder(R.drawable.ic_room_person_photo_default)
                        .error(R.drawable.ic_room_person_photo_default)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(requestOptions)
                        .into(holder.picture);

                if(editable) {
                    if(!hideAction) {
                        holder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.deleteButton.setVisibility(View.GONE);
                    }

                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // The index reported is the position this cell was bound with; it
                                // matches records because photos occupy positions 0 to size-1.
                                if (position >= 0) {
                                    listener.onPhotoRemoved(position);
                                }
                            }
                        }
                    });
                } else{
                    holder.deleteButton.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == 1) {
                SquareFrameLayout addLayoutView = holder.addLayout;
                if(editable) {
                    if(!hideAction) {
                        setLayoutVisibility(addLayoutView, View.VISIBLE);
                        // Caps the grid at three photos: with 2 records the add tile sits at
                        // position 2 and stays visible, and with 3 records the tile at position 3
                        // collapses to nothing.
                        if(records != null && records.size() >= 3) {
                            setLayoutVisibility(addLayoutView, View.GONE);
                        } else {
                            setLayoutVisibility(addLayoutView, View.VISIBLE);
                        }
                        holder.addButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onTakePhotoClick(v);
                                }
                            }
                        });
                    } else {
                        setLayoutVisibility(addLayoutView, View.GONE);
                    }
                } else {
                    setLayoutVisibility(addLayoutView, View.GONE);
                }

            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RoomPersonInfoListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Type 0 inflates a photo cell; any other type inflates the add tile.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_person_info_photo, parent, false);
            return new RoomPersonInfoListHolder(view, viewType);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_person_info_add, parent, false);
            return new RoomPersonInfoListHolder(view, viewType);
        }

    }

    public static class RoomPersonInfoListHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView picture;
        public SquareFrameLayout addLayout;
        public RelativeLayout addButton;

        public RoomPersonInfoListHolder(@NonNull View itemView, int type) {
            super(itemView);
            if (type == 0) {
                deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
                picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            } else if (type == 1) {
                // The add tile's root view is itself the SquareFrameLayout, so the add layout's
                // root element must be that class or this cast fails.
                addLayout = (SquareFrameLayout) itemView;
                addButton = (RelativeLayout) addLayout.findViewById(R.id.rl_add_room_person_photo);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the photo count, for the trailing add tile; an empty list still yields one
        // item.
        return records.size() + 1;
    }

    // The last position is always the "add photo" item
    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }


    /**
     * Sets visibility and also resizes the RecyclerView cell: visible means full width and content
     * height, hidden means 0 by 0, so a hidden add tile leaves no empty gap in the grid.
     */
    public void setLayoutVisibility(SquareFrameLayout addLayout, int visibility) {
        addLayout.setVisibility(visibility);
        // The cast expects the params a RecyclerView gives its children, which holds for views
        // inflated against the RecyclerView parent in onCreateViewHolder.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) addLayout.getLayoutParams();
        if (visibility == View.VISIBLE) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = 0;
            layoutParams.height = 0;
        }
        addLayout.setLayoutParams(layoutParams);
    }
}
