/*
 * Turns each kind of login intent into Partial updates for the presenter's reducer and supplies a
 * new LoginActivityState as the seed. Three of the mappings are one-to-one. signIn runs the
 * sign-in request, stores the returned token and fetches the user's campaigns, reporting progress
 * and failure as partials.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import com.prisavo.mobile.activity.credentials.login.Intents;
import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;
import com.prisavo.mobile.activity.credentials.login.LoginActivityState;
import com.prisavo.mobile.activity.credentials.login.Partial;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.api.interactor.convert.requests.ConvertRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.models.exception.SignInFailedException;
import com.prisavo.mobile.service.user.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

import timber.log.Timber;

public class LoginActivityTransformer implements LoginActivityContract.Transformer {

  private final ConvertInteractor convertInteractor;
  private final SharedPreferenceRepository sharedPreferenceRepository;
  private final UserService userService;

  public LoginActivityTransformer(ConvertInteractor convertInteractor, SharedPreferenceRepository sharedPreferenceRepository, UserService userService) {
    this.convertInteractor = convertInteractor;
    this.sharedPreferenceRepository = sharedPreferenceRepository;
    this.userService = userService;
  }

  @Override
  public Callable<LoginActivityState> main() {
    // A new state object is made for each subscription, so a rebound presenter starts over from a
    // new default state.
    return LoginActivityState::new;
  }

  @Override
  public ObservableTransformer<Intents.EnableSignInIntent, Partial> enableSignIn() {
    return intentObservable ->
        intentObservable
            .map(intent ->
                new Partial.SignInButtonState(
                    intent.getEmail().length() > 0 && intent.getPassword().length() > 0));
  }

  @Override
  public ObservableTransformer<Intents.ForgotPasswordIntent, Partial> forgotPassword() {
    return intentObservable ->
        intentObservable
            .map(intent -> new Partial.ShowForgotPasswordState());
  }

  @Override
  public ObservableTransformer<Intents.CloseIntent, Partial> close() {
    return intentObservable ->
        intentObservable
            .map(intent -> new Partial.CloseState());
  }

  @Override
  public ObservableTransformer<Intents.SignInIntent, Partial> signIn() {
    return intentObservable ->
        intentObservable
            .flatMap(intent ->
                Observable
                    .just(ConvertRequest.builder()
                        .password(intent.getPassword())
                        .username(intent.getEmail())
                        .build())
                    .compose(convertInteractor.convertDevice(sharedPreferenceRepository))
                    .flatMapCompletable(dto -> sharedPreferenceRepository.setToken(dto.getToken()))
                    .andThen(userService.fetchCampaignsForCurrentLoggedInUser())
                    .<Partial>map(list -> new Partial.SignInState())
                    .onErrorReturn(e -> {
                      Timber.e(e);
                      if (e instanceof SignInFailedException) {
                        return new Partial.ErrorState(e.getMessage());
                      }
                      return new Partial.ErrorState("");
                    })
                    .startWith(new Partial.LoadingState())
            );
  }
}
