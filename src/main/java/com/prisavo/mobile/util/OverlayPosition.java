/*
 * Lists nine placements named by compass direction: four corners, four edges and the center.
 */
package com.prisavo.mobile.util;

public enum OverlayPosition {
    SOUTHEAST, SOUTHWEST, NORTHEAST, NORTHWEST, CENTER, NORTH, SOUTH, WEST, EAST;
}
