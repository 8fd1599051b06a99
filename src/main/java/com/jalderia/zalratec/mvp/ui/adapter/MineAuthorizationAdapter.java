/*
 * Binds one authorization entry per row from an item that may carry a visitor part, an owner part
 * or both; the owner part, read second, overrides the visitor part's status, texts and tag. The
 * resulting status code chooses the badge's label and colors, whether the info area is visible,
 * and whether the edit button opens a popup menu or asks for reauthorization, a choice recorded in
 * the button's view tag. Row taps go to ItemClickListener and the row delete button to
 * DeleteListener, while popup items and reauthorization go through OperationListener; each
 * listener is optional and checked for null at click time. The public viewType field picks both
 * the title source and the popup layout.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import java.util.ArrayList;
import java.util.List;

public class MineAuthorizationAdapter extends CommonRecycleAdapter<QueryMyInviteByVisitorResponse.DataList> {

    /**
     * Called from the row's own delete button.
     */
    public DeleteListener deleteListener;
    /**
     * Called when the info area is tapped.
     */
    public ItemClickListener itemClickListener;
    /**
     * Receives popup edit and delete choices and reauthorization requests.
     */
    public OperationListener operationListener;
    /**
     * 0 时弹出菜单不含编辑项
     */
    public int viewType = 0;

    /**
     * The list is handed to the base adapter; this class keeps no other reference to it.
     */
    public MineAuthorizationAdapter(Context context, ArrayList<QueryMyInviteByVisitorResponse.DataList> data, int layoutRecourse) {
        super(context, data, layoutRecourse);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Returns before touching any view when the item is null.
     */
    @Override
    public void convert(CommonViewHolder holder, QueryMyInviteByVisitorResponse.DataList dataList, int position) {

        if (dataList == null) {
            return;
        }

        // With neither a visitor nor an owner part these defaults stand: status 1 shows the active
        // badge and an edit button, and owner type 4 is what the edit and reauthorize callbacks
        // receive.
        int visitsStatus = 1;//0/4审核中1生效中2过期3未生效5拒绝6取消7失效
        int ownerType = 4;

        RelativeLayout rlMineAuthorizationInfo = holder.getView(R.id.rlMineAuthorizationInfo);
        RelativeLayout rlMineAuthorizationVisitorInfo = holder.getView(R.id.rl_mine_authorization_visitor_info);
        ImageView mImageMineAuthorizationLogo = holder.getView(R.id.imageMineAuthorizationLogo);
        TextView mTextMineAuthorizationEdit = holder.getView(R.id.textMineAuthorizationEdit);
        TextView mTextMineAuthorizationDelete = holder.getView(R.id.textMineAuthorizationDelete);
        TextView mTextMineAuthorizationTitle = holder.getView(R.id.textMineAuthorizationTitle);
        TextView mTextMineAuthorizationStatus = holder.getView(R.id.textMineAuthorizationStatus);
        TextView mTextMineAuthorizationCommunity = holder.getView(R.id.textMineAuthorizationCommunity);
        TextView mTextMineAuthorizationBuilding = holder.getView(R.id.textMineAuthorizationBuilding);
        TextView mTextMineAuthorizationTime = holder.getView(R.id.textMineAuthorizationTime);
        TextView mTextMineAuthorizationTag = holder.getView(R.id.textMineAuthorizationTag);
        TextView mTextMineAuthorizationDevice = holder.getView(R.id.textMineAuthorizationDevice);
        TextView mTextMineAuthorizationCount = holder.getView(R.id.textMineAuthorizationCount);

        // Each non-empty production name is followed by the enumeration comma, empty names add
        // nothing, and the last character is then cut; for example names "A", "", "B" build
        // "A、B、", trimmed to "A、B", while all-empty names leave an empty string. A null device
        // list clears the text.
        List<QueryMyInviteByVisitorResponse.DeviceList> deviceLists = dataList.getDeviceList();
        if(deviceLists!=null){

            StringBuilder deviceNames = new StringBuilder();
            for (int i = 0; i < dataList.getDeviceList().size(); i++) {
                QueryMyInviteByVisitorResponse.DeviceList deviceList = dataList.getDeviceList().get(i);
                deviceNames.append(TextUtils.isEmpty(deviceList.getProductionName()) ? "" : deviceList.getProductionName())
                        .append(TextUtils.isEmpty(deviceList.getProductionName()) ? "" : "、");
            }
            if (!TextUtils.isEmpty(deviceNames.toString()) && deviceNames.length() > 1) {
                deviceNames.replace(deviceNames.length() - 1, deviceNames.length(), "");
            }
            mTextMineAuthorizationDevice.setText(deviceNames.toString());
        } else {
            mTextMineAuthorizationDevice.setText("");
        }

        // Only with viewType 0 does the title come from the visits type; otherwise the title is
        // set only by the owner part below.
        if (viewType == 0 && dataList.getVisitsTypeMap() != null) {
            mTextMineAuthorizationTitle.setText(TextUtils.isEmpty(dataList.getVisitsTypeMap().getTypeName()) ? "" : dataList.getVisitsTypeMap().getTypeName());
        }

        if (dataList.getVisitorMap() != null) {//可能出现访客授权和租客授权并存的情况
            rlMineAuthorizationVisitorInfo.setVisibility(View.VISIBLE);
            QueryMyInviteByVisitorResponse.VisitorMap visitorMap = dataList.getVisitorMap();
            visitsStatus = visitorMap.getVisitsStatus();
            mTextMineAuthorizationCommunity.setText(visitorMap.getResidentialName());
            mTextMineAuthorizationBuilding.setText(visitorMap.getBuildingName() + (TextUtils.isEmpty(visitorMap.getRoomNumber()) ? "" : visitorMap.getRoomNumber()));
            // The time text has two lines, the date range and then the daily open window, and each
            // separator appears only when both of its ends exist; for example start "S", end "E",
            // open "O" and no close give "S ~ E\nO".
            mTextMineAuthorizationTime.setText((TextUtils.isEmpty(visitorMap.getStartTime()) ? "" : visitorMap.getStartTime()) +
                    ((TextUtils.isEmpty(visitorMap.getStartTime()) || TextUtils.isEmpty(visitorMap.getEndTime())) ? "" : " ~ ") +
                    (TextUtils.isEmpty(visitorMap.getEndTime()) ? "" : visitorMap.getEndTime()) + "\n" +
                    (TextUtils.isEmpty(visitorMap.getOpenTime()) ? "" : visitorMap.getOpenTime()) +
                    ((TextUtils.isEmpty(visitorMap.getOpenTime()) || TextUtils.isEmpty(visitorMap.getCloseTime())) ? "" : "-") +
                    (TextUtils.isEmpty(visitorMap.getCloseTime()) ? "" : visitorMap.getCloseTime()));
            // The open count gets the times suffix; the tag gets the blue background and no text.
            mTextMineAuthorizationCount.setText(visitorMap.getOpenNumber() + "次");
            mTextMineAuthorizationTag.setBackgroundResource(R.drawable.blue_shape_bg);
            mTextMineAuthorizationTag.setText("");

        }
        // This block runs after the visitor block, so when both parts exist the owner's status,
        // title, community, building, time and tag win, and the visitor info block is hidden.
        if (dataList.getOwnerMap() != null) {//可能出现访客授权和租客授权并存的情况
            rlMineAuthorizationVisitorInfo.setVisibility(View.GONE);
            QueryMyInviteByFamilyResponse.OwnerMap ownerMap = dataList.getOwnerMap();

            visitsStatus = ownerMap.getOwnerStatus();
            // userType must be empty or numeric text; empty becomes 2.
            ownerType = Integer.valueOf(TextUtils.isEmpty(ownerMap.getUserType()) ? "2" : ownerMap.getUserType());
            mTextMineAuthorizationTitle.setText(TextUtils.isEmpty(ownerMap.getUserName()) ? "" : ownerMap.getUserName());
            mTextMineAuthorizationCommunity.setText(ownerMap.getResidentialName());
            mTextMineAuthorizationBuilding.setText(ownerMap.getBuildingName() + (TextUtils.isEmpty(ownerMap.getRoomNumber()) ? "" : ownerMap.getRoomNumber()));
            // Under review (0 or 4) shows no count; any other owner status shows the unlimited
            // label.
            if (visitsStatus == 4 || visitsStatus == 0) {
                mTextMineAuthorizationCount.setText("");
            } else {
                mTextMineAuthorizationCount.setText("无限次");
            }
            mTextMineAuthorizationTime.setText((TextUtils.isEmpty(ownerMap.getStartTime()) ? "" : ownerMap.getStartTime()) +
                    ((TextUtils.isEmpty(ownerMap.getStartTime()) || TextUtils.isEmpty(ownerMap.getEndTime())) ? "" : " ~ ") +
                    (TextUtils.isEmpty(ownerMap.getEndTime()) ? "" : ownerMap.getEndTime()) + "\n" +
                    (TextUtils.isEmpty(ownerMap.getOpenTime()) ? "" : ownerMap.getOpenTime()) +
                    ((TextUtils.isEmpty(ownerMap.getOpenTime()) || TextUtils.isEmpty(ownerMap.getCloseTime())) ? "" : "-") +
                    (TextUtils.isEmpty(ownerMap.getCloseTime()) ? "" : ownerMap.getCloseTime()));
            mTextMineAuthorizationTag.setBackgroundResource(R.drawable.orange_shape_bg);
            mTextMineAuthorizationTag.setText(TextUtils.isEmpty(ownerMap.getOwnerTypeName()) ? "" : ownerMap.getOwnerTypeName());
        }

        // Each known status sets text color, badge background and label; only 1 and 3 keep the
        // info area visible, so only those rows can be tapped through to ItemClickListener.
        switch (visitsStatus) {
            case 1:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#4997FA"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.blue_shape_bg1);
                mTextMineAuthorizationStatus.setText("生效中");
                rlMineAuthorizationInfo.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#B6B6B6"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.gray_shape_bg);
                mTextMineAuthorizationStatus.setText("已过期");
                rlMineAuthorizationInfo.setVisibility(View.GONE);
                break;
            case 3:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#FFB347"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.auditing_shape_bg);
                mTextMineAuthorizationStatus.setText("未生效");
                rlMineAuthorizationInfo.setVisibility(View.VISIBLE);
                break;
            case 0:
            case 4:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#5ED930"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.green_shape_bg);
                mTextMineAuthorizationStatus.setText("审核中");
                rlMineAuthorizationInfo.setVisibility(View.GONE);
                break;
            case 5:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#EC6E6E"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.red_shape_bg);
                mTextMineAuthorizationStatus.setText("已拒绝");
                rlMineAuthorizationInfo.setVisibility(View.GONE);
                break;
            case 6:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#B6B6B6"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.white_shape_bg);
                mTextMineAuthorizationStatus.setText("已取消");
                rlMineAuthorizationInfo.setVisibility(View.GONE);
                break;
            case 7:
                mTextMineAuthorizationStatus.setTextColor(Color.parseColor("#B6B6B6"));
                mTextMineAuthorizationStatus.setBackgroundResource(R.drawable.gray_shape_bg);
                mTextMineAuthorizationStatus.setText("已失效");
                rlMineAuthorizationInfo.setVisibility(View.GONE);
                break;
        }

        // The tag, not the text, decides what a tap on the edit button does: statuses 1, 3 and 4
        // and any value without a case, 0 included, get "edit", while 2, 5, 6 and 7 get "afresh"
        // for reauthorization.
        mTextMineAuthorizationEdit.setTag("edit");
        if (visitsStatus == 1 || visitsStatus == 3 || visitsStatus == 4) {
            mTextMineAuthorizationEdit.setText("编辑");
            mTextMineAuthorizationEdit.setTag("edit");
        } else if (visitsStatus == 2 || visitsStatus == 5 || visitsStatus == 6 || visitsStatus == 7) {
            mTextMineAuthorizationEdit.setText("重新授权");
            mTextMineAuthorizationEdit.setTag("afresh");
        } else {
            mTextMineAuthorizationEdit.setText("编辑");
            mTextMineAuthorizationEdit.setTag("edit");
        }

        // These listeners capture the position of this bind and are replaced on every bind.
        rlMineAuthorizationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        mTextMineAuthorizationDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(position);
                }
            }
        });

        // ownerType is reassigned above, so it is copied into a variable that is never reassigned,
        // because an anonymous class can only capture effectively final locals.
        int finalOwnerType = ownerType;
        mTextMineAuthorizationEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the tag at click time: "edit" opens the popup anchored to this button,
                // anything else asks OperationListener to reauthorize.
                if ("edit".equals(mTextMineAuthorizationEdit.getTag())) {
                    showPopup(mTextMineAuthorizationEdit, position, finalOwnerType);
                } else {
                    if (operationListener != null) {
                        operationListener.onReauthorize(position, finalOwnerType);
                    }
                }
            }
        });

    }

    /**
     * Inflates the menu layout chosen by viewType, sizes the popup to its content, wires each item
     * that exists and shows the popup below the anchor; the window is returned, though convert
     * ignores it.
     */
    public PopupWindow showPopup(View view, int position, int ownerType) {

        View contentView;
        TextView edit = null;
        TextView delete = null;
        ImageView mImageEdit = null;
        ImageView mImageDelete = null;

        // viewType 0 inflates the visitor menu, which holds only delete; the edit views stay null,
        // so no edit listeners are attached below.
        if(viewType==0){
            contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_v2_mine_authorization_popup_visitor, null);
            delete = contentView.findViewById(R.id.textPopupDelete);
            mImageDelete = contentView.findViewById(R.id.imagePopupDelete);
        }else{
            contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_v2_mine_authorization_popup, null);

            edit = contentView.findViewById(R.id.textPopupEdit);
            delete = contentView.findViewById(R.id.textPopupDelete);
            mImageEdit = contentView.findViewById(R.id.imagePopupEdit);
            mImageDelete = contentView.findViewById(R.id.imagePopupDelete);

        }

        // measure(0, 0) passes unspecified specs, so the measured size is the content's natural
        // size, which becomes the popup's width and height.
        contentView.measure(0, 0);
        PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);

        // The text and the icon of each item act alike: dismiss first, then notify
        // OperationListener, so a popup delete reaches onRemove, not DeleteListener.
        if (edit != null) {
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    notifyEdit(position, ownerType);
                }
            });
        }
        if (mImageEdit != null) {
            mImageEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    notifyEdit(position, ownerType);
                }
            });
        }

        if (delete != null) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    notifyDelete(position);
                }
            });
        }
        if (mImageDelete != null) {
            mImageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    notifyDelete(position);
                }
            });
        }

        View finalContentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (finalContentView != null) {
                    finalContentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // A transparent background drawable, together with setOutsideTouchable, lets a touch
        // outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow的外部可点击
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow可响应触摸事件
        popupWindow.setTouchable(true);
        // 设置PopupWindow不获取焦点
        popupWindow.setFocusable(false);

        // 触摸拦截器不消费任何事件
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });

        // Shown directly below the edit button that was tapped.
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    /**
     * Forwards to OperationListener.onRemove and does nothing when none is set.
     */
    public void notifyDelete(int position) {
        if (operationListener != null) {
            operationListener.onRemove(position);
        }
    }

    /**
     * Forwards to OperationListener.onEdit with the owner type captured at bind time and does
     * nothing when none is set.
     */
    public void notifyEdit(int position, int ownerType) {
        if (operationListener != null) {
            operationListener.onEdit(position, ownerType);
        }
    }

    /**
     * Callback for the row's own delete button.
     */
    public interface DeleteListener {
        void onDelete(int position);
    }

    /**
     * Callback for taps on the info area, which is visible only for statuses 1 and 3.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Callback for popup choices and the reauthorize button; ownerType comes from the owner part's
     * userType, 2 when that is empty, or 4 when there is no owner part.
     */
    public interface OperationListener {

        void onRemove(int position);

        void onEdit(int position, int ownerType);

        void onReauthorize(int position, int ownerType);
    }
}
