/*
 * Copies a stored captured code field by field into the domain CapturedCode: id, session id,
 * temporary code, full code and creation date. A null entity yields null rather than an empty
 * object.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.models.domain.guest.CapturedCode;

public class CaptureCodeMapperImpl implements CaptureCodeMapper {

    @Override
    public CapturedCode toCapturedCode(CapturedCodeEntity capturedCodeEntity) {
        if ( capturedCodeEntity == null ) {
            return null;
        }

        CapturedCode capturedCode = new CapturedCode();

        capturedCode.setId( capturedCodeEntity.getId() );
        capturedCode.setSessionId( capturedCodeEntity.getSessionId() );
        capturedCode.setTempCode( capturedCodeEntity.getTempCode() );
        capturedCode.setFullCode( capturedCodeEntity.getFullCode() );
        capturedCode.setDateCreated( capturedCodeEntity.getDateCreated() );

        return capturedCode;
    }
}
