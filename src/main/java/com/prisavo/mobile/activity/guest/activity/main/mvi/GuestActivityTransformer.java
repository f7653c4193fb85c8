/*
 * Turns each kind of guest-screen intent into a stream of Partial state updates, with main()
 * handing out a fresh GuestState as the starting point. initial() reads the active session and its
 * campaign to report the last selected tab and which capture methods are switched on.
 * guestChanges() turns each new guest list into a diff result. selectTab() and next() share one
 * pattern: check the value typed for the current guest type, store it against the active session
 * when valid, then drive the view directly through doOnNext side effects. All three collaborators
 * are injected once and used by these transformers, and bundleData's tag decides where next()
 * navigates.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import static com.prisavo.mobile.util.Utils.STATIC_OBJECT;

import android.database.sqlite.SQLiteConstraintException;

import com.prisavo.mobile.activity.guest.activity.main.BundleData;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract.MviTransformer;
import com.prisavo.mobile.activity.guest.activity.main.GuestIntents.GuestsIntent;
import com.prisavo.mobile.activity.guest.activity.main.GuestIntents.InitialIntent;
import com.prisavo.mobile.activity.guest.activity.main.GuestIntents.NextIntent;
import com.prisavo.mobile.activity.guest.activity.main.GuestIntents.SelectTabIntent;
import com.prisavo.mobile.activity.guest.activity.main.GuestState;
import com.prisavo.mobile.activity.guest.activity.main.Partial;
import com.prisavo.mobile.activity.guest.activity.main.Partial.ErrorState;
import com.prisavo.mobile.activity.guest.activity.main.Partial.GuestsState;
import com.prisavo.mobile.activity.guest.activity.main.Partial.InitialState;
import com.prisavo.mobile.activity.guest.activity.main.Partial.NavigationState;
import com.prisavo.mobile.activity.sessionReview.adapter.utils.GuestsDiffUtil;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity.STATUS;
import com.prisavo.mobile.util.RxDiffUtil;
import com.prisavo.mobile.util.Validator;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GuestActivityTransformer implements MviTransformer {

  /**
   * Receives tab switches and screen navigation as side effects; the emitted Partials carry state
   * only.
   */
  private GuestActivityContract.MviView view;
  /**
   * Source of session, campaign and media data, and the place where captured emails, mobiles and
   * tab choices are written.
   */
  private GuestActivityContract.MviModel model;
  /**
   * Its tag is compared with "SessionReviewActivity" in next() to choose between finishing this
   * screen and opening another one.
   */
  private BundleData bundleData;

  @Inject
  public GuestActivityTransformer(GuestActivityContract.MviView view,
      GuestActivityContract.MviModel model,
      BundleData bundleData) {
    this.view = view;
    this.model = model;
    this.bundleData = bundleData;
  }

  /**
   * A method reference rather than an instance, so each call of the Callable builds a new,
   * separate GuestState.
   */
  @Override
  public Callable<GuestState> main() {
    return GuestState::new;
  }


  @Override
  public ObservableTransformer<InitialIntent, Partial> initial() {
    // Each intent triggers a fresh load: first the active session, then the campaign named by its
    // campaign id, and the five flags come from that campaign's embedded app configuration.
    // subscribeOn(io) is on the inner chain, so both reads run off the main thread.
    return intents -> intents.flatMap(initialIntent ->
        model.getActiveSession().flatMap(sessionEntity ->
            model.getCampaign(sessionEntity.getCampaignId()).map(
            campaignEntity -> new InitialState(sessionEntity.getLastSelectedGuestTab(),
                campaignEntity.getAppConfigurationEmbedded().isEmail(),
                campaignEntity.getAppConfigurationEmbedded().isMobile(),
                campaignEntity.getAppConfigurationEmbedded().isFacebook(),
                campaignEntity.getAppConfigurationEmbedded().isSurvey(),
                campaignEntity.getAppConfigurationEmbedded().isQr()))

        ).subscribeOn(Schedulers.io()));
  }

  @Override
  public ObservableTransformer<GuestsIntent, Partial> guestChanges() {
    // Each emitted guest list goes through RxDiffUtil with a new GuestsDiffUtil. The result pair's
    // first and second values become the two GuestsState arguments, in that order. The work runs
    // on the io scheduler.
    return intents -> intents.map(GuestsIntent::getGuests)
        .compose(RxDiffUtil.calculate(GuestsDiffUtil::new))
        .<Partial>map(result-> new GuestsState(result.first, result.second))
        .subscribeOn(Schedulers.io());
  }

  @Override
  public ObservableTransformer<SelectTabIntent, Partial> selectTab() {
    // For each intent, save the chosen tab on the active session, then validate the typed value
    // for its guest type. The outer subscribeOn(io) makes the session update run on a background
    // thread.
    return intents -> intents.flatMap(selectTabIntent ->
        model.getActiveSession().flatMap(sessionEntity -> Observable
            .fromCallable(() -> {
              // Stored before validation, so the session keeps the tab choice even when the value
              // below is rejected.
              sessionEntity.setLastSelectedGuestTab(selectTabIntent.getTag());
              model.updateSession(sessionEntity);
              // Placeholder value that only signals the update finished; the next step ignores it,
              // and the observeOn that follows moves the view calls below to the main thread.
              return STATIC_OBJECT;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(integer -> {
              // Guest type 0 holds an email. A valid value is stored and the tab switches. A value
              // shorter than 5 characters, such as "abc", counts as nothing entered, so the tab
              // switches with no insert. Any other value, such as an 8-character string the
              // Validator rejects, yields an ErrorState.
              if (selectTabIntent.getGuestType() == 0) {
                if (Validator.isEmail(selectTabIntent.getValue())){
                  return Observable.fromCallable(() -> {
                    String email = selectTabIntent.getValue().toLowerCase();
                    CapturedEmailEntity capturedEmail = new CapturedEmailEntity();
                    capturedEmail.setSessionId(sessionEntity.getId());
                    capturedEmail.setEmail(email);
                    capturedEmail.setDateCreated(new Date().getTime());
                    // Runs on io because of the subscribeOn below. If it throws, onErrorReturn
                    // still yields a NavigationState, so the tab switch still happens.
                    model.insertCaptureEmailEntity(capturedEmail);
                    return new NavigationState();
                  }).subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .onErrorReturn(throwable ->  new NavigationState())
                      .doOnNext(navigationState->{
                        view.selectTab(selectTabIntent.getTag());
                      });
                }
                else if (selectTabIntent.getValue().length()<5){
                  return Observable.just(new NavigationState())
                      .doOnNext(navigationState->{
                        view.selectTab(selectTabIntent.getTag());
                      });
                }
                else{
                  return Observable.just(new ErrorState("Not a valid email address"))
                      .doOnNext(navigationState->{
                        // The view is told to reselect tab 0 alongside the ErrorState that carries
                        // the message.
                        view.reselectTab(0);
                      });
                }
              } else if (selectTabIntent.getGuestType() == 1) {
                // Guest type 1 holds a mobile number and has the same three cases as email: a
                // valid value is stored, a value under 5 characters passes through, and anything
                // else yields an error plus reselectTab(1).
                if (Validator.isMobile(selectTabIntent.getValue())){
                  return Observable.fromCallable(() -> {
                    // What gets stored is whatever Validator.getSimpleMobile returns for the typed
                    // value, not the raw text.
                    String mobile = Validator.getSimpleMobile(selectTabIntent.getValue());

                    CapturedMobileEntity capturedMobileEntity = new CapturedMobileEntity();
                    capturedMobileEntity.setSessionId(sessionEntity.getId());
                    capturedMobileEntity.setMobile(mobile);
                    capturedMobileEntity.setDateCreated(new Date().getTime());
                    // Only SQLiteConstraintException is caught, so an insert rejected by a table
                    // constraint still ends in a NavigationState; other exceptions end this inner
                    // stream with an error.
                    try{
                      model.insertCapturedMobileEntity(capturedMobileEntity);
                    }catch (SQLiteConstraintException e){
                      e.printStackTrace();
                    }

                    return new NavigationState();
                  }).subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(navigationState->{
                        view.selectTab(selectTabIntent.getTag());
                      });
                }
                else if (selectTabIntent.getValue().length()<5){
                  return Observable.just(new NavigationState())
                      .doOnNext(navigationState->{
                        view.selectTab(selectTabIntent.getTag());
                      });
                }
                else{
                  return Observable.just(new ErrorState("Not a valid phone number"))
                      .doOnNext(navigationState->{
                        view.reselectTab(1);
                      });
                }
              } else
                return Observable.just(new NavigationState())
                    .doOnNext(o -> view.selectTab(selectTabIntent.getTag()));

            })).subscribeOn(Schedulers.io()));
  }

  @Override
  public ObservableTransformer<NextIntent, Partial> next() {
    // Validates the same way as selectTab but then leaves the screen instead of switching tabs.
    // The guest-type branches differ only in what gets stored.
    return intents -> intents.flatMap(nextIntent -> {
      if (nextIntent.getGuestType() == 0) {
        if (Validator.isEmail(nextIntent.getValue())){
          // A valid email is stored first and navigation runs afterwards. onErrorResumeNext
          // repeats the same navigation if the insert or the navigation step fails, so a failed
          // save never holds the guest on this screen.
          return model.getActiveSession().flatMap(sessionEntity ->
              Observable.fromCallable(() -> {
                String email = nextIntent.getValue().toLowerCase();
                CapturedEmailEntity capturedEmail = new CapturedEmailEntity();
                capturedEmail.setSessionId(sessionEntity.getId());
                capturedEmail.setEmail(email);
                capturedEmail.setDateCreated(new Date().getTime());
                model.insertCaptureEmailEntity(capturedEmail);
                return capturedEmail;
              }).flatMap(capturedEmail -> {
                // Opened from the session review screen: just finish and go back there. Otherwise
                // count this session's media whose status equals STATUS.complete's ordinal; a
                // count of 3 opens session review and a count of 0 opens capture.
                if (bundleData.getTag().equals("SessionReviewActivity")) {
                  return Observable.just(new NavigationState())
                      .doOnNext(navigationState -> {
                        view.finish();
                      });
                } else
                  return model.getMediaCountByStatus(sessionEntity.getId(),
                      STATUS.complete.ordinal())
                      .doOnNext(count -> {
                        if (count > 0) {
                          view.showSessionReviewActivity();
                        } else view.showCaptureActivity();
                      })
                      .map(integer -> new NavigationState())
                      .subscribeOn(Schedulers.io());

              }).onErrorResumeNext(throwable -> {
                // Fallback after an error, using the same navigation rules as the success path
                // above.
                if (bundleData.getTag().equals("SessionReviewActivity")) {
                  return Observable.just(new NavigationState())
                      .doOnNext(navigationState -> {
                        view.finish();
                      });
                } else
                  return model.getMediaCountByStatus(sessionEntity.getId(),
                      STATUS.complete.ordinal())
                      .doOnNext(count -> {
                        if (count > 0) {
                          view.showSessionReviewActivity();
                        } else view.showCaptureActivity();
                      })
                      .map(integer -> new NavigationState());

              })).subscribeOn(Schedulers.io());
        }
        else if (nextIntent.getValue().length()<5){
          // A value under 5 characters counts as nothing entered: nothing is stored and navigation
          // proceeds as it would after a save.
          if (bundleData.getTag().equals("SessionReviewActivity")) {
            return Observable.just(new NavigationState())
                .doOnNext(navigationState -> {
                  view.finish();
                });
          } else
            return model.getActiveSession().flatMap(sessionEntity ->
                model.getMediaCountByStatus(sessionEntity.getId(),
                    STATUS.complete.ordinal())
                    .doOnNext(count -> {
                      if (count > 0) {
                        view.showSessionReviewActivity();
                      } else view.showCaptureActivity();
                    })
                   )
                .map(integer -> new NavigationState())
                .subscribeOn(Schedulers.io());
        }
        else{
          // A rejected value of 5 or more characters yields only an ErrorState, with no view call
          // and no navigation.
          return Observable.just(new ErrorState("Not a valid email address"));
        }

      } else if (nextIntent.getGuestType() == 1) {
        // Mirrors the email branch. The stored number is Validator.getSimpleMobile's result, and
        // constraint failures on insert are caught and printed.
        if (Validator.isMobile(nextIntent.getValue())){
          return model.getActiveSession().flatMap(sessionEntity ->
              Observable.fromCallable(() -> {
                String mobile = Validator.getSimpleMobile(nextIntent.getValue());

                CapturedMobileEntity capturedMobileEntity = new CapturedMobileEntity();
                capturedMobileEntity.setSessionId(sessionEntity.getId());
                capturedMobileEntity.setMobile(mobile);
                capturedMobileEntity.setDateCreated(new Date().getTime());

                // Catching here lets a constraint rejection reach the navigation step as a
                // success; the onErrorResumeNext below handles other failures.
                try{
                  model.insertCapturedMobileEntity(capturedMobileEntity);
                }catch (SQLiteConstraintException e){
                  e.printStackTrace();
                }

                return capturedMobileEntity;
              }).flatMap(capturedMobileEntity -> {
                if (bundleData.getTag().equals("SessionReviewActivity")) {
                  return Observable.just(new NavigationState())
                      .doOnNext(navigationState -> {
                        view.finish();
                      });
                } else
                  return model.getMediaCountByStatus(sessionEntity.getId(),
                      STATUS.complete.ordinal())
                      .doOnNext(count -> {
                        if (count > 0) {
                          view.showSessionReviewActivity();
                        } else view.showCaptureActivity();
                      })
                      .map(integer -> new NavigationState());

              }).onErrorResumeNext(throwable -> {
                if (bundleData.getTag().equals("SessionReviewActivity")) {
                  return Observable.just(new NavigationState())
                      .doOnNext(navigationState -> {
                        view.finish();
                      });
                } else
                  return model.getMediaCountByStatus(sessionEntity.getId(),
                      STATUS.complete.ordinal())
                      .doOnNext(count -> {
                        if (count > 0) {
                          view.showSessionReviewActivity();
                        } else view.showCaptureActivity();
                      })
                      .map(integer -> new NavigationState());

              })).subscribeOn(Schedulers.io());
        }
        else if (nextIntent.getValue().length()<5){
          // Same as the short-email case: nothing is stored, and the code only finishes or
          // navigates.
          if (bundleData.getTag().equals("SessionReviewActivity")) {
            return Observable.just(new NavigationState())
                .doOnNext(navigationState -> {
                  view.finish();
                });
          } else
            return model.getActiveSession().flatMap(sessionEntity ->
                model.getMediaCountByStatus(sessionEntity.getId(),
                    STATUS.complete.ordinal())
                    .doOnNext(count -> {
                      if (count > 0) {
                        view.showSessionReviewActivity();
                      } else view.showCaptureActivity();
                    })
                    )
                .map(integer -> new NavigationState())
                .subscribeOn(Schedulers.io());
        }
        else{
          // A rejected number yields only the error state and leaves the screen where it is.
          return Observable.just(new ErrorState("Not a valid phone number"));
        }
      } else {
        // Any other guest type has nothing to validate or store and navigates straight away.
        if (bundleData.getTag().equals("SessionReviewActivity")) {
          return Observable.just(new NavigationState())
              .doOnNext(navigationState -> {
                view.finish();
              });
        } else
          return model.getActiveSession().flatMap(sessionEntity ->
              model.getMediaCountByStatus(sessionEntity.getId(),
                  STATUS.complete.ordinal())
                  .doOnNext(count -> {
                    if (count > 0) {
                      view.showSessionReviewActivity();
                    } else view.showCaptureActivity();
                  })
                  )
              .map(integer -> new NavigationState())
              .subscribeOn(Schedulers.io());
      }
    });
  }
}
