package app.core.doorban.di.component;

import android.app.Application;

import app.contact.module.ContactPropertyListModule;
import app.contact.module.ContactPropertyPresenterFactory;
import app.contact.module.ProfilePresenterFactory;
import app.di.component.ContactPropertyListInjector;
import app.di.presenter.ContactPropertyListPresenterMembersInjector;
import app.zalratec.contract.ContactPropertyListModelContract;
import app.zalratec.contract.ContactPropertyListViewContract;
import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.ContactPropertyListModel;
import com.jalderia.zalratec.mvp.presenter.ContactPropertyListPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The ContactPropertyListInjector graph: the module gives the view and turns the model into its
 * contract (one model per component, as @PerActivity says); each inject builds a presenter on them.
 */
public final class DaggerContactPropertyListInjector implements ContactPropertyListInjector {
  public final ContactPropertyListModule contactPropertyListModule;

  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<ContactPropertyListModel> contactPropertyListModel;

  public Provider<ContactPropertyListModelContract> provideModel;

  public Provider<ContactPropertyListViewContract> provideView;

  public DaggerContactPropertyListInjector(Builder builder) {
    this.contactPropertyListModule = builder.contactPropertyListModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.contactPropertyListModel =
        new ModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    // @PerActivity: the model contract is built once and kept by this component.
    this.provideModel =
        DoubleCheck.provider(ContactPropertyPresenterFactory.create(contactPropertyListModule, contactPropertyListModel));
    this.provideView = ProfilePresenterFactory.create(contactPropertyListModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
  }

  /**
   * The presenter is unscoped: a new one on each call, on the shared model and the module's view.
   */
  public final ContactPropertyListPresenter contactPropertyListPresenter() {
    ContactPropertyListPresenter instance = new ContactPropertyListPresenter(provideModel.get(), provideView.get());
    ContactPropertyListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public void inject(ContactPropertyListActivity activity) {
    injectContactPropertyListActivity(activity);
  }

  public final ContactPropertyListActivity injectContactPropertyListActivity(ContactPropertyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contactPropertyListPresenter());
    return instance;
  }

  public static final class Builder {
    public ContactPropertyListModule contactPropertyListModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder contactPropertyListModule(ContactPropertyListModule contactPropertyListModule) {
      this.contactPropertyListModule = Preconditions.checkNotNull(contactPropertyListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when the module or appComponent was never set.
     */
    public ContactPropertyListInjector build() {
      if (contactPropertyListModule == null) {
        throw new IllegalStateException(ContactPropertyListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactPropertyListInjector(this);
    }
  }

  /**
   * A new ContactPropertyListModel on each get(): the repository manager goes to the constructor,
   * Gson and the application to its fields.
   */
  public static final class ModelFactory implements Factory<ContactPropertyListModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ContactPropertyListModel get() {
      ContactPropertyListModel instance = new ContactPropertyListModel(repositoryProvider.get());
      instance.setGson(gsonProvider.get());
      instance.setApplication(applicationProvider.get());
      return instance;
    }
  }

  public static class RepositoryProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
