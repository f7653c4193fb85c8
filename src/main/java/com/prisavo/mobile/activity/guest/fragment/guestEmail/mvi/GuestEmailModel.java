/*
 * Gives the transformer access to sessions and captured emails by pulling both repositories from
 * one PrisaVoRoomRepo at construction.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuestEmailModel implements GuestEmailFragmentContract.MviModel {
    // Repositories
    private SessionRepo sessionRepo;

    private CapturedEmailRepo capturedEmailRepo;

    @Inject
    public GuestEmailModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        sessionRepo = prisaVoRoomRepo.sessionRepo();

        capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
    }

    @Override public Observable<SessionEntity> getActiveSession() {
        // Converted to an Observable so the transformer can flatMap it together with its other
        // streams.
        return sessionRepo.getActiveSession().toObservable();
    }

    @Override
    public void insertCaptureEmailEntity(CapturedEmailEntity capturedEmailEntity) {
        // Runs on the calling thread; the transformer calls it inside fromCallable on
        // Schedulers.io(), and any exception it throws becomes that flow's ErrorState.
        capturedEmailRepo.insertCaptureEmailEntity(capturedEmailEntity);
    }
}
