/*
 * Dagger factory that supplies the contact property list view contract by calling provideView on
 * the module it holds. It has no other dependency.
 */
package app.contact.module;

import app.zalratec.contract.ContactPropertyListViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePresenterFactory implements Factory<ContactPropertyListViewContract> {
    /**
     * The constructor accepts this without a null check. Every get() dereferences it to call
     * provideView.
     */
    public final ContactPropertyListModule module;

    public ProfilePresenterFactory(ContactPropertyListModule module) {
        this.module = module;
    }

    public static ProfilePresenterFactory create(ContactPropertyListModule module) {
        return new ProfilePresenterFactory(module);
    }

    public static ContactPropertyListViewContract provideFromModule(ContactPropertyListModule module) {
        return providePresenter(module);
    }

    public static ContactPropertyListViewContract providePresenter(ContactPropertyListModule module) {
        // A null from provideView makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactPropertyListViewContract get() {
        return provideFromModule(module);
    }
}
