/*
 * Pairs a hook that starts listening for events with one that stops.
 */
package com.prisavo.mobile.base.presenter;

public interface EventsListener {


    void bindEvents();

    void clearEvents();

}
