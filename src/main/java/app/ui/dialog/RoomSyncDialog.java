/*
 * Lets the user check rooms in a list, then submit or cancel the choice. The constructor keeps the
 * given list, makes its first entry the current room, then builds the buttons and a vertical list
 * whose row taps come back through accept. Each tap makes that room current and flips its checked
 * flag. Start reports the ids of checked rooms; Cancel closes the dialog and reports a non-submit.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.R;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.ui.adapter.SyncRoomListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callback.IntCallback;
import base.dialog.AppBaseDialog;

public class RoomSyncDialog extends AppBaseDialog implements IntCallback {

    public RecyclerView recyclerView;
    public SyncRoomListAdapter adapter;
    public List<QueryRoomListByPhoneResponse.DataList> rooms = new ArrayList<>();
    public Context context;
    /**
     * Parallel to selectedOwnerIds, so index i of both lists belongs to the same checked room. The
     * same list objects are reused and cleared on each Start.
     */
    public List<Integer> selectedRoomIds = new ArrayList<>();
    public List<Integer> selectedOwnerIds = new ArrayList<>();

    public RoomSelectionListener selectionListener;
    /**
     * The room tapped last, or the first room before any tap. It stays null for an empty or null
     * list.
     */
    public QueryRoomListByPhoneResponse.DataList currentRoom;

    public RoomSyncDialog(Context context, List<QueryRoomListByPhoneResponse.DataList> rooms) {
        super(context);
        this.context = context;
        this.rooms = rooms;
        if (this.rooms != null && this.rooms.size() > 0){
            this.currentRoom = rooms.get(0);
        }
        initViews();
        initRecyclerView();
    }

    public void setSelectionListener(RoomSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public final void initViews() {
        this.setContentView(R.layout.dialog_room_sync);
        recyclerView = this.findViewById(R.id.recyclerView);
        TextView tvStart = findViewById(R.id.tvStart);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvCaption = findViewById(R.id.tvSyncTitle);
        TextView tvReget = findViewById(R.id.tvReget);
        // This click only reports and does not dismiss the dialog.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionListener != null){
                    // collect room and owner ids of every checked room
                    selectedRoomIds.clear();
                    selectedOwnerIds.clear();
                    // Example: rooms A (room 10, owner 3, checked), B (unchecked) and C (room 12,
                    // owner 5, checked) give roomIds [10, 12] and ownerIds [3, 5].
                    for (int i=0;i<rooms.size();i++){
                        QueryRoomListByPhoneResponse.DataList data = rooms.get(i);
                        if (data.isChecked()){
                            selectedRoomIds.add(data.getRoomId());
                            selectedOwnerIds.add(data.getOwnerId());
                        }
                    }
                    selectionListener.onRoomsSelected(true,selectedRoomIds,selectedOwnerIds,currentRoom,rooms);
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (selectionListener != null){
                    // Reports false with whatever lists the last Start collected, which are empty
                    // if Start was never clicked.
                    selectionListener.onRoomsSelected(false,selectedRoomIds,selectedOwnerIds,currentRoom,rooms);
                }
            }
        });
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new SyncRoomListAdapter(context, rooms, R.layout.item_sync_room);
        // The dialog is the adapter's item callback, so row taps reach accept with the row index.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void accept(int position) {
        // Out-of-range positions are ignored, leaving currentRoom and the check flags untouched.
        if(position >= 0 && position < rooms.size()){

            this.currentRoom = rooms.get(position);
            toggleItem(position);
        }
    }
    public void showAt(int x,int y){
        this.applyWindowPosition(x, y);
        this.setCanceledOnTouchOutside(false);
        // With cancelable false, neither the back key nor an outside touch closes it. Within this
        // class only Cancel calls dismiss.
        this.setCancelable(false);
        this.show();
    }
    /**
     * Tapping the same row twice checks and then unchecks it, and only that row is rebound by the
     * adapter.
     */
    public final void toggleItem(int position){
        QueryRoomListByPhoneResponse.DataList room = rooms.get(position);
        room.setChecked(!room.isChecked());
        if (this.adapter != null){
            this.adapter.notifyItemChanged(position);
        }
    }
    public interface RoomSelectionListener{
        void onRoomsSelected(boolean isSubmit,List<Integer> roomIds,List<Integer> ownerIds, QueryRoomListByPhoneResponse.DataList current,List<QueryRoomListByPhoneResponse.DataList> rooms);
    }
}
