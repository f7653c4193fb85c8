/*
 * Common base type that lets one stream carry both surface events.
 */
package com.prisavo.mobile.util.rx.surface;

public class SurfaceEvent {
}
