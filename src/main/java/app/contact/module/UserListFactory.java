/*
 * Stateless Dagger factory for the user list. All requests go through the shared INSTANCE, and
 * each get() yields a distinct empty ArrayList from ActivityModule.
 */
package app.contact.module;

import com.jalderia.zalratec.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserListFactory implements Factory<List<User>> {

    /**
     * A single instance is enough because the factory holds no fields.
     */
    public static final UserListFactory INSTANCE = new UserListFactory();

    public static UserListFactory getInstance() { return INSTANCE; }

    public static List<User> provideFromModule() {
        return provideUserList();
    }

    public static List<User> provideUserList() {
        return Preconditions.checkNotNull(ActivityModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<User> get() {
        return provideFromModule();
    }
}
