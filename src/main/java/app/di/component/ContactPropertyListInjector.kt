/*
 * Declares the activity-scoped Dagger component that combines the list module with the app-wide
 * component's bindings and injects them into the list activity.
 */
package app.di.component

import com.jalderia.common.di.component.AppComponent
import app.core.common.di.scope.PerActivity
import app.contact.module.ContactPropertyListModule
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyListActivity
import dagger.Component

//联系物业列表
@PerActivity
@Component(modules = arrayOf(ContactPropertyListModule::class),
        dependencies = arrayOf(AppComponent::class))
interface ContactPropertyListInjector {
    fun inject(activity: ContactPropertyListActivity)
}
