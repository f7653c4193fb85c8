package com.prisavo.mobile.util;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiFunction;

import java.util.Collections;
import java.util.List;

public class RxDiffUtil {

    /**
     * Pairs each list with the diff from the list before it (the first from an empty list), built
     * by the callback made from the (old, new) lists.
     */
    public static <T> ObservableTransformer<List<T>, Pair<List<T>, DiffUtil.DiffResult>> calculate(
            BiFunction<List<T>, List<T>, ? extends DiffUtil.Callback> diffCallback) {
        // The seed's null diff is never emitted, since skip(1) drops the seed.
        Pair<List<T>, DiffUtil.DiffResult> initial = Pair.create(Collections.emptyList(), null);
        return upstream -> upstream
                .scan(initial, (previous, next) -> Pair.create(next,
                        DiffUtil.calculateDiff(diffCallback.apply(previous.first, next), true)))
                .skip(1);
    }
}
