/*
 * Marker event with no data, emitted when the surface is destroyed.
 */
package com.prisavo.mobile.util.rx.surface;

public class SurfaceDestroyedEvent extends SurfaceEvent {
}
