/*
 * Copies a stored captured-mobile entity into the guest-domain CapturedMobile, field by field, as
 * the concrete CapturedMobileMapper.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.models.domain.guest.CapturedMobile;

public class CapturedMobileMapperImpl implements CapturedMobileMapper
{
    @Override
    public CapturedMobile toCapturedMobile( CapturedMobileEntity capturedMobileEntity )
    {
        // A null entity gives null, not an empty model, so callers must null-check the result.
        if ( capturedMobileEntity == null )
        {
            return null;
        }

        CapturedMobile capturedMobile = new CapturedMobile();

        // The four values are handed over as-is through getter/setter pairs, with no conversion or
        // validation.
        capturedMobile.setId( capturedMobileEntity.getId() );
        capturedMobile.setSessionId( capturedMobileEntity.getSessionId() );
        capturedMobile.setMobile( capturedMobileEntity.getMobile() );
        capturedMobile.setDateCreated( capturedMobileEntity.getDateCreated() );

        return capturedMobile;
    }
}
