/*
 * Shows a dialog that names a located city and asks whether to switch to it, then reports the yes
 * or no answer through CityCallback. The constructor stores the city and context and builds the
 * content at once, so the city must be given at construction; changing the city field later does
 * not change the shown text. showAt styles and places the window before showing it. setListener
 * can be called any time before a button is pressed, because each click handler reads the listener
 * field when it runs.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.zalratec.R;

public class CityLocationDialog extends Dialog {

    public Window window = null;
    public CityCallback listener;
    public String city = "";
    public Context context;
    public interface CityCallback {
        void onCityChosen(boolean sure);
    }

    public CityLocationDialog(Context context, String city) {
        super(context);
        this.city = city;
        this.context = context;
        initViews();
    }


    /**
     * The window is fetched once and cached; x and y are written as offsets into its layout
     * params. Any exception is printed and swallowed, so the dialog then shows at its default
     * position without animation or background.
     */
    public void setWindowPosition(int x, int y) {
        try {
            //获取dialog Window窗口
            if (window == null) {
                window = getWindow();
            }
            //设置窗口动画
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawableResource(R.drawable.shape_slide_bg);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = x;
            wl.y = y;
            //设置窗口位置
            window.setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(CityCallback listener){
        this.listener = listener;
    }
    public final void initViews() {

        setContentView(R.layout.layout_city_location);
        TextView tipText = findViewById(R.id.location_tip);
        TextView cancelBtn = findViewById(R.id.dilog_cancel);
        TextView okBtn = findViewById(R.id.dialog_ok);
        // The prefix has five characters (indices 0 to 4), followed by four tabs at indices 5 to 8
        // that leave room for the icon before the city name.
        String showText = "定位到您在\t\t\t\t" + city + "\n是否切换至该城市进行选择？";
        SpannableStringBuilder builder = new SpannableStringBuilder(showText);
        Drawable icon = context.getResources().getDrawable(R.mipmap.ic_pointer);
        // The bounds run from -5 to intrinsic height plus 25, so the icon is drawn 30 pixels
        // taller than its intrinsic height and shifted relative to the baseline.
        icon.setBounds(0, -5, icon.getIntrinsicWidth(), icon.getIntrinsicHeight() + 25);
        ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
        // The range 7 to 8 covers only the third tab, so the icon replaces it and the tabs on
        // either side act as padding.
        builder.setSpan(span, 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(builder);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and cancel reports false.
                dismiss();
                if (listener != null) {
                    listener.onCityChosen(false);
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCityChosen(true);
                }
            }
        });
    }

    /**
     * Touching outside does not close the dialog, but it stays cancelable, so the back key still
     * dismisses it without calling the listener.
     */
    public void showAt(int x, int y) {
        setWindowPosition(x,y);
        setCanceledOnTouchOutside(false);
        show();
    }
}
