/*
 * Declares the entity-to-domain mapping for captured codes. INSTANCE comes from MapStruct's
 * Mappers.getMapper, which loads the implementation class named with an Impl suffix.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.models.domain.guest.CapturedCode;

import org.mapstruct.factory.Mappers;

public interface CaptureCodeMapper {
    final static CaptureCodeMapper INSTANCE = Mappers.getMapper(CaptureCodeMapper.class);

    CapturedCode toCapturedCode(CapturedCodeEntity capturedCodeEntity);
}
