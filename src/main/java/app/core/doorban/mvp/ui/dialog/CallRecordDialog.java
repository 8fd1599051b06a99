package app.core.doorban.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.network.api.OwnerApiService;
import base.dialog.AppBaseDialog;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The elevators this phone can call, each with its current state. The server offers no list of
 * past calls, so the dialog lists the callable elevators (POST
 * /owner/ownerInfo/queryElevatorDeviceByTelephone) and loads them itself.
 */
public class CallRecordDialog extends AppBaseDialog {

    public final String telephone;
    public final LinearLayout listLayout;
    public Disposable disposable;

    public CallRecordDialog(Context context, String telephone) {
        super(context);
        this.telephone = telephone;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("呼梯记录");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        ScrollView scrollView = new ScrollView(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setPadding(0, pad, 0, pad);
        scrollView.addView(listLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(Color.parseColor("#4353BE"));
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setOnDismissListener(d -> {
            if (disposable != null) {
                disposable.dispose();
            }
        });
    }

    /**
     * Shows the dialog at the x/y offset and loads the elevators of the phone.
     */
    public void load(int x, int y) {
        showAt(x, y);
        addRow("加载中...");
        disposable = BaseApplication.getInstance().getAppComponent().repositoryManager()
                .obtainRetrofitService(OwnerApiService.class)
                .queryElevatorDeviceByTelephone(new QueryElevatorDeviceByTelephoneRequest(telephone, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRecords, throwable -> {
                    listLayout.removeAllViews();
                    addRow("未获取到数据！");
                });
    }

    public final void showRecords(QueryElevatorDeviceByTelephoneResponse response) {
        listLayout.removeAllViews();
        if (response == null || response.getCode() != 0 || response.getData() == null
                || response.getData().getDeviceList() == null || response.getData().getDeviceList().isEmpty()) {
            String message = response == null ? "" : response.getMessage();
            addRow(TextUtils.isEmpty(message) ? "暂无记录" : message);
            if (response != null && response.getCode() != 0) {
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "未获取到数据！" : message);
            }
            return;
        }
        for (QueryElevatorDeviceByTelephoneResponse.DeviceList device : response.getData().getDeviceList()) {
            String name = TextUtils.isEmpty(device.elevatorName) ? device.devicePosition : device.elevatorName;
            String state = device.connectStatus == 0 ? "离线" : (device.status == 2 || device.deviceStatus == 2 ? "不可用" : "可呼梯");
            addRow((TextUtils.isEmpty(device.buildingName) ? "" : device.buildingName + " ") + (name == null ? "" : name) + "  " + state);
        }
    }

    public final void addRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(14);
        row.setTextColor(Color.parseColor("#666666"));
        row.setPadding(0, 8, 0, 8);
        listLayout.addView(row);
    }
}
