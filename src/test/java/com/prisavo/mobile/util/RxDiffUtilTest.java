package com.prisavo.mobile.util;

import static org.junit.Assert.assertEquals;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.activity.guest.activity.main.adapter.GuestsAdapter;
import com.prisavo.mobile.activity.sessionReview.adapter.utils.GuestsDiffUtil;
import com.prisavo.mobile.models.domain.guest.CapturedEmail;
import com.prisavo.mobile.models.domain.guest.GuestItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class RxDiffUtilTest {

    private static GuestItem email(long id, String value) {
        CapturedEmail email = new CapturedEmail();
        email.setId(id);
        email.setEmail(value);
        return email;
    }

    @Test
    public void guestListsBecomeTheUpdatesTheAdapterApplies() {
        List<String> updates = new ArrayList<>();
        GuestsAdapter adapter = new GuestsAdapter();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updates.add("insert " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updates.add("remove " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                updates.add("change " + positionStart + "+" + itemCount);
            }
        });
        PublishSubject<List<GuestItem>> lists = PublishSubject.create();
        lists.compose(RxDiffUtil.calculate(GuestsDiffUtil::new))
                .subscribe((Pair<List<GuestItem>, DiffUtil.DiffResult> pair) -> adapter.addGuests(pair.first, pair.second));

        lists.onNext(Arrays.asList(email(1, "a@x.com"), email(2, "b@x.com")));
        assertEquals(Arrays.asList("insert 0+2"), updates);

        updates.clear();
        // 1 removed, 2 edited, 3 added.
        lists.onNext(Arrays.asList(email(2, "b2@x.com"), email(3, "c@x.com")));
        assertEquals(2, adapter.getItemCount());
        // Applied in order from the end of the old list.
        assertEquals(Arrays.asList("insert 2+1", "change 1+1", "remove 0+1"), updates);
    }
}
