/*
 * Dagger factory for the contact property list model contract. It takes a ContactPropertyListModel
 * from its provider and passes it to provideModel on the module instance it holds. Unlike the
 * static ActivityModule factories, it needs the module object when it is created. Each get()
 * resolves the model from the provider again.
 */
package app.contact.module;

import app.zalratec.contract.ContactPropertyListModelContract;

import com.jalderia.zalratec.mvp.model.ContactPropertyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactPropertyPresenterFactory implements Factory<ContactPropertyListModelContract> {
    /**
     * This module instance does the construction. The constructor does not check it for null, so a
     * null module only fails at the first get().
     */
    public final ContactPropertyListModule module;
    public final Provider<ContactPropertyListModel> modelProvider;

    public ContactPropertyPresenterFactory(ContactPropertyListModule module, Provider<ContactPropertyListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ContactPropertyPresenterFactory create(ContactPropertyListModule module, Provider<ContactPropertyListModel> modelProvider) {
        return new ContactPropertyPresenterFactory(module, modelProvider);
    }

    public static ContactPropertyListModelContract provideFromProvider(ContactPropertyListModule module, Provider<ContactPropertyListModel> modelProvider) {
        // modelProvider.get() runs before provideModel, so a failure while building the model
        // surfaces here.
        return provideContactPropertyPresenter(module, modelProvider.get());
    }

    public static ContactPropertyListModelContract provideContactPropertyPresenter(ContactPropertyListModule module, ContactPropertyListModel model) {
        // If provideModel returns null, checkNotNull throws NullPointerException rather than
        // injecting null.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactPropertyListModelContract get() {
        return provideFromProvider(module, modelProvider);
    }
}
