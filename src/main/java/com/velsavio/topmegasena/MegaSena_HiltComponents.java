/*
 * Declares the Dagger component tree that Hilt uses for this app, from an application-wide root
 * down to view-level subcomponents. SingletonC is the only @Component; every other class here is a
 * @Subcomponent reached through a builder module listed in its parent's modules. That gives the
 * chain SingletonC → ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ServiceC
 * under SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. Each builder
 * module binds a nested Builder to Hilt's generic builder type, which is how a parent component
 * hands out builders for its children. Moving a module between components changes which bindings
 * each scope can see.
 */
package com.velsavio.topmegasena;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.velsavio.topmegasena.di.AppModule;
import com.velsavio.topmegasena.ui.generator.NumberGeneratorActivity_GeneratedInjector;
import com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel_HiltModules;
import com.velsavio.topmegasena.ui.main.MainActivity_GeneratedInjector;
import com.velsavio.topmegasena.ui.main.MainViewModel_HiltModules;
import com.velsavio.topmegasena.ui.roulette.RouletteActivity_GeneratedInjector;
import com.velsavio.topmegasena.ui.scratch.ScratchActivity_GeneratedInjector;
import com.velsavio.topmegasena.ui.slot.SlotActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
 * Serves only as a namespace for the nested components and modules; nothing in it is meant to be
 * instantiated.
 */
public final class MegaSena_HiltComponents {
  private MegaSena_HiltComponents() {
  }

  /**
   * Leaf component for views attached to a fragment; it installs no modules, so it sees only what
   * FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child,
   * and the two entry-point interfaces let Hilt's managers fetch the fragment's default view-model
   * factories and that child builder from an instance.
   */
  @Subcomponent(
      modules =  {
          MegaSena_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component without a fragment. Because it is a child of ActivityC through
   * ViewCBuilderModule, it can use activity-level bindings but nothing bound in FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built under ActivityRetainedC for view-model creation. The BindsModules for
   * LocalDatabaseViewModel and MainViewModel contribute their bindings here, and implementing
   * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read those bindings back out of this
   * component.
   */
  @Subcomponent(
      modules =  {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocalDatabaseViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. Each *_GeneratedInjector interface it implements adds the inject
   * method for one activity, so an activity must appear in this list to be injected through this
   * component.
   */
  @Subcomponent(
      modules =  {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MegaSena_HiltComponents.FragmentCBuilderModule.class,
          MegaSena_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements NumberGeneratorActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      RouletteActivity_GeneratedInjector,
      ScratchActivity_GeneratedInjector,
      SlotActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules =  {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LocalDatabaseViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MegaSena_HiltComponents.ActivityCBuilderModule.class,
          MegaSena_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component with no modules of its own; it sees only the bindings of SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(MegaSena_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MegaSena_HiltComponents.FragmentC.Builder builder);
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MegaSena_HiltComponents.ViewC.Builder builder);
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MegaSena_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MegaSena_HiltComponents.ActivityC.Builder builder);
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed in SingletonC, so the root can build ActivityRetainedC through the
     * retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(MegaSena_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = MegaSena_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MegaSena_HiltComponents.ServiceC.Builder builder);
  }

  @Component(
      modules =  {
          AppModule.class,
          ApplicationContextModule.class,
          MegaSena_HiltComponents.ActivityRetainedCBuilderModule.class,
          MegaSena_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MegaSena_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
