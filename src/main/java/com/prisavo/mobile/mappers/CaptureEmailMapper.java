/*
 * Declares the mapping of stored captured emails to the domain type; INSTANCE is resolved once
 * through Mappers.getMapper.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.models.domain.guest.CapturedEmail;

import org.mapstruct.factory.Mappers;

public interface CaptureEmailMapper {
    CaptureEmailMapper INSTANCE = Mappers.getMapper(CaptureEmailMapper.class);

    CapturedEmail toCaptureEmail(CapturedEmailEntity capturedEmailEntity);
}
