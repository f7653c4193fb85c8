/*
 * Declares the mapping from a stored captured mobile entry to the domain CapturedMobile; INSTANCE
 * is resolved once through Mappers.getMapper.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.models.domain.guest.CapturedMobile;

import org.mapstruct.factory.Mappers;

public interface CapturedMobileMapper {
    final static CapturedMobileMapper INSTANCE = Mappers.getMapper(CapturedMobileMapper.class);

    CapturedMobile toCapturedMobile(CapturedMobileEntity capturedMobileEntity);
}
