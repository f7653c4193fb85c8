/*
 * Immutable Lombok value object holding the id of an upload entity to remove.
 */
package com.prisavo.mobile.database.entities.upload;

import lombok.ToString;
import lombok.Value;

@Value
@ToString
public class UploadEntityMarkedToRemove {
    long uploadEntityId;
}
