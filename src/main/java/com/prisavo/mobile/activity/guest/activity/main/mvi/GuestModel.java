/*
 * Backs the guest screen with Room repositories. Reads come back as Observables, while updates and
 * inserts are plain void calls. getGuestItems follows the active session into four captured-item
 * streams and merges them into one list, newest first, that is sent again whenever any of the
 * streams changes. The other methods each forward to one repo and convert results to Observable;
 * the transformer runs the writes inside fromCallable on the io scheduler.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.models.domain.guest.GuestItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.javatuples.Quartet;

/**
 * Room-backed model for the guest screen; every repo comes from the single PrisaVoRoomRepo handed
 * in at construction.
 */
public class GuestModel implements GuestActivityContract.MviModel {

  /**
   * All seven repos are taken from the PrisaVoRoomRepo in the constructor and are not reassigned
   * anywhere in this class.
   */
  private SessionRepo sessionRepo;
  private CampaignRepo campaignRepo;
  private MediaRepo mediaRepo;
  private CapturedEmailRepo capturedEmailRepo;
  private CapturedMobileRepo capturedMobileRepo;
  private CapturedCodeRepo capturedCodeRepo;
  private CapturedScanRepo capturedScanRepo;

  @Inject
  public GuestModel(PrisaVoRoomRepo prisaVoRoomRepo) {
    sessionRepo = prisaVoRoomRepo.sessionRepo();
    campaignRepo = prisaVoRoomRepo.campaignRepo();
    mediaRepo = prisaVoRoomRepo.mediaRepo();
    capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
    capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
    capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
    capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
  }

  @Override
  public Observable<List<GuestItem>> getGuestItems() {
    // flatMapPublisher switches to the four Flowables for the active session's id. combineLatest
    // waits until each of them has emitted once, then rebuilds the tuple whenever any of them
    // emits.
    return sessionRepo.getActiveSession()
        .flatMapPublisher(sessionEntity -> Flowable.combineLatest(
            capturedEmailRepo.getCaptureEmailsFlow(sessionEntity.getId()),
            capturedMobileRepo.getCaptureMobilesFlow(sessionEntity.getId()),
            capturedCodeRepo.getCapturedCodesFlow(sessionEntity.getId()),
            capturedScanRepo.getCapturedScansFlow(sessionEntity.getId()),
            Quartet::with))
        .map(capturedItemsData->{
          // Sized to the total of the four lists so the addAll calls fit without growing; for
          // example, 2 emails, 1 mobile, 0 codes and 3 scans give a capacity of 6.
          List<GuestItem> combinedList = new ArrayList<>(capturedItemsData.getValue0().size()
              + capturedItemsData.getValue1().size() + capturedItemsData.getValue2().size() +
              capturedItemsData.getValue3().size());
          combinedList.addAll(capturedItemsData.getValue0());
          combinedList.addAll(capturedItemsData.getValue1());
          combinedList.addAll(capturedItemsData.getValue2());
          combinedList.addAll(capturedItemsData.getValue3());

          // Sorts in descending order of creation date: items dated 100, 300 and 200 end up in the
          // order 300, 200, 100.
          Collections.sort(combinedList,(o1, o2) -> {
            if (o1.getDateCreated()<o2.getDateCreated())
              return 1;
            else return -1;
          });
          return combinedList;
        }).toObservable();
  }

  @Override
  public Observable<SessionEntity> getActiveSession() {
    return sessionRepo.getActiveSession()
        .toObservable();
  }

  @Override
  public Observable<CampaignEntity> getCampaign(long campaignId) {
    return campaignRepo.getCampaign(campaignId).toObservable();
  }

  /**
   * status is an int ordinal; the transformer passes STATUS.complete.ordinal() and treats any
   * count above 0 as meaning completed media exist.
   */
  @Override
  public Observable<Integer> getMediaCountByStatus(long sessionId, int status) {
    return mediaRepo.getMediaCountByStatus(sessionId,status)
        .toObservable();
  }

  /**
   * Writes are void passthroughs. The transformer calls them inside fromCallable on the io
   * scheduler and handles their exceptions there.
   */
  @Override
  public void updateSession(SessionEntity sessionEntity) {
    sessionRepo.updateSession(sessionEntity);
  }

  @Override
  public void insertCaptureEmailEntity(CapturedEmailEntity capturedEmailEntity) {
    capturedEmailRepo.insertCaptureEmailEntity(capturedEmailEntity);
  }

  @Override
  public void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity) {
    capturedMobileRepo.insertCapturedMobileEntity(capturedMobileEntity);
  }
}
