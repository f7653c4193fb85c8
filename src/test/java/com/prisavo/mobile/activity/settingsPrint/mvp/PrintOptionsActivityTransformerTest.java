/*
 * Checks that the WPS IP change step accepts only four whole-number parts from 0 to 255. Each
 * check sends one ChangeWPSIPIntent through an Observable composed with changeWPSIP() and takes
 * the single resulting Partial with blockingFirst. Bad input must give NoIPChangeState. Good input
 * must give a ChangeWPSIPState and also be written to the stored user.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisavo.mobile.activity.settings.SettingsData;
import com.prisavo.mobile.activity.settingsPrint.Partial;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionIntents;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class PrintOptionsActivityTransformerTest {

    @Test
    public void onlyFourWholeNumbersFrom0To255MakeAnAddress() throws Exception {
        SettingsData data = new SettingsData();
        // The repo wraps SettingsData's own Room, so an accepted address is written where
        // storedUser() reads it back.
        PrintOptionsActivityTransformer transformer = new PrintOptionsActivityTransformer(
                data.app.getResources(), new PrisaVoRoomRepoImpl(data.room));
        // Each row breaks one rule: a part above 255, a negative part, an empty part, a trailing
        // letter, and a fraction.
        String[][] rejected = {{"256", "1", "1", "1"}, {"1", "-1", "1", "1"}, {"1", "1", "", "1"},
                {"1", "1", "1", "1a"}, {"1", "1", "1", "1.5"}};
        for (String[] p : rejected) {
            Partial partial = Observable.just(new PrintOptionIntents.ChangeWPSIPIntent(p[0], p[1], p[2], p[3]))
                    .compose(transformer.changeWPSIP()).blockingFirst();
            assertTrue(String.join(".", p), partial instanceof Partial.NoIPChangeState);
        }
        Partial accepted = Observable.just(new PrintOptionIntents.ChangeWPSIPIntent("0", "010", "255", "7"))
                .compose(transformer.changeWPSIP()).blockingFirst();
        assertEquals("0.010.255.7", ((Partial.ChangeWPSIPState) accepted).getNewIP());
        assertEquals("0.010.255.7", data.storedUser().getWPSIP());
    }
}
