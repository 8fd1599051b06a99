/*
 * Supplies the Dagger bindings for the contact-property list screen: the view passed in at
 * construction, and the injected model bound to its contract as one instance per activity scope.
 */
package app.contact.module

import app.core.common.di.scope.PerActivity
import app.zalratec.contract.ContactPropertyListModelContract
import app.zalratec.contract.ContactPropertyListViewContract
import com.jalderia.zalratec.mvp.model.ContactPropertyListModel
import dagger.Module
import dagger.Provides

@Module
class ContactPropertyListModule(private val view: ContactPropertyListViewContract) {
    @Provides
    fun provideView(): ContactPropertyListViewContract {
        return view
    }

    @Provides
    @PerActivity
    fun provideModel(model: ContactPropertyListModel): ContactPropertyListModelContract {
        return model
    }
}
