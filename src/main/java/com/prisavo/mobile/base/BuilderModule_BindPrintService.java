/*
 * Sets up injection for the print service through a per-service child component that combines the
 * service's own module with the print module.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.module.PrintModule;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.print.PrintServiceModule;
import com.prisavo.mobile.service.print.mvi.PrintService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindPrintService.PrintServiceSubcomponent.class)
public abstract class BuilderModule_BindPrintService {
  private BuilderModule_BindPrintService() {}

  /**
   * The parent finds this factory by the service's class, creates one child per service instance,
   * and uses it to fill that instance's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(PrintService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrintServiceSubcomponent.Factory builder);

  @PerService
  @Subcomponent(modules = {
      PrintServiceModule.class,
  	PrintModule.class,
  })
  public interface PrintServiceSubcomponent extends AndroidInjector<PrintService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrintService> {}
  }
}
