package app.di.component;

import app.zalratec.contract.StringListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;

/**
 * Injects ComplaintSuggestActivity; its builder takes the app component and the view before build().
 */
public interface ComplaintSuggestComponent {
    void inject(ComplaintSuggestActivity complaintSuggestActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder complaintSuggestView(StringListView view);

        ComplaintSuggestComponent build();
    }
}
