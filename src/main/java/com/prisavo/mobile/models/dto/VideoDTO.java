/*
 * Type with no fields or methods, so an instance carries no data.
 */
package com.prisavo.mobile.models.dto;

public class VideoDTO {
}
