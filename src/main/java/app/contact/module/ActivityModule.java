/*
 * Static providers behind this package's Dagger factories. They build a permission helper and a
 * two-column grid layout from the view's activity, a fresh empty user list, and a user adapter
 * that wraps a given list.
 */
package app.contact.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratec.contract.ActivityView;

import com.jalderia.zalratec.mvp.model.entity.User;
import com.jalderia.zalratec.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityModule {

    public static RxPermissions provideRxPermissions(ActivityView view) {
        // The cast throws ClassCastException unless the view's getActivity() returns a
        // FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getActivity()));
    }

    public static RecyclerView.LayoutManager provideLayoutManager(ActivityView view) {
        // The 2 is the span count, so users are laid out in two columns.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    public static List<User> provideUserList() {
        return new ArrayList<>();
    }

    public static RecyclerView.Adapter provideAdapter(List<User> list) {
        return new UserAdapter(list);
    }

}
