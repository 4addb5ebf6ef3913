/*
 * Declares the Dagger component tree that Hilt uses at runtime, rooted at SingletonC. Each builder
 * module near the end binds one nested component's Builder to Hilt's matching builder interface
 * and lists that component as a subcomponent, which makes it a child of whatever component
 * installs the module. The resulting chain is: SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. The injector interfaces a component implements decide which activities,
 * fragments or services it can inject. The entry-point interfaces let Hilt's managers reach child
 * builders from a parent instance.
 */
package app.vehicle.manage;

import app.vehicle.manage.activity.SpecialEventActivity_GeneratedInjector;
import app.vehicle.manage.activity.SubscriptionsActivity_GeneratedInjector;
import app.vehicle.manage.activity.boltcamplayer.BoltCamActivity_GeneratedInjector;
import app.vehicle.manage.activity.boltcamplayer.BoltCamViewModel_HiltModules;
import app.vehicle.manage.places_search.PlaceViewModel_HiltModules;
import app.vehicle.manage.places_search.PlacesSearchBottomSheet_GeneratedInjector;
import app.vehicle.manage.screen.SubscriptionPurchaseDialog_GeneratedInjector;
import app.vehicle.manage.screen.di.AppModule;
import app.vehicle.manage.screen.forgotpassword.ForgotPasswordViewModel_HiltModules;
import app.vehicle.manage.screen.forgotpassword.NewForgotPasswordActivity_GeneratedInjector;
import app.vehicle.manage.screen.forgotpassword.NewForgotPasswordViewModel_HiltModules;
import app.vehicle.manage.screen.forgotpassword.ResetPasswordActivity_GeneratedInjector;
import app.vehicle.manage.screen.qr_scan.AcceptCallActivity_GeneratedInjector;
import app.vehicle.manage.screen.qr_scan.AddDeliveryAddressViewModel_HiltModules;
import app.vehicle.manage.screen.qr_scan.AddNewDeviceActivity_GeneratedInjector;
import app.vehicle.manage.screen.qr_scan.PrintRequestActivity_GeneratedInjector;
import app.vehicle.manage.screen.qr_scan.QrListActivity_GeneratedInjector;
import app.vehicle.manage.screen.qr_scan.QrScanActivity_GeneratedInjector;
import app.vehicle.manage.screen.qr_scan.QrScanViewModel_HiltModules;
import app.vehicle.manage.screen.signup.FragmentSignUpViewModel_HiltModules;
import app.vehicle.manage.screen.signup.SignUpActivity_GeneratedInjector;
import app.vehicle.manage.screen.signup.SignUpFragment_GeneratedInjector;
import app.vehicle.manage.screen.signup.VerifyOTPFragment_GeneratedInjector;
import app.vehicle.manage.screen.signup.VerifyOtpFragmentViewModel_HiltModules;
import app.vehicle.manage.viewmodel.AuthViewModel_HiltModules;
import app.vehicle.manage.viewmodel.SubscriptionPurchaseViewModel_HiltModules;

import com.almefen.jc.InstallerActivity_GeneratedInjector;
import com.almefen.jc.JcMainActivity_GeneratedInjector;
import com.almefen.jc.VoiceCallActivity_GeneratedInjector;
import com.almefen.jc.services.BootService_GeneratedInjector;
import com.almefen.jc.viewmodel.MainActivityViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components.
 */
public final class MyApplication_HiltComponents {
  /**
   * Only a namespace for the nested component types; it is never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          com.almefen.jc.AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      // Singleton component should implement all the entry points that its subcomponents depend on.
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Parent of ActivityC and ViewModelC through the two builder modules it installs. Each ViewModel
   * KeyModule here pairs with a BindsModule in ViewModelC, eleven on each side; adding or removing
   * a ViewModel touches both lists. The lifecycle module supplies the retained lifecycle that
   * Hilt's manager reaches through the entry point below.
   */
  @Subcomponent(
      modules = {
          AddDeliveryAddressViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BoltCamViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FragmentSignUpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NewForgotPasswordViewModel_HiltModules.KeyModule.class,
          PlaceViewModel_HiltModules.KeyModule.class,
          QrScanViewModel_HiltModules.KeyModule.class,
          SubscriptionPurchaseViewModel_HiltModules.KeyModule.class,
          VerifyOtpFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      // ActivityRetainedComponent should implement all the entry points that its subcomponents depend on.
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule; Hilt obtains it
    // from SingletonC through the builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance is built for each ViewModel request. Its BindsModules feed the map of ViewModel
   * providers that HiltViewModelFactory reads through the ViewModelFactoriesEntryPoint. A
   * ViewModel missing here cannot be created by that factory even if its key is present in
   * ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AddDeliveryAddressViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BoltCamViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FragmentSignUpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          NewForgotPasswordViewModel_HiltModules.BindsModule.class,
          PlaceViewModel_HiltModules.BindsModule.class,
          QrScanViewModel_HiltModules.BindsModule.class,
          SubscriptionPurchaseViewModel_HiltModules.BindsModule.class,
          VerifyOtpFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per activity instance, built from ActivityRetainedC. Each listed injector lets it inject
   * that activity; the list spans both the app.vehicle.manage and com.almefen.jc packages.
   * DefaultViewModelFactories.ActivityEntryPoint supplies the factory used when these activities
   * request ViewModels. The installed builder modules attach FragmentC and ViewC as children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SpecialEventActivity_GeneratedInjector,
      SubscriptionsActivity_GeneratedInjector,
      BoltCamActivity_GeneratedInjector,
      NewForgotPasswordActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      AcceptCallActivity_GeneratedInjector,
      AddNewDeviceActivity_GeneratedInjector,
      PrintRequestActivity_GeneratedInjector,
      QrListActivity_GeneratedInjector,
      QrScanActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      InstallerActivity_GeneratedInjector,
      JcMainActivity_GeneratedInjector,
      VoiceCallActivity_GeneratedInjector,
      // ActivityComponent should implement all the entry points that its subcomponents depend on.
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; Hilt reaches it through
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment, built from ActivityC, so fragments can also use activity-level bindings. It
   * injects the four listed fragments and dialogs. It installs ViewWithFragmentCBuilderModule to
   * parent views that live inside a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements PlacesSearchBottomSheet_GeneratedInjector,
      SubscriptionPurchaseDialog_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      VerifyOTPFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors of its own, so views here see only bindings inherited from
   * FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      // ViewWithFragmentComponent should implement all the entry points that its subcomponents depend on.
      ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, reached through
     * FragmentC's builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules or injectors; it only inherits activity-level and higher
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, so services get singleton bindings but none from activity scopes.
   * BootService is the only service it can inject.
   */
  @Subcomponent
  public abstract static class ServiceC implements BootService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets Hilt ask for the generic ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Installed by ActivityC, making FragmentC its child.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Installed by ActivityC, making ViewC its child.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed by ActivityRetainedC, so ViewModels share that retained scope rather than an
     * activity's.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Installed by ActivityRetainedC, making each ActivityC its child.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed by SingletonC, making ActivityRetainedC its child.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed by SingletonC, making ServiceC its child.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
