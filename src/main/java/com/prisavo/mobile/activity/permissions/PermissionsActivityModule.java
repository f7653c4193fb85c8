/*
 * Dagger module that wires the permissions screen. The activity itself serves as the Context, the
 * View and Transformer are built around that activity, and the Presenter is built from all three.
 * Every binding is @PerActivity, so one component instance hands out a single object per type.
 */
package com.prisavo.mobile.activity.permissions;

import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivityPresenter;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivityTransformer;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivityView;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.user.UserService;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module
public class PermissionsActivityModule {

    @PerActivity
    @Provides
    PermissionsActivityContract.Presenter providePresenter(PermissionsActivityContract.Context context, PermissionsActivityContract.Transformer transformer, PermissionsActivityContract.View view) {
        return new PermissionsActivityPresenter(context, transformer, view);
    }

    @PerActivity
    @Provides
    PermissionsActivityContract.View provideView(PermissionsActivity permissionsActivity) {
        return new PermissionsActivityView(permissionsActivity);
    }

    @PerActivity
    @Provides
    PermissionsActivityContract.Transformer provideTransformer(PermissionsActivity permissionsActivity, Lazy<PrisaVoRoomRepo> prisaVoRoom, SharedPreferenceRepository prisaVoPreferences, ConvertInteractor convertInteractor, UserService userService) {
        return new PermissionsActivityTransformer(permissionsActivity, prisaVoRoom, prisaVoPreferences, convertInteractor, userService);
    }

    @PerActivity
    @Provides
    PermissionsActivityContract.Context provideContext(PermissionsActivity permissionsActivity){
        // Returns the activity unchanged, which compiles only because PermissionsActivity
        // implements PermissionsActivityContract.Context.
        return permissionsActivity;
    }
}
