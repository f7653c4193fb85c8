/*
 * Copies a stored captured email into the domain CapturedEmail, carrying the id, session id,
 * address and creation date unchanged. A null entity returns null, so callers must check the
 * result.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.models.domain.guest.CapturedEmail;

public class CaptureEmailMapperImpl implements CaptureEmailMapper {
    @Override
    public CapturedEmail toCaptureEmail(CapturedEmailEntity capturedEmailEntity) {
        if ( capturedEmailEntity == null ) {
            return null;
        }

        CapturedEmail capturedEmail = new CapturedEmail();

        capturedEmail.setId( capturedEmailEntity.getId() );
        capturedEmail.setSessionId( capturedEmailEntity.getSessionId() );
        capturedEmail.setEmail( capturedEmailEntity.getEmail() );
        capturedEmail.setDateCreated( capturedEmailEntity.getDateCreated() );

        return capturedEmail;
    }
}
